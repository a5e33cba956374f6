/*
 * Live vehicle record mapped by Gson from lat, lng and vehicle_status, with a helper for map
 * positions.
 */
package welratec.trakzee.masteradapter

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class LiveVehicleResponse (
    @SerializedName("lat") var lat : Double = 0.0,
    @SerializedName("lng") var lng : Double = 0.0,
    @SerializedName("vehicle_status") var vehicleStatus : String = "",
) {
    /**
     * Builds a new LatLng on each call from the current coordinates.
     */
    fun getPosition (): LatLng {
        return LatLng(lat, lng)
    }
}
