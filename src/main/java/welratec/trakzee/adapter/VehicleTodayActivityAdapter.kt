/*
 * Shows a list of vehicles with a name, a duration and a progress bar for one activity type, and
 * filters that list by vehicle name. addData sorts the incoming items, keeps them as both the
 * shown list and the search source, and redraws. The filter always searches the full source list
 * and replaces only the shown list, so each new query starts from all items rather than from the
 * previous result. The activity type passed to the constructor picks one progress drawable for
 * every row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.roundToInt
import welratec.trakzee.R
import welratec.trakzee.databinding.LayVehicleTodayActivityBinding
import welratec.trakzee.models.VehicleTodayActivityItem.ObjectDuration

class VehicleTodayActivityAdapter(
    val context: Context,
    private val vehicleActivityType: Int
) :
    RecyclerView.Adapter<VehicleTodayActivityAdapter.ViewHolder>(), Filterable {

    /**
     * Rows currently on screen; getItemCount and onBindViewHolder read this list, and a filter
     * result replaces it.
     */
    private var alVehicleActivity = arrayListOf<ObjectDuration>()
    /**
     * Full list from the last addData call; filtering reads it but never changes it.
     */
    private var alSearch = arrayListOf<ObjectDuration>()
    private var searchingText = ""

    class ViewHolder(val binding: LayVehicleTodayActivityBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayVehicleTodayActivityBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return alVehicleActivity.size
    }

    override fun onBindViewHolder(holder: ViewHolder, postion: Int) {
        holder.binding.tvVehicleName.text = alVehicleActivity[postion].vehicleName
        holder.binding.tvDuration.text = alVehicleActivity[postion].duration
        // Every row gets the same drawable, chosen by the activity type given to the constructor.
        holder.binding.progressbar.progressDrawable = getProgressColor()
        // Percentage is rounded to the nearest whole number for the bar, so 42.6 shows as 43.
        holder.binding.progressbar.progress =
            alVehicleActivity[postion].percentage.roundToInt()
    }

    private fun getProgressColor(): Drawable {
        // Types 0 to 3 map to the running, idle, stop and inactive drawables.
        val progressDrawable = when (vehicleActivityType) {
            0 -> ContextCompat.getDrawable(context, R.drawable.progress_running)
            1 -> ContextCompat.getDrawable(context, R.drawable.progress_idle)
            2 -> ContextCompat.getDrawable(context, R.drawable.progress_stop)
            3 -> ContextCompat.getDrawable(context, R.drawable.progress_inactive)
            else -> null
        }
        return progressDrawable!!
    }

    fun addData(alVehicleActivity: ArrayList<ObjectDuration>) {
        // Sorting happens in place on the list passed in, so the caller's list is reordered too;
        // the longest duration comes first.
        alVehicleActivity.sortByDescending { it.millis }
        this.alVehicleActivity = alVehicleActivity
        this.alSearch = alVehicleActivity

        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return MyFilter()
    }

    private inner class MyFilter : Filter() {
        /**
         * Filter runs this off the main thread, then hands the result to publishResults.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchingText = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            // An empty query keeps this copy of every item, which restores the full list.
            val filteredList: MutableList<ObjectDuration> = ArrayList(alSearch)
            if (constraint.isNotEmpty()) {
                filteredList.clear()
                // Matching ignores case and finds the query anywhere in the name, so "tr" matches
                // "Truck 7" and "Petrol van".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                for (i in alSearch.indices) {
                    if (alSearch[i].vehicleName.lowercase(Locale.getDefault())
                            .contains(filterPattern)
                    ) {
                        filteredList.add(alSearch[i])
                    }
                }
            }
            results.count = filteredList.size
            results.values = filteredList
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The shown list becomes the filtered copy, while alSearch keeps every item for the
            // next query.
            alVehicleActivity = results.values as ArrayList<ObjectDuration>
            notifyDataSetChanged()
        }
    }
}
