/*
 * Holds a Gson-mapped fuel level defaulting to -1, plus two calibration flags that carry no
 * @SerializedName or @Expose annotation.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AmbientTemperatureCalibrationItem(
    @SerializedName("fuel_level")
    @Expose
    var fuelLevel: Int = -1,
    var isProperCalibrate: Boolean = false,
    var isProperCalibrateSensorTiltAngle: Boolean = false
) : Serializable
