/*
 * Builds a line chart of battery readings inside a BaseReportChart host. The constructor inflates
 * the layout, adds it as a child and styles the chart once. Each setData call clears the chart,
 * turns the list into entries, axis labels and tooltip texts, and builds a marker from those lists
 * before attaching the data. The x value of an entry is its position in the list, so the entries,
 * labels and tooltips must keep the same order for the axis and the marker to match the reading
 * under a tap.
 */
package welratec.trakzee.widget.reportchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.databinding.LayBatteryReportChartBinding
import welratec.trakzee.models.BatteryGraphModel
import welratec.trakzee.widget.CustomMarkerView
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

/**
 * Battery temperature over time: one point per reading, labelled with its date and time; a tap
 * shows the reading's time, temperature and speed.
 */
class BatteryReportChart(context: Context, attrs: AttributeSet? = null) :
    BaseReportChart<ArrayList<BatteryGraphModel>>(context, attrs) {

    /**
     * Inflated without a parent; the init block then adds its root as this view's child.
     */
    private val binding = LayBatteryReportChartBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        setUpChart()
    }

    private fun setUpChart() {
        val chart = binding.lineChartBattery
        val textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            // A step of 1 keeps axis labels on whole x values, each the index of one reading in
            // the labels list.
            granularity = 1f
            this.textColor = textColor
        }
        chart.axisLeft.apply {
            setDrawGridLines(false)
            valueFormatter = YAxisValueFormatterInEnglish()
            this.textColor = textColor
        }
        chart.axisRight.isEnabled = false
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.isDoubleTapToZoomEnabled = false
        chart.setPinchZoom(false)
        chart.isScaleYEnabled = false
        // Horizontal zoom stops at ten times, and vertical scaling is off above, so the user can
        // only stretch the time axis.
        chart.viewPortHandler.setMaximumScaleX(10f)
        // An empty text makes a chart with no data draw nothing instead of the library's own
        // message.
        chart.setNoDataText("")
    }

    override fun setData(data: ArrayList<BatteryGraphModel>) {
        try {
            val chart = binding.lineChartBattery
            // Clearing first makes a second call replace the earlier readings rather than add to
            // them.
            chart.clear()
            // The unit comes from the first reading only; an empty list or a blank unit leaves the
            // label as the plain temperature string with no brackets.
            val unit = data.firstOrNull()?.temperatureUnit.orEmpty()
            binding.tvGraphYLabel.text = context.getString(R.string.temperature) +
                    if (unit.isNotEmpty()) " ($unit)" else ""
            val labels = ArrayList<String>()
            val tooltips = ArrayList<String>()
            val entries = ArrayList<Entry>()
            data.forEachIndexed { index, item ->
                entries.add(Entry(index.toFloat(), item.temperarture.toFloatOrNull() ?: 0f))
                labels.add(item.dateTime)
                tooltips.add(
                    "${context.getString(R.string.temperature)}: ${item.temperarture} $unit\n" +
                            "${context.getString(R.string.speed)}: ${item.speed} ${item.speedUnit}"
                )
            }
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
            // Touch is off for an empty list, so no marker is asked to show a reading that does
            // not exist.
            chart.setTouchEnabled(entries.isNotEmpty())
            val dataSet = LineDataSet(entries, context.getString(R.string.temperature)).apply {
                color = ContextCompat.getColor(context, R.color.colorAccent)
                lineWidth = 1.5f
                setDrawCircles(false)
                setDrawValues(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            }
            setMarker(labels, tooltips)
            chart.data = CombinedData().apply { setData(LineData(dataSet)) }
            chart.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMarker(labels: ArrayList<String>, tooltips: ArrayList<String>) {
        // No marker is set when the drawable is missing or has no intrinsic size, since a bitmap
        // cannot be created with a width or height of zero or less.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow) ?: return
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        // The drawable is drawn into a bitmap of its own size, and the marker takes that bitmap as
        // its pointer image.
        val pointer = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(Canvas(pointer))
        val marker = CustomMarkerView(
            context,
            R.layout.lay_chart_marker_view,
            labels.toTypedArray(),
            tooltips,
            pointer,
            false
        )
        marker.setChartView(binding.lineChartBattery)
        binding.lineChartBattery.marker = marker
    }
}
