/*
 * Shows a list of tooltip widget groups in a RecyclerView, one row per WidgetTooltipData, and
 * passes row taps and job share taps to the listener given by the caller. addData swaps in a new
 * list and forces a full rebind. Each bind reads its item by bindingAdapterPosition, hides the
 * optional views, and then fills sub-views according to the item's categoryId by scanning its
 * widgets for specific keyItem strings. Icon, label text and label color are set after that for
 * every category, so a row with an unhandled category still shows an icon and label.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.R
import welratec.trakzee.databinding.LayTooltipMultipleInfoItemBinding
import welratec.trakzee.extension.getColoredString
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets

/*
 * Description: This class is used to set data to tooltip multi info widget data item
 */
class TooltipMultipleInfoWidgetAdapter(
    private val context: Context,
    private val onTooltipMultiInfoWidgetClickListener: OnTooltipMultiInfoWidgetClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list by reference, as assigned in addData, and getItemCount reads its
     * size directly.
     */
    private var alWidgetData = arrayListOf<WidgetTooltipData>()

    // Callbacks for widget click and job widget share
    interface OnTooltipMultiInfoWidgetClickListener {
        fun onTooltipMultiInfoWidgetClick(widgetData: WidgetTooltipData)
        // jobId is the value of the "job_id" widget in the same item, captured when the row is
        // bound.
        fun onJobWidgetShareClick(widgetData: WidgetTooltipData,jobId:String)
    }

    /*
     * Description: This method is used to create viewholder instance, required for recyclerview.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = LayTooltipMultipleInfoItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return TooltipMultipleInfoWidgetViewHolder(binding)
    }

    /*
     * Description : This method is used to bind data to recyclerview item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TooltipMultipleInfoWidgetViewHolder).bindView()
    }

    /*
     * Description: This method is used to get size of the items available in arraylist
     */
    override fun getItemCount() = alWidgetData.size

    /**
     * Replaces the list reference rather than merging, and notifyDataSetChanged rebinds every row;
     * an empty list shows no rows.
     */
    fun addData(alWidgetData: ArrayList<WidgetTooltipData>) {
        this.alWidgetData = alWidgetData
        notifyDataSetChanged()
    }

    inner class TooltipMultipleInfoWidgetViewHolder(val binding: LayTooltipMultipleInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /*
         * Using this method to set the data to the widgets
         * */
        fun bindView() {
            // Read inside onBindViewHolder, so bindingAdapterPosition matches the position being
            // bound.
            val widgetBean = alWidgetData[bindingAdapterPosition]

            // Holders are recycled, so every optional view is hidden first; otherwise a holder
            // that showed a job group could keep it when rebound for a toll item.
            binding.groupJob.visibility = View.GONE
            binding.groupToll.visibility = View.GONE
            binding.tvValue.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE

            // Categories not listed here get no value or group, only the icon, label and click
            // handler set below.
            when (widgetBean.categoryId) {
                69 -> {
                    widgetBean.widgets?.forEach {
                        // Separate ifs rather than else-if, so each widget is tested against every
                        // key; if two widgets share a key, the later one's value is shown.
                        if (it.keyItem == "running_job") {
                            binding.groupJob.visibility = View.VISIBLE
                            binding.tvJobName.text = it.value
                        }
                        if (it.keyItem == "job_schedule") {
                            binding.tvJobSchedule.text = it.value
                        }
                        if (it.keyItem == "job_status") {
                            binding.tvJobStatus.text = it.value
                        }
                        if (it.keyItem == "job_id") {
                            val jobId = it.value
                            // The lambda captures both the item and this jobId, so a later rebind
                            // that sets a new listener replaces them.
                            binding.btnShare.setOnClickListener {
                                onTooltipMultiInfoWidgetClickListener.onJobWidgetShareClick(widgetBean,jobId)
                            }
                        }
                    }
                }
                89 -> {
                    binding.tvValue.visibility = View.VISIBLE
                    binding.tvDescription.visibility = View.VISIBLE
                    widgetBean.widgets?.forEach {
                        if (it.keyItem == "device_status_disconnected") {
                            binding.tvValue.text = it.value
                            // Case-insensitive match against the localized connected string; any
                            // other value, including an empty one, gets the faultyTyre color.
                            if (it.value.equals(context.getString(R.string.connected), true))
                                binding.tvValue.setTextColor(ContextCompat.getColor(context,R.color.running))
                            else
                                binding.tvValue.setTextColor(ContextCompat.getColor(context,R.color.faultyTyre))
                        }
                        if (it.keyItem == "status_since") {
                            binding.tvDescription.text = it.value
                        }
                    }
                }
                100 -> {
                    binding.tvValue.visibility = View.VISIBLE
                    widgetBean.widgets?.forEach {
                        if (it.keyItem == "toll_info") {
                            // The toll group becomes visible only when a toll_info widget exists,
                            // and then shows its label, value and description.
                            binding.groupToll.visibility = View.VISIBLE
                            binding.tvTollLabel.text = it.label
                            binding.tvTollName.text = it.value
                            binding.tvTollDate.text = it.description
                        }
                    }
                }
                117 -> {
                    // The eye sensor value needs two colors in one TextView, so it is built in a
                    // helper.
                    setEyeSensorWidgetData(widgetBean, binding.tvValue)
                }
                97 -> {
                    binding.tvValue.visibility = View.VISIBLE
                    widgetBean.widgets?.forEach {
                        if (it.keyItem == "dms_total") {
                            binding.tvValue.text = it.value
                            // A non-empty valueColor goes to Color.parseColor, which throws
                            // IllegalArgumentException on a string it cannot parse; an empty one
                            // falls back to colorTooltipText.
                            binding.tvValue.setTextColor(if (it.valueColor.isNotEmpty()) Color.parseColor(it.valueColor) else ContextCompat.getColor(context, R.color.colorTooltipText))
                        }
                    }
                }
                96 -> {
                    binding.tvValue.visibility = View.VISIBLE
                    widgetBean.widgets?.forEach {
                        if (it.keyItem == "adas_total") {
                            binding.tvValue.text = it.value
                            binding.tvValue.setTextColor(if (it.valueColor.isNotEmpty()) Color.parseColor(it.valueColor) else ContextCompat.getColor(context, R.color.colorTooltipText))
                        }
                    }
                }
                67 -> {
                    binding.tvValue.visibility = View.VISIBLE
                    widgetBean.widgets?.forEach {
                        // With no braces, only the text depends on the key; the alert color is set
                        // once per widget whatever its key.
                        if (it.keyItem == "alert_total")
                            binding.tvValue.text = it.value
                        binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.colorTooltipAlert))
                    }
                }
            }
            binding.ivImage.setImageResource(Utility.getWidgetImageResources(widgetBean.categoryId))
            binding.tvLabel.text = widgetBean.label
            // getWidgetLabelTextColor returns a color resource id, which ContextCompat resolves to
            // a color int here.
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, getWidgetLabelTextColor(widgetBean.categoryId)))

            binding.root.setOnClickListener {
                onTooltipMultiInfoWidgetClickListener.onTooltipMultiInfoWidgetClick(widgetBean)
            }
        }

        /**
         * Takes the value of the widget with widgetId 256, splits it on "/", and appends the first
         * part in the eye color and "/" plus the second part in the beacon color. For example,
         * "3/5" gives ["3","5"], so "3" is appended in eyeColor and then "/5" in beaconColor. With
         * "1/2/3", only "1" and "/2" are appended.
         */
        private fun setEyeSensorWidgetData(
            widgetBean: WidgetTooltipData,
            tvValue: TextView
        ) {
            binding.tvValue.visibility = View.VISIBLE
            val beaconColor = ContextCompat.getColor(context, R.color.colorTooltipEyeBeacon)
            val eyeColor = ContextCompat.getColor(context, R.color.colorDashboardRunning)
            // Stays empty when no widget has id 256; with several matches, the last one wins. An
            // empty string splits into [""], so only one empty part is appended.
            var fullText = ""
            widgetBean.widgets?.forEach {
                if (it.widgetId == 256) {
                    fullText = it.value
                }
            }
            // Cleared first because the method builds the text by append, and a recycled holder
            // still has its old text.
            tvValue.text = ""
            val arr = fullText.split("/")
            //Color the eye sensor data
            tvValue.append(fullText.getColoredString(arr[0], eyeColor))
            // Guards arr[1] for values that have no "/" and so split into one element.
            if (arr.size > 1) {
                //Color the beacon data
                tvValue.append(fullText.getColoredString("/" + arr[1], beaconColor))
            }
        }

        /**
         * Maps a category id, despite the parameter name, to a label color resource. Any id not
         * listed, including 117 from the bind switch, falls back to the same color as -2, -1 and
         * 65.
         */
        private fun getWidgetLabelTextColor(widgetId: Int): Int {
            return when (widgetId) {
                -2, -1, 65 -> R.color.colorTooltipDrivingBehaviour
                131 -> R.color.colorTooltipEyeSensorOne
                69 -> R.color.colorTooltipJobInformation
                103 -> R.color.colorDriverInfo
                89 -> R.color.colorTooltipGpsInformation
                132 -> R.color.colorTooltipAttendantInfo
                66 -> R.color.colorTooltipObjectInformation
                72 -> R.color.colorTooltipNetworkParameter
                71 -> R.color.colorTooltipGpsDeviceParameter
                118 -> R.color.colorTooltipEuroSense
                256 -> R.color.colorTooltipEyeBeacon
                73 -> R.color.colorDocuments
                67 -> R.color.colorTooltipAlert
                96 -> R.color.colorAdasEvent
                97 -> R.color.colorDmsEvent
                100-> R.color.colorToolTipToll
                else -> {
                    R.color.colorTooltipDrivingBehaviour
                }
            }
        }
    }
}
