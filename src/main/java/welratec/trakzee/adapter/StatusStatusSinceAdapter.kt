/*
 * Shows every StatusSince value as a single-choice radio row. The current choice is kept in
 * sSelected. Any check change stores the row's item, redraws all rows and reports the row position
 * to the CheckIntegration listener.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioTrackingStatusBinding
import welratec.trakzee.extra.StatusSince
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.widget.BaseRecyclerAdapter

class StatusStatusSinceAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<StatusSince, LayFilterRadioTrackingStatusBinding>(LayFilterRadioTrackingStatusBinding::inflate) {

    private var checkIntegration: CheckIntegration? = null
    private var trackingItems: LiveTrackingItems? = null
    private var sSelected: StatusSince

    /**
     * Starts on ALL and fills the list with every enum value in declaration order, so adapter
     * positions follow that order.
     */
    init {
        this.sSelected = StatusSince.ALL
        val list = ArrayList<StatusSince>()
        list.addAll(StatusSince.values())
        addAll(list)
    }

    override fun populateItem(
        binding: LayFilterRadioTrackingStatusBinding,
        item: StatusSince,
        position: Int
    ) {
        binding.tvName.text = item.getStatusSinceName(mContext)

        // The listener is cleared before isChecked is set. Otherwise a recycled row's old listener
        // would fire during binding and overwrite sSelected.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = sSelected == item
        // This runs on both checking and unchecking. For example, a root tap on the already
        // selected row unchecks it, sets sSelected to the same item and redraws, so the row comes
        // back checked.
        binding.rbMain.setOnCheckedChangeListener { buttonView, status ->
            sSelected = item
            notifyDataSetChanged()
            checkIntegration?.onSelected(position)
        }

        // The root tap only flips the radio button, so selection still goes through the listener
        // above.
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
        binding.viewAll.visibility = if (item == StatusSince.ALL) View.VISIBLE else View.GONE
        trackingItems?.let {
            binding.tvCount.text = it.getVehicleCountByStatus()[position]
        }
    }

    fun getSelectedStatus(): StatusSince {
        return sSelected
    }

    /**
     * Despite its name, this takes a status rather than a position. It redraws the rows but does
     * not call checkIntegration.
     */
    fun setSelectedPosition(status: StatusSince) {
        sSelected = status
        notifyDataSetChanged()
    }

    fun setCheckIntegration(integration: CheckIntegration) {
        checkIntegration = integration
    }

    interface CheckIntegration {
        fun onSelected(position: Int)
    }
}
