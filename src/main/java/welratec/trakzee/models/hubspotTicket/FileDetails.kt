/*
 * Holds file metadata; with no SerializedName, Gson matches JSON keys to these property names
 * exactly.
 */
package welratec.trakzee.models.hubspotTicket

data class FileDetails(
    var extension: String = "",
    val size: Int = 0,
    var name: String = "",
    val width: Int = 0,
    var type: String = "",
    val expiresAt: String = "",
    var url: String = "",
    val height: Int = 0
)
