/*
 * Fills one summary row per alert group. The alert icon comes from ImageHelper keyed on the alert
 * type, and counts and durations get localized unit suffixes. setSeverity then styles the severity
 * label. Filtering is keyed on vehicleNo through the init block's filter hook.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectAlertSummaryItemBinding
import welratec.trakzee.extension.setDrawableLeft
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectAlertSummaryCardAdapter :
    BaseRecyclerAdapter<AlertSummaryCardItem, LayObjectAlertSummaryItemBinding>(
        LayObjectAlertSummaryItemBinding::inflate
    ) {

    init {
        filterConsumer = object : FilterConsumer<AlertSummaryCardItem> {
            override fun apply(item: AlertSummaryCardItem) = item.vehicleNo
        }
    }

    override fun populateItem(binding: LayObjectAlertSummaryItemBinding, item: AlertSummaryCardItem, position: Int) {
        val alertType = item.alertType
        binding.ivAlertType.setImageResource(ImageHelper.getInstance(context).getObjectAlertIcon(alertType))
        binding.tvVehicleName.text = item.vehicleNo
        binding.tvAlertType.text = item.alertType
        // Numbers are joined to the string resource with a space, e.g. totalAlert 3 becomes "3 "
        // followed by the R.string.alerts text; the duration uses R.string.hrs the same way.
        binding.tvAlertCount.text = "${item.totalAlert} ${context.getString(R.string.alerts)}"
        binding.tvAlertDuration.text = "${item.alertDuration} ${context.getString(R.string.hrs)}"

        setSeverity(binding, item)
    }

    /**
     * The label text always comes from item.severity, while its icon and colour come only from
     * severityTypeId, so the two can disagree if the data does.
     */
    private fun setSeverity(binding: LayObjectAlertSummaryItemBinding, item: AlertSummaryCardItem) {
        binding.tvSeverity.text = item.severity

        when (item.severityTypeId) {
            0 -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_low)
                binding.tvSeverity.setTextColor(ContextCompat.getColor(context, R.color.colorTicketLow))
            }
            1 -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_medium)
                binding.tvSeverity.setTextColor(ContextCompat.getColor(context, R.color.colorTicketMedium))
            }
            2 -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_high)
                binding.tvSeverity.setTextColor(ContextCompat.getColor(context, R.color.colorTicketHigh))
            }
            else -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_low)
                binding.tvSeverity.setTextColor(ContextCompat.getColor(context, R.color.colorTicketLow))
            }
        }
    }
}
