/*
 * Shows one card per vehicle with its sent SMS and email counts, and opens a
 * ReportBottomSheetDialog with the vehicle's object model when the vehicle name is tapped.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LaySmsemailSummaryCardItemBinding
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.SMSEmailSummayModel
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class SmsEmailSummaryCardAdapter :
    BaseRecyclerAdapter<SMSEmailSummayModel, LaySmsemailSummaryCardItemBinding>(
        LaySmsemailSummaryCardItemBinding::inflate,
    ) {
    init {
        // The lambda hands setFilterConsumer each item's objectNumber, the same value shown as the
        // card title.
        setFilterConsumer { it.objectNumber }
    }

    override fun populateItem(binding: LaySmsemailSummaryCardItemBinding, item: SMSEmailSummayModel, position: Int) {
        binding.apply {
            tvVehicleName.text = item.objectNumber
            // Counts are joined to localized labels, so a sentSms of 5 reads as "5" followed by
            // the R.string.sms text.
            tvSms.text = "${item.sentSms} ${context.getString(R.string.sms)}"
            tvEmail.text = "${item.sentEmail} ${context.getString(R.string.emails)}"

            tvVehicleName.setOnClickListener {

                // The list holds a single entry with the object model and a device icon.
                val list = arrayListOf(
                    VehicleInfoItem(
                        context.getString(R.string.object_model),
                        item.objectModel,
                        R.drawable.ic_device_info
                    )
                )

                ReportBottomSheetDialog(context, item.objectNumber, list)
            }
        }
    }
}
