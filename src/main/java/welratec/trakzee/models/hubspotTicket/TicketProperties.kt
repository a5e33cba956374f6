/*
 * Holds a ticket's properties read from JSON, with Gson matching each snake_case key to its
 * camelCase field through SerializedName.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing keys keep
 * empty values; the last three fields are var.
 */
data class TicketProperties(
    @SerializedName("createdate")
    val createDate: String = "",
    @SerializedName("hs_lastcontacted")
    val lastContacted: String = "",
    @SerializedName("hs_lastmodifieddate")
    val lastModifiedDate: String = "",
    @SerializedName("hs_object_id")
    val objectId: String = "",
    @SerializedName("hs_pipeline")
    val pipeline: String = "",
    @SerializedName("hs_pipeline_stage")
    val pipelineStage: String = "",
    @SerializedName("hs_ticket_priority")
    val ticketPriority: String = "",
    @SerializedName("last_reply_date")
    val lastReplyDate: String = "",
    @SerializedName("subject")
    val subject: String? = "",
    @SerializedName("content")
    val content: String = "",
    var createDateMillis: Long = 0L,
    var lastModifiedMillis: Long = 0L,
    var status: String = ""
)
