/*
 * Pairs new-ticket properties with an association list, both defaulting to empty instances.
 */
package welratec.trakzee.models.hubspotTicket

import java.io.Serializable
import java.util.ArrayList

data class TicketRequest(
    var properties: TicketPropertiesRequest = TicketPropertiesRequest(),
    var associations: ArrayList<Association> = ArrayList()
) : Serializable
