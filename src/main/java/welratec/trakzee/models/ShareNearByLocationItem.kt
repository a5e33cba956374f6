/*
 * Gson-mapped reply holding email and SMS status strings, each left empty unless the JSON supplies
 * it.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShareNearByLocationItem : Serializable {
    @SerializedName("email_status")
    var emailStatus: String = ""

    @SerializedName("sms_status")
    var smsStatus: String = ""
}
