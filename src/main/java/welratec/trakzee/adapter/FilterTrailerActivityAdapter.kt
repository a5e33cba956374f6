/*
 * Shows trailer activity summary items as a single-choice radio list, keyed by the chosen
 * trailerValue held in `selected` (initially "All"). Each bind restores the radio from `selected`.
 * A check change stores that row's value, redraws every row and then notifies the registered
 * listener. geCheckItems works apart from `selected`: it reads each item's own isCheck flag.
 */
package welratec.trakzee.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.TrailerActivitySummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterTrailerActivityAdapter :
    BaseRecyclerAdapter<TrailerActivitySummaryItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    var selected: String = "All"
        private set
    private var onChildCheckChange: OnChildCheckTrailerChange? = null


    override fun populateItem(binding: LayFilterRadioBinding, item: TrailerActivitySummaryItem, position: Int) {
        binding.apply {
            tvName.text = item.trailerTitle
            // The old listener is cleared first so that restoring the state of a recycled view
            // cannot fire a previous row's listener and overwrite `selected`.
            rbMain.setOnCheckedChangeListener(null)
            rbMain.isChecked = selected.equals(item.trailerValue, true)
            // Checking and unchecking both store this row's value, and the redraw then unchecks
            // every other row.
            rbMain.setOnCheckedChangeListener { _, _ ->
               selected = item.trailerValue
                notifyDataSetChanged()
                onChildCheckChange?.onCheckTrailerChild()
            }
            // A row tap flips the radio, so it goes through the check listener above.
            root.singleClick {
                rbMain.isChecked = !rbMain.isChecked
            }

        }
    }

    // Falls back to the first row when nothing matches the selection
    fun getSelectedPosition() = copyAll.indexOfFirst { selected.equals(it.trailerValue, true) }.coerceAtLeast(0)

    /**
     * This takes a trailerValue rather than an index, and it is matched ignoring case on the next
     * bind.
     */
    fun setSelectedPosition(sSelected: String) {
        selected = sSelected
        notifyDataSetChanged()
    }

    fun interface OnChildCheckTrailerChange {
        fun onCheckTrailerChild()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckTrailerChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun addData(trailerActivitySummaryItem: ArrayList<TrailerActivitySummaryItem>) {
        addAll(trailerActivitySummaryItem)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    val checkedCount: Int
        get() {
            val checkItems = geCheckItems()
            val items = checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // "A,B" gives 2, and an empty string gives 0.
            return if (!checkItems.equals("", true)) items.size else 0
        }

    /**
     * Skips "All" entries and comma-joins the checked values, so checked X and Y give "X,Y".
     */
    fun geCheckItems(): String {
        val itemIds = StringBuilder()
        for (item in copyAll) {
            if (!item.trailerValue.equals("All", true)) {
                if (item.isCheck) {
                    if (itemIds.isNotEmpty()) {
                        itemIds.append("," + item.trailerValue)
                    } else itemIds.append(item.trailerValue)
                }
            }
        }
        return itemIds.toString()
    }
}
