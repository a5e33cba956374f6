/*
 * Holds one tooltip payload that Gson fills from JSON, with each SerializedName mapping a
 * snake_case key to its property.
 */
package welratec.trakzee.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults. Most lists start empty, but socData starts null. The last two
 * flags are strings defaulting to "false", and Gson matches them by their property names.
 */
data class TooltipBean(
    @SerializedName("sensor_data")
    var sensorData: ArrayList<SensorData>? = ArrayList(),
    @SerializedName("vehicle_info")
    var vehicleInfo: VehicleInfo? = null,
    @SerializedName("widget_data")
    var widgetTooltipData: ArrayList<WidgetTooltipData>? = ArrayList(),
    @SerializedName("options")
    var options: ArrayList<Options> = arrayListOf(),
    @SerializedName("obd_parameters")
    var obdParameterData: ArrayList<ObdParameterData>? = ArrayList(),
    @SerializedName("soc_data")
    var socData: ArrayList<ObdParameterData>? = null,
    @SerializedName("obd_data")
    var obdData: ObdParameterData? = null,
    @SerializedName("tpms_data")
    var tpmsData: ObdParameterData? = null,
    @SerializedName("vehicle_data")
    var vehicleData: JsonObject? = null,
    @SerializedName("screen_rights")
    var screenRights: ScreenRights? = null,
    var isOtpVerify: String = "false",
    var isBluetoothAvailable: String = "false",
) : Serializable
