/*
 * Gson model for one stop in a playback: arrival and departure, duration, distances, alert count
 * and coordinates, mostly as nullable fields. The position getter turns the coordinates into a map
 * LatLng.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class PlayStopItem {
    @SerializedName("ARRIVAL")
    var arrival: String? = null

    @SerializedName("AVGSPEED")
    var avgSpeed: String? = null

    @SerializedName("DEPARTURE")
    var departure: String? = null

    @SerializedName("DISTANCE")
    var distance: String? = null

    /**
     * The lowercase "distance" key is separate from "DISTANCE" above; it is numeric and stays 0.0
     * when absent.
     */
    @SerializedName("distance")
    var distanceBetween = 0.0

    @SerializedName("DURATION")
    var duration: String? = null

    @SerializedName("LAT")
    var lat: Double? = null

    @SerializedName("LOCATION")
    var location: String? = null
        get() = field?.trim { it <= ' ' }

    @SerializedName("LON")
    var lon: Double? = null

    var marker: Any? = null

    @SerializedName("millis")
    var milliSecond: Long = 0

    @SerializedName("NOOFALERT")
    var noOfAlert: String? = null

    @SerializedName("PARKING")
    var parking: String? = null

    @SerializedName("SPEEDUNIT")
    var spdUnit: String? = null

    @SerializedName("STOPNO")
    var stopNo: String? = null

    @SerializedName("TOTALDISTANCE")
    var totalDistance: String? = null

    @SerializedName("TOTALDURATION")
    var totalDuration: String? = null

    /**
     * Uses !!, so reading position throws NullPointerException when LAT or LON was absent from the
     * JSON.
     */
    val position: LatLng
        get() = LatLng(lat!!, lon!!)
}
