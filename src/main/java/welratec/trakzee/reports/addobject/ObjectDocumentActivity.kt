/*
 * Lists a vehicle object's document attachments in a two-column grid, with the shared list
 * Constants.attachmentItems as the only data source. Each refresh filters that list for items not
 * flagged isDelete and hands the result to the adapter. Adding goes through
 * ObjectDocumentDialogActivity, whose OK result rebuilds the shared list, and deleting only sets a
 * flag. Downloads ask for write-storage permission below Android Q and call Utility.downloadFile
 * directly otherwise. The launching intent must carry an "objectItem" extra, because new
 * attachments take their vehicle and company ids from it.
 */
package welratec.trakzee.reports.addobject

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.ObjectDocumentAdapter
import welratec.trakzee.databinding.ActivityObjectDocumentBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.roomdatabase.attachement.AttachmentItem
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseActivity

/**
 * Implements the adapter's download callback so that a tap on a document routes through
 * onDownloadDocumentClick.
 */
class ObjectDocumentActivity :
    BaseActivity<ActivityObjectDocumentBinding>(ActivityObjectDocumentBinding::inflate),
    ObjectDocumentAdapter.DownloadDocumentListener {
    private lateinit var mAdapter: ObjectDocumentAdapter
    private lateinit var addObjectViewModel: AddObjectViewModel
    private lateinit var addEditObjectItem: AddEditObjectItem

    /**
     * Keeps the path of the last download request, because the permission callback receives only
     * the grant result.
     */
    private var attachmentPath = ""
    /**
     * Set for each item in the result loop before getObjectDocumentAttachment reads it, so each
     * rebuilt item gets its own type.
     */
    private var mAttachmentType = 0

    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it)
                Utility.downloadFile(this@ObjectDocumentActivity, attachmentPath)
            else {
                showMultipleButtonDialog(
                    getString(R.string.storage_permission),
                    getString(R.string.storage_permission_document_download),
                    getString(R.string.go_to_settings),
                    getString(R.string.cancel)
                )
            }
        }

    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Rebuilds the shared list: flagged items are dropped, and each remaining item is
                // replaced by a fresh AttachmentItem that keeps its path, name, dates and sync
                // flag.
                if (Constants.attachmentItems.isNotEmpty()) {
                    val newList = ArrayList<AttachmentItem>()
                    for (item in Constants.attachmentItems) {
                        if (!item.isDelete) {
                            mAttachmentType = item.attachmentType
                            val fileData = getObjectDocumentAttachment(
                                item.attachmentPath,
                                if (item.attachmentDocumentType == 0) 0 else 1
                            )
                            fileData.apply {
                                documentName = item.documentName
                                attachmentIssueDate = item.attachmentIssueDate
                                attachmentExpireDate = item.attachmentExpireDate
                                isSync = item.isSync
                            }
                            newList.add(fileData)
                        }
                    }
                    Constants.attachmentItems = newList
                    addDataInAdapter()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        addObjectViewModel = ViewModelProvider(this).get(AddObjectViewModel::class.java)
        // addEditObjectItem and the adapter are set up only when the launching intent carries
        // extras.
        if (intent.extras != null) {
            addEditObjectItem =
                intent.getSerializableExtra("objectItem") as AddEditObjectItem
            init()
        }
    }

    private fun init() {
        mAdapter = ObjectDocumentAdapter(this, this)
        binding.rvObjectDocument.layoutManager = GridLayoutManager(this, 2)
        binding.rvObjectDocument.adapter = mAdapter
        mAdapter.onDeleteClick = { item, position ->
            showDiscardDialog(item, position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the grid reflects any change made to the shared list while
        // the activity was hidden.
        addDataInAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        // In this screen only the add action is shown; apply and save are hidden.
        menu.findItem(R.id.menu_apply)?.let {
            it.isVisible = false
        }
        menu.findItem(R.id.menu_save)?.let {
            it.isVisible = false
        }
        menu.findItem(R.id.menu_add)?.let {
            it.isVisible = true
        }
        menu.findItem(R.id.menu_add).setOnMenuItemClickListener {
            // The dialog activity's result comes back through mActivityLauncher.
            mActivityLauncher.launch(Intent(this, ObjectDocumentDialogActivity::class.java))
            return@setOnMenuItemClickListener true
        }
        return true
    }

    /**
     * In delete mode, updateData receives the position of the removed item; otherwise addData gets
     * the whole filtered list. The title shows the count, so three visible items produce the
     * documents string followed by "(3)".
     */
    fun addDataInAdapter(isDeleteMode: Boolean = false, position: Int = -1) {
        val newList = ArrayList<AttachmentItem>()
        for (item in Constants.attachmentItems) {
            if (!item.isDelete) {
                newList.add(item)
            }
        }
        if (newList.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
        if (isDeleteMode)
            mAdapter.updateData(newList, position)
        else
            mAdapter.addData(newList)
        setToolbarTitle("${getString(R.string.documents)} (${newList.size})")
    }

    private fun getObjectDocumentAttachment(
        attachmentPath: String,
        attachmentDocumentType: Int
    ): AttachmentItem {
        // attachmentId comes from getHelper(). The name joins vehicle id, company id, type and the
        // current milliseconds, so vehicle 12, company 4 and type 1 give "12_4_1_" followed by the
        // time.
        val book = AttachmentItem()
        book.vehicleId = addEditObjectItem.vehicleId
        book.companyId = addEditObjectItem.companyId
        book.attachmentType = mAttachmentType
        book.attachmentId = getHelper().attachmentId
        book.attachmentDocumentType = attachmentDocumentType
        book.attachmentName =
            "${addEditObjectItem.vehicleId}_${addEditObjectItem.companyId}_${mAttachmentType}_${System.currentTimeMillis()}"
        book.attachmentPath = attachmentPath
        return book
    }

    private fun showDiscardDialog(item: AttachmentItem, position: Int) {
        DialogUtil.showMultipleButtonDialog(this,
            getString(R.string.delete),
            getString(R.string.do_you_want_to_delete_this_record),
            getString(R.string.yes),
            getString(R.string.no),
            true,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    // Only sets the flag: the item stays in Constants.attachmentItems, and
                    // addDataInAdapter merely hides it until the next OK result rebuilds the list
                    // without it.
                    item.isDelete = true
                    addDataInAdapter(true, position)
                }

                override fun negativeButtonPressed() {
                }
            })
    }

    override fun onDownloadDocumentClick(attachmentPath: String) {
        this.attachmentPath = attachmentPath
        // Before Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so the
        // download waits for the permission callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            Utility.downloadFile(this, attachmentPath)
        }
    }

    override fun onDestroy() {
        mActivityLauncher.unregister()
        super.onDestroy()
    }

}
