/*
 * Lists playback video clips, each showing its duration and a from–to time range, and reports a
 * tapped clip to the OnVideoClickListener given at construction. addData swaps in the caller's
 * list and redraws every row. Each bind reads its clip straight from that list by position.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayPlaybackVideoItemBinding
import welratec.trakzee.models.PlaybackVideoListItem

class PlaybackVideoAdapter(
    val context: Context,
    private val onVideoClickListener: OnVideoClickListener
) : RecyclerView.Adapter<PlaybackVideoAdapter.ViewHolder>() {

    /**
     * Holds the list passed to addData itself, not a copy.
     */
    private var urlList = ArrayList<PlaybackVideoListItem>()

    class ViewHolder(val binding: LayPlaybackVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayPlaybackVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = urlList.size

    /**
     * With three clips, position 2 hides its divider while positions 0 and 1 show it.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the last item hides its divider
        viewHolder.binding.viewDivider.visibility =
            if (position == urlList.size - 1) View.GONE else View.VISIBLE
        viewHolder.binding.apply {
            tvDuration.text = urlList[position].duration
            tvFromTo.text = urlList[position].fromDateTime+ " - " + urlList[position].toDateTime
            // The listener captures the bind-time position and looks the clip up from the list
            // when tapped.
            layPlaybackVideo.setOnClickListener {
                onVideoClickListener.onVideoClick(urlList[position])
            }
        }
    }

    fun addData(urlList: ArrayList<PlaybackVideoListItem>) {
        this.urlList = urlList
        notifyDataSetChanged()
    }

    interface OnVideoClickListener {
        fun onVideoClick(liveVideoItem: PlaybackVideoListItem)
    }

}
