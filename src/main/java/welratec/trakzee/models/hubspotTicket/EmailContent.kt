/*
 * Holds an email's sender and recipients; its cc and bcc lists are untyped.
 */
package welratec.trakzee.models.hubspotTicket

data class EmailContent(
    val from: Sender,
    val to: List<Recipient>,
    val cc: List<Any>,
    val bcc: List<Any>
)
