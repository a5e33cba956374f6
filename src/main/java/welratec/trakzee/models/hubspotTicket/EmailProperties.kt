/*
 * Holds an email record's fields, which Gson maps to the hs_-prefixed JSON keys named in each
 * SerializedName.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

/**
 * Only timestamp has a default, so every other field must be passed when building one.
 */
data class EmailProperties(
    @SerializedName("hs_timestamp")
    val timestamp: String = "",
    @SerializedName("hs_email_direction")
    val emailDirection: String,
    @SerializedName("hs_email_status")
    val emailStatus: String,
    @SerializedName("hs_email_subject")
    val emailSubject: String,
    @SerializedName("hs_email_text")
    val emailText: String,
    @SerializedName("hs_attachment_ids")
    val hsAttachmentIds: String,
    @SerializedName("hs_email_headers")
    val hsEmailHeaders: String
)
