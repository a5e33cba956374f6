/*
 * Holds one temperature value with its voltage_from to voltage_to range and a
 * temperature_iframe_id, read from JSON by Gson. @Expose keeps each field when Gson only includes
 * exposed fields, and every field defaults to 0.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TemperatureVoltage(
    @Expose
    @SerializedName("temperature_iframe_id")
    var temperatureIframeId: Int = 0,

    @Expose
    @SerializedName("voltage_from")
    var voltageFrom: Int = 0,

    @Expose
    @SerializedName("voltage_to")
    var voltageTo: Int = 0,

    @Expose
    @SerializedName("temperature")
    var temperature: Int = 0,
):Serializable
