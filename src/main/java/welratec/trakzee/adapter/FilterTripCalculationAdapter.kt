/*
 * Lists FilterItems as checkboxes that act as a single choice by integer id, held in
 * selectedCategoryId (initially 0). Binding checks only the row whose id matches. A checkbox
 * change or a row tap stores that id, redraws, and passes (isChecked, id, position) to the
 * listener. addItems may prepend an "All" item with id 0. getCheckItems returns the selected id as
 * text, so checkedCount is always 1.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterTripCalculationAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    private   var selectedCategoryId=0

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        binding.apply {
            chMain.setOnCheckedChangeListener(null)
            tvName.text = item.name
            // The starting value 0 matches the prepended "All" item.
            chMain.isChecked = item.id == selectedCategoryId
            chMain.setOnCheckedChangeListener { _, isChecked ->
               selectedCategoryId =item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onChildCheckExpenseCategoryChange(
                        isChecked,
                        item.id,
                        position
                    )
                } else {
                    // With no listener set, the change is only logged, and the selection has
                    // already been updated.
                    Log.e("TAG", "populateItem: onChildCheckChange null")
                }
            }

            // A row tap always reports isChecked as true, unlike the checkbox path.
            root.singleClick {
                selectedCategoryId =item.id
                notifyDataSetChanged()
                onChildCheckChange?.onChildCheckExpenseCategoryChange(
                    true,
                    item.id,
                    position
                )
            }
        }
    }

    interface OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position: Int)
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    /**
     * An Int's text is never empty and has no comma, for example "3".
     */
    fun getCheckItems(): String {
        return selectedCategoryId.toString()
    }
    val checkedCount: Int
        get() {
            val checkItems = getCheckItems()
            val items = checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (!checkItems.equals("", true)) items.size else 0
        }

    override fun getItemCount(): Int {
        // The count comes from `all` and asserts that it is non-null.
        return all!!.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        addAll(filterItems)
        // Prepend an "All" entry when the list doesn't already start with one (id 0)
        if (filterItems.size > 0 && filterItems[0].id != 0)
            // Since checkedCount is 1, the new item is flagged checked only when copyAll holds
            // exactly one entry at this point. An empty list adds no "All" item.
            add(
                0,
                FilterItems(
                    mContext.getString(R.string.all),
                    0,
                    isChecked = checkedCount == copyAll.size
                )
            )
        notifyDataSetChanged()
    }

    /**
     * Runs the adapter's filter with an empty query.
     */
    fun removeOldSearch() {
        filter.filter("")
    }
}
