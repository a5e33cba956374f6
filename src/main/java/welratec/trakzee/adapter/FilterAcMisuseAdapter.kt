/*
 * Shows FilterItems as checkbox rows and tracks the choice in one of two modes: single selection
 * keeps one selectedExpenseCategoryId, while multi selection stores an isCheck flag on each item.
 * A checkbox change goes through its checked-change listener, and a row click either sets the id
 * directly or toggles the box so that listener runs. Either way every row is rebound with
 * notifyDataSetChanged and the OnChildCheckExpenseCategoryChange callback is told, if one is set.
 * The item with id 0 acts as the all entry: checking it sets every item, and checking any other
 * item clears it. checkItems turns the choice into a comma-separated id string, which checkedCount
 * counts; setSingleSelection should be called before binding, since populateItem reads the mode on
 * every bind.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterAcMisuseAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    /**
     * -1 means nothing is chosen until setSelectedId or a click sets an id; in single mode
     * checkItems returns this value as it stands.
     */
    var selectedExpenseCategoryId: Int = -1
    private var isSingleSelection: Boolean = true

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) = with(binding) {
        // Detached first because setChecked below fires any attached listener, which on a recycled
        // row would change the selection and call the callback during binding.
        chMain.setOnCheckedChangeListener(null)
        tvName.setText(item.name)
        if (isSingleSelection) {
            chMain.setChecked(item.id == selectedExpenseCategoryId)
        } else {
            chMain.setChecked(item.isCheck)
        }
        chMain.setOnCheckedChangeListener({ _, isChecked ->
            if (isSingleSelection) {
                // Takes the item id even when the box was just unchecked, so the rebind checks
                // this row again; in single mode a tap cannot clear the choice.
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                // Applied to all and then to copyAll, so the id-0 entry ends up in the same state
                // in both lists.
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll)
            }
            if (onChildCheckChange != null) {
                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onChildCheckExpenseCategoryChange(isChecked, item.id, position)
                }
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }
        })
        root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onChildCheckExpenseCategoryChange(chMain.isChecked, item.id, position)
                }
            } else {
                // Toggling the box fires the listener above, which does the multi-mode update and
                // calls the callback.
                chMain.isChecked = !item.isCheck
            }
            onItemClick?.invoke(position, item)
        }
    }

    /**
     * Index in copyAll of the first checked item other than id 0, or 0 when none is checked.
     */
    val singleCheckPosition: Int
        get() {
            for (i in copyAll.indices) {
                if (copyAll[i].id != 0) {
                    if (copyAll[i].isCheck) {
                        return i
                    }
                }
            }
            return 0
        }

    val checkedCount: Int
        get() {
            // Example: "3,7,9" gives 3; in single mode checkItems is one id such as "-1", so the
            // count is 1.
            val tempStr = checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (checkItems.equals("", ignoreCase = true)) {
                return 0
            } else {
                return tempStr.size
            }
        }

    fun setSingleSelection(singleSelection: Boolean) {
        isSingleSelection = singleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    interface OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position: Int)
    }

    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    // The item with id 0 is the "all" entry
    private fun updateListData(bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>) {
        // Any other item unchecks only the id-0 entry, while the id-0 entry sets every item,
        // itself included, to bCheck.
        if (fItem.id != 0) {
            for (items in myArrayList) {
                if (items.id == 0) {
                    items.isCheck = false
                    break
                }
            }
        } else {
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    val checkItems: String
        get() {
            val s = StringBuilder()
            if (isSingleSelection) {
                return "${selectedExpenseCategoryId}"
            } else {
                for (items in copyAll) {
                    if (items.id != 0) {
                        if (items.isCheck) {
                            if (s.isNotEmpty()) {
                                s.append(("," + items.id))
                            } else {
                                s.append((items.id))
                            }
                        }
                    }
                }
                return s.toString()
            }
        }

    override fun getItemCount(): Int = all.size

    fun addItems(filterItems: ArrayList<FilterItems>) {
        addAll(filterItems)
        // The sort applies to the passed list after addAll has received it.
        if (filterItems.size > 1) {
            filterItems.sortBy { it.name }
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }
}
