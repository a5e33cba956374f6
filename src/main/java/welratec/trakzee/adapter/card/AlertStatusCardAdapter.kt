/*
 * Fills an alert status card for each AlertStatusItem. Most text fields are copied straight from
 * the item. The comment view is colored by the item's status, and the severity label gets an icon
 * and color from its severity type id. The optional listener is the adapter's only outward call:
 * tapping the comment view passes the bound item to it, and with a null listener the tap does
 * nothing.
 */
package welratec.trakzee.adapter.card

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayAlertStatusSummaryBinding
import welratec.trakzee.extension.setDrawableLeft
import welratec.trakzee.reports.alertstatus.AlertStatusItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AlertStatusCardAdapter(private val listener: OnCardIconClickListener?) :
    BaseRecyclerAdapter<AlertStatusItem, LayAlertStatusSummaryBinding>(
        LayAlertStatusSummaryBinding::inflate
    ) {
    /**
     * Implemented by the screen that owns the adapter to learn which alert's comment view was
     * tapped.
     */
    interface OnCardIconClickListener {
        fun onCardIconClick(item: AlertStatusItem)
    }

    init {
        // The selector given to setFilterConsumer returns alertType, not vehicle number or driver.
        setFilterConsumer { it.alertType }
    }

    override fun populateItem(
        binding: LayAlertStatusSummaryBinding,
        item: AlertStatusItem,
        position: Int
    ) {
        binding.tvAlertType.text = item.alertType
        binding.tvVehicleNo.text = item.vehicleNo
        binding.tvDuration.text = item.duration
        binding.tvLocation.text = item.location
        binding.tvDateTime.text = item.alertTime
        // Joins two fields with no fallback. For example, employeeId "E12" and driver "D1" show as
        // "E12 - D1", and an empty driver shows as "E12 - ".
        binding.tvEmployeeId.text = "${item.employeeId} - ${item.driver}"
        binding.tvMobileNumber.text = item.mobileNumber
        binding.tvNameValue.text = item.alertClosureBy
        binding.tvDateValue.text = item.alertClosureTime
        // Only the reason falls back to "--" when empty; the other fields show an empty string as
        // blank.
        binding.tvReasonValue.text = item.reason.ifEmpty { "--" }

        // This is an exact, case-sensitive match, so "Red" or an empty status takes the else
        // branch. Both branches set the text color, icon, icon tint and background tint, so a
        // recycled card never keeps colors from the item it showed before.
        if (item.status == "red") {
            val color = ContextCompat.getColor(context, R.color.report_stoppage_count)
            binding.tvComment.setTextColor(color)
            binding.tvComment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_comment,
                0,
                0,
                0
            )
            binding.tvComment.setSupportCompoundDrawablesTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.report_stoppage_count
                    )
                )
            )
            binding.tvComment.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.report_stoppage_title_bg_color
                    )
                )
            )
        } else {
            val color = ContextCompat.getColor(context, R.color.report_start_text_color)
            binding.tvComment.setTextColor(color)
            binding.tvComment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_comment,
                0,
                0,
                0
            )
            binding.tvComment.setSupportCompoundDrawablesTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.report_start_text_color
                    )
                )
            )
            binding.tvComment.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.report_start_bg_color
                    )
                )
            )
        }
        // Severity styling touches only tvSeverity, so running it after the status styling does
        // not overwrite the comment view.
        setSeverity(binding, item)
        // A new listener replaces the previous one on every bind, so a tap reports the item now on
        // the card rather than an earlier one.
        binding.tvComment.setOnClickListener {
            listener?.onCardIconClick(item)
        }
    }

    /**
     * Sets the label from severity, but the icon and color from severityTypeId. If the data sends
     * mismatched values, the label text and its styling will disagree.
     */
    private fun setSeverity(
        binding: LayAlertStatusSummaryBinding,
        item: AlertStatusItem,
    ) {
        binding.tvSeverity.text = item.severity
        // 1 = medium, 2 = high, anything else is shown as low
        when (item.severityTypeId) {
            1 -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_medium)
                binding.tvSeverity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTicketMedium
                    )
                )
            }

            2 -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_high)
                binding.tvSeverity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTicketHigh
                    )
                )
            }

            else -> {
                // Covers every id other than 1 and 2, including 0, 3 and negative values, so low
                // styling is the default.
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_low)
                binding.tvSeverity.setTextColor(ContextCompat.getColor(context, R.color.colorTicketLow))
            }
        }

    }
}
