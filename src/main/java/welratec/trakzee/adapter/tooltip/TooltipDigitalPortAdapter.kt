/*
 * Shows a tooltip's sensor ports as a list, choosing one of two row layouts per item: a port image
 * alone, or the image with a colored text value. getItemViewType picks the layout from the sensor
 * label, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts by
 * itemViewType, so each holder gets the layout it was built for. Both holders read their
 * SensorData from alSensorData by adapter position and get the port image from ImageHelper using
 * the item's image and value. The text row also colors its value by port status.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTooltipDigitalPortItemOneBinding
import welratec.trakzee.databinding.LayTooltipDigitalPortItemTwoBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.SensorData

class TooltipDigitalPortAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and is replaced by addItem; any other assignment needs a notify call
     * before the list redraws.
     */
    var alSensorData: ArrayList<SensorData> = ArrayList()

    /**
     * Session lookup for selectedProjectId, read on each bind to decide whether some ports are
     * hidden.
     */
    private val helper: SessionHelper = SessionHelper(context)

    companion object {
        private const val DIGITAL_PORT_VIEW_TYPE = 0
        private const val DIGITAL_PORT_WITH_TEXT_VIEW_TYPE = 1
    }

    /**
     * Returns the text color for a port status:
     * 0 == stop, 1 == running, any other value == nodata
     */
    private fun setPortTextValueColorFromName(context: Context, portStatus: Int): Int {
        // Used only by the text row, with the item's numeric value as the status; for example,
        // value 1 gives the running color.
        return when (portStatus) {
            0 -> ContextCompat.getColor(context, R.color.stop)
            1 -> ContextCompat.getColor(context, R.color.running)
            2 -> ContextCompat.getColor(context, R.color.nodata)
            else -> ContextCompat.getColor(context, R.color.nodata)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DIGITAL_PORT_VIEW_TYPE) {
            val binding = LayTooltipDigitalPortItemOneBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            TooltipDigitalPortViewHolder(binding)
        } else {
            val binding = LayTooltipDigitalPortItemTwoBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            TooltipDigitalPortWithTextViewHolder(binding)
        }
    }

    /**
     * Only the three listed labels map to the text layout. Labels are matched exactly and
     * case-sensitively, so any other spelling falls back to the image-only row.
     */
    override fun getItemViewType(position: Int): Int {
        // These sensors show a text value next to the port image
        return when (alSensorData[position].label) {
            "health_monitor", "Internal_Battery_2", "external_power" -> DIGITAL_PORT_WITH_TEXT_VIEW_TYPE
            else -> DIGITAL_PORT_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return alSensorData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the type returned by getItemViewType when the holder was created, so
        // each cast matches the binding inflated in onCreateViewHolder.
        if (holder.itemViewType == DIGITAL_PORT_VIEW_TYPE) {
            val mHolder = holder as TooltipDigitalPortViewHolder
            mHolder.bindView()
        } else {
            val mHolder = holder as TooltipDigitalPortWithTextViewHolder
            mHolder.bindView()
        }
    }

    fun addItem(alSensorData: ArrayList<SensorData>) {
        this.alSensorData = alSensorData
        notifyDataSetChanged()
    }

    inner class TooltipDigitalPortViewHolder(val binding: LayTooltipDigitalPortItemOneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val data = alSensorData[bindingAdapterPosition]

            // Assigned on every bind, not only when hiding, so a recycled row hidden for one item
            // becomes visible again for the next.
            binding.ivPort.isGone = helper.selectedProjectId == 48 && data.label == "ac"
            binding.ivPort.setImageDrawable(
                ImageHelper(itemView.context).getLiveTrackingPortImage(
                    data.image, data.value
                )
            )
        }
    }

    inner class TooltipDigitalPortWithTextViewHolder(val binding: LayTooltipDigitalPortItemTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val data = alSensorData[bindingAdapterPosition]

            // The whole port group is hidden for the health_monitor row under the same project
            // check; as in the image row, the flag is reset on each bind.
            binding.groupPortItem.isGone =
                helper.selectedProjectId == 48 && data.label == "health_monitor"

            binding.apply {
                this.ivPort.setImageDrawable(
                    ImageHelper(itemView.context).getLiveTrackingPortImage(
                        data.image, data.value
                    )
                )
                this.tvPort.text = data.valueText
                this.tvPort.setTextColor(setPortTextValueColorFromName(context, data.value))
            }
        }
    }
}
