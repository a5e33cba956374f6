/*
 * Gson-mapped ticket metadata; both fields, isClosed included, are nullable strings.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Metadata(

    @SerializedName("ticketState") var ticketState: String? = null,
    @SerializedName("isClosed") var isClosed: String? = null
)
