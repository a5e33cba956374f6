/*
 * Holds one email's properties as read by Gson, with each annotation mapping a snake_case JSON key
 * onto a camelCase field. Every field defaults to empty, so a key absent from the payload leaves
 * an empty string or empty list.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, Kotlin adds a no-argument constructor that Gson can call.
 * hsAttachmentUrl has no annotation, so Gson matches it by its own field name.
 */
data class EmailDetailProperties(

    @SerializedName("hs_createdate") var hsCreatedate: String = "",
    @SerializedName("hs_attachment_ids") var hsAttachmentIds: String? = "",
    @SerializedName("hs_email_from_email") var hsEmailSenderEmail: String = "",
    @SerializedName("hs_email_from_firstname") var hsEmailSenderFirstname: String = "",
    @SerializedName("hs_email_from_lastname") var hsEmailSenderLastname: String = "",
    @SerializedName("hs_email_subject") var hsEmailSubject: String = "",
    @SerializedName("hs_email_text") var hsEmailText: String = "",
    @SerializedName("hs_email_to_email") var hsEmailToEmail: String = "",
    @SerializedName("hs_email_to_firstname") var hsEmailToFirstname: String = "",
    @SerializedName("hs_email_to_lastname") var hsEmailToLastname: String = "",
    @SerializedName("hs_lastmodifieddate") var hsLastmodifieddate: String = "",
    @SerializedName("hs_object_id") var hsObjectId: String = "",
    @SerializedName("hs_timestamp") var hsTimestamp: String = "",
    @SerializedName("hubspot_owner_id") var hubspotOwnerId: String = "",

    var hsAttachmentUrl: ArrayList<FileDetails> = ArrayList()
)
