/*
 * Carries one live update parsed by Gson: heading angle, id, coordinates, location text, speed,
 * status, status-since text and a timestamp, with the coordinates kept in the nested LatLng.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The constructor requires every property; status_since stays a raw string, while time_inMillis is
 * read as a Long.
 */
class MqttLiveData(
    @SerializedName("angle")
    var angle: Float,
    @SerializedName("id")
    var id: Int,
    @SerializedName("latlng")
    var latlng: LatLng,
    @SerializedName("loc")
    var loc: String,
    @SerializedName("speed")
    var speed: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("status_since")
    var statusSince: String,
    @SerializedName("time_inMillis")
    var timeInMillis: Long
) : Serializable {
    /**
     * Nested type for the latlng object; it implements Serializable itself.
     */
    data class LatLng(
        @SerializedName("lat")
        var lat: Double,
        @SerializedName("lng")
        var lng: Double
    ) : Serializable
}
