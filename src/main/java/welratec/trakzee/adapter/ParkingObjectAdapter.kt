/*
 * Shows parking rows with a vehicle image, number, address and parking switch, lets the user
 * search by number or address, and highlights vehicles whose ids are in alIds. addData stores the
 * list, sorts it so parked vehicles and then listed ids come first, and reapplies the current
 * search. The Filter copies from alSearch and replaces alData, which is what rows, getItem and
 * getParkingVehicleData read. Switch toggles and row taps go to ClickIntegration, and turning a
 * switch off also removes that vehicle from alIds.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.databinding.LayParkingObjectItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.ParkingObjectBean

class ParkingObjectAdapter(
    private val mContext: Context,
    private val clickIntegration: ClickIntegration?
) :
    RecyclerView.Adapter<ParkingObjectAdapter.VHNormal>(), Filterable {
    /**
     * Rows currently shown; after filtering, this is a separate list from alSearch.
     */
    private var alData = ArrayList<ParkingObjectBean>()
    /**
     * Unfiltered source that the filter searches; addData makes it the same object as alData, so
     * the sort reorders both.
     */
    private var alSearch = ArrayList<ParkingObjectBean>()
    /**
     * Ids that get the blinking background and keep the switch usable; the list is held by
     * reference, so removals in the switch listener also change the caller's list.
     */
    private var alIds = ArrayList<Int>()
    private var searchingText = ""
    private val imageHelper = ImageHelper(mContext)
    private val helper = SessionHelper(mContext)

    inner class VHNormal(val binding: LayParkingObjectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHNormal {
        val binding =
            LayParkingObjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHNormal(binding)
    }

    override fun onBindViewHolder(holder: VHNormal, position: Int) {
        val item = alData[position]
        holder.binding.root.setOnClickListener {
            clickIntegration?.onItemClick(position, item)
        }
        holder.binding.tvObjectNo.text = item.vehicleNumber
        holder.binding.tvAddress.text = item.location
        holder.binding.ivObject.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                imageHelper.getMapVehicleImage(item.vehicleType, item.vehicleStatus)
            )
        )
        // Clearing the listener before restoring isChecked keeps a rebind from reporting a switch
        // change.
        holder.binding.swPark.setOnCheckedChangeListener(null)
        holder.binding.swPark.isChecked = item.isParkingOnOff

        // The switch is shown only for stopped vehicles (a case-insensitive "stop") or for ids in
        // alIds; INVISIBLE keeps its layout space.
        if (!item.vehicleStatus.equals("stop", true) && !alIds.contains(item.vehicleId)) {
            holder.binding.swPark.visibility = View.INVISIBLE
            holder.binding.swPark.isEnabled = false
        } else {
            holder.binding.swPark.isEnabled = true
            holder.binding.swPark.visibility = View.VISIBLE
        }
        // A new blink animation is loaded on each bind; rows whose id is in alIds show bgBlink and
        // run it, and other rows hide it and stop any animation still running.
        val animBlink = AnimationUtils.loadAnimation(mContext, R.anim.blink)
        if (alIds.contains(item.vehicleId)) {
            holder.binding.bgBlink.alpha = 1f
            holder.binding.bgBlink.startAnimation(animBlink)
        } else {
            holder.binding.bgBlink.alpha = 0f
            holder.binding.bgBlink.clearAnimation()
            animBlink.cancel()
            animBlink.reset()
        }
        holder.binding.swPark.setOnCheckedChangeListener { _, onOff ->
            clickIntegration?.onSwitchCheckChanged(position, item, onOff)
            // Turning the switch off ends the highlight: blinking stops, a vehicle that is not
            // stopped loses its switch, and the id leaves alIds, so the next bind hides the switch
            // unless the vehicle is stopped.
            if (!onOff) {
                holder.binding.bgBlink.alpha = 0f
                holder.binding.bgBlink.clearAnimation()
                animBlink.cancel()
                animBlink.reset()
                if (!item.vehicleStatus.equals("stop", true) && alIds.contains(item.vehicleId)) {
                    holder.binding.swPark.isEnabled = false
                    holder.binding.swPark.isChecked = false
                }
                alIds.remove(item.vehicleId)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    override fun getItemCount(): Int {
        return alData.size
    }

    fun clear() {
        alData.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }

    fun addData(items: ArrayList<ParkingObjectBean>, searchingText: String) {
        this.searchingText = searchingText
        alData = items
        alSearch = items
        sortParkingWise()
        // Filtering runs off the main thread, so alData holds the full sorted list until
        // publishResults runs.
        filter.filter(searchingText)
    }

    /**
     * Replaces alIds and redraws without re-sorting, so listed vehicles move to the top only on
     * the next addData.
     */
    fun addViolationVehicleId(alVehicleIds: ArrayList<Int>) {
        this.alIds = alVehicleIds
        notifyDataSetChanged()
    }

    // Parked vehicles first, then vehicles with a violation moved to the top
    private fun sortParkingWise() {
        alData.sortWith { o1, o2 -> o2.isParkingOnOff.compareTo(o1.isParkingOnOff) }
        // Two violated vehicles compare as equal, so their parked-first order is kept.
        alData.sortWith { o1, o2 ->
            alIds.contains(o2.vehicleId).compareTo(alIds.contains(o1.vehicleId))
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = alData[position]

    override fun getFilter(): Filter {
        return MyFilter()
    }

    /**
     * Returns the ids of parked vehicles among the rows shown now, so an active search leaves out
     * hidden rows.
     */
    fun getParkingVehicleData(): ArrayList<String> {
        val tempList = ArrayList<String>()
        for (i in alData) {
            if (i.isParkingOnOff)
                tempList.add(i.vehicleId.toString())
        }
        return tempList
    }

    interface ClickIntegration {
        fun onItemClick(position: Int, data: ParkingObjectBean)
        fun onSwitchCheckChanged(position: Int, data: ParkingObjectBean, isChecked: Boolean)
    }

    private inner class MyFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchingText = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            // Works on a copy, so clearing or filling it never touches alSearch; an empty
            // constraint returns the copy unchanged.
            val filteredList: ArrayList<ParkingObjectBean> = ArrayList(alSearch)
            if (constraint.isEmpty()) {
                results.count = filteredList.size
                results.values = filteredList
            } else {
                filteredList.clear()
                // Matching is a lowercase substring test, so "ab" keeps number "AB12" or a
                // location such as "Lab Street".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                for (i in alSearch.indices) {
                    if (alSearch[i].vehicleNumber!!.lowercase(Locale.getDefault())
                            .contains(filterPattern)
                        || alSearch[i].location.lowercase(Locale.getDefault())
                            .contains(filterPattern)
                    ) {
                        filteredList.add(alSearch[i])
                    }
                }
                results.count = filteredList.size
                results.values = filteredList
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast relies on performFiltering always storing an ArrayList in values.
            alData = results.values as ArrayList<ParkingObjectBean>
            notifyDataSetChanged()
        }

    }
}
