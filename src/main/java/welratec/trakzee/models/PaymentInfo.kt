/*
 * Holds the payment details read from JSON: amounts, payer contact data, a billing history id and
 * the terms text. It also carries the duration choices as SpinnerItem entries and two lists of
 * payment methods, one for "payment_method" and one for "payment_method_offline". Every field has
 * a non-null default.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentInfo : Serializable {
    @SerializedName("duration")
    @Expose
    var duration: ArrayList<SpinnerItem> = arrayListOf()

    @SerializedName("amount")
    @Expose
    var amount: Double = 0.0

    @SerializedName("bill_amount")
    @Expose
    var billAmount: Double = 0.0

    @SerializedName("total_tax")
    @Expose
    var totalTax: Double = 0.0

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("mobile_no")
    @Expose
    var mobileNo: String = ""

    @SerializedName("secrete_key")
    @Expose
    var secreteKey: String = ""

    @SerializedName("billing_history_id")
    @Expose
    var billingHistoryId: Int = 0

    /**
     * Filled from the JSON key "payment_method", though the Kotlin name says paymentType.
     */
    @SerializedName("payment_method")
    @Expose
    var paymentType: ArrayList<PaymentTypeItem> = arrayListOf()

    @SerializedName("payment_method_offline")
    @Expose
    var paymentMethodOffline: ArrayList<PaymentTypeItem> = arrayListOf()

    @SerializedName("terms_and_condition")
    @Expose
    var termsAndCondition = ""

}
