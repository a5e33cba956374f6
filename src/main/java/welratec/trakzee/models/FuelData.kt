/*
 * Holds one fuel telemetry record, filled by Gson from JSON whose keys are mapped by each
 * SerializedName annotation. Readings come as plain strings or numbers with no parsing or unit
 * conversion. Only isHistoryData is a var, so it can be changed after parsing.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin emits no no-arg constructor. Gson then builds
 * instances without calling this constructor, which means the defaults apply only when objects are
 * created in Kotlin code.
 */
data class FuelData(
    @SerializedName("algorithm") val algorithm: String,
    @SerializedName("datetime") val datetime: String,
    @SerializedName("event") val event: String? = null,
    @SerializedName("event_value") val eventValue: String? = null,
    @SerializedName("ignition") val ignition: String,
    @SerializedName("pwr") val pwr: String ="",
    @SerializedName("object_battery") val objectBattery: Double = 0.0,
    @SerializedName("device_battery") val deviceBattery: Double = 0.0,
    @SerializedName("index") val index: Int,
    @SerializedName("maxspeed") val maxspeed: Int,
    @SerializedName("militime") val militime: Long,
    @SerializedName("rawdata") val rawdata: String,
    @SerializedName("speed") val speed: Double,
    @SerializedName("unit") val unit: String,
    @SerializedName("userdatetime") val userdatetime: String,
    @SerializedName("voltage") val voltage: Double = 0.0,
    @SerializedName("amb_temp") val ambientTemperature: String = "",
    @SerializedName("impurity") val fuelImpurity: String = "",
    @SerializedName("angle") val angle: String = "",
    @SerializedName("distance") val distance: Double =0.0,
    @SerializedName("location") val location: String = "",
    @SerializedName("history") var isHistoryData: Boolean = false,
    @SerializedName("gps_port_value") val gpsPort: String = ""
)
