/*
 * Shows one ticket's details and its email thread, and lets the user send a reply with an optional
 * picked file. On create it reads the ticket id and name from the intent and asks the view model
 * for the ticket. It then sends one detail request for each associated email, and shows the thread
 * only once as many details have arrived as there were email ids. A successful reply clears the
 * input and attachment, empties the shown thread and reloads the whole ticket, which repeats that
 * fan-out. The file picked through the base class is kept in a field and passed along with the
 * reply.
 */
package welratec.trakzee.main.hubspot

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import java.io.File
import welratec.trakzee.R
import welratec.trakzee.adapter.card.EmailAdapter
import welratec.trakzee.adapter.card.EmailAttachmentAdapter
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTicketDetailsBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.TrailerDocument
import welratec.trakzee.models.hubspotTicket.EmailDetail
import welratec.trakzee.models.hubspotTicket.FileDetails
import welratec.trakzee.models.hubspotTicket.Results
import welratec.trakzee.models.hubspotTicket.TicketDetail
import welratec.trakzee.models.hubspotTicket.TicketProperties
import welratec.trakzee.viewmodel.HubspotTicketViewModel
import welratec.trakzee.widget.FullScreenTrailerDocumentActivity

class TicketDetailsActivity :
    BaseFilePickerActivity<ActivityTicketDetailsBinding>(ActivityTicketDetailsBinding::inflate) {

    private val mHubsPotViewModel: HubspotTicketViewModel by viewModels()
    private var mTicketId = "0"
    private var mTicketName = ""
    /**
     * Email ids taken from the ticket's associations; its size is the count that
     * observeEmailDetail waits for before showing anything.
     */
    private var emailList = ArrayList<Results>()
    private val emailDetailList = ArrayList<EmailDetail>()
    private val adapter = EmailAdapter()
    private val adapterAttachment = EmailAttachmentAdapter()
    private var email = ""
    /**
     * Holds at most one attachment: the picker sets it, and deleting it or a successful send
     * clears it; it is passed as it stands, possibly null, to updateTicket.
     */
    var file: File? = null;
    /**
     * Picking a new file replaces any earlier one, because the adapter is cleared before the
     * single new entry, which points at the file's absolute path, is added.
     */
    override fun onSelectedFile(file: File, isDocument: Boolean) {
        this.file = file
        adapterAttachment.clear()
        binding.rvAttachment.visibility = View.VISIBLE
        val myFile = FileDetails()
        myFile.url = file.absolutePath
        myFile.extension = file.extension
        adapterAttachment.add(myFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        adapterAttachment.isDeleteMode = true
        binding.rvEmailList.adapter = adapter
        binding.rvAttachment.adapter = adapterAttachment
        // Dropping the attachment nulls the file as well as hiding the list, so the next send goes
        // without it.
        adapterAttachment.onDeleteClick = { pos, item ->
            file = null
            adapterAttachment.clear()
            binding.rvAttachment.visibility = View.GONE
        }
        // The viewer gets the file's url and a type built from name and extension, e.g. "invoice"
        // and "pdf" give "invoice.pdf".
        adapter.onFileItemClick = { pos, item ->
            val intent = Intent(applicationContext, FullScreenTrailerDocumentActivity::class.java)
            val attachmentItem = TrailerDocument()
            attachmentItem.path = item.url
            attachmentItem.documentType = item.name + "." + item.extension
            intent.putExtra("attachmentItem", attachmentItem)
            startActivity(intent)
        }
        bindToolBar()
        setToolbarSubtitleTextColor(R.color.colorDashboardSubText)
        mTicketId = intent.getStringExtra("ticket_id") ?: "0"
        // Without the extra the name falls back to "0"; it is the first title and is also sent as
        // the ticket name with each reply, while setData later shows the subject instead.
        mTicketName = intent.getStringExtra("ticket_name") ?: "0"
        title = mTicketName

        mHubsPotViewModel.getEmailList(mTicketId)

        showLoading()

        mHubsPotViewModel.mEmailDetail.observe(this) {
            observeEmailDetail(it)
        }
        mHubsPotViewModel.mEmailListId.observe(this) {
            observeEmailList(it)
        }
        mHubsPotViewModel.mAddEmailTicket.observe(this) {
            observeAddEmail(it)
        }

        binding.btnAttachment.setOnClickListener {
            showImageAndDocumentPickerDialog(
                "application/pdf", Utility.generateFileName("file")
            )
        }

        binding.sendButton.setOnClickListener {
            // Empty text shows a toast instead of calling the view model.
            if (binding.replyEditText.text.toString().length > 0) {
                mHubsPotViewModel.updateTicket(
                    mTicketId,
                    email,
                    mTicketName,
                    binding.replyEditText.text.toString(),
                    file,
                )
                showLoading()
            } else {
                makeToast(getString(R.string.reply_can_t_be_blank))
            }
        }
    }

    /**
     * On success the timestamp is parsed after turning the "T" into a space and dropping the "Z",
     * and the item is added to the collected details.
     */
    private fun observeEmailDetail(result: Result<EmailDetail>?) {
        if (result is Result.Success) {
            result.data.let { item ->
                item.createdMillis = DateUtility.getMillisecondsFromDate(
                    item.properties.hsTimestamp.replace("T", " ").replace("Z", "")
                )
                emailDetailList.add(item)
                // Show the list only once the details of every email have arrived
                if (emailList.size == emailDetailList.size) {
                    // With one detail there is nothing to order, so the sort is skipped.
                    if (emailDetailList.size > 1) {
                        emailDetailList.sortByDescending { it.createdMillis }
                    }
                    // The reply address comes from the newest email, taken after the sort.
                    email = emailDetailList.first().properties.hsEmailSenderEmail
                    adapter.addAll(emailDetailList)
                    hideLoading()
                }
            }
        } else if (result is Result.Error) {
            // A failed detail hides the loader and shows the error; details already collected stay
            // in emailDetailList.
            hideLoading()
            makeToastForServerException(result, this)
        }
    }

    /**
     * A null result is ignored; otherwise the loader is hidden before the ticket is handled.
     */
    private fun observeEmailList(result: Result<TicketDetail>?) {
        result?.let { result ->
            hideLoading()
            if (result is Result.Success) {
                result.data.let { item ->
                    setData(item.properties)
                    // When the ticket has no emails no detail is requested and the loader stays
                    // hidden.
                    if (item.associations.emails.results.isNotEmpty()) {
                        emailList = (item.associations.emails.results)
                        if (emailList.isNotEmpty()) {
                            showLoading()
                        }
                        // One detail request per id; replies may arrive in any order, which is why
                        // the details are sorted by time before display.
                        for (i in emailList) {
                            mHubsPotViewModel.getEmailDetail(i.id)
                        }
                    }
                }
            } else if (result is Result.Error) {
                hideLoading()
                makeToastForServerException(result, this)
            }
        }
    }

    private fun observeAddEmail(result: Result<JsonObject>?) {
        hideLoading()
        if (result is Result.Success) {
            binding.replyEditText.setText("")
            binding.rvAttachment.visibility = View.GONE
            adapterAttachment.clear()
            file = null

            // The shown thread and collected details are emptied so that the count check in
            // observeEmailDetail starts again from zero for the reloaded ticket.
            mHubsPotViewModel.getEmailList(mTicketId)
            adapter.clear()
            emailDetailList.clear()
            showLoading()
        } else if (result is Result.Error) {
            hideLoading()
            makeToastForServerException(result, this)
        }
    }

    /**
     * Replaces the title with the subject and sets the subtitle to "# " plus the object id, e.g.
     * "# 123", then styles the status button and label from the pipeline stage.
     */
    fun setData(data: TicketProperties) {
        title = data.subject
        setSubTitle("# " + data.objectId)
        // Pipeline stage 4 is shown as a closed ticket
        if (data.pipelineStage.toIntOrNull() ?: 0 != 4) {
            // A stage that is not a number counts as 0 and therefore shows as open.
            binding.btnTicketStatus.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ticket_open_button_background
                )
            )
            binding.btnTicketStatus.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ticket_open_text
                )
            )
            binding.btnTicketStatus.text = getString(R.string.open)
        } else {
            binding.btnTicketStatus.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ticket_close_button_background
                )
            )
            binding.btnTicketStatus.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ticket_close_text
                )
            )
            binding.btnTicketStatus.text = getString(R.string.close)
        }

        // The label prefers the app-wide hubspotStatus entry for this stage; if that entry is
        // missing or empty, the view model's getStatusName supplies the text.
        if (VTSApplication.instance.hubspotStatus.get(data.pipelineStage).isNullOrEmpty()) {
            binding.tvCreatedAgo.text = mHubsPotViewModel.getStatusName(data.pipelineStage)
        } else {
            binding.tvCreatedAgo.text =
                VTSApplication.instance.hubspotStatus.get(data.pipelineStage)
        }
    }
}
