/*
 * Holds MQTT connection settings parsed by Gson; every field, including the port, is a nullable
 * string that stays null when its JSON key is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MqttInfo(
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("server_ip")
    var serverIp: String? = null,
    @SerializedName("server_port")
    var serverPort: String? = null,
    @SerializedName("username")
    var username: String? = null
) : Serializable
