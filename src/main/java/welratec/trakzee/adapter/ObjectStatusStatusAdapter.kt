/*
 * Shows every EnumVehicleStatus value as a single-choice radio row with a tinted status dot, its
 * label and, when tracking data is present, a count. The selected status lives in sSelected. A
 * radio change or setSelectedPosition updates it and redraws all rows so that only one stays
 * checked, and a radio change also reports the row position to the CheckIntegration callback.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioTrackingStatusBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectStatusStatusAdapter(
    private val mContext: Context
) :
    BaseRecyclerAdapter<EnumVehicleStatus, LayFilterRadioTrackingStatusBinding>(LayFilterRadioTrackingStatusBinding::inflate) {

    private var sSelected: EnumVehicleStatus = EnumVehicleStatus.ALL
    private var checkIntegration: CheckIntegration? = null
    private var trackingItems: LiveTrackingItems? = null

    init {
        val items = ArrayList<EnumVehicleStatus>()
        items.addAll(EnumVehicleStatus.values())
        addAll(items)
    }

    override fun populateItem(binding: LayFilterRadioTrackingStatusBinding, item: EnumVehicleStatus, position: Int) {
        binding.tvName.text = item.getStatusLabel(mContext)
        // Detach the old listener first; otherwise setting isChecked on a recycled row would fire
        // it and change the selection.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = sSelected == item
        // The checked value is ignored, so any change makes this item the selection, even
        // unchecking the selected row; the full redraw then re-checks it.
        binding.rbMain.setOnCheckedChangeListener { _, _ ->
            sSelected = item
            notifyDataSetChanged()
            checkIntegration?.onSelected(position)
        }
        // mutate() gives this row its own drawable state, so the tint does not spread to other
        // uses of bg_circle.
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_circle)?.mutate()
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(mContext, item.getColor()))
            binding.ivStatus.background = drawable
        }
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
        binding.viewAll.visibility = if (item == EnumVehicleStatus.ALL) View.VISIBLE else View.GONE
        if (trackingItems != null) {
            // Counts are read by row position, so the list must line up with the order the
            // statuses were added in init.
            binding.tvCount.text = trackingItems!!.getVehicleCountByStatus()[position]
        }
    }

    fun getSelectedStatus() = sSelected
    fun setSelectedPosition(status: EnumVehicleStatus) {
        sSelected = status
        notifyDataSetChanged()
    }

    fun setCheckIntegration(integration: CheckIntegration) {
        this.checkIntegration = integration
    }

    fun interface CheckIntegration {
        fun onSelected(position: Int)
    }
}
