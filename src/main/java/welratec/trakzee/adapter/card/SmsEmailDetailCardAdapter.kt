/*
 * Lists SMS and email alert records. populateItem writes the alert type, time and SMS count as
 * text, then uses two boolean flags to pick a tick or cross background for the email and SMS
 * status icons. The FilterConsumer set in init returns alertTime, so the filter key is the time
 * string, not the alert type.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.databinding.LaySmsemailDetailCardItemBinding
import welratec.trakzee.models.SMSEmailDetailModel
import welratec.trakzee.widget.BaseRecyclerAdapter

class SmsEmailDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<SMSEmailDetailModel, LaySmsemailDetailCardItemBinding>(LaySmsemailDetailCardItemBinding::inflate) {

    init {
        setFilterConsumer(object : FilterConsumer<SMSEmailDetailModel> {
            override fun apply(item: SMSEmailDetailModel): String {
                return item.alertTime
            }
        })
    }

    override fun populateItem(
        binding: LaySmsemailDetailCardItemBinding,
        item: SMSEmailDetailModel,
        position: Int
    ) {

        binding.tvAlertType.text = item.alertType
        binding.tvDateTime.text = item.alertTime
        binding.tvTotalSmsValue.text = item.smsSend

        // Both branches set a background, so a recycled card never keeps the previous item's icon.
        if (item.email) {
            binding.ivEmailStatus.setBackgroundResource(R.drawable.ic_driver_alert_tick)

        } else {
            binding.ivEmailStatus.setBackgroundResource(R.drawable.ic_driver_alert_cross)
        }

        if (item.sms) {
            binding.ivSmsStatus.setBackgroundResource(R.drawable.ic_driver_alert_tick)

        } else {
            binding.ivSmsStatus.setBackgroundResource(R.drawable.ic_driver_alert_cross)
        }
    }
}
