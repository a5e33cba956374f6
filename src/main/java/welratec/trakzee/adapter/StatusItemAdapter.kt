/*
 * Renders status tiles for job or vehicle counts. Each tile's label, text colour and card colour
 * come from comparing the item's status string with the toString() values of JobStatus and
 * EnumVehicleStatus. Selection lives on the items themselves: a tap clears isSelected on every
 * entry of all, marks the tapped item, redraws every row and then calls onClick. The three lookup
 * methods test job values before vehicle values and fall back to the total label or colour when
 * nothing matches.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayStatusBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.JobStatus
import welratec.trakzee.models.StatusItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class StatusItemAdapter(val mContext: Context) :
    BaseRecyclerAdapter<StatusItem, LayStatusBinding>(LayStatusBinding::inflate) {

    /**
     * Optional callback run after a tap has updated the selection; it receives the bound position
     * and the tapped item.
     */
    var onClick: ((position: Int, item: StatusItem) -> Unit)? = null

    override fun populateItem(
        binding: LayStatusBinding,
        item: StatusItem,
        position: Int
    ) {
        binding.tvStatus.text = getStatusName(item.status)
        binding.tvCount.text = "${item.statusCount}"

        // Both labels share one colour, so the status and count on a tile always match.
        binding.tvStatus.setTextColor(getTextColor(item.status, item.isSelected))
        binding.tvCount.setTextColor(getTextColor(item.status, item.isSelected))
        binding.cvView.setCardBackgroundColor(getCardBgColor(item.status, item.isSelected))

        binding.cvView.setOnClickListener {
            // Storing isSelected in the models rather than the views keeps the highlight correct
            // when rows are recycled, and the full notifyDataSetChanged is needed so the
            // previously selected tile is rebound without its highlight.
            all.forEach { it.isSelected = false }
            item.isSelected = true
            notifyDataSetChanged()
            onClick?.invoke(position, item)
        }
    }

    /**
     * A selected tile always gets white text whatever its status; otherwise the first matching
     * status wins, so an unselected FAILED job status resolves to colorFailedText.
     */
    fun getTextColor(status: String, isSelected: Boolean): Int {
        return ContextCompat.getColor(
            mContext,
            if (isSelected) {
                R.color.colorWhite
            } else if (status == JobStatus.TOTAL.toString()) {
                R.color.colorTotalText
            } else if (status == JobStatus.COMPLETED.toString()) {
                R.color.colorCompleteText
            } else if (status == JobStatus.IN_PROGRESS.toString()) {
                R.color.colorProgressText
            } else if (status == JobStatus.UPCOMING.toString()) {
                R.color.colorUpcomingText
            } else if (status == JobStatus.FAILED.toString()) {
                R.color.colorFailedText
            } else if (status == EnumVehicleStatus.ALL.toString()) {
                R.color.colorVehicleTotalSelected
            } else if (status == EnumVehicleStatus.RUNNING.toString()) {
                R.color.colorVehicleRunningSelected
            } else if (status == EnumVehicleStatus.IDLE.toString()) {
                R.color.colorVehicleIdleSelected
            } else if (status == EnumVehicleStatus.INACTIVE.toString()) {
                R.color.colorVehicleInActiveSelected
            } else if (status == EnumVehicleStatus.STOP.toString()) {
                R.color.colorVehicleStopSelected
            } else {
                // An unrecognised status gets the same text colour as the selected total card.
                R.color.colorTotalSelected
            }
        )
    }

    /**
     * Two parallel chains pick the card colour: selected tiles use the Selected variant of their
     * status colour and unselected tiles the plain one, so COMPLETED gives colorCompleteSelected
     * when selected and colorComplete otherwise.
     */
    fun getCardBgColor(status: String, isSelected: Boolean): Int {
        return ContextCompat.getColor(
            mContext,
            if (isSelected) {
                if (status == JobStatus.TOTAL.toString()) {
                    R.color.colorTotalSelected
                } else if (status == JobStatus.COMPLETED.toString()) {
                    R.color.colorCompleteSelected
                } else if (status == JobStatus.IN_PROGRESS.toString()) {
                    R.color.colorProgressSelected
                } else if (status == JobStatus.UPCOMING.toString()) {
                    R.color.colorUpcomingSelected
                } else if (status == JobStatus.FAILED.toString()) {
                    R.color.colorFailedSelected
                } else if (status == EnumVehicleStatus.ALL.toString()) {
                    R.color.colorVehicleTotalSelected
                } else if (status == EnumVehicleStatus.RUNNING.toString()) {
                    R.color.colorVehicleRunningSelected
                } else if (status == EnumVehicleStatus.IDLE.toString()) {
                    R.color.colorVehicleIdleSelected
                } else if (status == EnumVehicleStatus.INACTIVE.toString()) {
                    R.color.colorVehicleInActiveSelected
                } else if (status == EnumVehicleStatus.STOP.toString()) {
                    R.color.colorVehicleStopSelected
                } else {
                    R.color.colorTotalSelected
                }
            } else {
                if (status == JobStatus.TOTAL.toString()) {
                    R.color.colorTotal
                } else if (status == JobStatus.COMPLETED.toString()) {
                    R.color.colorComplete
                } else if (status == JobStatus.IN_PROGRESS.toString()) {
                    R.color.colorProgress
                } else if (status == JobStatus.UPCOMING.toString()) {
                    R.color.colorUpcoming
                } else if (status == JobStatus.FAILED.toString()) {
                    R.color.colorFailed
                } else if (status == EnumVehicleStatus.ALL.toString()) {
                    R.color.colorVehicleTotal
                } else if (status == EnumVehicleStatus.RUNNING.toString()) {
                    R.color.colorVehicleRunning
                } else if (status == EnumVehicleStatus.IDLE.toString()) {
                    R.color.colorVehicleIdle
                } else if (status == EnumVehicleStatus.INACTIVE.toString()) {
                    R.color.colorVehicleInActive
                } else if (status == EnumVehicleStatus.STOP.toString()) {
                    R.color.colorVehicleStop
                } else {
                    // Unknown statuses use colorTotalSelected in both branches, so their card
                    // looks the same whether selected or not; only the text colour changes, to
                    // white when selected.
                    R.color.colorTotalSelected
                }
            }
        )
    }

    /**
     * Maps the status string to a localized label. ALL, TOTAL and any unrecognised value all show
     * the total string, and because job values are tested first, a string equal to both a job
     * value and a vehicle value gets the job label.
     */
    fun getStatusName(status: String): String {
        return if (status == JobStatus.TOTAL.toString()) {
            mContext.getString(R.string.total)
        } else if (status == JobStatus.COMPLETED.toString()) {
            mContext.getString(R.string.completed)
        } else if (status == JobStatus.IN_PROGRESS.toString()) {
            mContext.getString(R.string.inprocess)
        } else if (status == JobStatus.UPCOMING.toString()) {
            mContext.getString(R.string.upcoming)
        } else if (status == JobStatus.FAILED.toString()) {
            mContext.getString(R.string.failed)
        } else if (status == EnumVehicleStatus.RUNNING.toString()) {
            mContext.getString(R.string.running)
        } else if (status == EnumVehicleStatus.STOP.toString()) {
            mContext.getString(R.string.stop)
        } else if (status == EnumVehicleStatus.IDLE.toString()) {
            mContext.getString(R.string.idle)
        } else if (status == EnumVehicleStatus.INACTIVE.toString()) {
            mContext.getString(R.string.inactive)
        } else if (status == EnumVehicleStatus.ALL.toString()) {
            mContext.getString(R.string.total)
        } else {
            mContext.getString(R.string.total)
        }
    }

}
