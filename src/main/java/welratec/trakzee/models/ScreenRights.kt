/*
 * Serializable screen right, mapped by Gson, that holds only the send-command permission.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScreenRights(
    @SerializedName("send_command")
    var sendCommand: Boolean = false
): Serializable
