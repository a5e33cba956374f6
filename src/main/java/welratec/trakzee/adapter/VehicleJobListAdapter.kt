/*
 * Shows a job's vehicles with name, last update, visit count and a status-coloured icon, and
 * filters them by name. addData stores the list as both the shown list and the search source. The
 * Filter matches names against the source, and publishResults swaps the shown list, so binds and
 * clicks index the filtered rows. Status strings map to colours and labels by comparing them with
 * EnumVehicleStatus names.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobVehicleItemBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.models.JobDetailItem

class VehicleJobListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    companion object {
        private const val ITEM_VIEW_TYPE: Int = 1
    }

    /**
     * Rows currently displayed; publishResults replaces this with the filtered subset.
     */
    private var alVehicle: ArrayList<JobDetailItem.VehicleDetail> = ArrayList()
    /**
     * Unfiltered source that the filter always searches, so widening a query brings removed
     * vehicles back.
     */
    private var alSearch: ArrayList<JobDetailItem.VehicleDetail> = ArrayList()
    /**
     * Receives the adapter position and the vehicle at that position in the displayed list.
     */
    var onItemClick: ((Int, JobDetailItem.VehicleDetail) -> Unit)? =
        null
    var searchingText = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return VehicleItemViewHolder(
            LayJobVehicleItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VehicleItemViewHolder
        holder.bindView()
    }

    override fun getItemCount(): Int {
        return alVehicle.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(alvehicle: ArrayList<JobDetailItem.VehicleDetail>) {
        // Both fields point at the passed list itself, not at copies, until a non-empty filter
        // gives alVehicle a new list.
        alVehicle = alvehicle
        alSearch = alvehicle
        notifyDataSetChanged()
    }

    /*
      * This method returns the currently displayed (possibly filtered) vehicles.
      * */
    fun getAll(): ArrayList<JobDetailItem.VehicleDetail> {
        return alVehicle
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread; an empty query returns the whole source list.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                searchingText = constraint.toString()
                val filterResults = FilterResults()
                if (constraint.isNotEmpty()) {
                    val char = constraint.toString()
                    val filteredList: ArrayList<JobDetailItem.VehicleDetail> = ArrayList()

                    for (i in alSearch.indices) {
                        // Both sides are lowercased with the default locale, so the query "ab"
                        // matches a vehicle named "Truck AB1".
                        if (alSearch[i].vehicleName.lowercase(Locale.getDefault())
                                .contains(char.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(
                                alSearch[i]
                            )
                        }
                    }

                    filterResults.count = filteredList.size
                    filterResults.values = filteredList

                } else {
                    filterResults.count = alSearch.size
                    filterResults.values = alSearch
                }
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread; the cast relies on performFiltering, which always sets
                // an ArrayList.
                alVehicle = results?.values as ArrayList<JobDetailItem.VehicleDetail>
                notifyDataSetChanged()
            }
        }
    }

    @ColorRes
    fun getColor(status: String): Int {

        return when {
            // Compares against the enum's toString; ALL and any unknown status share
            // R.color.total.
            status == EnumVehicleStatus.RUNNING.toString() -> R.color.running
            status == EnumVehicleStatus.STOP.toString() -> R.color.stop
            status == EnumVehicleStatus.IDLE.toString() -> R.color.idle
            status == EnumVehicleStatus.INACTIVE.toString() -> R.color.inactive
            status == EnumVehicleStatus.ALL.toString() -> R.color.total
            else -> R.color.total
        }
    }

    /**
     * Same cases as getColor, but returns display text; unknown statuses read as the total label.
     */
    fun getStatusName(status: String): String {
        return when {
            status == EnumVehicleStatus.RUNNING.toString() -> context.getString(
                R.string.running
            )
            status == EnumVehicleStatus.STOP.toString() -> context.getString(R.string.stop)
            status == EnumVehicleStatus.IDLE.toString() -> context.getString(R.string.idle)
            status == EnumVehicleStatus.INACTIVE.toString() -> context.getString(R.string.inactive)
            status == EnumVehicleStatus.ALL.toString() -> context.getString(R.string.total)
            else -> context.getString(R.string.total)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // While both fields still share the list from addData, this also empties the list the
        // caller passed in.
        alVehicle.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }

    /**
     * A single constant type, matching the one holder that onCreateViewHolder builds regardless of
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE
    }

    inner class VehicleItemViewHolder(val binding: LayJobVehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val mItem = alVehicle[bindingAdapterPosition]

            binding.root.setOnClickListener {
                // Position is read again at click time because the row may have moved since
                // binding; NO_POSITION means the item is gone or the holder is detached.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(pos, alVehicle[pos])

            }
            binding.tvVehicleName.text = mItem.vehicleName
            binding.tvVehicleLastUpdate.text = mItem.lastUpdateTime
            binding.tvVisited.text = mItem.visitedCount.toString()
            // getColor yields a resource id, which is resolved to an actual colour here before
            // tinting.
            binding.ivVehicleStatus.setColorFilter(
                ContextCompat.getColor(
                    context,
                    getColor(mItem.vehicleStatus)
                )
            )

        }
    }
}
