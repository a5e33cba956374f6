/*
 * Holds a fuel event's start and end dates and times as strings, read from snake_case JSON keys,
 * each defaulting to empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class FuelEventDateTime(
    @SerializedName("start_date")
    val startDate: String = "",
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("end_time")
    val endTime: String = ""
)
