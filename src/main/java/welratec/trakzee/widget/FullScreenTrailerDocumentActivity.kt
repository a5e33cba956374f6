/*
 * onCreate ends the activity when the extra is missing, wires the back and download buttons, and
 * fills in the name and expiry line. It then takes one of two display paths, chosen from the path
 * and type. Only the PDF icon's click listener reaches openPdf.
 */
package welratec.trakzee.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityFullScreenTrailerDocumentBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TrailerDocument

/**
 * Shows one document (a trailer document or a support ticket attachment) full screen, with its
 * name and expiry date when it has one, and a button to download it. The document comes as the
 * "attachmentItem" extra; a PDF shows the PDF icon, which opens it in a PDF viewer.
 */
class FullScreenTrailerDocumentActivity :
    BaseActivity<ActivityFullScreenTrailerDocumentBinding>(ActivityFullScreenTrailerDocumentBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null both when the extra is absent and when it is another type, so
        // both cases finish before any view is touched.
        val document = intent.getSerializableExtra("attachmentItem") as? TrailerDocument
        if (document == null) {
            finish()
            return
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivDownload.setOnClickListener { Utility.downloadFile(this, document.path) }
        // A blank documentType falls back to the path's last segment, e.g. "files/permit.jpg?x=1"
        // gives "permit.jpg" because Uri keeps the query apart.
        binding.tvDocumentName.text = document.documentType.ifBlank { Uri.parse(document.path).lastPathSegment.orEmpty() }
        if (document.expiryDate.isBlank()) {
            binding.tvExpireDate.visibility = View.GONE
        } else {
            binding.tvExpireDate.visibility = View.VISIBLE
            binding.tvExpireDate.text = getString(R.string.expire_date) + ": " + document.expiryDate
        }

        // The query is cut off first, so "doc.pdf?token=1" still counts as a PDF.
        val isPdf = document.path.substringBefore('?').endsWith(".pdf", ignoreCase = true) ||
                document.documentType.endsWith(".pdf", ignoreCase = true)
        if (isPdf) {
            binding.ivFullScreen.visibility = View.GONE
            binding.pbFullScreen.visibility = View.GONE
            binding.ivPDFDocument.visibility = View.VISIBLE
            binding.ivPDFDocument.setOnClickListener { openPdf(document.path) }
        } else {
            binding.ivPDFDocument.visibility = View.GONE
            binding.ivFullScreen.visibility = View.VISIBLE
            binding.pbFullScreen.visibility = View.VISIBLE
            ImageHelper.loadImage(this, binding.ivFullScreen, binding.pbFullScreen, document.path)
        }
    }

    private fun openPdf(path: String) {
        try {
            // When no installed app handles "application/pdf", startActivity throws
            // ActivityNotFoundException, which becomes a toast instead of a crash.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "application/pdf"))
        } catch (e: ActivityNotFoundException) {
            makeToast(getString(R.string.oops_something_wrong_server))
        }
    }
}
