/*
 * Lists stoppage thresholds as rows with a single selection, marked by the enabled state of each
 * row's image. selectionPosition and lastChecked are shared between binding and clicks. A click
 * updates the two affected views directly, with no notify call, and passes the position to the
 * listener.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayStoppageBinding

class StoppageAdapter(
    private val context: Context,
    private val alStoppage: Array<String>,
    private val onStoppageSelectedListener: OnStoppageSelectedListener
) : RecyclerView.Adapter<StoppageAdapter.ViewHolder>() {
    /**
     * Defaults to 0, so the first row starts selected. It is public so a caller can preset it
     * before binding.
     */
    var selectionPosition = 0
    /**
     * Holds the selected row's image, so a click can disable it without a rebind.
     */
    private var lastChecked: AppCompatImageView? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = LayStoppageBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Each array entry gets a ">=" prefix and the min string appended.
        viewHolder.binding.tvStoppageTitle.text =
            " >= " + alStoppage[position] + " " + context.getString(R.string.min)

        // The position is stored in the tag so the click handler reads the row's position at bind
        // time.
        viewHolder.binding.ivSelectedStoppage.tag = position
        // Every row is reset to disabled first, because a recycled view may still show an earlier
        // selection.
        viewHolder.binding.ivSelectedStoppage.isEnabled = false
        if (selectionPosition == position) {
            viewHolder.binding.ivSelectedStoppage.isEnabled = true
            lastChecked = viewHolder.binding.ivSelectedStoppage
            selectionPosition = position
        }
        viewHolder.binding.layStoppagePanel.setOnClickListener {
            setStoppageSelection(viewHolder.binding.ivSelectedStoppage, viewHolder.binding.ivSelectedStoppage.tag as Int)
        }
    }

    /**
     * Set Stoppage Selection
     */
    private fun setStoppageSelection(cb: AppCompatImageView, position: Int) {
        // Disables the previously selected image, then enables the tapped one, so only one image
        // is enabled at a time.
        lastChecked?.isEnabled = false
        cb.isEnabled = true

        lastChecked = cb
        selectionPosition = position
        // The listener gets only the position and must map it into the threshold array itself.
        onStoppageSelectedListener.onStoppageSelected(position)
    }

    override fun getItemCount(): Int {
        return alStoppage.size
    }

    interface OnStoppageSelectedListener {
        fun onStoppageSelected(position: Int)
    }

    inner class ViewHolder(val binding: LayStoppageBinding) : RecyclerView.ViewHolder(binding.root)
}
