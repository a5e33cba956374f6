/*
 * Shows a grid of attachments that the owner supplies through addData. PDF and Excel files get a
 * fixed icon. Any other file is loaded from its link with Glide, centre-cropped with rounded
 * corners, and shows a progress bar while loading. Tapping any item opens the full-screen document
 * viewer, passing the file link and name.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import java.util.Locale

import org.apache.commons.io.FilenameUtils

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGalleryItemBinding
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.TrailerDocument
import welratec.trakzee.widget.FullScreenTrailerDocumentActivity

class GalleryAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by addData; the caller's list is stored as it is, not copied.
     */
    private var alAttachments = java.util.ArrayList<ImagePathItem>()

    /**
     * There is only one view type, so every position gets the same gallery item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ObjectDocumentViewHolder(binding)
    }

    inner class ObjectDocumentViewHolder(val binding: LayGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        fun bindView() {
            // The position is read at bind time from the holder, so the item always matches the
            // adapter's current list.
            val item = alAttachments[bindingAdapterPosition]
            // The extension is the text after the last dot of the file name; with no dot it is
            // empty and falls through to the image branch.
            val extension = FilenameUtils.getExtension(item.fileName)

            // Root-locale uppercasing makes "pdf", "Pdf" and "PDF" match the same way on any
            // device language.
            when (extension.uppercase(Locale.ROOT)) {
                "PDF", "XLS", "XLSX" -> {
                    // Cancels any Glide load still pending for a recycled view so it cannot later
                    // replace the document icon.
                    Glide.with(context).clear(binding.ivGalleryItem)
                    binding.ivGalleryItem.setImageResource(R.drawable.ic_picker_pdf) // Set PDF/Excel Icon
                    binding.progressbar.isVisible = false
                }
                else -> {
                    // Crops to fill first, then rounds the corners by 20px, so the corners apply
                    // to the final cropped bitmap.
                    val requestoptions = RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(20))
                    // The spinner stays visible until one of the listener callbacks below hides
                    // it.
                    binding.progressbar.isVisible = true
                    // The signature uses the current time, so each bind gets a new cache key and
                    // the image is fetched again rather than reused from cache.
                    Glide.with(context)
                        .load(item.fileLink)
                        .error(R.drawable.ic_place_holder)
                        .apply(requestoptions)
                        .listener(object : RequestListener<Drawable> {
                            // Returning false lets Glide go on and show the error placeholder
                            // itself.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressbar.isVisible = false
                                return false
                            }
                            // Returning false leaves Glide to put the loaded image into the view
                            // as usual.
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressbar.isVisible = false
                                return false
                            }
                        })
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .into(binding.ivGalleryItem)
                }
            }

            // The viewer receives a TrailerDocument whose path is the file link and whose type is
            // the file name. daysLeft is set to -1.
            binding.root.setOnClickListener {
                val attachmentItem = TrailerDocument().apply {
                    path = item.fileLink
                    documentType = item.fileName
                    daysLeft = -1
                }

                // Open Full Screen Document Viewer
                context.startActivity(
                    Intent(context, FullScreenTrailerDocumentActivity::class.java)
                        .putExtra("attachmentItem", attachmentItem)
                )
            }
        }
    }

    /**
     * The cast always holds because onCreateViewHolder only ever builds ObjectDocumentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ObjectDocumentViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alAttachments.size
    }

    /**
     * Swaps in the new list and redraws every row, since no finer change events are sent.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(images: ArrayList<ImagePathItem>)
    {
        this.alAttachments = images
        notifyDataSetChanged()
    }
}
