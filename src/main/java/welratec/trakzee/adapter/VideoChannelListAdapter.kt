/*
 * Lists video channels by title and reports a tapped channel, with its number padded to two
 * digits, to the listener passed to the constructor. addData replaces the list and redraws every
 * row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import welratec.trakzee.databinding.LayPlaybackChannelListItemBinding
import welratec.trakzee.models.VideoData

class VideoChannelListAdapter(
    val context: Context, private val onChannelClickListener: OnChannelClickListener
) : RecyclerView.Adapter<VideoChannelListAdapter.ViewHolder>() {

    private var urlList = ArrayList<VideoData>()

    class ViewHolder(val binding: LayPlaybackChannelListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayPlaybackChannelListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the last row hides its divider, so no line is drawn under the end of the list.
        if (position == urlList.size - 1) {
            viewHolder.binding.viewDivider.visibility = View.GONE
        } else {
            viewHolder.binding.viewDivider.visibility = View.VISIBLE
        }
        viewHolder.binding.tvChannelTitle.text = urlList[position].channelTitle

        // The click handler keeps the position from bind time and reads the item at that index
        // when tapped.
        viewHolder.binding.tvChannelTitle.setOnClickListener {
            onChannelClickListener.onChannelClick(
                urlList[position], String.format(
                    Locale.ENGLISH,
                    "%02d",
                    urlList[position].channelNumber.toInt()
                )
            )
        }
    }

    /**
     * The adapter keeps the caller's list itself, not a copy.
     */
    fun addData(urlList: ArrayList<VideoData>) {
        this.urlList = urlList
        notifyDataSetChanged()
    }

    interface OnChannelClickListener {
        fun onChannelClick(liveVideoItem: VideoData, channelNum: String)
    }
}
