/*
 * Shows attachment items in a RecyclerView, one row per item, with a thumbnail or a PDF icon, a
 * download button for synced items, and delete and full-screen actions. The caller supplies the
 * list through addData or updateData, and each bind reads the row's item from that list by its
 * adapter position. Delete clicks go to the optional onDeleteClick callback, and download clicks
 * send the item's path to the DownloadDocumentListener. A row click opens FullScreenImageActivity
 * with the item and its position.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import welratec.trakzee.databinding.LayObjectDocumentItemBinding
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.roomdatabase.attachement.AttachmentItem
import welratec.trakzee.widget.FullScreenImageActivity

class ObjectDocumentAdapter(val context: Context,
                            val downloadDocumentListener: DownloadDocumentListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's own list rather than a copy, because addData and updateData assign the
     * reference they receive; later changes the caller makes to that list show up on the next
     * bind.
     */
    private var alDocument: ArrayList<AttachmentItem> = ArrayList()

    var onDeleteClick: ((data: AttachmentItem, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = ObjectDocumentViewHolder(LayObjectDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ObjectDocumentViewHolder).bindView()
    }

    override fun getItemCount() = alDocument.size

    inner class ObjectDocumentViewHolder(val binding: LayObjectDocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val item = alDocument[bindingAdapterPosition]
            binding.tvDocumentTypeLabel.text = item.documentName

            // Show download button if the file is synced
            if (item.isSync) {
                binding.ivDownload.visibility = View.VISIBLE
            } else {
                binding.ivDownload.visibility = View.GONE
            }
            // Get the attachment path or URL
            val attachmentPath = item.attachmentPath

            // Check if the file is a PDF file
            val isPDF = File(item.attachmentPath).extension.contains("PDF", ignoreCase = true)
            // The extension is the text after the last dot in the path and is matched by
            // containment, ignoring case. For example, "scan.pdf" gives "pdf" and shows the PDF
            // icon, while "photo.jpg" gives "jpg" and loads the image.
            if (isPDF) {
                // If it's a PDF file, show the appropriate ImageView
                item.attachmentDocumentType = 1
                // The type just written into the shared item on this bind is 1 for PDF and 0
                // otherwise, so the item later put into the full-screen intent carries it.
                binding.ivDocument.visibility = View.INVISIBLE
                binding.ivPDFDocument.visibility = View.VISIBLE
            } else {
                // If it's not a PDF file, show the normal document ImageView
                item.attachmentDocumentType = 0
                binding.ivDocument.visibility = View.VISIBLE
                binding.ivPDFDocument.visibility = View.GONE
                // The spinner is shown before the load starts, and both callbacks below hide it,
                // so it clears whether Glide succeeds or fails.
                binding.progressbar.visibility = View.VISIBLE
                // Hide the progress bar once loading finishes or fails
                binding.ivDocument.loadImageUrl(attachmentPath, object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        binding.progressbar.visibility = View.GONE
                        // Returning false lets Glide carry on with its own handling of the target,
                        // such as setting the error or loaded image.
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        binding.progressbar.visibility = View.GONE
                        return false
                    }
                })
            }

            binding.ivDelete.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, not when the row was
                // bound, so the position passed reflects any moves since then.
                onDeleteClick?.invoke(item,bindingAdapterPosition)
            }

            binding.root.setOnClickListener {
                context.startActivity(Intent(context, FullScreenImageActivity::class.java)
                    .putExtra("attachmentItem", item)
                    .putExtra("attachmentPosition", bindingAdapterPosition)
                )
            }

            binding.ivDownload.setOnClickListener {
                downloadDocumentListener.onDownloadDocumentClick(attachmentPath)
            }
        }
    }

    fun addData(documents: ArrayList<AttachmentItem>) {
        alDocument = documents
        notifyDataSetChanged()
    }

    fun updateData(documents: ArrayList<AttachmentItem>, index: Int) {
        alDocument = documents
        // Only a single removal is signalled, so the list passed in must already lack the removed
        // entry and be exactly one shorter than before; otherwise the item count RecyclerView
        // expects will not match.
        notifyItemRemoved(index)
    }

    interface DownloadDocumentListener {
        fun onDownloadDocumentClick(attachmentPath: String)
    }
}
