/*
 * Holds one association type, with defaults for both category and numeric id.
 */
package welratec.trakzee.models.hubspotTicket

import java.io.Serializable

data class AssociationType(
    var associationCategory: String = "HUBSPOT_DEFINED",
    var associationTypeId: Int = 26
) : Serializable
