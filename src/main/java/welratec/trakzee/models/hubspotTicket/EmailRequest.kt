/*
 * Wraps EmailProperties under a single "properties" JSON key for Gson.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("properties") val properties: EmailProperties
)
