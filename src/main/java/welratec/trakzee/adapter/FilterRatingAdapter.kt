/*
 * Runs a single-choice list of eco-driving rating filters. It uses the same scheme as the RAG
 * score list: a selected filterValue string decides which radio is checked, and a tap rewrites it,
 * rebinds all rows and calls the listener. Row 0 is drawn in black and every later row in the
 * rating colour. The checked-item string and count come from each item's isCheck flag, not from
 * selected.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterRatingAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<EcoDrivingSummaryItem.EcoDrivingSummary, LayFilterRadioBinding>(
        LayFilterRadioBinding::inflate
    ) {

    /**
     * This setter is public, but assigning it directly does not refresh the rows, while
     * setSelectedPosition does.
     */
    var selected: String = "All"
    private var onChildCheckChange: OnChildCheckRatingChange? = null

    interface OnChildCheckRatingChange {
        fun onCheckRatingChild()
    }

    override fun populateItem(
        binding: LayFilterRadioBinding,
        item: EcoDrivingSummaryItem.EcoDrivingSummary,
        position: Int
    ) {
        binding.tvName.text = item.filterTitle
        // Both branches set a colour because a recycled view keeps the colour of the row it last
        // showed. Without the else branch, the first row could appear in the rating colour.
        if (position>0){
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorEcoDrivingRating))
        }else{
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        }

        // The listener is removed before isChecked is set, so binding cannot trigger a selection
        // change and a recursive notifyDataSetChanged.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selected.equals(item.filterValue, true)
        // isChecked is ignored, so unchecking also selects this row. The rebind that follows
        // restores single choice.
        binding.rbMain.setOnCheckedChangeListener { buttonView, isChecked ->
            selected = item.filterValue
            notifyDataSetChanged()
            onChildCheckChange?.onCheckRatingChild()
        }
        // A click anywhere on the row toggles the radio, which reaches the change listener above.
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    /**
     * Returns the first index whose filterValue matches selected, ignoring case. It falls back to
     * 0, the first row, when nothing matches.
     */
    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (selected.equals(copyAll[i].filterValue, true)) {
                return i
            }
        }
        return 0
    }

    /**
     * The count is taken from the joined string. "A,B" gives 2, while an empty string
     * short-circuits to 0.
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

    fun setSelectedPosition(sSelected: String) {
        selected = sSelected
        notifyDataSetChanged()
    }


    fun addData(ragScoreItems: ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary>) {
        addAll(ragScoreItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Lists checked values except "All", comma-joined in copyAll order.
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

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckRatingChange) {
        this.onChildCheckChange = onChildCheckChange
    }

}
