/*
 * A filter list with an "All" row (id 0), selectable either one row at a time through
 * selectedExpenseCategoryId or many at a time through each row's isCheck flag. Row binding in
 * populateItem wires checkbox changes and row taps to update that state, redraw the list and
 * notify the registered OnChildCheckExpenseCategoryChange. Rows enter through addItems, which
 * sorts them by name and prepends "All". getCheckItems and checkedCount report the selection.
 * setSingleSelection picks the mode and so which state is used.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterOverspeedSummaryAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    /**
     * Used only in single-selection mode; the "All" row also has id 0.
     */
    var selectedExpenseCategoryId: Int = 0
    private var isSingleSelection = true

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Clearing the listener before setting isChecked keeps a recycled row's previous listener
        // from firing during binding.
        binding.chMain.setOnCheckedChangeListener(null)

        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedExpenseCategoryId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            when {
                // The tapped row becomes the only selection; notifyDataSetChanged redraws the rest
                // unchecked.
                isSingleSelection -> {
                    selectedExpenseCategoryId = item.id
                    notifyDataSetChanged()
                }

                else -> {
                    Log.e("TAG", "populateItem: check all")
                    item.isCheck = isChecked
                    // Both lists get the same "All" handling so the displayed rows and the
                    // getCopyAll() rows used for results agree.
                    updateListData(isChecked, item, getAll())
                    notifyDataSetChanged()
                    updateListData(isChecked, item, getCopyAll())
                }
            }

            if (onChildCheckChange != null) {
                onChildCheckChange?.onChildCheckExpenseCategoryChange(
                    isChecked,
                    item.id,
                    position
                )
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }
        }

        // In multi mode, toggling the checkbox makes the listener above do the update and the
        // callback.
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null) {
                    onChildCheckChange?.onChildCheckExpenseCategoryChange(
                        true,
                        item.id,
                        position
                    )
                }
            } else {
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }


    /**
     * Gives the index in getCopyAll() of the first checked non-"All" row; 0 if there is none.
     */
    fun getSingleCheckPosition(): Int {
        for (i in 0 until getCopyAll().size) {
            if (getCopyAll()[i].id != 0 && getCopyAll()[i].isCheck) {
                return i
            }
        }

        return 0
    }

    /**
     * Counts comma-separated ids: "" gives 0 because the single empty piece is dropped, and
     * "4,9,12" gives 3.
     */
    val checkedCount: Int
        get() = when {
            getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().isEmpty() -> 0
            !getCheckItems().equals("", ignoreCase = true) -> getCheckItems().split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray().size
            else -> 0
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

    // The "All" entry (id 0) sets every item; any other item clears the "All" entry.
    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>
    ) {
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
     * Example in multi mode: checked rows with ids 4 and 9 give "4,9"; in single mode only the
     * selected id is returned.
     */
    fun getCheckItems(): String {
        val localBuilder = StringBuilder()
        if (isSingleSelection) {
            return selectedExpenseCategoryId.toString()
        } else {
            for (items in getCopyAll()) {
                if (items.id != 0) {
                    if (items.isCheck) {
                        if (localBuilder.isNotEmpty()) {
                            localBuilder.append("," + items.id)
                        } else {
                            localBuilder.append(items.id.toString())
                        }
                    }
                }
            }
            return localBuilder.toString()
        }
    }

    override fun getItemCount(): Int {
        return getAll().size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 1) {
            // The sort changes the passed list itself.
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        // Checked after sorting: "All" is inserted at index 0 unless the first sorted row has id
        // 0, and never for an empty list.
        if (filterItems.size > 0 && filterItems.get(0).id != 0) {
            val localFilterItems = FilterItems(mContext.getString(R.string.all), 0)
            add(0, localFilterItems)
        }

        notifyDataSetChanged()
    }

    public fun removeOldSearch() {
        // Filters with an empty constraint.
        this.filter.filter("")
    }

    public fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        // Redraws all rows so their checkboxes match the new selected id.
        notifyDataSetChanged()
    }
}
