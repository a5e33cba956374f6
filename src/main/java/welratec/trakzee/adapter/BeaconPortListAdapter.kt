/*
 * Binds beacon port rows in a list: each row shows an icon chosen from the port name, tinted by
 * the port's status.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTooltipBeaconPortItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.BeaconSensorData
import welratec.trakzee.widget.BaseRecyclerAdapter

class BeaconPortListAdapter :
    BaseRecyclerAdapter<BeaconSensorData, LayTooltipBeaconPortItemBinding>(LayTooltipBeaconPortItemBinding::inflate) {
    override fun populateItem(
        binding: LayTooltipBeaconPortItemBinding,
        item: BeaconSensorData,
        position: Int
    ) {
        binding.run {
            // The icon resource is looked up by portName through the ImageHelper instance for this
            // adapter's context.
            ivBeaconPort.setImageResource(
                ImageHelper.getInstance(this@BeaconPortListAdapter.context)
                    .getBeaconPortIcon(item.portName)
            )
            // Status 0 tints the icon red and 1 tints it green. Any other value uses the inactive
            // report color.
            when(item.portStatus){
                0 -> { ivBeaconPort.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorBeaconRed)}
                1 -> { ivBeaconPort.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorBeaconGreen)}
                else -> { ivBeaconPort.backgroundTintList = ContextCompat.getColorStateList(context, R.color.report_inactive_count)}
            }
        }
    }
}
