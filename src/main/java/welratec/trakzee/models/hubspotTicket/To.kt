package welratec.trakzee.models.hubspotTicket

import java.io.Serializable

/**
 * The HubSpot object an association points to, by its id; 0 until one is given.
 */
data class To(
    var id: Long = 0
) : Serializable
