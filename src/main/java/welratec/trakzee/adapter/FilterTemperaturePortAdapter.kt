/*
 * A radio-style list for choosing one temperature port from JobTemperatureSummaryItem rows. The
 * choice is kept as the port value in selected, which starts at "1" and is compared
 * case-insensitively. Any radio change or row tap sets selected, rebinds the rows and notifies the
 * optional OnTemperaturePortChange listener. geCheckItems and getCheckedCount read the items'
 * isCheck flags in copyAll, not selected.
 */
package welratec.trakzee.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.JobTemperatureSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterTemperaturePortAdapter :
    BaseRecyclerAdapter<JobTemperatureSummaryItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {
    var selected = "1"
        private set
    private var onChildCheckChange: OnTemperaturePortChange? = null
    override fun populateItem(
        binding: LayFilterRadioBinding,
        item: JobTemperatureSummaryItem,
        position: Int
    ) {
        binding.tvName.text = item.temperaturePortTitle
        // The listener is detached so that setting isChecked while binding does not change
        // selected.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selected.equals(item.temperaturePortValue, true)
        binding.rbMain.setOnCheckedChangeListener { _, _ ->
            selected = item.temperaturePortValue
            notifyDataSetChanged()
            onChildCheckChange?.onTemperaturePortChange()
        }
        binding.root.singleClick {
            // The toggle goes through the radio listener above, so a row tap selects it.
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    /**
     * This returns the index in copyAll of the first row matching selected, or 0 if none matches.
     */
    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (selected.equals(copyAll[i].temperaturePortValue, true)) {
                return i
            }
        }
        return 0
    }

    /**
     * This counts the comma-separated parts. For example, "1,3" gives 2 and an empty string gives
     * 0.
     */
    fun getCheckedCount(): Int {
        val items = geCheckItems()
        val splitSkillName: Array<String> =
            items.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() //use comma as separator
        return if (!items.equals("", ignoreCase = true)) splitSkillName.size else 0
    }

    fun setSelectedPosition(sSelected: String) {
        selected = sSelected
        notifyDataSetChanged()
    }

    interface OnTemperaturePortChange {
        fun onTemperaturePortChange()
    }

    fun addData(jobTemperatureSummaryItem: ArrayList<JobTemperatureSummaryItem>) {
        addAll(jobTemperatureSummaryItem)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * This joins the values of checked rows, skipping any row whose value equals "All" in any
     * case. For example, two checked ports with values 1 and 3 give "1,3".
     */
    fun geCheckItems(): String {
        val builder = StringBuilder()
        for (item in copyAll) {
            if (!item.temperaturePortValue.equals("All", true) && item.isCheck) {
                if (builder.isNotEmpty()) {
                    builder.append(",").append(item.temperaturePortValue)
                } else {
                    builder.append(item.temperaturePortValue)
                }
            }
        }
        return builder.toString()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnTemperaturePortChange) {
        this.onChildCheckChange = onChildCheckChange
    }
}
