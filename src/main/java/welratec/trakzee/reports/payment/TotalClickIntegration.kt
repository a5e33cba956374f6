/*
 * Callback that lets the payment adapters pass a total item to the screen.
 */
package welratec.trakzee.reports.payment

import welratec.trakzee.models.PaymentHistoryItem

interface TotalClickIntegration {
    fun onTotalObject(item: PaymentHistoryItem)
}
