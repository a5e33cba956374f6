/*
 * Shows FilterItems as checkbox rows and defaults to single selection, where
 * selectedExpenseCategoryId alone decides which row is checked. setSingleSelection switches to
 * multi-selection, where each row's isCheck flag holds the state and a row of id 0 acts as All.
 * Every checkbox change, and every row tap in single mode, is reported to
 * OnChildCheckExpenseCategoryChange with the state, id and position. getCheckItems turns the
 * current choice into a comma-separated id string.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterGeoFenceAdapter(private val mContext: Context) : BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    private var isSingleSelection: Boolean = true
    /**
     * Set directly or through setSelectedId, which also redraws; 0 matches the All row.
     */
    var selectedExpenseCategoryId = 0

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Cleared first so that setting isChecked on a recycled row does not fire the old
        // callback.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedExpenseCategoryId
        } else {
            binding.chMain.isChecked = item.isCheck
        }
        binding.chMain.setOnCheckedChangeListener { _, bool ->
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = bool
                updateListData(bool, item, all)
                notifyDataSetChanged()
                updateListData(bool, item, copyAll)
            }
            when {
                onChildCheckChange != null -> {
                    // position is the adapter position captured when this row was bound.
                    onChildCheckChange?.onChildCheckExpenseCategoryChange(bool, item.id, position)
                }
                else -> {
                    Log.e("TAG", "populateItem: onChildCheckChange null")
                }
            }
        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null)
                    // A tap in single mode always reports true, since the tapped row becomes the
                    // selected one.
                    onChildCheckChange!!.onChildCheckExpenseCategoryChange(
                        true,
                        item.id,
                        position
                    )
            } else {
                // Flipping the checkbox fires the listener above, which updates the lists and
                // notifies the callback.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }


    /**
     * Index in copyAll of the first checked row other than All, or 0 when none is checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in copyAll.indices) {
            if (copyAll[i].id != 0) {
                if (copyAll[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }


    /**
     * For example, "3,7" gives 2 and "" gives 0; in single mode the result is always 1, because
     * getCheckItems returns the selected id even when it is 0.
     */
    fun getCheckedCount(): Int {
        val ids = getCheckItems().split(",").toTypedArray()
        var idCount = ids.size
        // trailing empty parts are not counted
        for (i in ids.indices.reversed()) {
            if (ids[i] == "") {
                idCount--
            } else {
                break
            }
        }
        return if (!getCheckItems().equals("", true)) ids.copyOfRange(0, idCount).size else 0
    }

    /**
     * Does not redraw, so rows already bound keep the old mode's checked state until the next
     * notify.
     */
    fun setSingleSelection(singleSelection: Boolean) {
        isSingleSelection = singleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    /**
     * Checking or unchecking any regular row always clears the All row, while toggling All copies
     * bCheck onto every row, including All.
     */
    private fun updateListData(bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>) {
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

    /**
     * In multi-selection mode this joins the checked non-zero ids in copyAll order, e.g. "4,9", or
     * stays empty when none are checked.
     */
    fun getCheckItems(): String {

        val myCommaSeparatedId = StringBuilder()
        if (isSingleSelection) {
            myCommaSeparatedId.append(selectedExpenseCategoryId.toString())
            return myCommaSeparatedId.toString()
        } else {
            for (items: FilterItems in copyAll) {
                if (items.id != 0 && items.isCheck) {
                    if (myCommaSeparatedId.isNotEmpty()) {
                        myCommaSeparatedId.append("," + items.id.toString())
                    } else {
                        myCommaSeparatedId.append(items.id.toString())
                    }
                }
            }
        }
        return myCommaSeparatedId.toString()
    }

    interface OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position: Int)
    }

    override fun getItemCount(): Int {
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        addAll(filterItems)
        if (filterItems.size > 0 && filterItems[0].id != 0) {
            // Added only when the incoming list does not start with an id-0 row; its isCheck is
            // evaluated before insertion, and no name sort is done here.
            add(0, FilterItems(mContext.getString(R.string.all), 0, isCheck = getCheckedCount() == copyAll.size))
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Redraws so that in single mode only the row whose id matches shows checked.
     */
    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }
}
