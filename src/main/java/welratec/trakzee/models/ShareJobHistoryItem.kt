/*
 * Gson-mapped record of one past job share: when it was sent, the mobile number and email used,
 * and Boolean flags for email, SMS and social media.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShareJobHistoryItem : Serializable{
    @SerializedName("datetime")
    var date : String = ""
    @SerializedName("mobile_number")
    var mobile : String = ""
    @SerializedName("email_status")
    var isEmail : Boolean = false
    @SerializedName("email")
    var email : String = ""
    @SerializedName("sms_status")
    var isSms : Boolean = false
    @SerializedName("social_media_status")
    var socialMediaStatus : Boolean = false
}
