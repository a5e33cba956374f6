/*
 * Shows one average drive time figure with its unit and up to three extra labels from a
 * WidgetBean, with a loading and retry panel on top. It extends FrameLayout directly and declares
 * its own loading, error and retry members. The panel is visible from construction until setData
 * hides it. onError switches the panel to its retry state, and a retry tap restores the spinner
 * before calling onRetryClick.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import welratec.trakzee.databinding.LayWidgetAverageDrivingTimeBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.models.WidgetData

class AverageDriveTimeWidget
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    val binding = LayWidgetAverageDrivingTimeBinding.inflate(LayoutInflater.from(context))
    var widgetData: WidgetBean? = null
    // Receives a widget id when retry is tapped; the only call in this class passes 11.
    var onRetryClick: ((Int) -> Unit)? = null

    // Positions in WidgetData.extraValue, mapped to the three text fields in setData.
    companion object {
        private const val LABEL_1 = 0
        private const val LABEL_2 = 1
        private const val LABEL_3 = 2
    }

    init {
        addView(binding.root)
        binding.panelAverageDriveProgress.root.visibility = View.VISIBLE
        binding.panelAverageDriveProgress.btnRetry.setOnClickListener {
            binding.panelAverageDriveProgress.panelRetry.visibility = View.GONE
            binding.panelAverageDriveProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke(11)
        }

    }

    fun showLoading() {
        binding.panelAverageDriveProgress.root.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.panelAverageDriveProgress.root.visibility = View.GONE
    }

    fun setData(widgetBean: WidgetBean) {
        hideLoading()
        widgetData = widgetBean
        binding.tvTitle.text = widgetBean.widgetHeader
        // Each entry writes to the same views, so when there are several entries the last one's
        // value, unit and labels are what stay on screen.
        for (i in 0 until widgetBean.widgetData.size) {
            val widgetData: WidgetData = widgetBean.widgetData.get(i)
            binding.tvAverageHrs.text = widgetData.value
            binding.tvAverageHrsUnit.text = widgetData.unit

            // Indices past 2 match no branch and are ignored; a two-item list leaves the third
            // label as it was.
            for (j in 0 until widgetData.extraValue.size) {
                when (j) {
                    LABEL_1 -> binding.tvBy.text = widgetData.extraValue[j]
                    LABEL_2 -> binding.tvVehicles.text = widgetData.extraValue[j]
                    LABEL_3 -> binding.tvDrivers.text = widgetData.extraValue[j]
                }
            }
            // When isClickable is false, this call sets no listener on the panel.
            if (widgetData.isClickable) {
                binding.panelAverageDrive.setOnClickListener {
                    Utility.openDashboardTable(
                        context,
                        widgetData.table,
                        widgetData.value
                    )
                }
            }
        }
    }

    fun onError() {
        binding.panelAverageDriveProgress.panelRetry.visibility = View.VISIBLE
        binding.panelAverageDriveProgress.progressBar.visibility = View.GONE
    }
}
