/*
 * Immutable, serializable Gson model mapping JSON port_id and port_name onto portId and portName.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PortDataBean(
    @SerializedName("port_id")
    val portId: String = "",
    @SerializedName("port_name")
    val portName: String = "",
) : Serializable
