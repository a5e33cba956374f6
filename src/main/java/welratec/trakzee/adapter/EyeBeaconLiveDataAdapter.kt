/*
 * Fills one beacon live-data row from its item. It wires two icons that switch between a detail
 * layout and a summary group. It also feeds the same sensor data to two nested lists, one showing
 * ports and one showing port details.
 */
package welratec.trakzee.adapter

import androidx.core.view.isVisible

import welratec.trakzee.databinding.LayEyeBeaconLiveDataItemBinding
import welratec.trakzee.models.EyeBeaconLiveData
import welratec.trakzee.widget.BaseRecyclerAdapter

class EyeBeaconLiveDataAdapter : BaseRecyclerAdapter<EyeBeaconLiveData, LayEyeBeaconLiveDataItemBinding>(
    LayEyeBeaconLiveDataItemBinding::inflate) {

    override fun populateItem(
        binding: LayEyeBeaconLiveDataItemBinding,
        item: EyeBeaconLiveData,
        position: Int
    ) {
        binding.tvBeaconName.text = item.beaconName
        binding.tvSignal.text = item.signal
        binding.tvRange.text = item.range
        binding.tvlUUId.text = item.uuid
        binding.tvDuration.text = item.duration
        binding.tvMajor.text = item.major
        binding.tvMinor.text = item.minor
        // ivCollapse reveals lyDistanceDetail and ivExpand hides it again, so exactly one of the
        // two views shows after either click.
        binding.ivCollapse.setOnClickListener {
            binding.lyDistanceDetail.isVisible = true
            binding.group.isVisible = false
        }
        binding.ivExpand.setOnClickListener {
            binding.lyDistanceDetail.isVisible = false
            binding.group.isVisible = true
        }

        // Both nested adapters are created anew on every bind, so a recycled row never shows a
        // previous item's sensors.
        val beaconSensorListAdapter = BeaconPortListAdapter()
        beaconSensorListAdapter.addAll(item.beaconSensorData)
        binding.rvBeaconPort.adapter = beaconSensorListAdapter

        val beaconDetailsMonitorAdapter = BeaconPortListDetailAdapter()
        beaconDetailsMonitorAdapter.addAll(item.beaconSensorData)
        binding.rvBeaconDetail.adapter = beaconDetailsMonitorAdapter
    }
}
