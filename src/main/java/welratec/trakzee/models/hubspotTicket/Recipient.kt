/*
 * Holds one recipient: email address, first name and last name, all required.
 */
package welratec.trakzee.models.hubspotTicket

data class Recipient(
    val email: String,
    val firstName: String,
    val lastName: String
)
