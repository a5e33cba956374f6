/*
 * Holds one tracked vehicle's latest report, decoded by Gson from the JSON keys named in each
 * @SerializedName, and derives a map position from its coordinates. As a Serializable, an instance
 * can go wherever java.io.Serializable is required.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since angle, lat, lng, speed and vehicleId lack defaults, there is no no-argument constructor,
 * so Gson skips the constructor and a missing key leaves its field at the JVM default, such as
 * null for a String, not the default shown.
 */
data class VehicleInfo(
    @SerializedName("angle")
    var angle: Float,
    @SerializedName("imei_no")
    var imeiNo: Long = 0,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double,
    @SerializedName("speed")
    var speed: Int,
    @SerializedName("speed_unit")
    var speedUnit: String? = "",
    @SerializedName("vehicle_id")
    var vehicleId: Int,
    @SerializedName("vehicle_name")
    var vehicleName: String? = "",
    @SerializedName("vehicle_status")
    var vehicleStatus: String = "",
    @SerializedName("vehicle_type")
    var vehicleType: String = "",
    @SerializedName("data_receive_time")
    var dataReceivedTime: String = "",
    @SerializedName("msg_status")
    var msgStatus: String = "",
    @SerializedName("data_receive_millis")
    var dataReceivedMillis: Long = 0,
    @SerializedName("data_receive_millis_utc")
    var dataReceivedMillisUtc: Long = 0,
    @SerializedName("mode_id")
    var modeId: Int = 0,
    @SerializedName("mode_name")
    var modeName: String = "",
    @SerializedName("trip_distance")
    var tripDistance: Float = 0.0f,
    @SerializedName("trip_duration")
    var tripDuration: String = "",
    @SerializedName("distance_unit")
    var distanceUnit: String = "",
    @SerializedName("vehicle_image")
    var vehicleImage: String = "",
    @SerializedName("company_id")
    var companyId: Int = 0,
    @SerializedName("device_type_id")
    var deviceTypeId: Int = 0,
    var location: String = "",
    @SerializedName("Is_allow_immobilize")
    var isAllowImmobilize: Boolean = false,
    @SerializedName("device_code")
    var deviceCode: String = "",
) : Serializable {
    // Built from lat and lng on every read, so it follows later changes; with no backing field,
    // Gson leaves it out.
    val position: LatLng
        get() = LatLng(lat, lng)
}
