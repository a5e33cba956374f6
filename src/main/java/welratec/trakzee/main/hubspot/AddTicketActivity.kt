/*
 * Lets the user file a support ticket with at most one attachment and sends it through
 * HubspotTicketViewModel. A picked file replaces any earlier one and appears as a one-item list
 * that can be deleted or opened full screen. Tapping add runs isValid, checks connectivity, builds
 * a TicketRequest tied to helper.hubspotId and shows a loader. The mAddTicket result then reaches
 * observeTicketAdd, which hides the loader and either closes the screen or shows the server error.
 */
package welratec.trakzee.main.hubspot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.JsonObject
import java.io.File
import welratec.trakzee.R
import welratec.trakzee.adapter.card.EmailAttachmentAdapter
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAddTicketBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TrailerDocument
import welratec.trakzee.models.hubspotTicket.Association
import welratec.trakzee.models.hubspotTicket.AssociationType
import welratec.trakzee.models.hubspotTicket.FileDetails
import welratec.trakzee.models.hubspotTicket.TicketRequest
import welratec.trakzee.models.hubspotTicket.To
import welratec.trakzee.viewmodel.HubspotTicketViewModel
import welratec.trakzee.widget.FullScreenTrailerDocumentActivity

class AddTicketActivity : BaseFilePickerActivity<ActivityAddTicketBinding>(ActivityAddTicketBinding::inflate)
{
    /**
     * The attachment sent with the ticket. It is null when nothing has been picked or after the
     * item is deleted, and it is passed to addTicket as it is.
     */
    var file: File? = null
    private val mHubsPotViewModel: HubspotTicketViewModel by viewModels()

    /**
     * Clears the adapter first so the list and the file field always describe the same single
     * file. For "invoice.pdf" the item gets name "invoice", extension "pdf" and the absolute path
     * as its url.
     */
    override fun onSelectedFile(file: File, isDocument: Boolean) {
        this.file = file
        adapterAttachment.clear()
        binding.rvAttachment.visibility = View.VISIBLE
        val fileDetails = FileDetails().apply {
            name = file.name.split(".")[0]
            url = file.absolutePath
            extension = file.extension
        }
        adapterAttachment.add(fileDetails)
    }
    private val adapterAttachment = EmailAttachmentAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
    private fun init() {
        bindToolBar()
        setTitle(getString(R.string.add_ticket))
        binding.rvAttachment.adapter = adapterAttachment
        adapterAttachment.isDeleteMode = true
        // Resets both the stored file and the list, so a later submit carries no attachment.
        adapterAttachment.onDeleteClick = { position, item ->
            file = null
            adapterAttachment.clear()
            binding.rvAttachment.visibility = View.GONE
        }
        adapterAttachment.onItemClick = { i, item ->
            val intent =
                Intent(applicationContext, FullScreenTrailerDocumentActivity::class.java)
            intent.putExtra("attachmentItem", TrailerDocument().apply {
                path = item.url
                // With a name like ".pdf", the part before the first dot is empty, so documentType
                // stays unset and only the path is passed.
                if (item.name.isNotEmpty())
                    documentType = item.name + "." + item.extension
            })
            startActivity(intent)
        }
        // Registered here, before any click can start a request, so every add result reaches
        // observeTicketAdd.
        mHubsPotViewModel.mAddTicket.observe(this) {
            observeTicketAdd(it)
        }

        binding.btnAdd.setOnClickListener {
            if (isValid())
            {
                if (isInternetAvailable()) {
                    mHubsPotViewModel.addTicket(
                        TicketRequest().apply {
                            properties.content = binding.rdEtTicketDetail.valueText.toString()
                            properties.subject = binding.rdEtTicketName.valueText.toString()
                            associations = arrayListOf(
                                Association(
                                    To(helper.hubspotId),
                                    listOf(AssociationType())
                                )
                            )
                        },
                        email = binding.rdEtEmail.valueText.toString(),
                        file = file
                    )
                    // observeTicketAdd hides this loader on both success and error.
                    showLoading()
                } else {
                    openSettingDialog()
                }
            }
        }
        binding.ivAddImage.setOnClickListener {
            // The chosen file comes back through onSelectedFile.
            showImageAndDocumentPickerDialog(
                "application/pdf",
                Utility.generateFileName("file")
            )
        }
    }

    private fun observeTicketAdd(result: Result<JsonObject>?) {
        hideLoading()
        // A null result matches no branch, so the loader is hidden and the screen stays open.
        when (result) {
            is Result.Success -> {
                makeToast("Ticket Added Successfully.")
                setResult(Activity.RESULT_OK)
                finish()
            }
            is Result.Error -> {
                hideLoading()
                result.makeToastForServerException(this)
            }
        }
    }

    /**
     * Checks the email, then the ticket name, then the description, and stops at the first
     * failure. Only one toast shows per tap, and an empty email gets the same message as a
     * malformed one.
     */
    fun isValid(): Boolean {

        if (binding.rdEtEmail.valueText.toString().isEmpty()) {
            makeToast(getString(R.string.enter_valid_email))
            return false
        } else if (!Utility.isValidEmail(binding.rdEtEmail.valueText.toString())) {
            makeToast( getString(R.string.enter_valid_email))
            return false
        }

        if (binding.rdEtTicketName.valueText.isNullOrEmpty()){
            makeToast( "Please Enter Ticket Name.")
            return false
        }

        if (binding.rdEtTicketDetail.valueText.isNullOrEmpty()){
            makeToast( "Please Enter Ticket Description.")
            return false
        }
        return true
    }
}
