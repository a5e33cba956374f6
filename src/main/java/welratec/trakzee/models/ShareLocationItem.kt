/*
 * Gson-mapped result of sharing a location: the link, the email and SMS statuses as strings, and
 * the driver's name and mobile number.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShareLocationItem: Serializable {
    @SerializedName("link")
    var link : String = ""
    @SerializedName("email_status")
    var emailStatus : String = ""
    @SerializedName("sms_status")
    var smsStatus : String = ""
    @SerializedName("driver_name")
    var driverName : String = ""
    @SerializedName("mobile_number")
    var mobileNumber : String = ""

}
