/*
 * Shows one tooltip row per beacon sensor reading: the port name picks the icon through
 * ImageHelper, the port status picks the tint behind it, and the name and value are set as text.
 * Inflation and context come from BaseRecyclerAdapter.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTooltipBeaconPortDetailItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.BeaconSensorData
import welratec.trakzee.widget.BaseRecyclerAdapter

class BeaconPortListDetailAdapter : BaseRecyclerAdapter<BeaconSensorData, LayTooltipBeaconPortDetailItemBinding>(
        LayTooltipBeaconPortDetailItemBinding::inflate
) {

    override fun populateItem(binding: LayTooltipBeaconPortDetailItemBinding, item: BeaconSensorData, position: Int) {
        // The icon is looked up by the same portName string that is shown in tvPortName, so one
        // name drives both the picture and the label.
        binding.ivBeaconPort.setImageResource(ImageHelper.getInstance(context)
                .getBeaconPortIcon(item.portName))


        // Status 0 gives red and 1 gives green; any other value, such as 2 or -1, falls to the
        // inactive colour.
        when (item.portStatus) {
            0 -> binding.ivBeaconPort.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.colorBeaconRed
            )
            1 -> binding.ivBeaconPort.backgroundTintList = ContextCompat.getColorStateList(
                    context, R.color.colorBeaconGreen
            )
            else -> {
                binding.ivBeaconPort.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.report_inactive_count
                )
            }
        }
        binding.tvPortName.text = item.portName
        binding.tvPortValue.text = item.portValue

    }
}
