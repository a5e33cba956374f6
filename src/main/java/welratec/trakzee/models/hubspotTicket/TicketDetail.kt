/*
 * Carries the same fields as Ticket plus associations, but all are mutable so a parsed detail can
 * be changed in place, and any key missing from the JSON keeps its default.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class TicketDetail(

    @SerializedName("id") var id: String = "",
    @SerializedName("properties") var properties: TicketProperties = TicketProperties(),
    @SerializedName("createdAt") var createdAt: String = "",
    @SerializedName("updatedAt") var updatedAt: String = "",
    @SerializedName("archived") var archived: Boolean = false,
    @SerializedName("associations") var associations: Associations = Associations()

) {

}
