/*
 * Fills a RecyclerView with trailer document rows, one per TrailerDocument in the list given to
 * addData. Each bind builds a bold document type with a colored days-left or expired note, shows
 * the expiry date, and shows either a PDF icon or a Glide-loaded image with a progress bar.
 * Tapping the download icon reports the path to the DownloadDocumentListener, and tapping the row
 * opens FullScreenTrailerDocumentActivity with the whole document.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTrailerWidgetDocumentItemBinding
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.TrailerDocument
import welratec.trakzee.widget.FullScreenTrailerDocumentActivity

/**
 * context is used to inflate rows, read strings and colors, and start the full-screen activity;
 * the listener only receives download taps.
 */
class TooltipTrailerDocumentDetailAdapter(
    private val context: Context,
    val downloadDocumentListener: DownloadDocumentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy; addData swaps the reference and every bind reads
     * from it by position.
     */
    private var alTrailerDocumentData = ArrayList<TrailerDocument>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TooltipWidgetDetailViewHolder(
            LayTrailerWidgetDocumentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * position is not passed on; bindView reads bindingAdapterPosition, which matches it during a
     * normal bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TooltipWidgetDetailViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alTrailerDocumentData.size
    }

    fun addData(alTrailerDocumentData: ArrayList<TrailerDocument>) {
        this.alTrailerDocumentData = alTrailerDocumentData
        notifyDataSetChanged()
    }

    inner class TooltipWidgetDetailViewHolder(val binding: LayTrailerWidgetDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val size = alTrailerDocumentData.size
            // Only the last row hides its divider; with 3 documents, position 2 gets GONE and
            // positions 0 and 1 keep it.
            if (bindingAdapterPosition == size - 1) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }
            val trailerDocument: TrailerDocument = alTrailerDocumentData[bindingAdapterPosition]
            val spannable = SpannableStringBuilder()
            // Arguments are evaluated left to right, so the start is read before append and the
            // end after it, and the bold span covers exactly the document type: an empty builder
            // plus a 9-character type gives a span from 0 to 9.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable.length,
                spannable.append(trailerDocument.documentType).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Fewer than 10 days left, including any negative value, uses colorDays; 10 or more
            // uses colorPurple.
            var daysColor = R.color.colorPurple
            if (trailerDocument.daysLeft < 10) {
                daysColor = R.color.colorDays
            }
            val daysRed = ContextCompat.getColor(context, daysColor)
            // "--" marks a document without an expiry date
            spannable.append(if (trailerDocument.expiryDate != "--" && trailerDocument.daysLeft <= 30) " - " else "")
            // Only text appended after this point gets the color span, so the separator stays
            // uncolored.
            val startPos = spannable.length
            // A "--" date adds nothing, 0 to 30 adds the count plus the days_left text, a negative
            // count adds the expired text, and above 30 adds nothing; for example daysLeft 5 gives
            // " - 5 " then the days_left text in colorDays.
            if (trailerDocument.expiryDate == "--") {
                spannable.append("")
            } else if (trailerDocument.daysLeft >= 0 && trailerDocument.daysLeft < 31) {
                spannable.append(
                    trailerDocument.daysLeft.toString() + " " + context.getString(
                        R.string.days_left
                    )
                )
            } else if (trailerDocument.daysLeft < 0) {
                spannable.append(context.getString(R.string.expired))
            }
            spannable.setSpan(
                ForegroundColorSpan(daysRed),
                startPos,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvDocumentName.text = spannable
            // A "--" date is shown unchanged after the exp label; any other value goes to
            // DateUtility with the "dd MMM yyyy" pattern.
            binding.tvDocumentExpDate.text =
                if (trailerDocument.expiryDate == "--") context.getString(R.string.exp) + " " + trailerDocument.expiryDate
                else context.getString(R.string.exp) + " " + DateUtility.getFormatDateString(
                    "dd MMM yyyy",
                    trailerDocument.expiryDate
                )
            val file = File(trailerDocument.filePath)
            // The type is decided from filePath's extension, ignoring case, while the image itself
            // is loaded from path.
            if (file.extension.equals("PDF", ignoreCase = true)) {
                binding.ivDocument.visibility = View.INVISIBLE
                binding.ivPDFDocument.visibility = View.VISIBLE
            } else {
                binding.ivDocument.visibility = View.VISIBLE
                binding.ivPDFDocument.visibility = View.GONE
                // The progress bar is hidden in both listener callbacks, so it clears whether the
                // image loads or fails.
                binding.progressbar.isVisible = true
                binding.ivDocument.loadImageUrl(trailerDocument.path,object:
                    RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressbar.isVisible = false
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressbar.isVisible = false
                        // Returning false lets Glide still set the bitmap on the target.
                        return false
                    }

                })
            }
            binding.ivDownload.setOnClickListener {
                // Reports path, not filePath; the listener decides how to download it.
                downloadDocumentListener.onDownloadDocumentClick(trailerDocument.path)
            }
            binding.root.setOnClickListener {
                // The document is sent under the "attachmentItem" key; the cast needs
                // TrailerDocument to implement Serializable, or the tap throws.
                context.startActivity(
                    Intent(context, FullScreenTrailerDocumentActivity::class.java)
                        .putExtra(
                            "attachmentItem",
                            trailerDocument as Serializable
                        )
                )

            }
        }


    }
     /**
      * Implemented by the host to handle the download icon; the signature allows a null filePath.
      */
     interface DownloadDocumentListener {
         fun onDownloadDocumentClick(filePath: String?)
     }
}
