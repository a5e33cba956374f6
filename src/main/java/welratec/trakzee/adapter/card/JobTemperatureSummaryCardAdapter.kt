/*
 * Binds job-temperature summary items to cards: job name, load state, distance, duration,
 * temperatures, point counts, times and total expense are written as text, and the status text is
 * coloured from a fixed table of status strings. The start and end odometer readings are split
 * into decimal digits and written one per box across seven boxes each. Each card wires three taps.
 * The vehicle icon constructs a JobTemperatureInfoBottomSheetDialog. The load-state icon builds a
 * dialog of invoice, shipment, consignee, quantity and product lines whose values
 * getSpannableString colours. The preview area forwards the item to the optional listener.
 */
package welratec.trakzee.adapter.card

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobTemperatureSummaryCardBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.models.JobTemperatureSummaryItem
import welratec.trakzee.reports.jobtemperaturesummary.JobTemperatureInfoBottomSheetDialog
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobTemperatureSummaryCardAdapter(
    val mContext: Context,
    private val listener: OnPreviewClickListener?
) :
    BaseRecyclerAdapter<JobTemperatureSummaryItem, LayJobTemperatureSummaryCardBinding>(
        LayJobTemperatureSummaryCardBinding::inflate
    ) {

    /**
     * Holds the most recently built load-state dialog; every showDialog call replaces it with a
     * new instance.
     */
    private var dialog: Dialog? = null

    /**
     * Implemented by the adapter's owner to react to a tap on a card's preview area; passing null
     * as listener makes those taps do nothing.
     */
    interface OnPreviewClickListener {
        fun onPreviewClick(item: JobTemperatureSummaryItem)
    }

    init {
        // Only each item's pid is offered to the base adapter's filtering.
        setFilterConsumer(object : FilterConsumer<JobTemperatureSummaryItem> {
            override fun apply(item: JobTemperatureSummaryItem): String {
                return item.pid
            }
        })
    }

    override fun populateItem(
        binding: LayJobTemperatureSummaryCardBinding,
        item: JobTemperatureSummaryItem,
        position: Int
    ) {
        binding.run {
            tvJobName.text = item.jobName
            tvStatus.text = item.status
            tvStatus.setTextColor(getJobStatusTextColor(item.status))
            tvLoadState.text = item.objectLoadStatus
            tvDistance.text = item.jobDistance.toString() + " " + item.speedUnit
            // Distance is labelled with item.speedUnit, while duration takes the localized hrs
            // string after one space, so a jobDuration of "3.5" shows as 3.5 followed by that
            // string.
            tvDuration.text = item.jobDuration + " " + context.getString(R.string.hrs)

            tvStartTemperatureValue.text =
                item.startTemperature.toString() + " " + item.temperatureUnit
            tvEndTemperatureValue.text = item.endTemperature.toString() + " " + item.temperatureUnit
            tvAverageTemperatureValue.text =
                item.averageTemperature.toString() + " " + item.temperatureUnit
            tvAllocated.text = item.allocatedPoints.toString()
            tvVisited.text = item.visitedPoints.toString()
            tvMissed.text = item.missedPoints.toString()

            tvStartDate.text = item.actualStartTime
            tvEndDate.text = item.actualEndTime
            tvTotalExpenseValue.text =
                "(" + item.currencyUnit.getCurrencySymbol() + ") " + item.totalExpense

            ivVehicleInfo.setOnClickListener { JobTemperatureInfoBottomSheetDialog(context, item) }

            // Each tap builds and shows a fresh dialog from the item captured when this card was
            // last bound.
            ivLoadStateInfo.setOnClickListener {
                showDialog(
                    context, item
                )
            }

            layoutPreview.setOnClickListener {
                listener?.onPreviewClick(item)
            }

            // Both readings are converted to Long before the digit split; the two calls fill
            // separate rows of boxes and do not depend on each other's order.
            setStartOdometerData(item.startOdometer.toLong(), binding)
            setEndOdometerData(item.endOdometer.toLong(), binding)

        }
    }

    // Digits are filled from the least significant one, starting at the rightmost box
    private fun setStartOdometerData(
        jStartOdometer: Long,
        binding: LayJobTemperatureSummaryCardBinding
    ) {
        val rem = ArrayList<String>()
        var quotient = jStartOdometer

        // The loop yields the digits least significant first, so 1234 gives ["4","3","2","1"] and
        // index 0 lands in the rightmost box. Zero or a negative reading yields no digits, so
        // every box is padded with zero.
        while (quotient > 0) {
            rem.add((quotient % 10).toString())
            quotient /= 10
        }
        // Seven is the number of start boxes; after this loop rem holds at least seven entries,
        // and more only when the reading has more than seven digits.
        while (rem.size < 7) rem.add("0")

        // Boxes beyond the number's length are padded with zero, so a recycled card shows no
        // digits of the item it showed before; 42 after 1234 reads 0000042.
        for ((index, value) in rem.withIndex()) {
            when (index) {
                0 -> binding.tvStartValueSeven.text = value
                1 -> binding.tvStartValueSix.text = value
                2 -> binding.tvStartValueFive.text = value
                3 -> binding.tvStartValueFour.text = value
                4 -> binding.tvStartValueThree.text = value
                5 -> binding.tvStartValueTwo.text = value
                6 -> binding.tvStartValueOne.text = value
            }
        }
    }

    // Digits are filled from the least significant one, starting at the rightmost box
    private fun setEndOdometerData(
        jEndOdometer: Long,
        binding: LayJobTemperatureSummaryCardBinding
    ) {
        val rem = ArrayList<String>()
        var quotient = jEndOdometer

        // This is the same digit split as the start reading: 90210 yields ["0","1","2","0","9"],
        // and two zero pads follow, so the boxes read 0090210.
        while (quotient > 0) {
            rem.add((quotient % 10).toString())
            quotient /= 10
        }
        while (rem.size < 7) rem.add("0")

        // As with the start reading, boxes beyond the number's length are padded with zero, and
        // digits past the seventh are dropped.
        for ((index, value) in rem.withIndex()) {
            when (index) {
                0 -> binding.tvEndValueSeven.text = value
                1 -> binding.tvEndValueSix.text = value
                2 -> binding.tvEndValueFive.text = value
                3 -> binding.tvEndValueFour.text = value
                4 -> binding.tvEndValueThree.text = value
                5 -> binding.tvEndValueTwo.text = value
                6 -> binding.tvEndValueOne.text = value
            }
        }
    }

    private fun getJobStatusTextColor(status: String): Int {
        // Matching is exact and case-sensitive; any unlisted or empty status falls back to the
        // same colour as "Assign".
        val colorId = when (status) {
            "Assign" -> R.color.colorAssign
            "On Job" -> R.color.colorOnJobTemperature
            "Upcoming" -> R.color.colorUpcomingJobTemperature
            "Delayed" -> R.color.colorDelayed
            "Failed" -> R.color.colorFailedJobTemperature
            "Completed Without Error" -> R.color.colorCompletedWithoutError
            "Completed With Error" -> R.color.colorCompletedWithError
            else -> R.color.colorAssign
        }
        return ContextCompat.getColor(mContext, colorId)
    }

    private fun showDialog(
        mContext: Context,
        item: JobTemperatureSummaryItem
    ) {
        // Uses the context passed in from the tapped card's binding rather than the adapter's
        // mContext; the title bar is removed and the dialog is left cancellable.
        dialog = Dialog(mContext, R.style.Theme_Dialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.job_temperature_load_state_info_dialog)
        // A transparent window background leaves only what the inflated layout itself draws
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each line is a label plus a value built by getSpannableString; the safe calls mean a
        // view id missing from the layout simply skips that line.
        dialog?.findViewById<AppCompatTextView>(R.id.tvInvoiceNumber)?.text =
            getSpannableString(
                mContext,
                mContext.getString(R.string.invoice_no),
                item.invoiceNumber
            )
        dialog?.findViewById<AppCompatTextView>(R.id.tvShipmentNumber)?.text =
            getSpannableString(
                mContext,
                mContext.getString(R.string.shipment_number),
                item.shipmentNumber
            )
        dialog?.findViewById<AppCompatTextView>(R.id.tvConsigneeNumber)?.text =
            getSpannableString(
                mContext,
                mContext.getString(R.string.consignee_number),
                item.consigneeNumber
            )
        // Quantity is the only value converted with toString before being passed on, since
        // getSpannableString takes a String.
        dialog?.findViewById<AppCompatTextView>(R.id.tvQuantity)?.text =
            getSpannableString(
                mContext,
                mContext.getString(R.string.quantity),
                item.quantity.toString()
            )
        dialog?.findViewById<AppCompatTextView>(R.id.tvProduct)?.text =
            getSpannableString(
                mContext,
                mContext.getString(R.string.product),
                item.product
            )

        // A freshly built dialog is not yet showing, so it is shown here; the check only stops a
        // second show of the same instance.
        if (dialog != null && !dialog!!.isShowing) {
            dialog?.show()
        }

        dialog?.setOnDismissListener {
            dialog?.dismiss()
        }
    }

    /**
     * Joins the label and value with one space and colours only the value part: "Product" and
     * "Rice" give "Product Rice", with the span over indices 8 to 12. An empty value gets no span,
     * leaving the label and a trailing space uncoloured.
     */
    private fun getSpannableString(
        mContext: Context,
        name: String,
        value: String
    ): SpannableString {
        val newString = "$name $value"
        val spannableText = SpannableString(newString)

        if (value != "") {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the value from taking
            // on the colour.
            spannableText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_text_color
                    )
                ), newString.length - value.length, newString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableText
    }

}
