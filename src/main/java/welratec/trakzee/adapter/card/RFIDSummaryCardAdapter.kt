/*
 * Shows RFID tag events as list cards. BaseRecyclerAdapter inflates the card layout and calls
 * populateItem for each row, which writes six item fields into text views with no formatting. The
 * init block registers a FilterConsumer that returns vehicleNumber for each item.
 */
package welratec.trakzee.adapter.card

import android.annotation.SuppressLint
import welratec.trakzee.databinding.LayRfidSummaryCardItemBinding
import welratec.trakzee.models.RFIDDataItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class RFIDSummaryCardAdapter :
    BaseRecyclerAdapter<RFIDDataItem, LayRfidSummaryCardItemBinding>(LayRfidSummaryCardItemBinding::inflate) {

    init {
        setFilterConsumer(object : FilterConsumer<RFIDDataItem> {
            override fun apply(item: RFIDDataItem): String {
                return item.vehicleNumber
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun populateItem(
        binding: LayRfidSummaryCardItemBinding,
        item: RFIDDataItem,
        position: Int
    ) {

        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvStepIn.text = item.stepInOut
        // The view named tvBarCode displays the RFID tag value.
        binding.tvBarCode.text = item.rfidTag
        binding.tvDateTime.text = item.time
        binding.tvDriver.text = item.allocatedTo
        binding.tvLocation.text = item.location
    }
}
