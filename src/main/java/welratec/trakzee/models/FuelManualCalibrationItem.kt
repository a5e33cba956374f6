/*
 * Holds one fuel calibration point pairing a liter amount with a voltage, read from and written to
 * JSON through Gson's serialized names.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FuelManualCalibrationItem(
    @Expose
    @SerializedName("fuel_manual_calibration_iframe_id")
    var fuelManualCalibrationIframeId: Int = 0,

    @Expose
    @SerializedName("fuel_liter")
    var fuelLiter: Double = 0.0,
    @Expose
    @SerializedName("voltage")
    var voltage: Double = 0.0
): Serializable
