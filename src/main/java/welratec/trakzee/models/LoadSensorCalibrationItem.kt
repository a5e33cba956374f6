/*
 * Holds one load sensor calibration and its voltage-to-load points. isProperCalibrate has no
 * @Expose, so Gson skips it whenever it is set up to require that annotation.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadSensorCalibrationItem(
    @Expose
    @SerializedName("load_sensor_calibration_id")
    var loadSensorCalibrationId: Int = 0,
    @Expose
    @SerializedName("load_sensor_unit_id")
    var loadSensorUnitId: Int = 0,
    @Expose
    @SerializedName("load_sensor_unit")
    var loadSensorUnit: String = "",
    @Expose
    @SerializedName("load_sensor_iframe_deleted_ids")
    var loadSensorIframeDeletedIds: String = "",
    @Expose
    @SerializedName("load_sensor_voltage")
    var loadSensorVoltage: ArrayList<LoadSensorVoltageItem> = arrayListOf(),
    var isProperCalibrate: Boolean = false
) : Serializable
