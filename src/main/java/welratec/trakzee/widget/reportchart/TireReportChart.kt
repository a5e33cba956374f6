/*
 * Plots one tire's readings as lines against row index. setData keeps the model and its rows,
 * writes the axis titles with their units and calls drawLines, which each check box also calls
 * when it is toggled. drawLines clears the chart and rebuilds every series, the x labels and the
 * marker from the stored rows on each call, so the shown lines always match the current check
 * boxes and the last data set. The fields graph and tireData are written only by setData and read
 * by drawLines and maxTemperature. setUpChart styles the chart once from init, before any data
 * arrives.
 */
package welratec.trakzee.widget.reportchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.databinding.LayTireReportChartBinding
import welratec.trakzee.models.TireData
import welratec.trakzee.models.TireGraphModel
import welratec.trakzee.widget.CustomMarkerView
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

/**
 * One tire over time: pressure on the left axis, temperature and speed on the right axis. The
 * pressure, temperature and speed check boxes show or hide their lines; the right axis is shown
 * while temperature or speed is visible.
 */
class TireReportChart(context: Context, attrs: AttributeSet? = null) :
    BaseReportChart<TireGraphModel>(context, attrs) {

    /**
     * Inflated without a parent; init attaches the root to this view with addView.
     */
    private val binding = LayTireReportChartBinding.inflate(LayoutInflater.from(context))
    private val tireChart get() = binding.tireChart
    /**
     * Rows of the last setData call, empty until then; every redraw rebuilds its entries from this
     * list.
     */
    private var tireData: ArrayList<TireData> = ArrayList()
    /**
     * Stays null until setData runs; drawLines clears the chart and returns at once while it is
     * null.
     */
    private var graph: TireGraphModel? = null

    init {
        addView(binding.root)
        setUpChart()
        // The check states are set before the listeners are attached, so these three lines do not
        // trigger drawLines while there is no data yet.
        tireChart.chkPressure.isChecked = true
        tireChart.chkTemperature.isChecked = true
        tireChart.chkSpeed.isChecked = false
        tireChart.chkPressure.setOnCheckedChangeListener { _, _ -> drawLines() }
        tireChart.chkTemperature.setOnCheckedChangeListener { _, _ -> drawLines() }
        tireChart.chkSpeed.setOnCheckedChangeListener { _, _ -> drawLines() }
    }

    private fun setUpChart() {
        val chart = tireChart.lineChartTire
        val textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            // X values are row indices, so a step of 1 keeps each axis label on a whole index,
            // where IndexAxisValueFormatter has a label for it.
            granularity = 1f
            this.textColor = textColor
        }
        chart.axisLeft.apply {
            setDrawGridLines(false)
            valueFormatter = YAxisValueFormatterInEnglish()
            this.textColor = textColor
        }
        chart.axisRight.apply {
            setDrawGridLines(false)
            valueFormatter = YAxisValueFormatterInEnglish()
            this.textColor = textColor
        }
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.isDoubleTapToZoomEnabled = false
        chart.setPinchZoom(false)
        // Zoom is horizontal only, up to ten times; the y range stays as drawLines sets it.
        chart.isScaleYEnabled = false
        chart.viewPortHandler.setMaximumScaleX(10f)
        // With an empty no-data text, a cleared chart shows as blank space.
        chart.setNoDataText("")
    }

    override fun setData(data: TireGraphModel) {
        graph = data
        tireData = data.tireData
        // The pressure unit comes from the first row only; with no rows it is empty and the label
        // gets no suffix.
        val pressureUnit = data.tireData.firstOrNull()?.unit.orEmpty()
        tireChart.tvGraphXLabel.text = context.getString(R.string.time)
        tireChart.tvGraphYLabel.text = context.getString(R.string.pressure) + unitSuffix(pressureUnit)
        tireChart.tvGraphYTempLabel.text = context.getString(R.string.temperature) + unitSuffix(data.temperartureUnit)
        tireChart.tvGraphYLabelRight.text = context.getString(R.string.speed) + unitSuffix(data.speedUnit)
        // The ignition panel and its label are hidden on every setData call; nothing in this chart
        // shows them again.
        tireChart.panelIgnition.visibility = View.GONE
        tireChart.tvGraphYLabelIgnition.visibility = View.GONE
        drawLines()
    }

    /**
     * For example "psi" gives " (psi)", while an empty unit gives "" so the label stays bare.
     */
    private fun unitSuffix(unit: String): String = if (unit.isNotEmpty()) " ($unit)" else ""

    private fun drawLines() {
        try {
            val chart = tireChart.lineChartTire
            // Cleared first, so lines that are now unchecked and data from before vanish even when
            // a later step returns early.
            chart.clear()
            val model = graph ?: return
            val showPressure = tireChart.chkPressure.isChecked
            val showTemperature = tireChart.chkTemperature.isChecked
            val showSpeed = tireChart.chkSpeed.isChecked
            // INVISIBLE keeps the pressure label's space in the layout, while the two right-side
            // labels collapse with GONE.
            tireChart.tvGraphYLabel.visibility = if (showPressure) View.VISIBLE else View.INVISIBLE
            tireChart.tvGraphYTempLabel.visibility = if (showTemperature) View.VISIBLE else View.GONE
            tireChart.tvGraphYLabelRight.visibility = if (showSpeed) View.VISIBLE else View.GONE
            // The right axis serves both temperature and speed, so it stays visible while either
            // line is shown.
            chart.axisRight.isEnabled = showTemperature || showSpeed
            // The right axis is shared by speed and temperature, so it reaches the higher of the
            // top speed and the highest temperature.
            if (model.maxspeed > 0f) chart.axisRight.axisMaximum = maxOf(model.maxspeed, maxTemperature()) else chart.axisRight.resetAxisMaximum()

            val labels = ArrayList<String>()
            val tooltips = ArrayList<String>()
            val pressure = ArrayList<Entry>()
            val temperature = ArrayList<Entry>()
            val speed = ArrayList<Entry>()
            // All three series are built for every row whatever the check boxes say; a pressure or
            // temperature that does not parse, such as "--", is plotted as 0.
            tireData.forEachIndexed { index, item ->
                val x = index.toFloat()
                pressure.add(Entry(x, item.pressure.toFloatOrNull() ?: 0f))
                temperature.add(Entry(x, item.temperarture.toFloatOrNull() ?: 0f))
                speed.add(Entry(x, item.speed.toFloat()))
                labels.add(item.dateTime)
                // The tooltip uses the raw strings, so a value plotted as 0 because it did not
                // parse still appears as its own text.
                tooltips.add(
                    "${context.getString(R.string.pressure)}: ${item.pressure} ${item.unit}\n" +
                            "${context.getString(R.string.temperature)}: ${item.temperarture} ${model.temperartureUnit}\n" +
                            "${context.getString(R.string.speed)}: ${item.speed} ${model.speedUnit}"
                )
            }
            // Label i belongs to the point at x = i, because both lists are filled in the same
            // loop.
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)

            val dataSets = ArrayList<ILineDataSet>()
            if (showPressure) dataSets.add(line(pressure, R.string.pressure, R.color.colorAccent, YAxis.AxisDependency.LEFT))
            if (showTemperature) dataSets.add(line(temperature, R.string.temperature, R.color.stop, YAxis.AxisDependency.RIGHT))
            if (showSpeed) dataSets.add(line(speed, R.string.speed, R.color.colorSpeed, YAxis.AxisDependency.RIGHT))
            // Touch, and so the marker, works only when there are rows and at least one line to
            // point at.
            chart.setTouchEnabled(tireData.isNotEmpty() && dataSets.isNotEmpty())
            // With every box unchecked the chart stays cleared and is only redrawn empty.
            if (dataSets.isEmpty()) {
                chart.invalidate()
                return
            }
            // The marker is rebuilt on each draw so its labels and tooltips line up with the
            // current rows.
            setMarker(labels, tooltips)
            chart.data = CombinedData().apply { setData(LineData(dataSets)) }
            chart.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For temperatures "40", "55" and "x" this gives 55; no rows gives 0. With a maxspeed of 120
     * the right axis then tops out at 120.
     */
    private fun maxTemperature(): Float = tireData.maxOfOrNull { it.temperarture.toFloatOrNull() ?: 0f } ?: 0f

    /**
     * Builds one plain line: 1.5 wide, straight segments, no point circles and no value text, tied
     * to the given axis.
     */
    private fun line(entries: ArrayList<Entry>, label: Int, color: Int, axis: YAxis.AxisDependency): LineDataSet =
        LineDataSet(entries, context.getString(label)).apply {
            this.color = ContextCompat.getColor(context, color)
            axisDependency = axis
            lineWidth = 1.5f
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR
        }

    /**
     * Draws the marker drawable into a bitmap used as the pointer; if the drawable is missing or
     * has no size, no new marker is set.
     */
    private fun setMarker(labels: ArrayList<String>, tooltips: ArrayList<String>) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow) ?: return
        // Bitmap.createBitmap throws on a zero width or height, so such a drawable is skipped
        // here.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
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
        // The marker needs the chart view to place itself relative to the chart.
        marker.setChartView(tireChart.lineChartTire)
        tireChart.lineChartTire.marker = marker
    }
}
