package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of the immobilize, buzzer or boot command history: the command given, its delivery
 * status, who gave it and from where (remark), and why it failed.
 */
class HistoryBean {
    /**
     * All fields are text with empty defaults, so a key the server leaves out reads as empty text.
     */
    @SerializedName("command")
    var command: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("time")
    var time: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("remark")
    var remark: String = ""

    @SerializedName("fail_reason")
    var failReason: String = ""
}
