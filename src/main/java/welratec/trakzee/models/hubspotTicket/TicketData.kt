/*
 * Gson target holding a total count, a mutable list of Ticket objects and a Paging value, all
 * defaulting to empty or zero.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class TicketData(

    @SerializedName("total") val total: Int = 0,
    @SerializedName("results") var results: ArrayList<Ticket> = arrayListOf(),
    @SerializedName("paging") val paging: Paging = Paging()

) {
}
