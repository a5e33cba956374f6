/*
 * Holds a live school-trip response from Gson: per-status trip counts kept as strings, plus nested
 * job data. getAllTripList flattens the job data through each branch into one trip list.
 * getTripCountByStatus maps an EnumTripStatus id to the matching count field.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import welratec.trakzee.enums.EnumTripStatus

data class SchoolLiveTripItem(
    @SerializedName("total_trip")
    val totalTrip: String,
    @SerializedName("total_upcoming_trip")
    val upComingTrip: String,
    @SerializedName("total_fail_trip")
    val failTrip: String,
    @SerializedName("total_Completed_trip")
    val completedTrip: String,
    @SerializedName("total_Running_trip")
    val runningTrip: String,
    @SerializedName("job_data")
    val tripData: ArrayList<SchoolLiveTripData>,
) {
    /**
     * The result keeps the order of job data, then branches, then each branch's trips. Empty job
     * data gives an empty list.
     */
    fun getAllTripList(): ArrayList<SchoolLiveTrip> {
        return tripData.flatMap { it.branch }
            .flatMap { it.tripList }
            .let { ArrayList(it) }
    }
    // Returns "-1" for an unknown status
    fun getTripCountByStatus(status: Int): String {
        return when (status) {
            EnumTripStatus.UPCOMING_TRIPS.getTripStatusId() -> upComingTrip
            EnumTripStatus.TOTAL_TRIPS.getTripStatusId() -> totalTrip
            EnumTripStatus.RUNNING_TRIPS.getTripStatusId() -> runningTrip
            EnumTripStatus.COMPLETED_TRIPS.getTripStatusId() -> completedTrip
            EnumTripStatus.FAILED_TRIPS.getTripStatusId() -> failTrip
            else -> "-1"
        }
    }
}
