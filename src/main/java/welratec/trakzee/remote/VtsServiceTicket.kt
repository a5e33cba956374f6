/*
 * Declares Retrofit endpoints for a CRM and file-storage web API. They read, search and create
 * tickets, read and send the emails linked to tickets, link two objects, and upload files and
 * fetch their signed links. Every method is a suspend function, so callers run it in a coroutine
 * and get either the converted body or an exception for a non-2xx status. Typed models are
 * returned where they exist, and raw Gson JsonObject elsewhere.
 */
package welratec.trakzee.remote

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import welratec.trakzee.models.hubspotTicket.EmailDetail
import welratec.trakzee.models.hubspotTicket.EmailRequest
import welratec.trakzee.models.hubspotTicket.FileDetails
import welratec.trakzee.models.hubspotTicket.FileOptions
import welratec.trakzee.models.hubspotTicket.HubspotStage
import welratec.trakzee.models.hubspotTicket.TicketData
import welratec.trakzee.models.hubspotTicket.TicketDetail
import welratec.trakzee.models.hubspotTicket.TicketSearchRequest

interface VtsServiceTicket {
    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     * Paths that start with a slash resolve from the host root instead.
     */
    @GET("crm/v3/objects/tickets/{ticketId}")
    suspend fun getEmailList(
        @Path("ticketId") ticketId: String,
        @Query("associations") associations: String = "emails"
    ): TicketDetail

    @GET("crm-pipelines/v1/pipelines/tickets")
    suspend fun getPiPline(): HubspotStage

    /**
     * The parameter named ticketId fills the {id} slot of the emails path. properties defaults to
     * a single comma-separated query value.
     */
    @GET("crm/v3/objects/emails/{id}")
    suspend fun getEmailDetails(
        @Path("id") ticketId: String,
        @Query("properties") properties: String = "hs_email_text,hs_email_from_email,hs_email_from_firstname,hs_email_from_lastname,hs_email_subject,hs_email_text,hs_email_to_email,hs_email_to_firstname,hs_email_to_lastname,hs_timestamp,hubspot_owner_id,hs_attachment_ids"
    ): EmailDetail

    /**
     * Sends no properties query and leaves the reply as raw JSON for the caller to pick apart.
     */
    @GET("crm/v3/objects/emails/{emailId}")
    suspend fun getEmail(@Path("emailId") emailId: String): JsonObject

    /**
     * ticketId is sent as a query parameter, not as a path segment.
     */
    @GET("/crm/v3/objects/tickets/")
    suspend fun getTicketDetails(
        @Query("ticketId") ticketId: String
    ): JsonObject

    /**
     * Uses the same body and result types as searchTickets; only the leading slash differs, which
     * matters when the base URL has a path.
     */
    @POST("crm/v3/objects/tickets/search")
    suspend fun searchTicketsList(@Body searchRequest: TicketSearchRequest): TicketData

    @POST("/crm/v3/objects/tickets/search")
    suspend fun searchTickets(@Body searchRequest: TicketSearchRequest): TicketData

    @POST("/crm/v3/objects/emails")
    suspend fun sendEmail(@Body emailRequest: EmailRequest): JsonObject

    @POST("/crm/v3/objects/tickets")
    suspend fun createTicket(@Body jsonObject: JsonObject): JsonObject

    /**
     * Both type slots have defaults but come before required ids, so callers must pass the ids as
     * named arguments to keep those defaults.
     */
    @PUT("/crm/v4/objects/{fromObjectType}/{fromObjectId}/associations/default/{toObjectType}/{toObjectId}")
    suspend fun createAssociation(
        @Path("fromObjectType") fromObjectType: String = "0-5",
        @Path("fromObjectId") fromObjectId: String,
        @Path("toObjectType") toObjectType: String = "0-49",
        @Path("toObjectId") toObjectId: String
    ): JsonObject

    /**
     * Multipart upload; the folderId and filename defaults are sent whenever the caller omits
     * them. Both go as plain text, not through the JSON converter, which would quote them.
     */
    @Multipart
    @POST("/files/v3/files")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("options") options: FileOptions,
        @Part("folderId") folderId: RequestBody = "146395360839".toRequestBody(),
        @Part("filename") filename: RequestBody = "test".toRequestBody()
    ): JsonObject


    // Endpoint to create a folder
    @POST("/files/v3/folders")
    suspend fun createFolder(@Body name: JsonObject): JsonObject

    /**
     * The file id goes in the path, and the reply is parsed into FileDetails.
     */
    @GET("/files/v3/files/{fileId}/signed-url")
    suspend fun getSignedURL(@Path("fileId") fileId: String): FileDetails


}
