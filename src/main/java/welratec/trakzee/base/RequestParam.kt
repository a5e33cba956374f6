/*
 * Holds the filter parameters for a request. Gson serializes them under the snake_case keys given
 * by each @SerializedName, so the Kotlin property names can differ from the JSON keys. For
 * example, branchIds is sent as location_ids.
 */
package welratec.trakzee.base

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Id lists default to the string "0", dates and times default to empty, timeFormat defaults to
 * "12", and each instance gets its own empty JsonObject for extraFilter.
 */
data class RequestParam(
        @SerializedName("user_id")
        var userId: Int = 0,
        @SerializedName("project_id")
        var projectId: Int = 0,
        @SerializedName("screen_id")
        var screenId: String = "0",

        @SerializedName("company_ids")
        var companyId: String = "0",

        @SerializedName("location_ids")
        var branchIds: String = "0",

        @SerializedName("vehicle_ids")
        var vehicleIds: String = "0",

        @SerializedName("entity_id")
        var entityId: String = "",

        @SerializedName("start_date_time")
        var startDateTime: String = "",

        @SerializedName("end_date_time")
        var endDateTime: String = "",

        @SerializedName("is_time_frame")
        var isTimeFrame: Boolean = false,

        @SerializedName("time_frame_from_time")
        var timeFrameFromTime: String = "",

        @SerializedName("time_frame_to_time")
        var timeFrameToTime: String = "",

        @SerializedName("time_format")
        var timeFormat: String = "12",

        @SerializedName("date_format")
        var dateFormat: String = "",

        @SerializedName("extra_filter")
        var extraFilter: JsonObject = JsonObject()
)
