/*
 * Shows an email's attachments as thumbnails. It uses a rounded, center-cropped image for picture
 * files, a PDF icon for PDFs and a generic document icon for anything else. A progress bar is
 * shown at the start of each bind and hidden once the image load succeeds or fails, or straight
 * away for non-images. In delete mode, each tile shows a delete button that removes the item from
 * the backing list and reports it through onDeleteClick.
 */
package welratec.trakzee.adapter.card

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTicketAttachmentBinding
import welratec.trakzee.extension.getFileType
import welratec.trakzee.models.hubspotTicket.FileDetails
import welratec.trakzee.widget.BaseRecyclerAdapter

class EmailAttachmentAdapter :
    BaseRecyclerAdapter<FileDetails, LayTicketAttachmentBinding>(LayTicketAttachmentBinding::inflate) {
    /**
     * Read only during binding, so rows must be rebound after changing it for the delete icons to
     * update.
     */
    var isDeleteMode = false
    override fun populateItem(
        binding: LayTicketAttachmentBinding,
        item: FileDetails,
        position: Int
    ) {
        // RoundedCorners takes a radius in pixels, here 20.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(20)
            )
        binding.ivDelete.isVisible = isDeleteMode
        binding.progressbar.isVisible = true
        when (item.extension.getFileType()) {
            // Image
            0 -> {
                Glide.with(context)
                    .load(item.url)
                    .error(R.drawable.ic_place_holder)
                    .apply(requestOptions)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressbar.isVisible = false
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressbar.isVisible = false
                            return false
                        }
                    })
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .into(binding.ivImage)
            }

            // PDF
            1 -> {
                // Clearing cancels any image load still pending from an earlier bind of this
                // recycled view, so it cannot overwrite the PDF icon.
                Glide.with(context).clear(binding.ivImage)
                binding.progressbar.isVisible = false
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_picker_pdf
                    )
                )
            }

            else -> {
                Glide.with(context).clear(binding.ivImage)
                binding.progressbar.isVisible = false
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_picker_document
                    )
                )
            }
        }

        // position and item are captured at bind time, and the item is removed from the list
        // returned by getAll before the callback runs. The adapter is not notified here.
        binding.ivDelete.setOnClickListener {
            getAll().removeAt(position)
            onDeleteClick?.invoke(position, item)
        }
    }

    var onDeleteClick: ((Int, FileDetails) -> Unit)? = null
}
