/*
 * Shows one row per EnumVehicleStatus with its label, a circle tinted in the status color, and the
 * number of vehicles in that status. BaseRecyclerAdapter inflates each row and calls populateItem
 * for each item. Counts come from countData, which addCountData sets before redrawing every row;
 * until it is set, every count shows "0".
 */
package welratec.trakzee.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.ItemObjectStatusFilterBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleStatusFilterAdapter(val mContext: Context) :
    BaseRecyclerAdapter<EnumVehicleStatus, ItemObjectStatusFilterBinding>(
        ItemObjectStatusFilterBinding::inflate
    ) {

    var countData: LiveTrackingItems? = null

    override fun populateItem(
        binding: ItemObjectStatusFilterBinding,
        item: EnumVehicleStatus,
        position: Int
    ) {
        binding.tvName.text = item.getStatusLabel(mContext)
        // mutate gives this row its own drawable state, so tinting one circle does not recolor
        // other rows that use the same resource.
        ContextCompat.getDrawable(mContext, R.drawable.bg_circle)?.mutate()?.let {
            it.setTint(ContextCompat.getColor(mContext, getColor(item)))
            binding.ivStatus.background = it
        }
        countData?.let {
            binding.tvCount.text = it.getVehicleCountByStatus(item)
        } ?: let {
            binding.tvCount.text = "0"
        }
    }

    /**
     * The when is exhaustive over the enum, so a new status needs a branch here. The result is a
     * resource id that populateItem resolves.
     */
    fun getColor(status: EnumVehicleStatus): Int {
        return when (status) {
            EnumVehicleStatus.RUNNING -> R.color.running
            EnumVehicleStatus.STOP -> R.color.stop
            EnumVehicleStatus.IDLE -> R.color.idle
            EnumVehicleStatus.INACTIVE -> R.color.inactive
            EnumVehicleStatus.NODATA -> R.color.nodata
            EnumVehicleStatus.ALL -> R.color.colorThemeFont
        }

    }

    /**
     * Redraws every row because any status count may have changed.
     */
    fun addCountData(countData: LiveTrackingItems) {
        this.countData = countData
        notifyDataSetChanged()
    }
}
