package welratec.trakzee.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import welratec.trakzee.R
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.databinding.ActivityFullScreenImageBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.roomdatabase.attachement.AttachmentItem

/**
 * Shows one object document full screen with its issue and expiry dates. An image is shown as
 * it is; a PDF shows the PDF icon, which opens the file in a PDF viewer. The document comes as
 * the "attachmentItem" extra.
 */
class FullScreenImageActivity :
    BaseActivity<ActivityFullScreenImageBinding>(ActivityFullScreenImageBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getSerializableExtra("attachmentItem") as? AttachmentItem
        if (item == null) {
            finish()
            return
        }
        binding.ivClose.setOnClickListener { finish() }
        // Editing is done from the document list, so this screen only shows the document.
        binding.ivEdit.visibility = View.GONE
        binding.tvIssueDate.text = getString(R.string.issue_date) + ": " + item.attachmentIssueDate.ifBlank { "--" }
        binding.tvExpireDate.text = getString(R.string.expire_date) + ": " + item.attachmentExpireDate.ifBlank { "--" }

        val isPdf = item.attachmentDocumentType == 1 ||
                File(item.attachmentPath).extension.equals("pdf", ignoreCase = true)
        if (isPdf) {
            binding.ivFullScreen.visibility = View.GONE
            binding.pbFullScreen.visibility = View.GONE
            binding.ivPDFDocument.visibility = View.VISIBLE
            binding.ivPDFDocument.setOnClickListener { openPdf(item.attachmentPath) }
        } else {
            binding.ivPDFDocument.visibility = View.GONE
            binding.ivFullScreen.visibility = View.VISIBLE
            binding.pbFullScreen.visibility = View.VISIBLE
            ImageHelper.loadImage(this, binding.ivFullScreen, binding.pbFullScreen, item.attachmentPath)
        }
    }

    /**
     * A stored file is opened through the app's file provider, a synced one from its address.
     */
    private fun openPdf(path: String) {
        val uri = if (path.startsWith("http")) Uri.parse(path) else FileProvider.getUriForFile(this, BaseFilePickerActivity.FILE_PROVIDER_NAME, File(path))
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            makeToast(getString(R.string.oops_something_wrong_server))
        }
    }
}
