/*
 * Binds one alert-detail record per row. BaseRecyclerAdapter inflates the layout and calls
 * populateItem with each item, and this subclass only copies the item's fields into views. The
 * init block makes location the text its filter hook returns, so filtering works on location
 * alone.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import android.view.View

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectAlertDetailBinding
import welratec.trakzee.models.AlertDetailCardItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectAlertDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<AlertDetailCardItem, LayObjectAlertDetailBinding>(
        LayObjectAlertDetailBinding::inflate
    ) {

    init {
        filterConsumer = object : FilterConsumer<AlertDetailCardItem> {
            override fun apply(item: AlertDetailCardItem) = item.location
        }
    }

    override fun populateItem(binding: LayObjectAlertDetailBinding, item: AlertDetailCardItem, position: Int) {

        binding.tvComment.text = item.comment
        binding.tvLocation.text = item.location
        binding.tvEventStartDateTime.text = item.eventStartDateTime
        binding.tvEventEndDateTime.text = item.eventEndDateTime

        // Visibility is set on both branches because rows are recycled. Only an exactly empty
        // string hides the view; whitespace still shows.
        if (item.totalDuration != "") {
            binding.tvDuration.text = item.totalDuration
            binding.tvDuration.visibility = View.VISIBLE
        } else {
            binding.tvDuration.visibility = View.GONE
        }

        // Each blank part becomes "--" on its own, e.g. employeeId "E12" with a blank driver gives
        // "E12 - --".
        binding.tvEmployeeId.text = "${item.employeeId.ifBlank { "--" }} - ${item.driver.ifBlank { "--" }}"

        binding.tvMobileNumber.text = item.mobileNumber.ifBlank { "--" }

        // The tick or cross is reset on every bind so a recycled row never keeps the old icon; sms
        // below follows the same rule.
        if (item.email)
            binding.ivEmailStatus.setBackgroundResource(R.drawable.ic_driver_alert_tick)
        else
            binding.ivEmailStatus.setBackgroundResource(R.drawable.ic_driver_alert_cross)

        if (item.sms)
            binding.ivSmsStatus.setBackgroundResource(R.drawable.ic_driver_alert_tick)
        else
            binding.ivSmsStatus.setBackgroundResource(R.drawable.ic_driver_alert_cross)
    }
}
