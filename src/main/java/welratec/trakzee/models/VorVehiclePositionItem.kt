/*
 * Gson model for one vehicle position record: the outside-geofence and inside-geofence values and
 * the user's current date, all held as strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VorVehiclePositionItem : Serializable {

    /**
     * These are declared val, so app code can read them but cannot reassign them.
     */
    @Expose
    @SerializedName("VEHICLE_OUTSIDE_GEOFENCE")
    val vehicleOutsideGeoFence = ""

    @Expose
    @SerializedName("VEHICLE_INSIDE_GEOFENCE")
    val vehicleInGeoFence = ""

    @Expose
    @SerializedName("USER_CURRENT_DATE")
    val userCurrentDate = ""
}
