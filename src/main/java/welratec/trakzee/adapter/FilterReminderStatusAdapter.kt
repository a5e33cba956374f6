/*
 * Runs a single-choice list of reminder status filters, keyed by statusValue rather than
 * filterValue. The selected string is the shared state. Each bind checks the row matching it,
 * ignoring case. A tap on the row or its radio makes that row's statusValue the selection, rebinds
 * all rows and calls the registered listener. The comma-joined checked string and its count come
 * from each item's isCheck flag.
 */
package welratec.trakzee.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.ReminderStatusItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterReminderStatusAdapter :
    BaseRecyclerAdapter<ReminderStatusItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    /**
     * Stores a statusValue. Outside the class, only setSelectedPosition changes it.
     */
    var selected: String = "All"
        private set
    private var onChildCheckChange: OnChildCheckReminderStatusChange? = null

    interface OnChildCheckReminderStatusChange {
        fun onCheckReminderStatusChild()
    }

    override fun populateItem(
        binding: LayFilterRadioBinding,
        item: ReminderStatusItem,
        position: Int
    ) {
        binding.tvName.text = item.statusTitle
        // Clearing the listener first keeps the programmatic isChecked assignment from reselecting
        // the previous item shown in this recycled view.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selected.equals(item.statusValue, true)
        // This handler runs on both check and uncheck. notifyDataSetChanged then re-evaluates
        // every row against the new value.
        binding.rbMain.setOnCheckedChangeListener { buttonView, isChecked ->
            selected = item.statusValue
            notifyDataSetChanged()
            onChildCheckChange?.onCheckReminderStatusChild()
        }
        // Toggling the radio from the row click reuses the same change handler.
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    /**
     * Matches selected against statusValue, ignoring case; returns 0 when no item matches.
     */
    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (selected.equals(copyAll[i].statusValue, true)) {
                return i
            }
        }
        return 0
    }

    /**
     * The value is the number of entries in geCheckItems, so "Due,Overdue" gives 2 and an empty
     * string gives 0.
     */
    fun getCheckedCount(): Int {
        var size = 0
        val split = geCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (!geCheckItems()
                .equals("", true)
        ) {
            size = split.size
        }
        return size
    }

    /**
     * The argument is a statusValue string, not a position.
     */
    fun setSelectedPosition(sSelected: String) {
        selected = sSelected
        notifyDataSetChanged()
    }


    fun addData(reminderStatusItems: ArrayList<ReminderStatusItem>) {
        addAll(reminderStatusItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Skips the "All" status and comma-joins the statusValue of every checked item, with no
     * leading comma.
     */
    fun geCheckItems(): String {
        var vehicleNos = StringBuilder()
        for (item in copyAll) {
            if (item.statusValue.equals("All", true)) {
                continue
            }
            if (item.isCheck) {
                if (vehicleNos.isNotEmpty()) {
                    vehicleNos = vehicleNos.append("," + item.statusValue)
                } else {
                    vehicleNos.append(item.statusValue)
                }
            }
        }
        return vehicleNos.toString()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckReminderStatusChange) {
        this.onChildCheckChange = onChildCheckChange
    }

}
