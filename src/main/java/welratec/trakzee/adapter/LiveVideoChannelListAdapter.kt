/*
 * Shows a checkable list of video channels with an "All" row at index 0 and keeps that row in step
 * with the channels. addData copies the channels into alChannelList and then prepends the All row.
 * Both lists share the same VideoData objects, so a toggle made through urlList is seen by
 * getSelectedChannels.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welratec.report.detail.widget.CustomTextView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayChannelListItemBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.VideoData
import welratec.trakzee.widget.CustomCheckBox

class LiveVideoChannelListAdapter(val context: Context, private val sessionHelper: SessionHelper) :
    RecyclerView.Adapter<LiveVideoChannelListAdapter.ViewHolder>() {
    /**
     * Displayed rows; after addData this is the caller's own list, with the All row inserted at
     * index 0 when it is missing.
     */
    private var urlList = arrayListOf<VideoData>()
    private var alChannelList = arrayListOf<VideoData>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayChannelListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(binding: LayChannelListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvChannelTitle: CustomTextView = binding.tvChannelTitle
        var cbChannel: CustomCheckBox = binding.cbChannel
        var viewChannelSelection: View = binding.viewChannelSelection
        var viewDivider: View = binding.viewDivider
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (position == urlList.size - 1) {
            viewHolder.viewDivider.visibility = View.GONE
        }
        viewHolder.tvChannelTitle.text = urlList[position].channelTitle
        viewHolder.cbChannel.isChecked = urlList[position].isSelected

        viewHolder.viewChannelSelection.setOnClickListener {
            val privilegeName = viewHolder.tvChannelTitle.text.toString()
            // The title is compared with the All string ignoring case; toggling All writes the new
            // state to every row, the All row included.
            if (privilegeName.equals(context.resources.getString(R.string.all), true)) {
                viewHolder.cbChannel.isChecked = !viewHolder.cbChannel.isChecked
                urlList.forEach {
                    it.isSelected = viewHolder.cbChannel.isChecked
                }
            } else {
                viewHolder.cbChannel.isChecked = !viewHolder.cbChannel.isChecked
                urlList[position].isSelected = viewHolder.cbChannel.isChecked
                // Treats index 0 as the All row: with three channels and two selected, 2 != 3, so
                // All is unchecked; selecting the third gives 3 == 3 and checks it.
                urlList[0].isSelected = getSelectedChannels().first.size == alChannelList.size
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = urlList.size

    /**
     * Collects the channelNumber of each selected channel in alChannelList, plus a fresh list of
     * the displayed rows including the All row.
     */
    fun getSelectedChannels(): Pair<ArrayList<String>, ArrayList<VideoData>> {
        val selectedChannels = arrayListOf<String>()
        val tUrlList = arrayListOf<VideoData>()
        tUrlList.addAll(this.urlList)
        alChannelList.forEachIndexed { _, channel ->
            if (channel.isSelected) {
                selectedChannels.add(channel.channelNumber)
            }
        }
        return Pair(selectedChannels, tUrlList)
    }

    fun addData(urlList: ArrayList<VideoData>) {
        this.urlList = urlList
        this.alChannelList.addAll(urlList)
        // Expects a non-empty list; the All row starts checked only when every channel in
        // alChannelList is already selected.
        if (!urlList[0].channelTitle.equals(context.getString(R.string.all), true)) {
            val tUrlData = VideoData()
            tUrlData.videoUrl = ""
            tUrlData.channelTitle = context.getString(R.string.all)
            tUrlData.isSelected = getSelectedChannels().first.size == alChannelList.size
            this.urlList.add(0, tUrlData)
        }
        notifyDataSetChanged()
    }
}
