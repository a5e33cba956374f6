/*
 * Holds three billing figures from JSON as Doubles: total tax, bill amount and amount, each 0.0
 * when its key is missing.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentBillingAmount {
    @SerializedName("total_tax")
    @Expose
    var totalTax: Double = 0.0

    @SerializedName("bill_amount")
    @Expose
    var billAmount: Double = 0.0

    @SerializedName("amount")
    @Expose
    var amount: Double = 0.0
}
