/*
 * Gson-mapped result of sharing a job: the link, plus email, SMS and chat statuses, which arrive
 * as strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShareJobItem: Serializable {
    @SerializedName("link")
    var link : String = ""
    @SerializedName("email_status")
    var emailStatus : String = ""
    @SerializedName("sms_status")
    var smsStatus : String = ""
    @SerializedName("chat_status")
    var chatStatus : String = ""
}
