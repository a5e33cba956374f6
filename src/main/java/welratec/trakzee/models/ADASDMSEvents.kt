/*
 * Holds one ADAS or DMS event entry read by Gson, with an empty name and type and a zero id when
 * the JSON omits them.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ADASDMSEvents(
    @Expose
    @SerializedName("event_name") var eventName: String = "",
    @Expose
    @SerializedName("event_type") var eventType: String = "",
    @Expose
    @SerializedName("event_id") var eventId: Int = 0
) : Serializable
