/*
 * Binds share-history records into rows through the base recycler adapter: each row shows the
 * date, mobile number and email, plus SMS and mail labels whose trailing icon marks whether
 * item.isSms and item.isEmail are set. Only populateItem is overridden, and rows are inflated
 * through LayJobShareHistoryBinding::inflate, which is handed to the base class.
 */
package welratec.trakzee.adapter

import android.content.Context

import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobShareHistoryBinding
import welratec.trakzee.models.ShareJobHistoryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobHistoryAdapter(
    private val mContext: Context,
) :
    BaseRecyclerAdapter<ShareJobHistoryItem, LayJobShareHistoryBinding>(LayJobShareHistoryBinding::inflate) {

    override fun populateItem(binding: LayJobShareHistoryBinding, item: ShareJobHistoryItem, position: Int) {
        binding.apply {
            tvHistoryDate.text = item.date
            tvMobile.text = item.mobile
            tvEmail.text = item.email
            // Both branches set every drawable slot, so a recycled row never keeps the previous
            // item's check or cross. The arguments are start, top, end and bottom, and 0 means no
            // drawable.
            if (item.isSms) {
                tvSms.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_driver_alert_sms, 0, R.drawable.ic_check_green, 0
                )
            } else {
                tvSms.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_driver_alert_sms, 0, R.drawable.ic_close_red, 0
                )
            }
            if (item.isEmail) {
                tvMail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_driver_alert_mail, 0, R.drawable.ic_check_green, 0
                )
            } else {
                tvMail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_driver_alert_mail, 0, R.drawable.ic_close_red, 0
                )
            }
        }
    }
}
