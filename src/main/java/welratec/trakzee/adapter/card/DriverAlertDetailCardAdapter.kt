/*
 * Fills one card per driver alert with its info, location, time and vehicle number, plus tick or
 * cross icons for the email and sms flags. alertTime is the value handed to setFilterConsumer.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDriverAlertDetailCardBinding
import welratec.trakzee.models.DriverAlertDetailModel
import welratec.trakzee.widget.BaseRecyclerAdapter

class DriverAlertDetailCardAdapter(
    val mContext: Context
) :
    BaseRecyclerAdapter<DriverAlertDetailModel, LayDriverAlertDetailCardBinding>(
        inflate = LayDriverAlertDetailCardBinding::inflate
    ) {
    init {
        setFilterConsumer { it.alertTime }
    }

    override fun populateItem(
        binding: LayDriverAlertDetailCardBinding, item: DriverAlertDetailModel,
        position: Int
    ) {

        // alertInfo goes to tvTime and alertTime goes to tvDateTime, so changing either view means
        // keeping its matching field in step.
        binding.tvTime.text = item.alertInfo
        binding.tvLocation.text = item.location
        binding.tvDateTime.text = item.alertTime
        binding.tvVehicleNo.text = item.objectNumber
        // Each flag sets a background in both branches, so a reused row never keeps the previous
        // alert's icon; true shows the tick and false the cross.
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
