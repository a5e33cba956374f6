/*
 * Mirrors an email record for Gson: id, properties, string timestamps and an archived flag.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class EmailDetail(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("properties")
    var properties: EmailDetailProperties = EmailDetailProperties(),
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("archived")
    var archived: Boolean = false,
    var createdMillis: Long = 0
)
