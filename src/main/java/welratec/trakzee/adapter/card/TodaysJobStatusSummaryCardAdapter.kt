/*
 * Binds job summary cards showing status, actual times, checkpoint counts, distance, duration,
 * cost and expenses. The info icon opens a detail dialog built inside the adapter. Play, close-job
 * and preview taps are passed to the optional listener with the bound item, and when there is no
 * listener those taps do nothing.
 */
package welratec.trakzee.adapter.card

import androidx.appcompat.app.AlertDialog
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTodaysJobStatusInfoDialogBinding
import welratec.trakzee.databinding.LayTodaysJobStatusSummaryCardBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TodaysJobSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import android.view.LayoutInflater

class TodaysJobStatusSummaryCardAdapter(private val listener: OnPlayClickListener?) :
    BaseRecyclerAdapter<TodaysJobSummaryItem, LayTodaysJobStatusSummaryCardBinding>(
        LayTodaysJobStatusSummaryCardBinding::inflate
    ) {
    init {
        // Items are keyed for the base adapter's filter by job name.
        setFilterConsumer {
            it.jobName
        }
    }

    override fun populateItem(
        binding: LayTodaysJobStatusSummaryCardBinding,
        item: TodaysJobSummaryItem,
        position: Int
    ) {
        binding.tvJobName.text = item.jobName
        binding.tvStatus.text = item.status
        binding.tvStatus.setTextColor(
            Utility(getContext()).getJobStatusTextColor(
                getContext(),
                item.status
            )
        )
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvPlanned.text = item.plannedCheckPoints.toString()
        binding.tvVisited.text = item.visitedPoints.toString()
        binding.tvMissed.text = item.missedPoints.toString()
        // The distance number is followed by a space and the unit text from toDistanceUnit.
        binding.tvDistance.text =
            item.jobDistance.toString() + " " + item.distanceUnit.toDistanceUnit()
        // Duration is shown as the raw string plus the localized hours label.
        binding.tvDuration.text = item.jobDuration + " " + getContext().resources.getString(R.string.hrs)
        // Cost and total expense share one format, the currency symbol in brackets and then the
        // value, e.g. "(symbol) 250".
        binding.tvCost.text =
            "(" + item.currencyUnit.getCurrencySymbol() + ") " + item.jobCost
        binding.tvAlerts.text = item.alert.toString()
        binding.tvTotalExpenseValue.text =
            "(" + item.currencyUnit.getCurrencySymbol() + ") " + item.totalExpense
        binding.tvJobId.text = item.jobNo

        // Each click lambda captures the item from this bind, so the callback gets the card's
        // current item.
        binding.layPlay.setOnClickListener {
            listener?.onPlayClick(item)
        }

        binding.ivJobInfo.setOnClickListener {
            showDialog(item)
        }

        binding.layCloseJob.setOnClickListener {
            listener?.onJobCloseClick(item)
        }

        binding.layoutPreview.setOnClickListener {
            listener?.onPreviewClick(item)
        }

    }

    /**
     * Builds a dialog from the info layout and fills it with the planned and actual time ranges,
     * work end time, invoice, shipment and consignee numbers, quantity and product. The dialog's
     * view is set on the created dialog, not on the builder.
     */
    private fun showDialog(item: TodaysJobSummaryItem) {
        val builder = CustomAlertDialogBuilder(getContext())
        val binding = LayTodaysJobStatusInfoDialogBinding.inflate(LayoutInflater.from(getContext()))
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setView(binding.root)
        builder.setCancelable(true)
        binding.tvPlannedTime.setStartValueText(item.plannedStartTime)
        binding.tvPlannedTime.setEndValueText(item.plannedEndTime)
        binding.tvActualTime.setStartValueText(item.actualStartTime)
        binding.tvActualTime.setEndValueText(item.actualEndTime)
        binding.tvWorkEndDate.text = item.workEndTime
        binding.tvInvoiceNo.text = item.invoiceNumber
        binding.tvShipmentNo.text = item.shipmentNumber
        binding.tvConsigneeNo.text = item.consigneeNumber
        binding.tvQuantity.text = item.quantity.toString()
        binding.tvProduct.text = item.product
        alertDialog.show()
    }

    /**
     * Callbacks for the three card actions handled outside the adapter.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: TodaysJobSummaryItem)
        fun onJobCloseClick(item: TodaysJobSummaryItem)
        fun onPreviewClick(item: TodaysJobSummaryItem)
    }
}
