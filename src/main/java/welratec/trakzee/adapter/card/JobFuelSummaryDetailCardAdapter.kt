/*
 * Binds each job fuel detail item to a card showing its name, status, actual times, point counts,
 * distance, duration, cost, alerts, driver, vehicle, and estimated and approximate fuel with fuel
 * cost. The base adapter inflates the card through the binding's inflate reference and calls
 * populateItem once per item. The init block gives the base adapter each item's job name as filter
 * text. A play tap passes the item to the optional listener, and an info tap opens a dialog with
 * the item's planned and actual timing.
 */
package welratec.trakzee.adapter.card

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobFuelSummaryDetailCardBinding
import welratec.trakzee.databinding.LayJobSummaryDetailInfoDialogBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toFuelUnit
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobFuelDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobFuelSummaryDetailCardAdapter(
    private val listener: OnPlayClickListener?
) : BaseRecyclerAdapter<JobFuelDetailItem, LayJobFuelSummaryDetailCardBinding>(
    LayJobFuelSummaryDetailCardBinding::inflate
) {
    /**
     * The filter consumer returns only jobName, so that is the one text the base adapter gets from
     * each item for filtering.
     */
    init {
        setFilterConsumer(object : FilterConsumer<JobFuelDetailItem> {
            override fun apply(item: JobFuelDetailItem): String = item.jobName
        })
    }

    override fun populateItem(binding: LayJobFuelSummaryDetailCardBinding, item: JobFuelDetailItem, position: Int) {
        binding.tvJobName.text = item.jobName
        binding.tvStatus.text = item.status
        // A new Utility is built on every bind, and the text colour it returns depends only on the
        // status string.
        binding.tvStatus.setTextColor(Utility(context).getJobStatusTextColor(context,item.status))
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvAllocated.text = item.allocatedPoints.toString()
        binding.tvVisited.text = item.visitedPoints.toString()
        binding.tvMissed.text = item.missedPoints.toString()
        // The distance is followed by a space and the label from distanceUnit, so 12.5 gives "12.5
        // " plus that label.
        binding.tvDistance.text = item.jobDistance.toString() + " " +item.distanceUnit.toDistanceUnit()
        binding.tvDuration.text = item.jobDuration + " " + context.resources.getString(R.string.hrs)
        binding.tvCost.text = "(${item.currencyUnit.getCurrencySymbol()}) " + item.jobCost
        binding.tvAlerts.text = item.alert.toString()
        binding.tvDriverName.text = item.driver
        binding.tvVehicleType.text = item.vehicleType
        // Fuel values take the unit label in parentheses with no space before it, so 8.2 gives
        // "8.2(" plus the label plus ")". This differs from the distance line, which puts a space
        // before its unit.
        binding.tvEstimated.text = "${item.estFuelConsumption}(${item.fuelUnit.toFuelUnit()})"
        binding.tvApprox.text = "${item.approxActualFuelConsumption}(${item.fuelUnit.toFuelUnit()})"
        binding.tvFuelCost.text = "(${item.currencyUnit.getCurrencySymbol()}) " + item.estFuelCost
        // Both click listeners are set again on every bind, so each lambda captures the item now
        // bound. With a null listener, a play tap does nothing.
        binding.layPlay.setOnClickListener {
            listener?.onPlayClick(item)
        }
        binding.ivJobInfo.setOnClickListener {
            showDialog(item)
        }

    }
    /**
     * Inflates a new info layout on every tap and attaches it to a dialog from the custom builder.
     * It copies the item's timing strings into the layout as they are, then shows the dialog.
     */
    private fun showDialog(item: JobFuelDetailItem) {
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
    interface OnPlayClickListener {
        fun onPlayClick(item: JobFuelDetailItem)
    }
}
