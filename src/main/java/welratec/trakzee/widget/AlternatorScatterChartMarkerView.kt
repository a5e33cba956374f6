/*
 * A chart marker that shows a highlighted scatter point as an RPM value, a voltage value and a
 * time. The time comes from the ReportGraphData attached to the entry.
 */
package welratec.trakzee.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import welratec.trakzee.R
import welratec.trakzee.databinding.LayScatterChartMarkerViewBinding
import welratec.trakzee.models.AlternateVoltageDetailModel

@SuppressLint("ViewConstructor")
class AlternatorScatterChartMarkerView(
    context: Context,
    layoutResource: Int,
    bitmap: Bitmap,
    private val minValue: Int,
    private val maxValue: Int,
) : ChartMarkerTooltip(context, layoutResource, bitmap) {

    override fun refreshContent(e: Entry, highlight: Highlight) {
        try {
            // Binds the first child view, the layout inflated by the parent tooltip.
            val binding = LayScatterChartMarkerViewBinding.bind(getChildAt(0))
            with(binding) {
                tvLoad.text = context.getString(R.string.rpm) + " :"
                tvTemperature.text = context.getString(R.string.voltage)
                // The cast fails for any other data type, and the catch below only prints it. The
                // labels set above stay in place, and super.refreshContent is skipped.
                val data: AlternateVoltageDetailModel.ReportGraphData =
                    e.data as AlternateVoltageDetailModel.ReportGraphData
                tvContent.text = e.x.toString()
                tvValue.text = e.y.toString()
                tvTimeValue.text = data.time
            }
            super.refreshContent(e, highlight)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getOffset(): MPPointF {
        // Centers the marker horizontally above the point: a 200 by 80 view is shifted by (-100,
        // -80).
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

}
