/*
 * Gson fills these mutable, nullable fields from the JSON keys named in @SerializedName, so any
 * key absent from the input stays null, while metadata starts as a new Metadata.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Stages (

    @SerializedName("label") var label: String? = null,
    @SerializedName("displayOrder") var displayOrder: Int? = null,
    @SerializedName("metadata") var metadata: Metadata? = Metadata(),
    @SerializedName("stageId") var stageId: String? = null,
    @SerializedName("createdAt") var createdAt: Long? = null,
    @SerializedName("updatedAt") var updatedAt: Long? = null,
    @SerializedName("active") var active: Boolean? = null

) {}
