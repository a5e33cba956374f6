/*
 * Holds the location, odometer and work-hour readings for a fuel or toll entry, and keeps its
 * empty or zero defaults when the JSON omits a key.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class FuelAndTollExtraItem(
    @SerializedName("location_address")
    val locationAddress: String = "",
    @SerializedName("odometer")
    val odometer: String = "",
    @SerializedName("work_hour")
    val workHour: String = "",
    @SerializedName("work_hour_offset")
    val workHourOffset: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0
)
