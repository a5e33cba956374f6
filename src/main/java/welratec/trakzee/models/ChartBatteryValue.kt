/*
 * One Serializable battery chart point: readings as strings defaulting to "0", a charging flag,
 * and a timestamp both as text and as a millisecond Long.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isTemp carries no SerializedName, so Gson reads and writes it under its own field name.
 */
data class ChartBatteryValue(
    @SerializedName("running") val running: String = "0",
    @SerializedName("idle") val idle: String = "0",
    @SerializedName("battery_percent") val batteryPercent: String = "0",
    @SerializedName("is_charging") var isCharging: Boolean = false,
    @SerializedName("date_time") val dateTime: String = "",
    @SerializedName("milis") val millis: Long = 0L,

    var isTemp: Boolean = false
) : Serializable
