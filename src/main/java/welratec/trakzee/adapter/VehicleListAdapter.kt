/*
 * Shows live-tracking vehicles in a RecyclerView, drawing position 0 with a header layout and
 * every other position with an item layout, though both holders fill the same fields: vehicle
 * number, localized status label, location and status icon. addData installs a list both as the
 * displayed list and as the source the search filter reads. getFilter keeps vehicles whose number
 * contains the typed text, ignoring case, and swaps the result in as the displayed list. Taps
 * report the tapped position and its model to onItemClick. Status strings are matched against
 * EnumVehicleStatus toString values to choose icons, colors and labels, with a fallback for
 * unmatched values.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.databinding.LayVehicleHeaderItemBinding
import welratec.trakzee.databinding.LayVehicleItemBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.models.LiveTrackingModel

class VehicleListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    companion object {
        private const val ITEM_VIEW_TYPE = 1
        private const val HEADER_WITH_VIEW_TYPE = 2
    }
    /**
     * alVehicle is the list shown on screen, and adapter positions index into it; alSearch is the
     * unfiltered source that every search reads.
     */
    private var alVehicle = ArrayList<LiveTrackingModel>()
    private var alSearch = ArrayList<LiveTrackingModel>()
    /**
     * Holds the constraint from the most recent performFiltering call and stays empty until a
     * search runs.
     */
    var searchingText: String = ""
    /**
     * Receives the adapter position and model of a tapped row; while null, taps do nothing.
     */
    var onItemClick: ((position: Int, data: LiveTrackingModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_WITH_VIEW_TYPE) {
            val binding =
                LayVehicleHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
            VehicleHeaderItemViewHolder(binding)
        } else {
            val binding =
                LayVehicleItemBinding.inflate(LayoutInflater.from(context), parent, false)
            VehicleItemViewHolder(binding)
        }
    }

    /**
     * The count follows the displayed list, so after a search it shrinks to the number of matches.
     */
    override fun getItemCount() = alVehicle.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HEADER_WITH_VIEW_TYPE) {
            (holder as VehicleHeaderItemViewHolder).bindView()
        } else {
            (holder as VehicleItemViewHolder).bindView()
        }
    }

    /**
     * Only position 0 gets the header type, so after a search the first match is drawn with the
     * header layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            // The first item will be the Header with the dynamic view
            HEADER_WITH_VIEW_TYPE
        } else ITEM_VIEW_TYPE
        // All other items will be list items
    }

    inner class VehicleHeaderItemViewHolder(val binding: LayVehicleHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // The model is read at bind time from the displayed list, so it reflects the current
            // filter.
            val model = alVehicle[bindingAdapterPosition]
            binding.root.setOnClickListener {
                // The position is read again at click time because rows may have moved since
                // binding; NO_POSITION means the holder is no longer bound, and the tap is
                // dropped.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(pos, alVehicle[pos])
            }

            binding.tvVehicleName.text = model.vehicleNumber
            binding.tvVehicleStatus.text = getStatusName(model.vehicleStatus)
            binding.tvVehicleAddress.text = model.location
            binding.ivVehicleStatus.setImageResource(getStatusIcon(model.vehicleStatus))
        }
    }

    inner class VehicleItemViewHolder(val binding: LayVehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val model = alVehicle[bindingAdapterPosition]
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(pos, alVehicle[pos])
            }
            binding.tvVehicleName.text = model.vehicleNumber
            binding.tvVehicleStatus.text = getStatusName(model.vehicleStatus)
            binding.tvVehicleAddress.text = model.location
            binding.ivVehicleStatus.setImageResource(getStatusIcon(model.vehicleStatus))
        }
    }

    /**
     * Both fields point at the list passed in, not at copies, so the caller's list is what gets
     * shown and searched.
     */
    fun addData(alvehicle: ArrayList<LiveTrackingModel>) {
        alVehicle = alvehicle
        alSearch = alvehicle
        notifyDataSetChanged()
    }

    fun getAll(): ArrayList<LiveTrackingModel> {
        return alVehicle
    }

    /**
     * Maps a status string to a drawable; INACTIVE and any unmatched value, such as "XYZ", share
     * the no-data icon.
     */
    fun getStatusIcon(status: String): Int {
        return when {
            status == EnumVehicleStatus.RUNNING.toString() -> {
                R.drawable.ic_vehicle_running
            }

            status == EnumVehicleStatus.STOP.toString() -> {
                R.drawable.ic_vehicle_stop
            }

            status == EnumVehicleStatus.IDLE.toString() -> {
                R.drawable.ic_vehicle_idle
            }

            status == EnumVehicleStatus.INACTIVE.toString() -> {
                R.drawable.ic_vehicle_no_data
            }

            else -> {
                R.drawable.ic_vehicle_no_data
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. Both sides are lowercased with the default
             * locale, so "ab" matches "MH12AB". An empty constraint returns the whole source list.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                searchingText = constraint.toString()
                val filterResults = FilterResults()
                if (constraint.isNotEmpty()) {
                    val searchStr = constraint.toString().lowercase(Locale.getDefault())
                    val countQueue = alSearch.size
                    val resultsData: ArrayList<LiveTrackingModel> = arrayListOf()
                    for (i in 0 until countQueue) {
                        val items: LiveTrackingModel = alSearch[i]
                        if (items.vehicleNumber.lowercase(Locale.getDefault())
                                .contains(searchStr)
                        ) {
                            resultsData.add(items)
                        }
                    }
                    filterResults.count = resultsData.size
                    filterResults.values = resultsData
                } else {
                    filterResults.count = alSearch.size
                    filterResults.values = alSearch
                }
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread and replaces only the displayed list; alSearch is left as
                // it was, so the next search still covers every vehicle.
                alVehicle = results?.values as ArrayList<LiveTrackingModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns a color resource id, not a resolved color; ALL and any unmatched status both map to
     * the total color.
     */
    fun getColor(status: String): Int {
        return when {
            status == EnumVehicleStatus.RUNNING.toString() -> {
                R.color.running
            }

            status == EnumVehicleStatus.STOP.toString() -> {
                R.color.stop
            }

            status == EnumVehicleStatus.IDLE.toString() -> {
                R.color.idle
            }

            status == EnumVehicleStatus.INACTIVE.toString() -> {
                R.color.inactive
            }

            status == EnumVehicleStatus.ALL.toString() -> {
                R.color.total
            }

            else -> {
                R.color.total
            }
        }
    }

    /**
     * Resolves the localized label through the context; ALL and any unmatched status show the
     * total label.
     */
    fun getStatusName(status: String): String {
        return when {
            status == EnumVehicleStatus.RUNNING.toString() -> {
                context.getString(R.string.running)
            }

            status == EnumVehicleStatus.STOP.toString() -> {
                context.getString(R.string.stop)
            }

            status == EnumVehicleStatus.IDLE.toString() -> {
                context.getString(R.string.idle)
            }

            status == EnumVehicleStatus.INACTIVE.toString() -> {
                context.getString(R.string.inactive)
            }

            status == EnumVehicleStatus.ALL.toString() -> {
                context.getString(R.string.total)
            }

            else -> {
                context.getString(R.string.total)
            }
        }
    }

    /**
     * Clears the lists in place; if no search has run since addData, both fields hold the same
     * list.
     */
    fun clear() {
        alVehicle.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }
}
