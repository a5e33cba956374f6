/*
 * Binds each job detail card of a recycled list and routes its taps: play and preview go to the
 * optional listener, and the info icon opens a dialog built here. populateItem fills the card from
 * one ObjectJobDetailItem, colours the status text by its value and appends unit, hours and
 * currency labels, and every click handler captures that same item.
 */
package welratec.trakzee.adapter.card

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobSummaryDetailInfoDialogBinding
import welratec.trakzee.databinding.LayObjectJobSummaryDetailCardBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ObjectJobDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * May be null, in which case play and preview taps do nothing, while the info dialog still opens.
 */
class ObjectJobSummaryDetailCardAdapter(private val listener: OnPlayClickListener?) :
    BaseRecyclerAdapter<ObjectJobDetailItem, LayObjectJobSummaryDetailCardBinding>(
        LayObjectJobSummaryDetailCardBinding::inflate
    ) {
    init {
        // Items are filtered by their job name
        setFilterConsumer(object : FilterConsumer<ObjectJobDetailItem> {
            override fun apply(item: ObjectJobDetailItem) = item.jobName

        })
    }

    override fun populateItem(
        binding: LayObjectJobSummaryDetailCardBinding,
        item: ObjectJobDetailItem,
        position: Int
    ) {
        binding.tvJobName.text = item.jobName
        binding.tvStatus.text = item.status
        // The colour is looked up from the status string on every bind, so a recycled card never
        // keeps the colour of the job it showed before.
        binding.tvStatus.setTextColor(
            Utility(context).getJobStatusTextColor(
                context,
                item.status
            )
        )
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvAllocated.text = item.allocatedPoints.toString()
        binding.tvVisited.text = item.visitedPoints.toString()
        binding.tvMissed.text = item.missedPoints.toString()
        binding.tvDistance.text = "${item.jobDistance} ${item.distanceUnit.toDistanceUnit()}"
        // Duration is the raw value followed by the localised hrs string, so 3.5 shows as "3.5", a
        // space, then that text.
        binding.tvDuration.text = "${item.jobDuration} ${context.resources.getString(R.string.hrs)}"
        binding.tvCost.text =
            "(${item.currencyUnit.getCurrencySymbol()}) ${item.jobCost}"
        binding.tvAlerts.text = item.alert.toString()
        binding.tvDriverName.text = item.driver
        binding.tvVehicleType.text = item.vehicleType
        // Expense uses the same currency symbol as the job cost above.
        binding.tvTotalExpenseValue.text =
            "(${item.currencyUnit.getCurrencySymbol()}) ${item.totalExpense}"
        binding.tvJobId.text = item.jobNo
        // Handlers are replaced on every bind, so each tap reports the item now bound to this card
        // rather than one from an earlier position.
        binding.layPlay.setOnClickListener {
            listener?.onPlayClick(item)
        }
        binding.ivJobInfo.setOnClickListener {
            showDialog(item)
        }
        binding.layoutPreview.setOnClickListener {
            listener?.onPreviewClick(item)
        }
    }

    /**
     * Inflates a new dialog layout on each tap and fills it with the planned and actual times,
     * their start and end differences and the work end time; nothing is kept between taps.
     */
    private fun showDialog(item: ObjectJobDetailItem) {
        val alertDialogBuilder = CustomAlertDialogBuilder(context)
        val binding =
            LayJobSummaryDetailInfoDialogBinding.inflate(LayoutInflater.from(context))
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setView(binding.root)
        alertDialogBuilder.setCancelable(true)
        binding.tvPlannedTime.setStartValueText(item.plannedStartTime)
        binding.tvPlannedTime.setEndValueText(item.plannedEndTime)
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvStartDifference.text = item.startDifference
        binding.tvEndDifference.text = item.endDifference
        binding.tvWorkEndDate.text = item.workEndTime
        alertDialog.show()
    }

    /**
     * The host implements this to handle a card's play and preview taps.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: ObjectJobDetailItem)
        fun onPreviewClick(item: ObjectJobDetailItem)
    }
}
