/*
 * Gson-mapped pipeline record whose stages list holds its ordered stages; every property has a
 * default, so it can be built without arguments.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class HubspotStagesResult(

    @SerializedName("label") var label: String? = null,
    @SerializedName("displayOrder") var displayOrder: Int? = null,
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("stages") var stages: ArrayList<Stages> = arrayListOf(),
    @SerializedName("objectType") var objectType: String? = null,
    @SerializedName("objectTypeId") var objectTypeId: String? = null,
    @SerializedName("pipelineId") var pipelineId: String? = "-1",
    @SerializedName("createdAt") var createdAt: Long? = null,
    @SerializedName("updatedAt") var updatedAt: Long? = null,
    @SerializedName("default") var default: Boolean? = null

)
