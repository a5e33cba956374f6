/*
 * A nearby-vehicle result parsed by Gson from snake_case keys is adapted to MarkerItem for map
 * display. Status, number, id, type and angle are passed straight through from the parsed fields.
 * The POI image id is fixed at "0", and title, snippet and z-index are null.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import welratec.trakzee.interfaces.MarkerItem

class FindNearByVehicle(
    @SerializedName("distance_target")
    val distanceTarget: String = "",

    @SerializedName("vehicle_number")
    val number: String = "",

    @SerializedName("vehicle_type")
    val type: String = "",

    @SerializedName("angle")
    val vehicleAngle: Int = 0,

    @SerializedName("vehicle_status")
    val status: String = "",

    @SerializedName("lon")
    val lon: Double = 0.0,

    @SerializedName("vehicle_id")
    val id: Int = 0,

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("distance")
    val distnace: Int = 0
) : MarkerItem {
    override fun getSnippet(): String? = null
    override val markerType: String get() = "typeVehicle"
    override fun getTitle(): String? = null
    override val vehicleStatus: String get() = status
    override val vehicleNumber: String get() = number
    override val vehicleId: Int get() = id
    override fun getPosition(): LatLng = LatLng(lat, lon)
    override val vehicleType: String get() = type
    /**
     * A vehicle has no POI image, so a constant "0" string fills the interface slot.
     */
    override val poiImageId: String get() = "0"
    override val angle: Int get() = vehicleAngle
    override fun getZIndex(): Float? = null

    /**
     * Gives the same point as getPosition, built with lat first and then lon.
     */
    fun latLng(): LatLng = LatLng(lat, lon)
}
