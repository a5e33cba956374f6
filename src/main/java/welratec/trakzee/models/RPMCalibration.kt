/*
 * Holds one RPM calibration record: an id, a factor and an rpmFrom to rpmTo range, mapped to JSON
 * keys by Gson and Serializable.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RPMCalibration(
    @Expose
    @SerializedName("rpm_calibration_id")
    var rpmCalibrationId: Int = 0,
    @Expose
    @SerializedName("rpm_factor")
    var rpmFactor: Double = 0.0,
    @Expose
    @SerializedName("rpm_from")
    var rpmFrom: Int = 0,
    @Expose
    @SerializedName("rpm_to")
    var rpmTo: Int = 0,
    var isProperCalibrate: Boolean = false
) : Serializable
