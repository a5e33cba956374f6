/*
 * Holds one payment record decoded by Gson, with each property bound to its JSON key through
 * @SerializedName and starting at an empty or zero default that stays when the key is absent. The
 * nested vehicleList reuses PaymentVehicleItem.VehicleDetail, which is also Serializable, so the
 * whole object can go through Java serialization.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PaymentOverviewItem : Serializable {
    @SerializedName("admin_id")
    var adminId = 0

    @Expose
    @SerializedName("admin_name")
    var adminName = ""

    @Expose
    @SerializedName("amount")
    var amount = 0.0

    @Expose
    @SerializedName("bill_amount")
    var billAmount = 0.0

    @Expose
    @SerializedName("billing_history_id")
    var billingHistoryId = 0

    @Expose
    @SerializedName("company_id")
    var companyId = 0

    @Expose
    @SerializedName("company_name")
    var companyName = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("email")
    var email = ""

    @Expose
    @SerializedName("mobile_no")
    var mobileNo = ""

    @Expose
    @SerializedName("payment_type")
    var paymentType = 0

    /**
     * vehicleId is a String here but an Int inside VehicleDetail, so comparing the two needs a
     * conversion.
     */
    @Expose
    @SerializedName("vehicle_id")
    var vehicleId = ""

    /**
     * durationId defaults to the text "0" rather than a number, so an absent key reads as "0".
     */
    @SerializedName("duration_id")
    var durationId = "0"
    @Expose
    @SerializedName("reseller_id")
    var resellerId = 0

    @Expose
    @SerializedName("reseller_name")
    var resellerName = ""

    @SerializedName("payment_gateway_id")
    var paymentId = ""

    @SerializedName("payment_gateway_name")
    var paymentGatewayName = ""

    @Expose
    @SerializedName("status")
    var status = ""

    @Expose
    @SerializedName("bank_ref_id")
    var bankRefId = ""

    @Expose
    @SerializedName("response_json")
    var responseJson = ""

    /**
     * Gson matches the key tarrif_plan_id exactly as spelled, so it must not be changed to follow
     * the property name.
     */
    @Expose
    @SerializedName("tarrif_plan_id")
    var tariffPlanId = 0

    @Expose
    @SerializedName("vehicle_list")
    var vehicleList = ArrayList<PaymentVehicleItem.VehicleDetail>()

    @Expose
    @SerializedName("project_wise_pricing")
    var projectWisePricing = ""

    @Expose
    @SerializedName("total_tax")
    var totalTax = 0.0

    @Expose
    @SerializedName("taxes_and_charges")
    var taxesAndCharges = ""

    @Expose
    @SerializedName("payment_vulnerability")
    var paymentVulnerability = ""

    @Expose
    @SerializedName("payment_mode")
    var paymentMode = ""

    @Expose
    @SerializedName("currency_unit")
    var currencyUnit = ""

    @Expose
    @SerializedName("bank_name")
    var bankName = ""

    @Expose
    @SerializedName("cheque_no")
    var chequeNo = ""

    @Expose
    @SerializedName("extended_date")
    var extendedDate = ""

    @Expose
    @SerializedName("cheque_date")
    var chequeDate = ""

    @Expose
    @SerializedName("reference_no")
    var referenceNo = ""

    @Expose
    @SerializedName("additional_info")
    var additionalInfo = ""

    @Expose
    @SerializedName("recharge_for")
    var rechargeFor = ""

    @Expose
    @SerializedName("payment_url")
    var paymentUrl = ""
}
