/*
 * Binds SpinnerItem rows, each with a checkbox, in one of two modes: single selection keeps one id
 * in selectedDriverId, and multi selection keeps an isChecked flag on each item. In multi mode
 * every check change updates the items in both the all and copyAll lists and keeps the id 0 row in
 * step as a select-all row. The registered OnChildCheckInvoiceChange listener then runs.
 * checkItems turns the selection into a comma-separated id string, and getCheckedCount counts it.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterInvoiceFor(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayFilterBinding>(LayFilterBinding::inflate) {

    private var selectedDriverId = 0
    var isSingleSelection = false
    private var onChildCheckChange: OnChildCheckInvoiceChange? = null
    override fun populateItem(binding: LayFilterBinding, item: SpinnerItem, position: Int) {
            // The listener is removed before isChecked is set, so setting it does not fire the
            // listener left from an earlier bind of this view.
            binding.chMain.setOnCheckedChangeListener(null)
            binding.tvName.text = item.spinnerText

            if (isSingleSelection) {
                binding.chMain.isChecked = item.spinnerId.toInt() == selectedDriverId
            } else {
                binding.chMain.isChecked = item.isChecked
            }

            binding.chMain.setOnCheckedChangeListener { _, isChecked ->
                if (isSingleSelection) {
                    selectedDriverId = item.spinnerId.toInt()
                    notifyDataSetChanged()
                } else {
                    // The flag is set before updateListData because that method counts checked
                    // items in copyAll through getCheckedCount.
                    item.isChecked = isChecked
                    updateListData(isChecked, item, all)
                    notifyDataSetChanged()
                    updateListData(isChecked, item, copyAll)
                }
                onChildCheckChange?.onCheckInvoiceChild()
            }
        binding.root.singleClick {

                if (isSingleSelection) {
                    selectedDriverId = item.spinnerId.toInt()
                    notifyDataSetChanged()
                    onChildCheckChange!!.onCheckInvoiceChild()
                } else {
                    // Toggling the checkbox fires the listener above, so a row click takes the
                    // same path as a direct check.
                    binding.chMain.isChecked = !item.isChecked
                }

        }
    }
    /**
     * Gives the first index in copyAll whose id is not 0 and is checked, and gives 0 when there is
     * none.
     */
    fun getSingleCheckVehiclePosition(): Int {
        for (i in copyAll.indices) {
            if (copyAll[i].spinnerId.toInt() != 0 && copyAll[i].isChecked) {
                return i
            }
        }
        return 0
    }

    fun getCheckedCount(): Int {
        var ids = 0

        val items = checkItems
        // For example, "3,7" gives two parts, so the count is 2. An empty string gives 0. In
        // single mode the count is always 1, because checkItems is then the selectedDriverId text.
        val listIp: List<String> = items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        val array = listIp.toTypedArray<String>()
        if (!checkItems.equals("", ignoreCase = true)) {
            ids = array.size
        }
        return ids
    }


    /**
     * Reads the first element of copyAll, so the list must not be empty; after sort, the id 0 rows
     * come first.
     */
    val isAllCheck: Boolean
        get() = copyAll[0].isChecked

    fun setSelectedId(selectedDriverId: Int) {
        this.selectedDriverId = selectedDriverId
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckInvoiceChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun sort() {
        all.sortWith { a: SpinnerItem, b: SpinnerItem -> java.lang.Boolean.compare(b.isChecked, a.isChecked) }
        copyAll.sortWith { a: SpinnerItem, b: SpinnerItem -> java.lang.Boolean.compare(b.isChecked, a.isChecked) }
        // The sort is stable, so this pass moves the id 0 rows to the front and keeps the
        // checked-before-unchecked order from the first pass.
        all.sortWith { a: SpinnerItem, b: SpinnerItem ->
            java.lang.Boolean.compare(
                b.spinnerId.toInt() == 0,
                a.spinnerId.toInt() == 0
            )
        }
        copyAll.sortWith { a: SpinnerItem, b: SpinnerItem ->
            java.lang.Boolean.compare(
                b.spinnerId.toInt() == 0,
                a.spinnerId.toInt() == 0
            )
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun addItems(alData: ArrayList<SpinnerItem>) {
        addAll(alData)
        notifyDataSetChanged()
    }

    val checkItems: String
        get() {
            val result = StringBuilder()
            if (isSingleSelection) {
                return selectedDriverId.toString()
            } else {
                for (fItem in copyAll) {
                    if (fItem.spinnerId.toInt() != 0 && fItem.isChecked) {
                        // A comma is added only before the second and later ids, so checked ids 4
                        // and 9 give "4,9". The id 0 row is never included.
                        if (result.isNotEmpty()) result.append("," + fItem.spinnerId.toInt())
                        else result.append(fItem.spinnerId.toInt())
                    }
                }
            }

            return result.toString()
        }

    private fun updateListData(bCheck: Boolean, fItem: SpinnerItem, myArrayList: ArrayList<SpinnerItem>) {
        if (fItem.spinnerId.toInt() != 0) {
            // For any other row, the id 0 row is checked only when the checked count equals the
            // number of rows in copyAll other than the id 0 row.
            val isCheck = getCheckedCount() == copyAll.count { it.spinnerId.toInt() != 0 }
            for (i in myArrayList) {
                if (i.spinnerId.toInt() == 0) {
                    i.isChecked = isCheck
                    break
                }
            }
        } else {
            // Checking or unchecking the id 0 row sets every row in the list to the same state.
            for (i in myArrayList) {
                i.isChecked = bCheck
            }
        }

    }

    interface OnChildCheckInvoiceChange {
        fun onCheckInvoiceChild()
    }
}
