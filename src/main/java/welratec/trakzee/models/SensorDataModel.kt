/*
 * Holds a device's latest telemetry as Gson parses it: position quality, cell network, doors,
 * power, environment and modes. Each reading is a nullable String. Every property is a val that
 * starts as null, so values arrive only through Gson's reflection. A key missing from the JSON
 * leaves that reading null, so callers must handle null and parse numbers themselves.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SensorDataModel : Serializable {
    @SerializedName("altitude") val altitude: String? = null
    @SerializedName("angle") val angle: String? = null
    @SerializedName("area_code") val areaCode: String? = null
    @SerializedName("battery_status") val batteryStatus: String? = null
    @SerializedName("cell_id") val cellId: String? = null
    @SerializedName("cell_provider") val cellProvider: String? = null
    @SerializedName("cell_provider_port") val cellProviderPort: String? = null
    @SerializedName("door1") val door1: String? = null
    @SerializedName("door2") val door2: String? = null
    @SerializedName("door3") val door3: String? = null
    @SerializedName("door4") val door4: String? = null
    @SerializedName("external_power") val externalPower: String? = null
    @SerializedName("gsm") val gsm: String? = null
    @SerializedName("hdop") val hdop: String? = null
    @SerializedName("humidity") val humidity: String? = null
    /**
     * The Kotlin name differs from the JSON key battery_voltage that it reads.
     */
    @SerializedName("battery_voltage") val internalBatteryVoltage: String? = null
    @SerializedName("movement") val movement: String? = null
    @SerializedName("network_mode") val networkMode: String? = null
    @SerializedName("pdop") val pdop: String? = null
    @SerializedName("satellite") val satellite: String? = null
    @SerializedName("seat_belt") val seatBelt: String? = null
    @SerializedName("sleep_mode") val sleepMode: String? = null

}
