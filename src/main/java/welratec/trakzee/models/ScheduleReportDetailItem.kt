/*
 * Carries one scheduled report's settings as read from or written to JSON with Gson, and it can
 * also go through Java serialization. Fields are plain mutable values. When a key is missing, the
 * field keeps its default: empty text, zero, or 00:00.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScheduleReportDetailItem : Serializable {
    @SerializedName("message")
    @Expose
    var message = ""

    @SerializedName("report_name")
    @Expose
    var reportName = ""

    @SerializedName("email")
    @Expose
    var email = ""

    @SerializedName("vehicle")
    @Expose
    var vehicle = ""

    @SerializedName("format")
    @Expose
    var format = ""

    @SerializedName("subject")
    @Expose
    var subject = ""

    @SerializedName("action_type")
    @Expose
    var actionType = ""

    @SerializedName("date")
    @Expose
    var date = ""

    @SerializedName("report_type")
    @Expose
    var reportType = 0

    @SerializedName("repeat_task")
    @Expose
    var repeatTask = ""

    @SerializedName("host_address")
    @Expose
    var hostAddress = ""

    @SerializedName("company")
    @Expose
    var company = ""

    @SerializedName("repeat_time")
    @Expose
    var repeatTime = ""

    @SerializedName("schedule_id")
    @Expose
    var scheduleId = 0

    @SerializedName("user_name")
    @Expose
    var userName = ""

    @SerializedName("password")
    @Expose
    var password = ""

    @SerializedName("port")
    @Expose
    var port = 0

    @SerializedName("screen_id")
    @Expose
    var screenId = 0

    /**
     * The JSON keys status and status_since arrive as numbers in statusId and statusSinceId.
     */
    @SerializedName("status")
    @Expose
    var statusId = 0

    @SerializedName("status_since")
    @Expose
    var statusSinceId = 0

    @SerializedName("week_month_status")
    @Expose
    var weekMonthStatus = 0

    @SerializedName("personal_report_id")
    @Expose
    var personalReportId = 0

    /**
     * This key is camelCase, unlike its snake_case neighbours, so the JSON must spell it
     * relativeType exactly.
     */
    @SerializedName("relativeType")
    @Expose
    var relativeType = 0

    @SerializedName("schedule_type")
    @Expose
    var scheduleType = 0

    /**
     * Defaults to 00:00 rather than empty text, so an item without this key still has a time
     * string.
     */
    @SerializedName("generation_time")
    @Expose
    var generationTime = "00:00"

    @SerializedName("branch")
    @Expose
    var branch = ""
}
