/*
 * Manages HubSpot CRM tickets for one company. Each request is built here, sent through
 * remoteTicket, and its outcome is published to a matching LiveData field as Success or Error.
 * Creating a ticket or adding a reply follows one chain: an optional file is uploaded into a newly
 * created folder, its id is attached to a logged incoming email, and that email's id is then
 * associated with the ticket. The ticket list is paged through the shared pageNo cursor. The total
 * from the first page feeds the open and closed counts. After publishing, each launch-based method
 * sets its LiveData back to null, so observers must ignore null values.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.extension.extractNamesFromEmail
import welratec.trakzee.extension.oneYearAgoMillis
import welratec.trakzee.models.hubspotTicket.Association
import welratec.trakzee.models.hubspotTicket.AssociationType
import welratec.trakzee.models.hubspotTicket.EmailContent
import welratec.trakzee.models.hubspotTicket.EmailDetail
import welratec.trakzee.models.hubspotTicket.EmailProperties
import welratec.trakzee.models.hubspotTicket.EmailRequest
import welratec.trakzee.models.hubspotTicket.FileDetails
import welratec.trakzee.models.hubspotTicket.FileOptions
import welratec.trakzee.models.hubspotTicket.Filter
import welratec.trakzee.models.hubspotTicket.FilterGroup
import welratec.trakzee.models.hubspotTicket.Recipient
import welratec.trakzee.models.hubspotTicket.Sender
import welratec.trakzee.models.hubspotTicket.Sort
import welratec.trakzee.models.hubspotTicket.TicketData
import welratec.trakzee.models.hubspotTicket.TicketDetail
import welratec.trakzee.models.hubspotTicket.TicketRequest
import welratec.trakzee.models.hubspotTicket.TicketSearchRequest
import welratec.trakzee.models.hubspotTicket.To

class HubspotTicketViewModel : BaseViewModel() {

	/**
	 * Total number of matching tickets reported by the last company list search;
	 * getOpenTicketCount reads it to work out how many tickets are closed.
	 */
	var mTotal = 0

	var mWarningMessage: String? = null

	/**
	 * Paging cursor sent as `after`: 0 asks for the first page, and each successful list search
	 * replaces it with the next cursor from the response.
	 */
	var pageNo = 0

	var mAddTicket = MutableLiveData<Result<JsonObject>>()
	var mPipline = MutableLiveData<Result<JsonObject>>()
	var mTicketList = MutableLiveData<Result<TicketData>>()
	var mUploadFile = MutableLiveData<Result<JsonObject>>()
	var mTicketDetails = MutableLiveData<Result<JsonObject>>()
	var mEmailListId = MutableLiveData<Result<TicketDetail>>()
	var mEmailDetail = MutableLiveData<Result<EmailDetail>>()
	var mAddEmailTicket = MutableLiveData<Result<JsonObject>>()
	var mSearchTicketList = MutableLiveData<Result<TicketData>>()
	/**
	 * Holds (all company tickets, tickets not in stage "4", their difference) as produced by
	 * getOpenTicketCount.
	 */
	var mCount = MutableLiveData<Result<Triple<Int, Int, Int>>>()

	// Add Ticket
	fun addTicket(data: TicketRequest, email: String, file: File?) {
		viewModelScope.launch {
			try {
				// "0" stands for no attachment; the upload chain also returns "0" when it fails,
				// so a failed upload still lets the ticket be created.
				val mAttechmmetId = if (file == null) "0" else {
					createFolder(file)
				}
				// The email has to exist first, because its returned id becomes an association of
				// the new ticket.
				val mEmailTicketID = addEmail(
					mAttechmmetId,
					email,
					subject = data.properties.subject,
					emailText = data.properties.content
				)
				val properties = JsonObject().apply {
					addProperty("hs_pipeline", data.properties.hsPipeline)
					addProperty("hs_pipeline_stage", data.properties.hsPipelineStage)
					addProperty("hs_ticket_priority", data.properties.hsTicketPriority)
					addProperty("subject", data.properties.subject)
					addProperty("content", data.properties.content)
					addProperty("source_type", "Northwind app")
				}
				// Adds to the caller's own request list, so calling addTicket twice with the same
				// TicketRequest adds the email association twice; toLong throws on a non-numeric
				// id, which ends in the catch below.
				data.associations.add(
					Association(
						to = To(id = mEmailTicketID.toLong()),
						types = listOf(
							AssociationType(associationCategory = "HUBSPOT_DEFINED", associationTypeId = 223)
						)
					)
				)

				val remote = remoteTicket.createTicket(
					getJsonPropertyWithoutParam(
						Pair("properties", properties),
						Pair(
							"associations",
							arrayListToJsonString(data.associations) ?: JsonArray()
						)
					)
				)
				// A response without "properties" counts as a failure, and so does a null
				// response.
				remote?.let {
					if (it.has("properties")) {
						mAddTicket.value = Result.Success(it)
					} else {
						mAddTicket.value = Result.Error(IllegalStateException())
					}
				} ?: run {
					mAddTicket.value = Result.Error(IllegalStateException())
				}
			} catch (e: Exception) {
				e.printStackTrace()
				mAddTicket.value = Result.Error(IllegalStateException(e))
			}
			// Observers receive the result first and then null, which makes each result one-shot.
			mAddTicket.value = null
		}
	}

	fun searchTicketsForCompany(companyId: Long) {
		viewModelScope.launch {
			try {
				val companyFilter = Filter(
					propertyName = "associations.company",
					operator = "EQ",
					value = companyId.toString()
				)
				val dateFilter = Filter(
					propertyName = "createdate",
					operator = "BETWEEN",
					value = Calendar.getInstance().oneYearAgoMillis().toString(),
					highValue = System.currentTimeMillis().toString()
				)
				val filters = listOf(companyFilter)

				val sorts = listOf(
					Sort(
						propertyName = "createdate",
						direction = "DESCENDING"
					)
				)

				val properties = listOf(
					"last_ticket_activity",
					"ticket_stage",
					"subject",
					"hs_pipeline",
					"createdate",
					"id",
					"last_reply_date",
					"hs_pipeline_stage",
					"hs_lastcontacted",
					"status",
					"hs_ticket_priority",
					"content"
				)

				val body = TicketSearchRequest(
					filterGroups = listOf(FilterGroup(filters)),
					sorts = sorts,
					properties = properties,
					after = pageNo
				)

				// With pageNo 0, this fetches the first page sorted newest first; the response's
				// total and next cursor drive the lines below.
				val data = remoteTicket.searchTicketsList(body)
				mTotal = data.total
				// Counts are fetched only when loading the first page, so loading further pages
				// does not refresh them; the count request runs in its own coroutine.
				if (pageNo == 0) getOpenTicketCount(companyId)
				// Stores the cursor for the next call; toInt narrows the cursor string that the
				// response returns.
				pageNo = data.paging.next.after.toInt()
				mTicketList.value = Result.Success(data)
			} catch (e: Exception) {
				e.printStackTrace()
				mTicketList.value = Result.Error(IllegalStateException(e))
			}

			mTicketList.value = null
		}
	}

	fun getOpenTicketCount(companyId: Long) {
		viewModelScope.launch {
			try {
				// Both filters share one FilterGroup, so a ticket must match both of them.
				val filters = listOf(

					// hs_pipeline_stage not equal 4 (closed)
					Filter(
						propertyName = "hs_pipeline_stage",
						operator = "NEQ",
						value = "4"
					),

					// company filter
					Filter(
						propertyName = "associations.company",
						operator = "EQ",
						value = companyId.toString()
					)
				)


				val sorts = listOf(
					Sort(
						propertyName = "createdate",
						direction = "DESCENDING"
					)
				)

				val properties = listOf(
					"last_ticket_activity",
					"ticket_stage",
					"subject",
					"hs_pipeline",
					"createdate",
					"id",
					"last_reply_date",
					"hs_pipeline_stage",
					"hs_lastcontacted",
					"status",
					"hs_ticket_priority",
					"content"
				)

				val body = TicketSearchRequest(
					filterGroups = listOf(FilterGroup(filters)),
					sorts = sorts,
					properties = properties,
					after = pageNo
				)

				val data = remoteTicket.searchTicketsList(body)

				// Example: with mTotal 10 and 3 tickets outside stage "4", this publishes (10, 3,
				// 7).
				mCount.value = Result.Success(
					Triple(
						mTotal,
						data.total,
						mTotal - data.total
					)
				)
			} catch (e: Exception) {
				e.printStackTrace()
				mCount.value = Result.Error(IllegalStateException(e))
			}

			mCount.value = null
		}

	}

	/**
	 * Runs in viewModelScope and is awaited, so it is cancelled along with the ViewModel. It
	 * returns the uploaded file's id, or "0" when the file is null, the response has no id or an
	 * exception occurs. The outcome is also posted to mUploadFile.
	 */
	suspend fun uploadFile(file: File?, folderId: String): String = viewModelScope.async{
		try {
			if (file == null) {
				mUploadFile.value = Result.Error(IllegalStateException(""))
				return@async "0"
			} else {
				// The file is sent as a multipart part named "file" with a generic binary type,
				// alongside PRIVATE access options and the folder id as a plain request body.
				val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
				val formData = MultipartBody.Part.createFormData(
					"file", file.name, requestFile
				)
				val optionsBody = FileOptions(access = "PRIVATE")

				val data =
					remoteTicket.uploadFile(formData, optionsBody, folderId.toRequestBody())
				if (data.has("id")) {
					mUploadFile.value = Result.Success(data)
				} else {
					mUploadFile.value = Result.Error(IllegalStateException(""))
				}
				data?.get("id")?.asString ?: "0"
			}
		} catch (e: Exception) {
			e.printStackTrace()
			mUploadFile.value = Result.Error(IllegalStateException(e))
			"0"
		}
	}.await()

	/**
	 * Creates a folder named "ticket" on every call and then uploads into it; if the response
	 * carries no id, the upload goes to a fixed folder id instead. The result is the file id from
	 * uploadFile, or "0" if anything throws.
	 */
	suspend fun createFolder(file: File): String = viewModelScope.async{
		try {
			val createFolder = JsonObject().apply {
				addProperty("name", "ticket")
			}
			val data = remoteTicket.createFolder(createFolder)
			if (!data.has("id")) {
				uploadFile(file, "146395360839")
			} else {
				uploadFile(file, data["id"].asString)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			mUploadFile.value = Result.Error(IllegalStateException(e))
			"0"
		}
	}.await()

	/**
	 * Logs an incoming email whose sender names are taken from the address and whose headers hold
	 * the sender and recipient as JSON. It returns the new email's id, or "0" on failure. Errors
	 * are posted to mUploadFile rather than to a field of their own.
	 */
	suspend fun addEmail(
		mAttechmmetId: String,
		email: String = "support@northwind-co.example",
		subject: String,
		emailText: String
	): String = viewModelScope.async{
		try {
			val senderInfo = email.extractNamesFromEmail()
			val sender = Sender(
				email,
				senderInfo.first,
				senderInfo.second
			)
			val emailContent = EmailContent(
				from = sender,
				to = listOf(
					Recipient(
						email = "support@northwind.example",
						firstName = "northwind",
						lastName = "northwind"
					)
				),
				cc = listOf(),
				bcc = listOf()
			)

			val emailRequest = EmailRequest(
				properties = EmailProperties(
					timestamp = System.currentTimeMillis().toString(),
					emailDirection = "INCOMING_EMAIL",
					emailStatus = "SENT",
					emailSubject = subject,
					emailText = emailText,
					hsAttachmentIds = mAttechmmetId,
					hsEmailHeaders = Gson().toJson(emailContent)
				)
			)
			val res = remoteTicket.sendEmail(emailRequest)
			// A response without an id gives "0", which callers then use as the association
			// target.
			if (res.has("id")) res["id"].asString
			else "0"
		} catch (e: Exception) {
			e.printStackTrace()
			mUploadFile.value = Result.Error(IllegalStateException(e))
			"0"
		}
	}.await()

	// Tickets Details
	fun getTicketDetails(ticketId: String) {
		viewModelScope.launch {
			try {
				val data = remoteTicket.getTicketDetails(ticketId)
				mTicketDetails.value = Result.Success(data)
			} catch (e: Exception) {
				e.printStackTrace()
				mTicketDetails.value = Result.Error(IllegalStateException(e))
			}

			mTicketDetails.value = null
		}
	}

	fun getEmailList(ticketId: String) {
		viewModelScope.launch {
			try {
				val data = remoteTicket.getEmailList(ticketId)
				mEmailListId.value = Result.Success(data)
			} catch (e: Exception) {
				e.printStackTrace()
				mEmailListId.value = Result.Error(IllegalStateException(e))
			}

			mEmailListId.value = null
		}
	}

	fun getEmailDetail(id: String) {
		viewModelScope.launch {
			try {
				val data = remoteTicket.getEmailDetails(id)

				// The attachment ids come as a single string separated by semicolons.
				val mAttchmentIds = data.properties.hsAttachmentIds
				if (!mAttchmentIds.isNullOrEmpty()) {
					val mRawIds = mAttchmentIds.split(";")
					val mUrlList = ArrayList<FileDetails>()
					mRawIds.forEach {
						// Example: "12;abc;0;34" fetches signed URLs for 12 and 34 only, one after
						// the other, while "abc" and "0" are skipped.
						val mId = it.toLongOrNull() ?: 0
						if (mId != 0L) {
							val mUrl = getEmailAttechmnet(it)
							mUrlList.add(mUrl)
						}
					}
					data.properties.hsAttachmentUrl.addAll(mUrlList)
				}

				mEmailDetail.value = Result.Success(data)
			} catch (e: Exception) {
				e.printStackTrace()
				mEmailDetail.value = Result.Error(IllegalStateException(e))
			}
			mEmailDetail.value = null
		}
	}

	/**
	 * A failed lookup yields an empty FileDetails instead of throwing, so one bad attachment does
	 * not fail the whole email detail.
	 */
	suspend fun getEmailAttechmnet(mAttechmnetId: String): FileDetails {
		return try {
			remoteTicket.getSignedURL(mAttechmnetId)
		} catch (e: Exception) {
			e.printStackTrace()
			FileDetails()
		}
	}

	// Add Ticket Comment
	fun updateTicket(
		ticket: String,
		email: String?,
		subject: String,
		text: String,
		file: File?
	) {
		viewModelScope.launch {
			try {

				// Follows the same upload-then-email chain as addTicket, with "0" meaning no
				// attachment.
				val mAttechmentId = if (file == null) "0" else {
					createFolder(file)
				}

				val mProperty =
					addEmail(mAttechmentId, email ?: "", subject, text)
				val list = ArrayList<Association>().apply {
					add(
						Association(
							to = To(id = mProperty.toLong()),
							types = listOf(
								AssociationType(associationCategory = "HUBSPOT_DEFINED", associationTypeId = 10)
							)
						)
					)
				}

				// Links the existing ticket to the newly logged email using their two ids; the
				// result is published as-is.
				val data = remoteTicket.createAssociation(
					fromObjectId = ticket,
					toObjectId = mProperty
				)
				mAddEmailTicket.value = Result.Success(data)
			} catch (e: Exception) {
				e.printStackTrace()
				mAddEmailTicket.value = Result.Error(IllegalStateException(e))
			}
			mAddEmailTicket.value = null
		}
	}

	// Search tickets
	fun searchTickets(

		companyId: Long,
		query: String
	) {
		viewModelScope.launch {
			try {
				// All three filters must match: the company, a creation time between a fixed start
				// and now, and a subject token matching the query wrapped in asterisks.
				val filters = listOf(
					Filter(
						propertyName = "associations.company",
						operator = "EQ",
						value = companyId.toString()
					),
					Filter(
						propertyName = "createdate",
						operator = "BETWEEN",
						value = "1579514400000",
						highValue = System.currentTimeMillis().toString()
					),
					Filter(
						propertyName = "subject",
						operator = "CONTAINS_TOKEN",
						value = "*$query*"
					)
				)
				val sorts = listOf(
					Sort(
						propertyName = "createdate",
						direction = "DESCENDING"
					)
				)

				val properties = listOf(
					"last_ticket_activity",
					"ticket_stage",
					"subject",
					"hs_pipeline",
					"createdate",
					"id",
					"last_reply_date",
					"hs_pipeline_stage",
					"hs_lastcontacted",
					"status",
					"hs_ticket_priority",
					"content"
				)

				// The search is not paged, so it starts from the first match whatever page the list
				// has reached.
				val body = TicketSearchRequest(
					filterGroups = listOf(FilterGroup(filters)),
					sorts = sorts,
					properties = properties,
					after = 0
				)
				val data = remoteTicket.searchTickets(
					body
				)

				// Published to its own LiveData, so the paged list and pageNo are left as they
				// were.
				mSearchTicketList.value = Result.Success(data)

			} catch (e: Exception) {
				e.printStackTrace()
				mSearchTicketList.value = Result.Error(IllegalStateException(e))
			}
			mSearchTicketList.value = null
		}
	}

	/**
	 * Maps a pipeline stage id to a label. Non-numeric input becomes 0 and, like any unknown id,
	 * returns "Open"; for example "4" gives "Closed" and "abc" gives "Open".
	 */
	fun getStatusName(pipelineStatusId: String): String {
		val cleanId = pipelineStatusId.toIntOrNull() ?: 0
		return when (cleanId) {
			42194583 -> "New Ticket"
			3 -> "Pending from Northwind"
			2 -> "Pending from Client"
			104143124 -> "Product Enhancement"
			34683307 -> "On Hold"
			64451494 -> "Re-opened"
			71065935 -> "Waiting for confirmation"
			43753268 -> "Client Responded"
			4 -> "Closed"
			else -> "Open"
		}
	}

}
