/*
 * Holds one trip's type, name, status and estimated and actual times, read from JSON by Gson
 * through the serialized names. Every field defaults to an empty string. The two methods map the
 * raw strings to a pickup flag and a color resource.
 */
package welratec.trakzee.school.adapter

import com.google.gson.annotations.SerializedName
import welratec.trakzee.R

data class TripInfoItem(

    @SerializedName("trip_type")
    var tripType: String = "",
    @SerializedName("trip_name")
    var tripName: String = "",
    @SerializedName("trip_status")
    var tripStatus: String = "",
    @SerializedName("estimated_startTime")
    var estStartTime: String = "",
    @SerializedName("estimated_endTime")
    var estEndTime: String = "",
    @SerializedName("est_duration")
    var estDuration: String = "",
    @SerializedName("actual_startTime")
    var actStartTime: String = "",
    @SerializedName("actual_endTime")
    var actEndTime: String = "",
    @SerializedName("act_duration")
    var actDuration: String = ""
) {
    /**
     * Exact, case-sensitive match, so "pickup" or an empty type counts as a drop.
     */
    fun isPickUp(): Boolean = tripType == "PICKUP"

    /**
     * Statuses are matched exactly as written here, including "UPCOMMING"; any other value, empty
     * included, falls to colorTripFail.
     */
    fun getTripStatusColor() = when (tripStatus) {
        "RUNNING" -> R.color.colorTripRunning
        "UPCOMMING" -> R.color.colorTripUpcoming
        "COMPLETED" -> R.color.colorTripCompleted
        "FORCECLOSED" -> R.color.colorTripForceClosed
        else -> R.color.colorTripFail
    }
}
