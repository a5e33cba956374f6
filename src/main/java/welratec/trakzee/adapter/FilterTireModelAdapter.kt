/*
 * Lists tire models as check rows that work either as a single choice or as a multi-choice set
 * with an "All" row of id 0 first. In single mode the checked row is the one whose id equals
 * selectedTireModelId. In multi mode each item keeps its own isCheck flag: checking "All" sets
 * every item, while changing any other item unchecks "All". Each change is reported through
 * OnChildCheckExpenseCategoryChange when a listener is set. getCheckItems and getCheckedCount turn
 * the current choice into a comma-separated id string and a count, and setSingleSelection picks
 * the mode for the next binds.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterTireModelAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckExpenseCategoryChange?=null
    var selectedTireModelId = 0
    /**
     * Stays single choice until setSingleSelection(false) is called.
     */
    private var isSingleSelection = true

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Removed before setting isChecked so that binding does not fire the previous row's
        // listener.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedTireModelId
        } else {
            binding.chMain.isChecked = item.isCheck == true
        }

        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedTireModelId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                // Both all, which sizes the list, and copyAll get the same update, so the checked
                // state reads the same from either list; copyAll is updated after the redraw is
                // requested.
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll)
            }

            if (onChildCheckChange != null) {
                // Reports the position captured at bind time, not one re-read at click.
                onChildCheckChange?.onChildCheckExpenseCategoryChange(
                    isChecked,
                    item.id,
                    position
                )
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }

        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedTireModelId = item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null) {
                    onChildCheckChange?.onChildCheckExpenseCategoryChange(
                        true,
                        item.id,
                        position
                    )
                }
            } else {
                // Flipping the checkbox fires the listener above, which does the multi-choice
                // update and the callback.
                binding.chMain.isChecked = item.isCheck != true
            }
        }
    }

    /**
     * Returns the index in copyAll of the first checked item other than "All", or 0 when none is
     * checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in copyAll.indices) {
            if (copyAll[i].id != 0
                && copyAll[i].isCheck
            )
                return i
        }
        return 0
    }


    fun getCheckedCount(): Int {
        // dropLastWhile removes trailing empty parts, yet an empty string still splits into one
        // empty part, so that case returns 0 below. In single mode the result is 1, since
        // getCheckItems always returns an id, even "0".
        val geCheckItems = getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()

        return if (!getCheckItems().equals("", ignoreCase = true)) geCheckItems.size else 0
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    interface  OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position : Int)
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    /**
     * A change to a real item unchecks only the first id 0 entry; a change to "All" copies its
     * state to every entry, "All" included.
     */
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

    fun getCheckItems(): String {

        return if (isSingleSelection) {
            // Single mode returns the selected id even when it is 0.
            selectedTireModelId.toString()
        } else {
            val ruleIdsList = StringBuilder()
            // Multi mode joins checked ids from copyAll with commas, skipping "All", e.g. "4,9".
            for (items in copyAll) {
                if (items.id != 0 && items.isCheck) {
                    if (ruleIdsList.isNotEmpty())
                        ruleIdsList.append("," + items.id)
                    else
                        ruleIdsList.append(items.id.toString())
                }
            }
            return ruleIdsList.toString()
        }
    }

    override fun getItemCount(): Int = all.size

    fun addItems(filterItems: ArrayList<FilterItems>) {
        // Sorts the caller's list in place by name before adding it, so the "All" row inserted
        // afterwards stays first.
        if (filterItems.size > 1) {
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        // Skipped when the list already starts with id 0, so "All" is not added twice.
        if (filterItems.isNotEmpty() && filterItems[0].id != 0) {
            add(
                0, FilterItems(
                    mContext.getString(R.string.all), 0
                )
            )
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        // Runs the inherited filter with empty text.
        filter.filter("")
    }

    /**
     * Selects by id in single mode and redraws every row.
     */
    fun setSelectedId(id: Int) {
        this.selectedTireModelId = id
        notifyDataSetChanged()
    }
}
