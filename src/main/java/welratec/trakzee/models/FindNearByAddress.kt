/*
 * A Gson-parsed nearby point of interest (name, lat/lon, address book id, image id) is adapted to
 * MarkerItem so it can be drawn on the same map as vehicles. The vehicle-oriented members are
 * filled from the POI's own fields or fixed values.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import welratec.trakzee.interfaces.MarkerItem

data class FindNearByAddress(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("lon")
    val lon: Double = 0.0,

    @SerializedName("address_book_id")
    val poiId: Int = 0,

    @SerializedName("image_id")
    val imageId: Int = 0,

    @SerializedName("lat")
    val lat: Double = 0.0
) : MarkerItem {
    override fun getZIndex(): Float? = null
    override fun getSnippet(): String? = null
    /**
     * The "typePOI" tag sets this item apart from FindNearByVehicle's "typeVehicle".
     */
    override val markerType: String get() = "typePOI"
    override fun getTitle(): String? = null
    override val vehicleId: Int get() = poiId
    override val vehicleStatus: String? get() = null
    override val vehicleNumber: String get() = name
    override fun getPosition(): LatLng = LatLng(lat, lon)
    /**
     * The address book id is used as text here, so poiId 12 gives vehicleType "12".
     */
    override val vehicleType: String get() = poiId.toString()
    override val poiImageId: String get() = imageId.toString()
    override val angle: Int get() = 0
}
