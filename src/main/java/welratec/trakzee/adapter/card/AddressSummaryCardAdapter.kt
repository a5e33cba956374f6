/*
 * Turns each POISummaryItem into an address summary card by copying its vehicle number, POI type,
 * visit count, POI name and driver name into the inflated layout's text views.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayAddressSummaryCardBinding
import welratec.trakzee.models.POISummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AddressSummaryCardAdapter: BaseRecyclerAdapter<POISummaryItem, LayAddressSummaryCardBinding>(LayAddressSummaryCardBinding::inflate) {
    init {
        // Only vehicleNumber is returned by the selector given to setFilterConsumer, so POI name
        // and driver name are not what this selector offers.
        setFilterConsumer { it.vehicleNumber }
    }
    override fun populateItem(binding: LayAddressSummaryCardBinding, item: POISummaryItem, position: Int) {
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvOfficeArea.text = item.poiType
        binding.tvTotalVisits.text = item.visited
        binding.tvLocation.text = item.poiName
        binding.tvDriverName.text = item.driverName
    }
}
