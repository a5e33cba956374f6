/*
 * One humidity calibration row: an integer humidity value paired with the voltage range from
 * voltageFrom to voltageTo, read from JSON by Gson.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The property named temperatureIframeId is filled from the humidity_iframe_id key.
 */
data class HumidityVoltage(
    @SerializedName("humidity_iframe_id")
    @Expose
    var temperatureIframeId: Int=0,

    @SerializedName("voltage_from")
    @Expose
    var voltageFrom: Int=0,

    @SerializedName("voltage_to")
    @Expose
    var voltageTo: Int=0,

    @SerializedName("humidity")
    @Expose
    var humidity: Int=0,

    ) : Serializable
