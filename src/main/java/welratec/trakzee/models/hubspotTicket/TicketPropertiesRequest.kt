/*
 * Carries the properties for a new ticket; pipeline, stage and priority have fixed defaults, so
 * callers may set only subject and content.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TicketPropertiesRequest(
    @SerializedName("hs_pipeline")
    var hsPipeline: String = "0",
    @SerializedName("hs_pipeline_stage")
    var hsPipelineStage: String = "42194583",
    @SerializedName("hs_ticket_priority")
    var hsTicketPriority: String = "LOW",
    var subject: String = "",
    var content: String = ""
) : Serializable
