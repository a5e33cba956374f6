/*
 * Binds job summary detail items to cards with the same name, status, time, point, distance,
 * duration, cost, alert, driver and vehicle fields as the fuel card, but with no fuel values. The
 * base adapter inflates the card through the binding's inflate reference and calls populateItem
 * per item. The init block gives it the job name as filter text. A play tap passes the item to the
 * optional listener, and an info tap opens a timing dialog built from a fresh layout.
 */
package welratec.trakzee.adapter.card

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobSummaryDetailCardBinding
import welratec.trakzee.databinding.LayJobSummaryDetailInfoDialogBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobSummaryDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobSummaryDetailCardAdapter(
    private val listener: OnPlayClickListener?
) : BaseRecyclerAdapter<JobSummaryDetailItem, LayJobSummaryDetailCardBinding>(
    LayJobSummaryDetailCardBinding::inflate
) {
    init {
        setFilterConsumer(object : FilterConsumer<JobSummaryDetailItem> {
            override fun apply(item: JobSummaryDetailItem): String = item.jobName
        })
    }

    override fun populateItem(binding: LayJobSummaryDetailCardBinding, item: JobSummaryDetailItem, position: Int) {
        binding.tvJobName.text = item.jobName
        binding.tvStatus.text = item.status
        // The status colour comes from a Utility built on every bind and depends only on the
        // status string.
        binding.tvStatus.setTextColor(Utility(context).getJobStatusTextColor(context,item.status))
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvAllocated.text = item.allocatedPoints.toString()
        binding.tvVisited.text = item.visitedPoints.toString()
        binding.tvMissed.text = item.missedPoints.toString()
        // A space and the unit label follow jobDistance, so 12.5 gives "12.5 " plus the label from
        // distanceUnit.
        binding.tvDistance.text = item.jobDistance.toString() + " " +item.distanceUnit.toDistanceUnit()
        // jobDuration is already a string here. The localized hrs resource is appended after a
        // space.
        binding.tvDuration.text = item.jobDuration + " " + context.resources.getString(R.string.hrs)
        binding.tvCost.text = "(${item.currencyUnit.getCurrencySymbol()}) " + item.jobCost
        binding.tvAlerts.text = item.alert.toString()
        binding.tvDriverName.text = item.driver
        binding.tvVehicleType.text = item.vehicleType
        binding.layPlay.setOnClickListener {
            listener?.onPlayClick(item)
        }
        // The dialog is built anew on each tap, so it only ever holds the tapped item's values.
        binding.ivJobInfo.setOnClickListener {
            showDialog(item)
        }
    }

    /**
     * Copies the planned and actual start and end times, both differences and the work end time
     * from the item without formatting. The filled layout is attached to the dialog and then
     * shown.
     */
    private fun showDialog(item: JobSummaryDetailItem) {
        val builder = CustomAlertDialogBuilder(context)
        val binding: LayJobSummaryDetailInfoDialogBinding = LayJobSummaryDetailInfoDialogBinding.inflate(LayoutInflater.from(context))
        val dialog: AlertDialog = builder.create()
        dialog.setView(binding.root)
        builder.setCancelable(true)

        binding.tvPlannedTime.setStartValueText(item.plannedStartTime)
        binding.tvPlannedTime.setEndValueText(item.plannedEndTime)
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvStartDifference.text = item.startDifference
        binding.tvEndDifference.text = item.endDifference
        binding.tvWorkEndDate.text = item.workEndTime
        dialog.show()

    }

    /**
     * The host implements this to react to a play tap, and it receives the item bound to that
     * card.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: JobSummaryDetailItem)
    }
}
