/*
 * Holds one temperature calibration record that Gson reads and writes under snake_case JSON keys,
 * with its TemperatureVoltage points, a multiplication factor and input and output scale strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and JSON keys that are absent
 * keep these values.
 */
data class TemperatureCalibration(
    @SerializedName("temperature_calibration_id")
    @Expose
    var temperatureCalibrationId: Int = 0,

    @SerializedName("temperature_iframe_deleted_ids")
    @Expose
    var temperatureIframeDeletedIds: String = "",

    @SerializedName("multiplication_factor")
    @Expose
    var multiplicationFactor: Double = 0.0,

    @SerializedName("is_temperature_unit")
    @Expose
    var isTemperatureUnit: Boolean = false,

    @SerializedName("temperature")
    @Expose
    var temperature: ArrayList<TemperatureVoltage> = arrayListOf(),

    // Local state only, not serialized
    var isProperCalibrate: Boolean = false,


    @SerializedName("input_scale")
    @Expose
    var inputScale: String = "",
    @SerializedName("output_scale")
    @Expose
    var outputScale: String = ""
) : Serializable {

}
