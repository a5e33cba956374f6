/*
 * Binds each payment history item into a list row that shows the recharge date, currency symbol,
 * amount, object count and customer contacts. Tapping the object count sends the row's item to the
 * optional click integration, the same callback the table adapter uses.
 */
package welratec.trakzee.adapter

import welratec.trakzee.R
import welratec.trakzee.databinding.LayPaymentOverviewItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.models.PaymentHistoryItem
import welratec.trakzee.reports.payment.TotalClickIntegration
import welratec.trakzee.widget.BaseRecyclerAdapter

class PaymentOverviewAdapter(private val totalObjectClickIntegration: TotalClickIntegration?) :
    BaseRecyclerAdapter<PaymentHistoryItem, LayPaymentOverviewItemBinding>(
        LayPaymentOverviewItemBinding::inflate
    ) {
    override fun populateItem(
        binding: LayPaymentOverviewItemBinding,
        item: PaymentHistoryItem,
        position: Int
    ) {
        binding.run {
            tvPaymentDate.text = item.rechargeDate
            // The currency unit is turned into a symbol here, while the amount goes into its own
            // view.
            tvPayment.text = getCurrencySymbol(item.currencyUnit)
            tvPaymentValue.text = item.billingAmount.toString()
            // The count is followed by the localised label, so 3 objects read as "3 " plus that
            // string.
            tvTotalObject.text =
                "${item.totalObjects} ${context.getString(R.string.payment_objects)}"
            tvCustomerName.text = item.customerName
            tvCustomerEmail.text = item.customerEmail
            tvCustomerPhone.text = item.customerPhone
            tvTotalObject.setOnClickListener {
                // The item is looked up again by the position captured at bind time instead of
                // using the bound item directly.
                totalObjectClickIntegration?.onTotalObject(getItemAtPosition(position))
            }
        }
    }
}
