/*
 * Shows DefaultItem expense types as checkbox rows, either with one selected id deciding the
 * checked row (single-selection mode) or with per-item isCheck flags (multi-selection mode).
 * addItems replaces the content with the sorted list and an "all" entry with id 0 at the top.
 * Checkbox changes and row taps update the selection, rebind and notify the registered listener.
 * In multi-selection mode the All entry's flag follows whether every other entry is checked.
 * getCheckItems and checkedCount report the result as a comma-separated id string and its count.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterExpenseTypeAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<DefaultItem, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckExpenseTypeChange? = null
    /**
     * Refers to the same list object last passed to addItems, after it was sorted.
     */
    private var filterItemsMain: ArrayList<DefaultItem> = ArrayList()
    /**
     * 0 is also the All entry's id, so the default and clearCheckedItems both mark All as checked
     * in single-selection mode.
     */
    private var selectedExpenseTypeId: Int = 0
    private var isSingleSelection: Boolean = true

    override fun populateItem(binding: LayFilterBinding, item: DefaultItem, position: Int) {
        // Detaching the old listener keeps the isChecked assignments below from triggering a
        // change while the row is rebound.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection){
            binding.chMain.isChecked = item.id == selectedExpenseTypeId
        }else{
            binding.chMain.isChecked = item.isCheck
        }
        // Multi-selection changes are applied to both getAll() and getCopyAll(), because the item
        // count uses the first and getCheckItems and checkedCount read the second.
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection){
                selectedExpenseTypeId = item.id
                notifyDataSetChanged()
            }else{
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                updateListData(isChecked, item, getAll())
                notifyDataSetChanged()
                updateListData(isChecked, item, getCopyAll())
            }
            // Arguments go as position then id, the reverse of the category adapter's callback.
            onChildCheckChange?.onExpenseTypeChange(isChecked, position, item.id)
        }
        binding.root.singleClick {
            if (isSingleSelection){
                selectedExpenseTypeId = item.id
                notifyDataSetChanged()
                onChildCheckChange?.onExpenseTypeChange(binding.chMain.isChecked, position, item.id)
            }else{
                // Toggling the checkbox runs the change listener above, which updates flags and
                // notifies.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Gives the getCopyAll() index of the first checked non-All entry, or 0 when none is checked.
     */
    fun getSingleCheckPosition(): Int {
        val list = getCopyAll()
        val size = list.size
        for (i in 0 until size) {
            if (list[i].id != 0) {
                if (list[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Splits getCheckItems() on commas: "2,5,9" gives 3 and an empty string gives 0;
     * single-selection mode always yields 1.
     */
    val checkedCount: Int
        get() {
            val arrItem: Array<String?> =
                getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            return if (getCheckItems() == "") 0 else arrItem.size
        }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseTypeChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    interface OnChildCheckExpenseTypeChange {
        fun onExpenseTypeChange(
            isChecked: Boolean,
            position: Int,
            id: Int
        )
    }

    private fun updateListData(bCheck: Boolean, fItem: DefaultItem, myArrayList: ArrayList<DefaultItem>) {
        if (fItem.id != 0) {
            // The "All" entry (id 0) is checked only when every other entry is checked
            val bFlag = checkedCount == (getCopyAll().size - 1)

            val item = myArrayList.find { it.id == 0 }
            if (item != null) {
                item.isCheck = bFlag
            }
        } else {
            // Choosing All copies its new state to every entry, itself included.
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    /**
     * In multi-selection mode it lists checked ids other than 0 in getCopyAll() order, e.g. "2,5",
     * or "" when none are checked.
     */
    fun getCheckItems(): String {
        val stringBuilder = StringBuilder()
        if (isSingleSelection) {
            return selectedExpenseTypeId.toString()
        } else {
            for (items in getCopyAll()) {
                if (items.id != 0) {
                    if (items.isCheck) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("," + items.id)
                        } else {
                            stringBuilder.append(items.id.toString())
                        }
                    }
                }
            }
            return stringBuilder.toString()
        }
    }

    fun clearCheckedItems() {
        // Does not rebind, so rows keep the old marks until the next notifyDataSetChanged.
        selectedExpenseTypeId = 0
    }

    override fun getItemCount() = getAll().size

    fun addItems(filterItems: ArrayList<DefaultItem>) {
        // Clearing first makes this replace the content; the caller's list is sorted in place by
        // name.
        clear()
        val list: ArrayList<DefaultItem> = filterItems
        if (list.size > 1) list.sortBy { it.name }

        addAll(list)

        if (list.size > 0 && list[0].id != 0) {
            add(0, DefaultItem(0, mContext.getString(R.string.all)))
        }
        notifyDataSetChanged()


        filterItemsMain = list
    }


    fun addOneItem() {
        // Leaves the All entry as the only item.
        clear()
        add(0, DefaultItem(0, mContext.getString(R.string.all)))
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        // Runs the adapter's filter with an empty query.
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        selectedExpenseTypeId = id
        notifyDataSetChanged()
    }
}
