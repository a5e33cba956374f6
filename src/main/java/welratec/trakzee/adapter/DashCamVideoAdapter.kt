/*
 * Lists dash-cam recordings, each with its inserted time, a thumbnail loaded from the snapshot URL
 * and a duration read by preparing the same URL in a MediaPlayer in the background. Each bind
 * reads its item through bindingAdapterPosition, so rows always follow the current urlList.
 * Tapping a row passes its item to OnVideoClickListener. A thumbnail that loads is also stored on
 * the item as its bitmap.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import welratec.trakzee.R
import welratec.trakzee.databinding.LayPlaybackVideoItemBinding
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.DashCamSnapshotItem

class DashCamVideoAdapter(
    val context: Context,
    private val onVideoClickListener: OnVideoClickListener, val helper: SessionHelper
) : RecyclerView.Adapter<DashCamVideoAdapter.ViewHolder>() {

    /**
     * addData replaces this reference, so the adapter works on the caller's own list.
     */
    var urlList = arrayListOf<DashCamSnapshotItem>()

    interface OnVideoClickListener {
        fun onVideoClick(liveVideoItem: DashCamSnapshotItem)
    }

    inner class ViewHolder(val binding: LayPlaybackVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Only the last row hides its divider.
            if (bindingAdapterPosition == urlList.size - 1)
                binding.viewDivider.visibility = View.GONE


            binding.tvFromTo.text = urlList[bindingAdapterPosition].insertedTime
            // The duration is read by preparing the media in the background; it is shown once
            // ready if the row still holds the same video, and left blank if the video cannot be
            // read.
            val url = urlList[bindingAdapterPosition].snapShotUrl
            binding.tvDuration.text = ""
            // The tag records which URL this row is waiting on. A recycled row now showing another
            // video will not take a late duration from the earlier request.
            binding.tvDuration.tag = url
            getVideoDuration(url) { if (binding.tvDuration.tag == url) binding.tvDuration.text = it }

            binding.layPlaybackVideo.setOnClickListener {
                onVideoClickListener.onVideoClick(urlList[bindingAdapterPosition])
            }

            binding.ivPlaybackVideo.loadImageUrl(urlList[bindingAdapterPosition].snapShotUrl,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load shows the placeholder. Returning false lets Glide go on
                        // with its usual failure handling.
                        binding.ivPlaybackVideo.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.kyc_placeholder)
                        )
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivPlaybackVideo.setImageBitmap(resource)

                        // The loaded bitmap is kept on the item, so the click handler receives the
                        // item with its thumbnail.
                        urlList[bindingAdapterPosition].bitmap = resource
                        return false
                    }

                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated with the adapter's context, not the parent's.
        val binding = LayPlaybackVideoItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindView()
    }

    /**
     * Each call creates its own MediaPlayer. It is released once the duration is read, on a
     * playback error, or when setting the data source throws IOException.
     */
    private fun getVideoDuration(url: String, onDuration: (String) -> Unit) {
        val mmr =
            MediaPlayer()
        mmr.setOnPreparedListener {
            val millis: Long = try {
                mmr.duration.toLong() // duration in millis
            } finally {
                mmr.release()
            }
            // For example, 125000 ms gives 2 minutes, and 125 − 120 = 5 seconds, so the text is
            // "02:05". Minutes are not capped, so 3725000 ms gives "62:05".
            val duration = String.format(
                Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        millis
                    )
                )
            )

            onDuration(duration)
        }
        mmr.setOnErrorListener { _, _, _ ->
            mmr.release()
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            true
        }
        try {
            mmr.setDataSource(context, Uri.parse(url))
            // This returns at once; the prepared or error listener above runs later.
            mmr.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            mmr.release()
        }
    }

    /**
     * Swaps in the new list and redraws all rows.
     */
    fun addData(urlList: ArrayList<DashCamSnapshotItem>) {
        this.urlList = urlList
        notifyDataSetChanged()
    }
}
