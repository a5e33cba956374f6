/*
 * Gson reads one ticket object into read-only fields, and any absent key keeps its default of an
 * empty string, false or a new TicketProperties.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Ticket(

    @SerializedName("id") val id: String = "",
    @SerializedName("properties") val properties: TicketProperties = TicketProperties(),
    @SerializedName("createdAt") val createdAt: String = "",
    @SerializedName("updatedAt") val updatedAt: String = "",
    @SerializedName("archived") val archived: Boolean = false

) {}
