package welratec.trakzee.adapter

import android.view.View
import welratec.trakzee.R
import welratec.trakzee.databinding.LaySensorItemBinding
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * Lists the port specifications of an object's device model. The check box turns a port on or
 * off; a checked port shows its connected sensor, which opens the sensor picker when tapped, and a
 * settings button that opens its calibration.
 */
class PortSpecificationAdapter :
    BaseRecyclerAdapter<PortSpecificationItem, LaySensorItemBinding>(LaySensorItemBinding::inflate) {

    var onPortValueClick: ((PortSpecificationItem, Int) -> Unit)? = null
    var onPortCheck: ((PortSpecificationItem, Int, Boolean) -> Unit)? = null
    var onPortCalibrationClick: ((PortSpecificationItem) -> Unit)? = null

    override fun populateItem(binding: LaySensorItemBinding, item: PortSpecificationItem, position: Int) {
        binding.cbPort.text = item.propertyName
        // isClickable is the port's on/off state. It sets the check box and enables the sensor and
        // settings controls below.
        binding.cbPort.isChecked = item.isClickable
        // A port without a chosen sensor asks for one.
        binding.tvPortName.text = item.selectedPortAllocationDataEntity?.portName
            ?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.select)

        // The sensor and its settings can only be changed while the port is checked.
        binding.tvPortName.isEnabled = item.isClickable
        binding.ivArrow.isEnabled = item.isClickable
        binding.btnPortSetting.visibility = if (item.isClickable) View.VISIBLE else View.GONE

        // A click listener rather than a checked-change listener, so setting isChecked while
        // binding reports nothing.
        binding.cbPort.setOnClickListener {
            onPortCheck?.invoke(item, position, binding.cbPort.isChecked)
            // The rebind reads item.isClickable again, so onPortCheck must update it or the box
            // goes back to its old state.
            notifyItemChanged(position)
        }
        // One listener serves both the sensor name and the arrow.
        val onValueClick = View.OnClickListener {
            // The port state is checked again at tap time, besides the views being disabled.
            if (item.isClickable) onPortValueClick?.invoke(item, position)
        }
        binding.tvPortName.setOnClickListener(onValueClick)
        binding.ivArrow.setOnClickListener(onValueClick)
        binding.btnPortSetting.setOnClickListener {
            onPortCalibrationClick?.invoke(item)
        }
    }
}
