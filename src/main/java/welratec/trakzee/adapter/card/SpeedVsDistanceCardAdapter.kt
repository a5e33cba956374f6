/*
 * Binds speed-versus-distance items into cards, each showing vehicle number, total distance,
 * driver and a bar chart of ten speed bands. populateItem fills the text fields, then asks
 * fillList for the chart values. fillList reuses the adapter's single `list` field, so every bind
 * clears and refills the same ArrayList before it reaches setBarChartData.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LaySpeedDistanceSummaryCardItemBinding
import welratec.trakzee.models.SpeedVsDistanceItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class SpeedVsDistanceCardAdapter(
    val mContext: Context
) : BaseRecyclerAdapter<SpeedVsDistanceItem, LaySpeedDistanceSummaryCardItemBinding>(
    LaySpeedDistanceSummaryCardItemBinding::inflate
) {
    /**
     * Shared by every row: it holds only the values of the row bound most recently.
     */
    var list: ArrayList<Float> = arrayListOf()
    var toolTiplist: ArrayList<String> = arrayListOf()
    init {
        setFilterConsumer {
            it.vehicleNumber
        }
    }

    override fun populateItem(
        binding: LaySpeedDistanceSummaryCardItemBinding,
        item: SpeedVsDistanceItem,
        position: Int
    ) {


        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvInactiveDistance.text = item.totalDistance.toString()
        binding.tvInactiveDriverName.text = item.driverName

        binding.inactiveChart.legend.setWordWrapEnabled(true)
        // Bar labels come from the speed_distance_kms string array resource.
        binding.inactiveChart.setFormatterArray(mContext.resources.getStringArray(R.array.speed_distance_kms))
        binding.inactiveChart.setBarChartData(
            fillList(item), ContextCompat.getColor(
                mContext, R.color.blue
            ), binding.tvNoData, true, false
        )

    }

    private fun fillList(item: SpeedVsDistanceItem): ArrayList<Float> {
        // Clearing is required because the list outlives each bind; without it, binding two rows
        // would leave 20 values instead of 10.
        list.clear()
        // Values are added in ascending band order, from 0–20 at index 0 to 181–200 at index 9.
        list.add(item.speed_0_20.toFloat())
        list.add(item.speed_21_40.toFloat())
        list.add(item.speed_41_60.toFloat())
        list.add(item.speed_61_80.toFloat())
        list.add(item.speed_81_100.toFloat())
        list.add(item.speed_101_120.toFloat())
        list.add(item.speed_121_140.toFloat())
        list.add(item.speed_141_160.toFloat())
        list.add(item.speed_161_180.toFloat())
        list.add(item.speed_181_200.toFloat())

        return list
    }
}
