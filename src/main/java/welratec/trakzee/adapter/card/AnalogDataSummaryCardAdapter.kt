/*
 * Binds each AnalogDataSummaryItem to a summary card showing max, min and latest values, the last
 * data time, the port label and a sensor-type icon. Tapping the vehicle name builds a one-row info
 * list holding the IMEI. That list is handed with the vehicle number to a new
 * ReportBottomSheetDialog.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayAnalogDataSummaryCardItemBinding
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.AnalogDataSummaryItem
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AnalogDataSummaryCardAdapter :
    BaseRecyclerAdapter<AnalogDataSummaryItem, LayAnalogDataSummaryCardItemBinding>(
        LayAnalogDataSummaryCardItemBinding::inflate
    ) {
    init {
        // The selector given to setFilterConsumer returns vehicleNo.
        setFilterConsumer { it.vehicleNo }
    }

    override fun populateItem(
        binding: LayAnalogDataSummaryCardItemBinding,
        item: AnalogDataSummaryItem,
        position: Int
    ) {
        // Only image codes 3, 5, 10 and 107 set an icon. Any other code leaves ivTemperature as
        // the layout or an earlier bind left it.
        when (item.image) {
            3 -> binding.ivTemperature.setImageResource(R.drawable.ic_analog_fuel)
            5 -> binding.ivTemperature.setImageResource(R.drawable.ic_analog_temperature)
            10 -> binding.ivTemperature.setImageResource(R.drawable.ic_digital_report_ignition)
            107 -> binding.ivTemperature.setImageResource(R.drawable.ic_analog_rpm)
        }

        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvMaxValue.text = item.maxVal
        binding.tvMin.text = item.minVal
        binding.tvLast.text = item.currentVal
        binding.tvDateTime.text = item.lastDataTime
        // The label view shows aiPortNo, whatever sensor type the image code picked.
        binding.tvTemperature.text = item.aiPortNo
        binding.layVehicleName.setOnClickListener {
            // The list is rebuilt on each tap from the item captured when the card was bound, so
            // it always holds exactly one IMEI row.
            val vehicleInfoList = ArrayList<VehicleInfoItem>()

            vehicleInfoList.add(
                VehicleInfoItem(
                    context.getString(R.string.imei_number),
                    item.imeiNo,
                    R.drawable.ic_report_imei
                )
            )

            // Only the constructor is called here with the card's context, vehicle number and info
            // list. Nothing is kept, and any display happens inside ReportBottomSheetDialog.
            ReportBottomSheetDialog(
                context,
                item.vehicleNo,
                vehicleInfoList
            )
        }
    }
}
