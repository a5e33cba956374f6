/*
 * Renders a load report as a line chart: actual load per item is drawn as a line indexed by
 * position, and the load capacity and minimum load are drawn as horizontal limit lines on the left
 * axis. The constructor inflates the layout, adds it, and applies the fixed axis, legend and zoom
 * settings once through setUpChart. setData is called per report to rebuild the entries, limit
 * lines, tap marker and axis maximum. Tooltip texts are kept in a list parallel to the entries, so
 * CustomMarkerView finds a highlighted point's label by its x index. Any exception in setData is
 * printed and not rethrown.
 */
package welratec.trakzee.widget.reportchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.databinding.LayLoadReportChartBinding
import welratec.trakzee.models.LoadChartReportItem
import welratec.trakzee.widget.ChartMarkerTooltip
import welratec.trakzee.widget.DashboardLabelTextView
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class LoadReportChart(context: Context, attrs: AttributeSet? = null) : BaseReportChart<LoadChartReportItem>(context, attrs) {
    private val binding = LayLoadReportChartBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
        setUpChart()
    }

    /**
     * Applies the settings that don't depend on report data. It is called once from init, before
     * any setData.
     */
    private fun setUpChart() {
        val xAxis: XAxis = binding.chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.yOffset = 5f
        // Granularity 1 keeps x labels on whole steps, matching the integer index used as each
        // entry's x.
        xAxis.granularity = 1f
        val leftAxis: YAxis = binding.chartView.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.xOffset = 5f
        leftAxis.granularity = 1f
        leftAxis.valueFormatter = YAxisValueFormatterInEnglish()
        binding.chartView.description.isEnabled = false
        binding.chartView.axisRight.isEnabled = false
        // Both axes start at zero, so a load of zero sits on the bottom edge. The right axis is
        // disabled but is still given a minimum.
        binding.chartView.axisLeft.axisMinimum = 0f
        binding.chartView.axisRight.axisMinimum = 0f
        binding.chartView.legend.isEnabled = true
        // Caps horizontal zoom at ten times.
        binding.chartView.viewPortHandler.setMaximumScaleX(10f)
        // A custom legend is needed because the data set label is empty and the two limit lines
        // are not data sets, so an automatic legend would not name them.
        setCustomLegend()
        binding.chartView.xAxis.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.chartView.xAxis.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.chartView.axisLeft.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.chartView.axisLeft.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.chartView.axisLeft.minWidth = 40f
        binding.chartView.invalidate()
    }

    override fun setData(data: LoadChartReportItem) {
        try {
            binding.chartView.setNoDataText("")
            binding.chartView.setExtraOffsets(0f, 0f, 0f, 4f)
            // clear() removes the previous data before each call. The left axis's limit lines
            // are replaced on every call.
            binding.chartView.clear()
            val yVals = ArrayList<Entry>()
            val details = ArrayList<String>()
            // Entry x is the item index i, and details gets that same item's load text at position
            // i, so details[x] is the tooltip text for the entry at x.
            for (i in 0 until data.loadData.size) {
                val loadValue = data.loadData[i].actualLoad.toFloat()
                yVals.add(Entry(i.toFloat(), loadValue))
                details.add(data.loadData[i].actualLoad.toString())
            }
            // All scaling and zoom are turned off, but touch stays on so a tap still highlights an
            // entry and shows the marker.
            binding.chartView.isDoubleTapToZoomEnabled = false
            binding.chartView.setPinchZoom(false)
            binding.chartView.isScaleYEnabled = false
            binding.chartView.isScaleXEnabled = false
            binding.chartView.isTouchEnabled = true
            // The capacity and minimum lines use the same colors as their legend entries in
            // setCustomLegend, which is the only link between the legend and these lines.
            val loadCapacity = LimitLine(data.loadCapacity.toFloat(), "")
            loadCapacity.lineWidth= 1.5f
            loadCapacity.lineColor = ContextCompat.getColor(context, R.color.colorDashboardIdle)
            val loadMinLimit = LimitLine(data.mindLoad.toFloat(), "")
            loadMinLimit.lineWidth= 1.5f
            loadMinLimit.lineColor = ContextCompat.getColor(context, R.color.colorDashboardStopped)
            binding.chartView.axisLeft.removeAllLimitLines()
            binding.chartView.axisLeft.addLimitLine(loadCapacity)
            binding.chartView.axisLeft.addLimitLine(loadMinLimit)

            val chartLoadData =
                LineDataSet(yVals, "")
            chartLoadData.lineWidth= 1.5f
            chartLoadData.setDrawCircles(false)
            chartLoadData.setColor(ContextCompat.getColor(context, R.color.colorDashboardInactive))
            val dataSets = arrayOf<ILineDataSet>(chartLoadData)

            val lineData = LineData(*dataSets)
            chartLoadData.setValueTextColor(R.color.colorPrimary)
            chartLoadData.isHighlightEnabled = true

            // The marker arrow drawable is rendered at its intrinsic size into an ARGB bitmap,
            // which is handed to the tooltip. If the drawable is null, no marker is set.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_dashboard_chart_marker_arrow_blank)
            val canvas = Canvas()

            drawable?.let {
                val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(bitmap)

                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                it.draw(canvas)

                val mv = CustomMarkerView(context, R.layout.lay_dashboard_log_widget_chart_marker_view, details, bitmap, R.drawable.bg_sms_log)
                mv.chartView = binding.chartView
                binding.chartView.marker = mv
            }

            chartLoadData.setDrawValues(false)
            binding.chartView.data = lineData
            // The axis maximum is the larger of the highest actual load and the capacity, so the
            // capacity line stays in view. Loads 3, 7, 5 with capacity 10 give 10; with capacity 6
            // they give 7. An empty list starts from 0, so the capacity alone sets the top.
            var maxValue: Float? = yVals.maxByOrNull { it.y }?.y
            if (maxValue == null)
                maxValue = 0f
            var maxVal = maxValue.toDouble()

            if (data.loadCapacity > maxVal.toDouble())
                maxVal = data.loadCapacity

            binding.chartView.axisLeft.axisMaximum = maxVal.toFloat()

            // Animates both axes over 2000 ms each.
            binding.chartView.animateXY(2000, 2000)
            binding.chartView.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set custom legends
     */
    private fun setCustomLegend() {

        // Builds three circle entries in the order capacity, actual load, minimum load.
        val loadCapacity = LegendEntry()
        loadCapacity.form = Legend.LegendForm.CIRCLE
        loadCapacity.label = context.getString(R.string.load_capacity)
        loadCapacity.formColor = ContextCompat.getColor(context, R.color.colorDashboardIdle)

        val actualLoad = LegendEntry()
        actualLoad.form = Legend.LegendForm.CIRCLE
        actualLoad.label = context.getString(R.string.actual_load_label)
        actualLoad.formColor = ContextCompat.getColor(context, R.color.colorDashboardInactive)

        val minimumLoad = LegendEntry()
        minimumLoad.form = Legend.LegendForm.CIRCLE
        minimumLoad.label = context.getString(R.string.minimum_load_label)
        minimumLoad.formColor = ContextCompat.getColor(context, R.color.colorDashboardStopped)

        binding.chartView.legend.setCustom(arrayListOf(loadCapacity, actualLoad, minimumLoad))
    }

    /**
     * Custom marker view for chart
     */
    class CustomMarkerView: ChartMarkerTooltip {
        /**
         * Holds the tooltip texts by index. Only the five-argument constructor sets it.
         */
        private lateinit var tooltipValueArray : ArrayList<String>
        private var bgMarkerView: Int = 0

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

        constructor(
            context: Context,
            layoutResource: Int,
            tooltipValueArray: ArrayList<String>,
            bitmap: Bitmap,
            bgMarkerView: Int
        ) : super(context, layoutResource, bitmap) {
            this.tooltipValueArray = tooltipValueArray
            this.bgMarkerView = bgMarkerView
        }

        /**
         * Reads the text at the highlighted entry's x index and sets the background from
         * bgMarkerView. When the list is empty, nothing is updated and super.refreshContent is not
         * called.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
            if (tooltipValueArray.size > 0) {
                tvValue.text = tooltipValueArray[e.x.toInt()]
                tvValue.background = ContextCompat.getDrawable(context, bgMarkerView)
                super.refreshContent(e, highlight)
            }
        }

        /**
         * Shifts the marker left by half its width and up by its full height, so it sits centered
         * above the point. A marker 80 by 40 px gives (-40, -40).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }
}
