/*
 * Shows a filterable list of speed values, each labelled with a unit suffix, and lets the user
 * choose one by enabling its check image. alSpeed holds the rows currently shown, while
 * mStringFilter keeps the full list. FilterSpeed swaps alSpeed for a matching subset. A tap maps
 * the shown row back to its full-list index before it sets selectionPosition and calls the
 * listener. setSelectionPosition lets callers mark a row from outside and rebinds every row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import welratec.trakzee.databinding.LaySpeedBinding

class SpeedAdapter(
    private val context: Context,
    alSpeed: ArrayList<String>,
    speedUnit: String,
    private val onSpeedSelectedListener: OnSpeedSelectedListener
) : RecyclerView.Adapter<SpeedAdapter.ViewHolder>(), Filterable {
    private var alSpeed = ArrayList<String>()
    private var mStringFilter: ArrayList<String>
    private var speedUnit = ""
    private var lastChecked: AppCompatImageView? = null
    private var selectionPosition = -1

    init {
        this.speedUnit = speedUnit
        this.alSpeed = alSpeed
        // Both fields start as the same list object; filtering only reassigns alSpeed, so
        // mStringFilter stays the full list.
        mStringFilter = this.alSpeed
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LaySpeedBinding.inflate(
                LayoutInflater.from(
                    context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Value and unit are joined with no separator, so "60" with unit "km/h" reads "60km/h".
        viewHolder.binding.tvSpeedTitle.text = alSpeed[position] + speedUnit
        viewHolder.binding.ivSelectedSpeed.tag = position
        // Views are recycled, so the check is cleared first and re-enabled only on the row whose
        // position equals selectionPosition.
        viewHolder.binding.ivSelectedSpeed.isEnabled = false
        if (selectionPosition == position) {
            viewHolder.binding.ivSelectedSpeed.isEnabled = true
            lastChecked = viewHolder.binding.ivSelectedSpeed
            selectionPosition = position
        }
        viewHolder.binding.laySpeedPanel.setOnClickListener {
            val cb = viewHolder.binding.ivSelectedSpeed
            val index = cb.tag as Int
            // The tag gives the shown row, which is mapped back to the full list: with
            // ["10","20","25"] filtered by "2", tapping shown row 0 ("20") selects index 1.
            // indexOf returns the first match, so a duplicate value maps to its first index.
            setSpeedSelection(cb, mStringFilter.indexOf(alSpeed[index]))
        }
    }

    override fun getItemCount(): Int {
        return alSpeed.size
    }

    inner class ViewHolder(val binding: LaySpeedBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun setSpeedSelection(cb: AppCompatImageView, position: Int) {
        /**
         * On the first tap there is no previous view, so cb stands in for it and the
         * disable-then-enable below leaves it enabled.
         */
        if (lastChecked == null) {
            lastChecked = cb
        }
        lastChecked?.isEnabled = false
        cb.isEnabled = true
        lastChecked = cb
        selectionPosition = position
        onSpeedSelectedListener.onSpeedSelected(position)
    }

    interface OnSpeedSelectedListener {
        fun onSpeedSelected(position: Int)
    }

    fun setSelectionPosition(selectionPosition: Int) {
        this.selectionPosition = selectionPosition
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return FilterSpeed()
    }

    inner class FilterSpeed : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty query restores the full list; otherwise matching is a
            // case-insensitive substring test in the default locale.
            if (charSequence != null && charSequence.isNotEmpty()) {
                val filteredList = ArrayList<String>()
                for (speed in mStringFilter) {
                    if (speed.lowercase(Locale.getDefault())
                            .contains(charSequence.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(speed)
                    }
                }
                filterResults.count = filteredList.size
                filterResults.values = filteredList
            } else {
                filterResults.count = mStringFilter.size
                filterResults.values = mStringFilter
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            alSpeed = filterResults.values as ArrayList<String>
            notifyDataSetChanged()
        }
    }
}
