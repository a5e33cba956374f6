/*
 * Holds one calibration point that maps a sensor voltage reading to a load value, keyed by its
 * iframe id.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadSensorVoltageItem(
    @Expose
    @SerializedName("load_sensor_iframe_id")
    var loadSensorIFrameId: Int = 0,
    @Expose
    @SerializedName("voltage")
    var voltage: Double = 0.0,
    @Expose
    @SerializedName("load")
    var load: Double = 0.0
) : Serializable
