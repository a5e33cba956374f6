/*
 * Runs a single-choice list of RAG score filter rows, each a radio button with a title. The
 * selected filterValue string is the shared state. populateItem checks the row whose value matches
 * it, ignoring case. Tapping a row or its radio rewrites that value, rebinds every row and
 * notifies the registered listener. geCheckItems and getCheckedCount read each item's isCheck flag
 * instead of selected.
 */
package welratec.trakzee.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.RagScoreItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterRagScoreAdapter :
    BaseRecyclerAdapter<RagScoreItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    /**
     * Holds a filterValue rather than an index, and only this class can change it.
     */
    var selected: String = "All"
        private set
    private var onChildCheckChange: OnChildCheckRagScoreChange? = null

    interface OnChildCheckRagScoreChange {
        fun onCheckRagScoreChild()
    }

    override fun populateItem(binding: LayFilterRadioBinding, item: RagScoreItem, position: Int) {
        binding.tvName.text = item.filterTitle
        // The listener is detached before the code sets isChecked, so rebinding a recycled row
        // cannot fire the previous item's listener and overwrite selected.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selected.equals(item.filterValue, true)
        // Any change, even an uncheck, makes this row's value the selection, and the full rebind
        // then checks only the rows that match it.
        binding.rbMain.setOnCheckedChangeListener { buttonView, isChecked ->
            selected = item.filterValue
            notifyDataSetChanged()
            onChildCheckChange?.onCheckRagScoreChild()
        }
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (selected.equals(copyAll[i].filterValue, true)) {
                return i
            }
        }
        return 0
    }

    /**
     * Counts the comma-separated values from geCheckItems. For example, "Red,Amber" gives 2 and an
     * empty result gives 0.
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
     * Takes a filter value, not an index.
     */
    fun setSelectedPosition(sSelected: String) {
        selected = sSelected
        notifyDataSetChanged()
    }


    fun addData(ragScoreItems: ArrayList<RagScoreItem>) {
        addAll(ragScoreItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Joins the filterValue of each item with isCheck set, skipping the "All" entry, using commas
     * without spaces.
     */
    fun geCheckItems(): String {
        var vehicleNos = StringBuilder()
        for (item in copyAll) {
            if (item.filterValue.equals("All", true)) {
                continue
            }
            if (item.isCheck) {
                if (vehicleNos.isNotEmpty()) {
                    vehicleNos = vehicleNos.append("," + item.filterValue)
                } else {
                    vehicleNos.append(item.filterValue)
                }
            }
        }
        return vehicleNos.toString()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckRagScoreChange) {
        this.onChildCheckChange = onChildCheckChange
    }

}
