/*
 * Supplies region rows to a spinner or autocomplete field and narrows them by a case-insensitive
 * substring match on the region name. Two lists work together: allRegion keeps the full set the
 * filter searches, and region holds the rows currently counted and drawn. The filter runs its
 * search in performFiltering, and publishResults then swaps region for the matches and invalidates
 * the attached view.
 */
package welratec.trakzee.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import java.util.Locale
import welratec.trakzee.databinding.LaySpinerItemBinding
import welratec.trakzee.models.RegionData

/**
 * Spinner/autocomplete adapter over a list of regions. Count, items and ids come from the list
 * given at construction until the filter publishes its matches, which then become the shown rows.
 */
class RegionAdapter(private val mContext: Activity,
                    region: List<RegionData>) : BaseAdapter(), Filterable {

    /**
     * ArrayList(region) makes a separate list, so later changes to the caller's list do not change
     * the shown rows.
     */
    private var region: List<RegionData> = ArrayList(region)
    /**
     * This list is only filled here and read by autocomplete, so every search starts from all
     * regions and a wider query can bring back rows an earlier filter dropped.
     */
    private var allRegion: MutableList<RegionData> = ArrayList()
    var filtered: ArrayList<RegionData> = ArrayList()

    init {
        allRegion.addAll(region)
    }

    override fun getCount(): Int {
        return region.size
    }

    override fun getItem(position: Int): RegionData {
        return region[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the region's own id rather than its position, so a selected id can be used
        // directly as regionId.
        return this.region[position].regionId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = LaySpinerItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val inflatedView = binding.root
        val regionData = getItem(position)
        binding.tvName.text = regionData.regionName
        // The separator is hidden only under the last row; with three rows, position 2 gets
        // INVISIBLE, which keeps its space, unlike GONE.
        binding.view.visibility = if (position == region.size - 1) View.INVISIBLE else View.VISIBLE
        return inflatedView
    }

    private var filter:Filter = object : Filter() {
        override fun performFiltering(constraint:CharSequence?) : FilterResults {
            val filterResults:FilterResults = FilterResults()
            // A null or empty constraint publishes an empty list, so clearing the text leaves no
            // rows rather than the full set.
            if(constraint != null && constraint.isNotEmpty()) {
                val filteredList = autocomplete(constraint.toString())
                filterResults.values = filteredList
                filterResults.count = filteredList.size
            }
            else {
                val filteredList = arrayListOf<RegionData>()
                filterResults.values = filteredList
                filterResults.count = filteredList.size
            }
            return filterResults
        }

        private fun autocomplete(input: String): ArrayList<RegionData> {
            val newFilterList = arrayListOf<RegionData>()
            for(item in allRegion) {
                // Both sides are lowercased with the default locale and matched anywhere in the
                // name, so "th" matches both "North" and "South".
                if (item.regionName.lowercase(Locale.getDefault()).contains(input.lowercase(Locale.getDefault()))) {
                    newFilterList.add(item)
                }
            }
            return newFilterList
        }

        override fun publishResults(constraint:CharSequence?, results: FilterResults) {
            // Results go to filtered and become the list getCount reads, so the shown rows
            // follow the filter.
            filtered = results.values as ArrayList<RegionData>
            this@RegionAdapter.region = filtered
            notifyDataSetInvalidated()
        }

        //autocomplete label
        override fun convertResultToString(result: Any): String {
            // A picked region is written into the text field as its regionName.
            return (result as RegionData).regionName
        }
    }

    override fun getFilter(): Filter {
        return filter
    }
}
