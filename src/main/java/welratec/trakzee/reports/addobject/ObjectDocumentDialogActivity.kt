/*
 * Runs the screen for adding or editing one document attached to an object, with a document type,
 * a name, issue and expiry dates and picked files. Which mode it runs in is set in onCreate from
 * the intent extras. In edit mode it loads an entry from the shared Constants.attachmentItems list
 * by position. On apply, add mode appends one new entry per picked file to that same list, and
 * edit mode changes the loaded entry in place. When opened from a tooltip, apply also stamps the
 * vehicle id on every entry, stores the unsynced ones in the Room database and starts
 * ObjectDocumentSyncService.
 */
package welratec.trakzee.reports.addobject

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.trakzee.R
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.databinding.ActivityObjectDocumentDialogBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.attachement.AttachmentItem
import welratec.trakzee.service.ObjectDocumentSyncService
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.AddObjectViewModel

/**
 * The file picker base class calls onSelectedFile for each chosen file, and the binding gives the
 * labelled fields read and written here.
 */
class ObjectDocumentDialogActivity :
    BaseFilePickerActivity<ActivityObjectDocumentDialogBinding>(ActivityObjectDocumentDialogBinding::inflate) {

    /**
     * Stays 0 when the extra is absent; it is used only when syncUnSyncDocuments stamps the shared
     * entries.
     */
    private var mVehicleId: Int = 0

    private lateinit var documentTypeDialog: SingleSelectionDialog

    private lateinit var mAddObjectViewModel : AddObjectViewModel

    /**
     * Replaced by the first document type in add mode when types exist, or by the entry's own type
     * in edit mode.
     */
    private var selectedDocumentTypeId: Int = 4489
    private var selectedDocumentTypeName: String = ""
    /**
     * Besides the label text, this decides whether apply saves locally and starts the sync
     * service.
     */
    private var isFromToolTip: Boolean = false

    private lateinit var issueDate: Calendar
    private lateinit var expiryDate: Calendar
    private var isIssueDateCalendar: Boolean = true
    private var datePickerDialog: DatePickerDialog? = null

    val file = ArrayList<Uri>()
    /**
     * Maps a picked file's absolute path to 1 for a document or 0 otherwise. Because the path is
     * the key, picking the same file twice keeps one entry, and the map size is the count shown in
     * the attachment field.
     */
    val files = hashMapOf<String, Int>()

    /**
     * In edit mode this holds the element taken from Constants.attachmentItems, so the assignments
     * in onOptionsItemSelected change the shared list entry itself.
     */
    private var attachmentItem: AttachmentItem = AttachmentItem()
    private var isAdd: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        issueDate = Calendar.getInstance()
        expiryDate = Calendar.getInstance()
        mAddObjectViewModel = ViewModelProvider(this)[AddObjectViewModel::class.java]
        val documentTypes = getHelper().getDocumentTypes()

        // With no extras at all, the screen stays in add mode and isFromToolTip stays false.
        intent.extras?.let {
            isFromToolTip = intent.getBooleanExtra("from_tooltip", false)
            mVehicleId = intent.getIntExtra("vehicle_id", 0)
            if (!isFromToolTip) {
                isAdd = false
                attachmentItem = Constants.attachmentItems[intent.getIntExtra("attachmentPosition", -1)]
                // getDate returns null for "--" or an empty string, so the calendar keeps today
                // and the picker opens there.
                issueDate.time = getDate(attachmentItem.attachmentIssueDate) ?: issueDate.time
                expiryDate.time = getDate(attachmentItem.attachmentExpireDate) ?: expiryDate.time
            }
        }

        if (isFromToolTip) {
            binding.rdTvAttachmentType.setLabelText(getString(R.string.document))
        }

        binding.rdTvIssueDate.setOnValueTextViewClick {
            Utility.hideKeyboard(this, binding.rdEtDocumentName)
            isIssueDateCalendar = true
            val year = issueDate.get(Calendar.YEAR)
            val month = issueDate.get(Calendar.MONTH)
            val day = issueDate.get(Calendar.DAY_OF_MONTH)
            // The callback's year argument shadows the local year, and the picked day overwrites
            // the calendar that apply compares later.
            datePickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
                issueDate.set(year, monthOfYear, dayOfMonth)
                binding.rdTvIssueDate.setValueText(DateUtility.getFormatDate(getHelper().getDateFormat(), issueDate.timeInMillis))
            }, year, month, day)
            datePickerDialog?.show()
        }

        binding.rdTvExpiryDate.setOnValueTextViewClick {
            Utility.hideKeyboard(this, binding.rdEtDocumentName)
            isIssueDateCalendar = false
            val year = expiryDate.get(Calendar.YEAR)
            val month = expiryDate.get(Calendar.MONTH)
            val day = expiryDate.get(Calendar.DAY_OF_MONTH)
            datePickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
                expiryDate.set(year, monthOfYear, dayOfMonth)
                binding.rdTvExpiryDate.setValueText(DateUtility.getFormatDate(getHelper().getDateFormat(), expiryDate.timeInMillis))
            }, year, month, day)
            // The expiry date cannot be earlier than a chosen issue date
            if (!binding.rdTvIssueDate.getValueText().isNullOrEmpty()) {
                // The limit applies only once an issue date is shown. Without one, issueDate still
                // holds its starting value and no minimum is set.
                datePickerDialog?.datePicker?.minDate = issueDate.timeInMillis
            }
            datePickerDialog?.show()
        }

        documentTypeDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        documentTypeDialog.setTitle(getString(R.string.document_type))
        Utility.hideKeyboard(this, binding.rdEtDocumentName)

        // Add mode preselects the first type and seeds the name field with that type's name.
        if (isAdd) {
            title = getString(R.string.add_document)
            if (documentTypes.isNotEmpty()){
                selectedDocumentTypeId = documentTypes[0].id
                selectedDocumentTypeName = documentTypes[0].name
                binding.rdEtDocumentName.setValueText(selectedDocumentTypeName)
            }
            // Choosing a type replaces the typed name with the type name, except that id 4606
            // empties the field.
            documentTypeDialog.onItemClick = { id, checkName ->
                selectedDocumentTypeId = id
                selectedDocumentTypeName = checkName
                binding.rdEtDocumentName.setValueText(selectedDocumentTypeName)
                if (selectedDocumentTypeId == 4606) binding.rdEtDocumentName.setValueText("")
                binding.rdTvDocumentType.valueTextView?.text = selectedDocumentTypeName
            }
            binding.rdTvDocumentType.setOnValueTextViewClick {
                documentTypeDialog.show()
            }

            binding.rdTvAttachmentType.setOnValueTextViewClick {
                // Passes the PDF MIME type and a generated name built from "object" to the base
                // class picker.
                showImageAndDocumentPickerDialog(
                    "application/pdf",
                    Utility.generateFileName("object")
                )
            }
        } else {
            title = getString(R.string.edit_document)
            // The type name comes from an id lookup and is empty when no type matches.
            selectedDocumentTypeId = attachmentItem.attachmentType
            if (documentTypes.isNotEmpty()) selectedDocumentTypeName =
                documentTypes.find { it.id == selectedDocumentTypeId }?.name ?: ""
            binding.rdEtDocumentName.setValueText(attachmentItem.documentName)
            if (attachmentItem.attachmentIssueDate.isNotEmpty() && attachmentItem.attachmentIssueDate != "--")
                binding.rdTvIssueDate.setValueText(
                    DateUtility.getFormatDateString(
                        getHelper().getDateFormat(),
                        attachmentItem.attachmentIssueDate
                    )
                )
            if (attachmentItem.attachmentExpireDate.isNotEmpty() && attachmentItem.attachmentExpireDate != "--")
                binding.rdTvExpiryDate.setValueText(
                    DateUtility.getFormatDateString(
                        getHelper().getDateFormat(),
                        attachmentItem.attachmentExpireDate
                    )
                )
            // Shows a count of one for the entry's existing file. The field is read-only in edit
            // mode, and the attachment check on apply runs only in add mode.
            binding.rdTvAttachmentType.setValueText("1")
        }
        // Called after selectedDocumentTypeId is final so the dialog receives the current type.
        documentTypeDialog.addData(documentTypes, selectedDocumentTypeId)
        binding.rdTvDocumentType.setValueText(selectedDocumentTypeName)
        // Type and attachment are locked in edit mode, so only the name and dates can change.
        binding.rdTvDocumentType.setReadOnlyMode(!isAdd, !isAdd)
        binding.rdTvAttachmentType.setReadOnlyMode(!isAdd, !isAdd)
    }


    /**
     * Parses with the user's configured date format, or with "dd-MM-yyyy" when that format is
     * empty or a single space. A string that doesn't start in that format makes
     * SimpleDateFormat.parse throw ParseException.
     */
    private fun getDate(time: String?): Date? {
        if (time != "--" && time?.isNotEmpty()!!) {
            return SimpleDateFormat(
                if (getHelper().getDateFormat() != "" && getHelper().getDateFormat() != " ") getHelper().getDateFormat() else "dd-MM-yyyy",
                Locale.getDefault()
            ).parse(time)
        }
        return null
    }

    /**
     * In add mode, a set expiry date or a count above zero asks before leaving. A typed name or
     * issue date alone does not.
     */
    override fun onBackPressed() {
        if (isAdd) {
            if (binding.rdTvExpiryDate.getValueText()!!.isNotBlank() || (binding.rdTvAttachmentType.getValueText()?.toIntOrNull() ?: 0) > 0) {
                showDiscardDialog()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Picking a path again only overwrites its kind, so the shown count does not grow.
     */
    override fun onSelectedFile(file: File, isDocument: Boolean) {
        if (isDocument)
            files[file.absolutePath] = 1
        else
            files[file.absolutePath] = 0
        binding.rdTvAttachmentType.setValueText(files.size.toString())
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_filter_apply, menu)
        return true
    }

    /**
     * Checks run in order and the first failure stops with a toast: issue after expiry (only when
     * an issue date is shown), blank name, blank expiry, then no file in add mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_apply) {
            if (binding.rdTvIssueDate.getValueText() != "") {
                if (issueDate.after(expiryDate)) {
                    makeToast(getString(R.string.expiry_date_greater_issue_date))
                    return true
                }
            }
            if (binding.rdEtDocumentName.getValueText().isNullOrBlank()) {
                makeToast(getString(R.string.please_enter_document_name))
                return true
            }
            if (binding.rdTvExpiryDate.getValueText()!!.isBlank()) {
                makeToast(getString(R.string.please_enter_expiry_date))
                return true
            }
            if (isAdd && (binding.rdTvAttachmentType.getValueText()?.toIntOrNull() ?: 0) <= 0) {
                makeToast(getString(R.string.please_select_attachment))
                return true
            }

            // Every picked file becomes its own entry sharing the type, name and dates. The dates
            // are stored as the displayed text in the user's format, which getDate parses back on
            // edit.
            for (file in files) {
                val attachmentItem = AttachmentItem()
                attachmentItem.attachmentPath = file.key
                attachmentItem.attachmentDocumentType = file.value
                attachmentItem.attachmentType = selectedDocumentTypeId
                attachmentItem.documentName = binding.rdEtDocumentName.getValueText() ?: ""
                attachmentItem.attachmentIssueDate = binding.rdTvIssueDate.getValueText() ?: ""
                attachmentItem.attachmentExpireDate = binding.rdTvExpiryDate.getValueText() ?: ""
                Constants.attachmentItems.add(attachmentItem)
            }
            if (!isAdd) {
                attachmentItem.documentName = binding.rdEtDocumentName.getValueText() ?: ""
                attachmentItem.attachmentIssueDate = binding.rdTvIssueDate.getValueText() ?: ""
                attachmentItem.attachmentExpireDate = binding.rdTvExpiryDate.getValueText() ?: ""
                // Only entries already synced are flagged as edited; unsynced ones are still
                // picked up as unsynced.
                if (attachmentItem.isSync) attachmentItem.isEdit = true
            }
        }
        // Clearing isAdd makes the following onBackPressed skip the discard prompt.
        isAdd = false
        if (isFromToolTip) syncUnSyncDocuments()
        setResult(RESULT_OK)
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Yes empties the fields and the picked files, then leaves.
     */
    private fun showDiscardDialog() {
        DialogUtil.showMultipleButtonDialog(
            this,
            getString(R.string.discard_changes),
            getString(R.string.add_object_discard_changes_label),
            getString(R.string.yes),
            getString(R.string.no),
            true,
            object : DialogUtil.AlertButtonsDialogInterface {

                override fun positiveButtonPressed() {
                    files.clear()
                    binding.rdEtDocumentName.setValueText("")
                    binding.rdTvIssueDate.setValueText("")
                    binding.rdTvExpiryDate.setValueText("")
                    binding.rdTvAttachmentType.setValueText("0")
                    // After the reset, the expiry text is blank and the count is "0", so this call
                    // passes the check in onBackPressed and closes the screen.
                    onBackPressed()
                }

                override fun negativeButtonPressed() {
                }
            })
    }


    /**
     * Stamps mVehicleId on every entry in the shared list, including entries added before this
     * screen opened.
     */
    private fun syncUnSyncDocuments() {
        if (Constants.attachmentItems.isNotEmpty()) {
            Constants.attachmentItems.forEach {
                it.vehicleId = mVehicleId
            }
        }
        // Copies only the entries whose isSync is false and inserts that batch off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val attachmentItems = ArrayList<AttachmentItem>()
            Constants.attachmentItems.forEach {
                if (!it.isSync) attachmentItems.add(it)
            }
            AppDatabase.getDatabase(VTSApplication.instance)
                .getAttachmentDao().insertAttachment(attachmentItems)
        }
        // On API 26 and above the service is started with startForegroundService, and below that
        // with startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, ObjectDocumentSyncService::class.java))
        } else {
            startService(Intent(this, ObjectDocumentSyncService::class.java))
        }
    }
}
