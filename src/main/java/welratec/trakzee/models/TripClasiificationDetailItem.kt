/*
 * Gson model for one trip's classification details: name, status, start and end time and location,
 * trip id and distance, with empty or zero defaults when a JSON field is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class TripClasiificationDetailItem {

    @SerializedName("trip_name")
    val tripName: String = ""

    @SerializedName("trip_status")
    val tripStatus: String = ""

    @SerializedName("trip_start_time")
    val tripStartTime: String = ""

    @SerializedName("trip_start_location")
    val tripStartLocation: String = ""

    @SerializedName("trip_end_time")
    val tripEndTime: String = ""

    @SerializedName("trip_end_location")
    val tripEndLocation: String = ""

    @SerializedName("trip_id")
    var tripId: Int = 0
        private set

    @SerializedName("distance")
    var distance: Double = 0.0
        private set
}
