/*
 * Holds one live trip as Gson parses it from the JSON keys named in @SerializedName, and presents
 * it as a MarkerItem so its vehicle can be drawn on a map. The vehicle fields are stored under
 * internal names (objectId, objectStatus, objectType, objectAngle) and exposed through the
 * interface properties. The position is built from lat and lng on each call.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import welratec.trakzee.interfaces.MarkerItem

data class SchoolLiveTrip(
    @SerializedName("job_id")
    val jobId: Int,
    @SerializedName("job_name")
    val tripName: String,
    @SerializedName("trip_type")
    val tripType: String,
    @SerializedName("total_student")
    val totalStudent: Int,
    @SerializedName("total_upcoming_point")
    val totalUpcomingPoint: Int,
    @SerializedName("total_visited_point")
    val totalVisitedPoint: Int,
    @SerializedName("total_missed_point")
    val totalMissedPoint: Int,
    @SerializedName("status_id")
    val statusId: Int,
    @SerializedName("status_update")
    val statusUpdate: String,
    @SerializedName("vehicle_id")
    val objectId: Int,
    @SerializedName("vehicle_name")
    val vehicleName: String,
    @SerializedName("vehicle_status")
    val objectStatus: String,
    @SerializedName("vehicle_type")
    val objectType: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("angle")
    val objectAngle: Int
) : MarkerItem {


    /**
     * Exact, case-sensitive match, so any other trip_type value, including "pickup", reads as not
     * a pick-up.
     */
    val isPickUp get() = tripType == "Pickup"


    override val angle: Int
        get() = objectAngle

    override val vehicleId: Int
        get() = objectId

    override val vehicleType: String
        get() = objectType

    override val vehicleNumber: String
        get() = vehicleName

    override fun getPosition(): LatLng {
        return LatLng(lat, lng)
    }

    /**
     * Title and snippet are both null, so this marker supplies no text.
     */
    override fun getTitle(): String? {
        return null
    }

    override val vehicleStatus: String
        get() = objectStatus

    /**
     * Fixed tag that marks every trip as a vehicle marker, and poiImageId below is likewise fixed
     * at "0".
     */
    override val markerType: String
        get() = "typeVehicle"

    override fun getSnippet(): String? {
        return null
    }

    override val poiImageId: String
        get() = "0"

    override fun getZIndex(): Float? {
        return 1f
    }

}
