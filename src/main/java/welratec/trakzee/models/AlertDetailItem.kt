/*
 * Holds one alert record that Gson fills from upper-case JSON keys such as VEHICLENO, LAT, LON and
 * ALERTDATE, plus lower-case sms, email and total_distance values. It implements
 * java.io.Serializable, and getPosition joins the stored coordinates into a map LatLng.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AlertDetailItem : Serializable {
    @SerializedName("VEHICLENO")
    var VEHICLENO: String? = null

    @SerializedName("CONNECTEDENTITY")
    var connectedentity: String? = null

    @SerializedName("COMMENT")
    var COMMENT: String? = null

    @SerializedName(value = "LAT")
    var LAT: Double = 0.0

    @SerializedName(value = "LON")
    var LON: Double = 0.0

    @SerializedName(value = "CATEGORY")
    var CATEGORY: String? = null

    @SerializedName(value = "ALERTDATE")
    var ALERTDATE: String? = null

    @SerializedName(value = "ALERT")
    var ALERT: String? = null

    @SerializedName(value = "LOCATION")
    var location: String? = null

    @SerializedName(value = "MILLISECOND")
    var millisecond: Long = 0

    @Expose
    @SerializedName("sms")
    var sms: Boolean = false

    @Expose
    @SerializedName("email")
    var email: Boolean = false

    /**
     * Without a SerializedName, Gson matches this field and marker by their field names.
     */
    var alertNo: String? = null

    var marker: Any? = null

    @SerializedName(value = "total_distance")
    var distanceBetween: Double = 0.0

    /**
     * Absent coordinates keep their 0.0 defaults, giving LatLng(0.0, 0.0).
     */
    fun getPosition(): LatLng {
        return LatLng(LAT, LON)
    }
}
