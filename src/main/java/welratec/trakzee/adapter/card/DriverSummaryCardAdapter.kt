/*
 * Shows one card per driver alert summary, with the driver's icon, name, alert type, alert count
 * and duration, and a severity label styled by severityTypeId. Each bind also wires the info
 * button to open a dialog with that driver's contact and employee numbers.
 */
package welratec.trakzee.adapter.card

import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.welratec.report.detail.widget.CustomAlertDialogBuilder

import welratec.trakzee.R
import welratec.trakzee.databinding.LayDriverAlertSummaryCardItemBinding
import welratec.trakzee.databinding.LayDriverAlertSummaryInfoDialogBinding
import welratec.trakzee.extension.setDrawableLeft
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.DriverAlertSummaryModel
import welratec.trakzee.widget.BaseRecyclerAdapter

class DriverSummaryCardAdapter :
    BaseRecyclerAdapter<DriverAlertSummaryModel, LayDriverAlertSummaryCardItemBinding>(
        LayDriverAlertSummaryCardItemBinding::inflate
    ) {

    /**
     * Filtering is keyed on the driver's name.
     */
    init {
        setFilterConsumer(object : FilterConsumer<DriverAlertSummaryModel> {
            override fun apply(item: DriverAlertSummaryModel): String {
                return item.driver
            }
        })
    }

    override fun populateItem(
        binding: LayDriverAlertSummaryCardItemBinding,
        item: DriverAlertSummaryModel,
        position: Int
    ) {
        // ImageHelper maps the item's image value to a drawable resource id for the alert type
        // icon.
        val image = item.image
        binding.ivAlertType.setImageResource(
            ImageHelper.getInstance(context).getDriverIcon(image)
        )
        binding.tvDriverName.text = item.driver
        binding.tvAlertType.text = item.alertType
        // The count and the duration are shown as numbers followed by the localized alerts and hrs
        // strings.
        binding.tvAlertCount.text = "${item.noOfAlerts} ${context.getString(R.string.alerts)}"
        binding.tvAlertDuration.text =
            "${item.alertDuration} ${context.getString(R.string.hrs)}"
        setSeverity(binding, item)
    }

    private fun setSeverity(
        binding: LayDriverAlertSummaryCardItemBinding,
        item: DriverAlertSummaryModel
    ) {
        binding.tvSeverity.text = item.severity
        // Severity ids map 0 to low, 1 to medium and 2 to high; any other id, say 5, falls to the
        // else branch and is styled like low.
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

            0 -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_low)
                binding.tvSeverity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTicketLow
                    )
                )
            }

            else -> {
                binding.tvSeverity.setDrawableLeft(R.drawable.ic_ticket_low)
                binding.tvSeverity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTicketLow
                    )
                )
            }
        }

        // The listener is set again on every bind, so a recycled card opens the dialog for the
        // item it currently shows.
        binding.ivDriverInfo.setOnClickListener {
            showDialog(item)
        }
    }

    /**
     * Builds a new dialog each time the info button is tapped, inflating a separate layout for the
     * contact and employee numbers.
     */
    private fun showDialog(item: DriverAlertSummaryModel) {
        val builder: CustomAlertDialogBuilder = CustomAlertDialogBuilder(context)
        val bindingDialog = LayDriverAlertSummaryInfoDialogBinding.inflate(LayoutInflater.from(context))

        // The dialog is created first and then given the inflated view, which is filled in before
        // show is called.
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setView(bindingDialog.root)
        builder.setCancelable(true)

        bindingDialog.tvContactNoValue.text = item.mobileNumber
        bindingDialog.tvEmployeeNoValue.text = item.employeeNumber

        alertDialog.show()
    }
}
