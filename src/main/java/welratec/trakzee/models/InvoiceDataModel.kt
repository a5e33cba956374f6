/*
 * Mutable Gson mapping of an invoice payload: customer contact details, rental start, return and
 * duration, charges, tax and totals, vehicle details and an invoice number. Keys missing from the
 * JSON leave strings null and numbers zero, so a missing amount reads the same as a zero amount.
 */
package welratec.trakzee.models

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceDataModel {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("contact_no")
    @Expose
    var contactNo: String? = null

    @SerializedName("duration")
    @Expose
    var duration: String? = null

    @SerializedName("charges")
    @Expose
    var charges: Double = 0.0

    @SerializedName("initial_payment")
    @Expose
    var initialPayment: Double = 0.0

    @SerializedName("tax")
    @Expose
    var tax: Double = 0.0

    @SerializedName("total_amount")
    @Expose
    var totalAmount: Double = 0.0

    @SerializedName("company_logo_image_id")
    @Expose
    var companyLogoImageId: Int = 0

    @SerializedName("initial_rent_duration")
    @Expose
    var initialRentDuration: String? = null

    @SerializedName("rent_time")
    @Expose
    var rentTime: String? = null

    @SerializedName("return_time")
    @Expose
    var returnTime: String? = null

    /**
     * The JSON key is spelled diffrence_amount, so the string must keep that spelling for parsing
     * to work.
     */
    @SerializedName("diffrence_amount")
    @Expose
    var diffrenceAmount: Double = 0.0

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: String? = null

    @SerializedName("vehicle_name")
    @Expose
    var vehicleName: String? = null

    @SerializedName("travel_distance")
    @Expose
    var travelDistance: String? = null

    @SerializedName("travel_duration")
    @Expose
    var travelDuration: String? = null

    @SerializedName("invoice_number")
    @Expose
    var invoiceNumber: Int = 0

    @SerializedName("VEHICLE_OUTSIDE_GEOFENCE")
    @Expose
    var vehicleOutsideGeofence: String? = null


    @SerializedName("vehicle_data")
    var vehicleData: JsonElement? = null


    var teriffPlan: VehicleRentItem? = null
}
