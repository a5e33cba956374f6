/*
 * Gson model for one recorded track point: a latitude and longitude as numbers, with the other
 * readings and the location kept as strings.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class PlayPathItem {
    @SerializedName("lat")
    var lat = 0.0

    /**
     * The JSON key is "lon", but the field is named lng.
     */
    @SerializedName("lon")
    var lng = 0.0

    @SerializedName("spd")
    var spd: String = ""

    @SerializedName("spdUnit")
    var spdUnit: String = ""

    @SerializedName("tm")
    var tm: String = ""


    @SerializedName("km")
    var km: String = ""

    @SerializedName("agl")
    var agl: String = ""

    @SerializedName("loc")
    var loc: String = ""

    @SerializedName("sts")
    var sts: String = ""

    @SerializedName("millis")
    var millis: String = ""

    /**
     * Builds a new LatLng on each read from the current lat and lng.
     */
    val position: LatLng
        get() = LatLng(lat, lng)

}
