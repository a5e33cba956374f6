/*
 * Fills one card per vehicle port summary with the port icon, vehicle number, driver, and open and
 * close durations and counts. The init block gives setFilterConsumer each row's vehicle number.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayDigitalPortSummaryCardItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.DigitalPortSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class DigitalPortSummaryCardAdapter :
    BaseRecyclerAdapter<DigitalPortSummaryItem.Ports, LayDigitalPortSummaryCardItemBinding>(
        inflate = LayDigitalPortSummaryCardItemBinding::inflate
    ) {

    init {
        setFilterConsumer { it.vehicleNo }
    }

    override fun populateItem(
        binding: LayDigitalPortSummaryCardItemBinding, item: DigitalPortSummaryItem.Ports,
        position: Int
    ) {

        val port = item.port
        // ImageHelper chooses the icon from the port string, and the same string also becomes the
        // tvTemperature text below.
        binding.ivTemperature.setImageResource(ImageHelper.getInstance(context).getDigitalPortIcon(port))
        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvDuration.text = "${item.openDuration} ${context.getString(R.string.hrs)}"
        // Counts get the times_report suffix, so a noOfOpen of 3 reads as 3 followed by that
        // string.
        binding.tvNoOfTimes.text = "${item.noOfOpen} ${context.getString(R.string.times_report)}"
        binding.tvEndDuration.text = "${item.closeDuration} ${context.getString(R.string.hrs)}"
        binding.tvNoOfTimesEnd.text = "${item.noOfClose} ${context.getString(R.string.times_report)}"
        binding.tvDriver.text = item.driverName
        binding.tvTemperature.text = item.port
    }
}
