/*
 * Holds one sensor reading parsed by Gson: its name, value and integer status, with defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class BeaconSensorData {

    @SerializedName("sensor")
    val portName: String = ""

    @SerializedName("value")
    val portValue: String = ""

    @SerializedName("status")
    val portStatus: Int = 0

    constructor()
}
