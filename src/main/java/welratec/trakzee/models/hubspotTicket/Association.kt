/*
 * Pairs one association target with the list of types describing that link.
 */
package welratec.trakzee.models.hubspotTicket

import java.io.Serializable

data class Association(
    var to: To = To(),
    var types: List<AssociationType> = ArrayList()
): Serializable
