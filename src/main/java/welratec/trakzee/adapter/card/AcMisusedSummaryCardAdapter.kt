/*
 * Binds one AC misuse summary card per vehicle: the total, the count, the average and the longest
 * duration, plus the driver. Tapping the vehicle name builds a bottom sheet with the IMEI, and
 * items are filtered by vehicle number.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayAcMisusedSummaryCardItemBinding
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.AcMisusedSummaryItem
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AcMisusedSummaryCardAdapter : BaseRecyclerAdapter<AcMisusedSummaryItem, LayAcMisusedSummaryCardItemBinding>(
    LayAcMisusedSummaryCardItemBinding::inflate) {
    override fun populateItem(binding: LayAcMisusedSummaryCardItemBinding, item: AcMisusedSummaryItem, position: Int) {
        binding.tvVehicleNumber.text = item.vehicleNo
        // Example: noOfTimes 3 gives the hrs string followed by " (3 " plus the times_report
        // string and ")".
        binding.tvCountLabel.text =
            context.getString(R.string.hrs) + " (" + "${item.noOfTimes}" + " " + context.getString(R.string.times_report) + ")"
        binding.tvTotal.text = item.totalDuration
        binding.tvDriverName.text = item.driver
        binding.tvAvgValue.text = "${item.avgDuration} " + context.getString(R.string.hrs)
        binding.tvMaxValue.text = "${item.lngDuration} " + context.getString(R.string.hrs)
        binding.layVehicleName.setOnClickListener {
            // The sheet list holds one row, the IMEI with its icon, titled by vehicleNo.
            val list = arrayListOf<VehicleInfoItem>()
            list.apply {
                add(
                    VehicleInfoItem(
                        context.getString(R.string.imei_number),
                        item.imeiNo.toString(),
                        R.drawable.ic_report_imei
                    )
                )
            }
            ReportBottomSheetDialog(context, item.vehicleNo, list)
        }
    }

    init {
        // Supplies vehicleNo as the text each item is matched against when filtering.
        setFilterConsumer { item ->
            item.vehicleNo
        }
    }
}
