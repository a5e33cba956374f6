/*
 * Holds one analog port's settings. Gson maps port_status and milivolt_greater_than, while
 * isProperCalibrate has no JSON annotations.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnalogPortConfig(
    @SerializedName("port_status")
    @Expose
    var portStatus: Boolean = false,

    @SerializedName("milivolt_greater_than")
    @Expose
    var milivoltGreaterThan: Double = 0.0,

    var isProperCalibrate: Boolean = false
) : Serializable
