/*
 * Backs a RecyclerView list of checkable SpinnerItem rows that works either as a single choice,
 * held in selectedExpenseCategoryId, or as a multi-choice, held in each item's isChecked. A row
 * with id 0 acts as an "All" entry that addItems prepends. In multi mode, toggling that row sets
 * every row, and toggling any other row unchecks it. Checkbox changes are written to both the base
 * class's all and copyAll lists before the registered OnChildCheckAdminChange is called, and
 * getCheckItems and getCheckedCount read the result back from copyAll.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterAdminAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnChildCheckAdminChange? = null
    private var isSingleSelection: Boolean = true

    // SingleSelection
    var selectedExpenseCategoryId: Int = 0

    /**
     * Returns the index in copyAll of the first checked row with a non-zero id, falling back to 0
     * when no such row is checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in copyAll.indices) {
            if (copyAll[i].spinnerId.toInt() != 0 && copyAll[i].isChecked) {
                return i
            }
        }
        return 0
    }

    /**
     * Counts the parts of getCheckItems: "3,7" gives 2, and "" splits to one empty part that
     * dropLastWhile removes, giving 0. In single-selection mode the string is one id, so the count
     * is 1.
     */
    fun getCheckedCount(): Int {
        val itemsArray = this.getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var ans = 0
        if (itemsArray.isNotEmpty()) {
            ans = itemsArray.size
        }
        if (getCheckItems().equals("", ignoreCase = true)) {
            ans = 0
        }
        return ans
    }

    override fun populateItem(binding: LayFilterBinding, item: SpinnerItem, position: Int) {
        binding.also { v ->
            v.chMain.setOnCheckedChangeListener(null)
            v.tvName.text = item.spinnerText
            // Single mode derives each row's check from the shared selected id, so after
            // notifyDataSetChanged only rows with that id show as checked.
            if (isSingleSelection) {
                v.chMain.isChecked = item.spinnerId.toInt() == selectedExpenseCategoryId
            } else {
                v.chMain.isChecked = item.isChecked
            }

            v.chMain.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isSingleSelection) {
                    selectedExpenseCategoryId = item.spinnerId.toInt()
                    notifyDataSetChanged()
                } else {
                    Log.e("TAG", "populateItem: check all")
                    item.isChecked = isChecked
                    // The All-row rule is applied to copyAll as well, so getCheckItems, which
                    // reads copyAll, sees the same state as the shown list.
                    updateListData(isChecked, item, all)
                    notifyDataSetChanged()
                    updateListData(isChecked, item, copyAll)
                }

                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onChildCheckAdminChange(isChecked, item.spinnerId.toInt(), position)
                } else {
                    Log.e("TAG", "populateItem: onChildCheckChange null")
                }
            }
            // In single mode a row tap selects the row and reports the checkbox state as it stood
            // before the refresh. In multi mode the tap flips the checkbox, which fires the
            // checked-change listener above.
            v.root.singleClick {
                if (isSingleSelection) {
                    selectedExpenseCategoryId = item.spinnerId.toInt()
                    notifyDataSetChanged()
                    if (onChildCheckChange != null) {
                        onChildCheckChange!!.onChildCheckAdminChange(v.chMain.isChecked, item.spinnerId.toInt(), position)
                    }
                } else {
                    v.chMain.isChecked = !item.isChecked
                }
            }
        }
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    /**
     * Sorts the rows by label, then prepends an All row with id "0" unless the first item already
     * has id 0. That row starts checked only when the checked count equals copyAll's size.
     */
    fun addItems(filterItems: ArrayList<SpinnerItem>) {
        if (filterItems.size > 1) {
            filterItems.sortBy {
                it.spinnerText
            }
        }
        addAll(filterItems)
        if (filterItems.isNotEmpty() && filterItems[0].spinnerId.toInt() != 0) {
            val allLabel = mContext.getString(R.string.all)
            val all = getCheckedCount() == copyAll.size
            add(0, SpinnerItem("0", allLabel, all))
        }
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckAdminChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun addData(categoryItems: ArrayList<SpinnerItem>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    /**
     * Runs the adapter's filter with an empty constraint.
     */
    fun removeOldSearch() {
        filter.filter("")
    }

    private fun updateListData(
        bCheck: Boolean,
        item: SpinnerItem,
        myArrayList: ArrayList<SpinnerItem>
    ) {
        // Toggling a normal row unchecks only the first id-0 row found; toggling the id-0 row sets
        // every row to bCheck. Ids are parsed with toInt, so a non-numeric spinnerId throws
        // NumberFormatException.
        if (item.spinnerId.toInt() != 0) {
            for (fItem in myArrayList) {
                if (fItem.spinnerId.toInt() == 0) {
                    fItem.isChecked = false
                    break
                }
            }
        } else {
            for (fItem in myArrayList) {
                fItem.isChecked = bCheck
            }
        }
    }

    /**
     * Single mode returns the selected id even when it is 0. Multi mode joins the non-zero checked
     * ids of copyAll: ids 3 and 7 give "3,7", and none gives "".
     */
    fun getCheckItems(): String {
        val sb = StringBuilder()
        if (isSingleSelection) {
            return selectedExpenseCategoryId.toString()
        } else {
            for (fItem in copyAll) {
                if (fItem.spinnerId.toInt() != 0 && fItem.isChecked) {
                    if (sb.isNotEmpty()) {
                        sb.append("," + fItem.spinnerId.toInt())
                    } else {
                        sb.append(fItem.spinnerId.toInt().toString())
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Counts all rather than copyAll.
     */
    override fun getItemCount(): Int {
        return all.size
    }

    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }


    /**
     * Receives the new checked state, the row's parsed id and its adapter position.
     */
    fun interface OnChildCheckAdminChange {
        fun onChildCheckAdminChange(isChecked: Boolean, id: Int, position: Int)
    }
}
