package welratec.trakzee.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.R
import welratec.trakzee.widget.CustomMarkerView

/**
 * Vertical bar chart with one bar per value, labelled from formatterArray by index, in the style
 * of BaseLineChart.
 */
class BaseBarChart : BarChart {

    /**
     * x-axis labels, one per value. Screens either assign the property or call
     * setFormatterArray; both set the same labels.
     */
    @set:JvmName("assignFormatterArray")
    var formatterArray: Array<String> = arrayOf()

    /**
     * Tooltip texts, used only when there is one per value.
     */
    var tooltipValueArray: ArrayList<String> = ArrayList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // One label per whole index, never between two bars.
            granularity = 1f
            yOffset = 5f
        }
        axisLeft.apply {
            setDrawGridLines(false)
            xOffset = 5f
            axisMinimum = 0f
            valueFormatter = YAxisValueFormatterInEnglish()
        }
        axisRight.isEnabled = false
        description.isEnabled = false
        legend.isEnabled = false
        // The chart can be zoomed up to 10 times along x.
        viewPortHandler.setMaximumScaleX(10f)
    }

    /**
     * The property's setter is renamed on the JVM, so this method can keep the name
     * setFormatterArray without a signature clash.
     */
    fun setFormatterArray(formatterArray: Array<String>) {
        this.formatterArray = formatterArray
    }

    /**
     * Set x-axis and y-axis text & line color
     */
    fun axisTextAndLineColor(axisLineColor: Int, textColor: Int) {
        xAxis.axisLineColor = axisLineColor
        xAxis.textColor = textColor
        axisLeft.axisLineColor = axisLineColor
        axisLeft.textColor = textColor
        val typedValue = TypedValue()
        resources.getValue(R.dimen.graph_font, typedValue, true)
        xAxis.textSize = typedValue.float
        axisLeft.textSize = typedValue.float
    }

    /**
     * Draws one bar per value in barColor (a colour value, not a resource id). Only a value
     * above zero counts as data; without any, tvNoData is shown and touch is off.
     *
     * @param isShowValue writes each value above its bar
     * @param isTouchEnabled lets the user tap a bar for its tooltip and zoom the chart
     */
    fun setBarChartData(
        chartData: ArrayList<Float>,
        barColor: Int,
        tvNoData: TextView?,
        isShowValue: Boolean,
        isTouchEnabled: Boolean
    ) {
        try {
            // Old data goes first, so a failure below leaves an empty chart instead of old bars.
            clear()
            xAxis.valueFormatter = IndexAxisValueFormatter(formatterArray)
            xAxis.labelCount = chartData.size
            val entries = ArrayList<BarEntry>()
            for (i in chartData.indices) {
                // x is the index, so bar i is labelled formatterArray[i].
                entries.add(BarEntry(i.toFloat(), chartData[i]))
            }
            // Values that are all zero or below count as no data.
            val isDataAvailable = chartData.any { it > 0 }
            tvNoData?.visibility = if (isDataAvailable) View.GONE else View.VISIBLE
            // Touch stays off without data, even when it is asked for.
            setTouchEnabled(isDataAvailable && isTouchEnabled)
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false

            val dataSet = BarDataSet(entries, "")
            dataSet.color = barColor
            dataSet.setDrawValues(isShowValue)
            dataSet.valueTextColor = xAxis.textColor
            dataSet.valueFormatter = YAxisValueFormatterInEnglish()
            // Tapping a bar is allowed only when touch is asked for.
            dataSet.isHighlightEnabled = isTouchEnabled
            val barData = BarData(dataSet)
            // Bars sit one x unit apart, so 0.6 leaves a gap of 0.4 between bars.
            barData.barWidth = BAR_WIDTH

            if (isTouchEnabled) setTooltip(chartData)
            data = barData
            invalidate()
        } catch (e: Exception) {
            // A failure is only logged; the chart stays cleared.
            e.printStackTrace()
        }
    }

    private fun setTooltip(chartData: ArrayList<Float>) {
        // Without the arrow, or if it has no size, no marker is set.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow) ?: return
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        val pointer = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(Canvas(pointer))
        // Without tooltip values of its own the chart shows each bar's value.
        val tooltips = if (tooltipValueArray.size == chartData.size) tooltipValueArray
        else ArrayList(chartData.map { YAxisValueFormatterInEnglish().getFormattedValue(it) })
        val marker = CustomMarkerView(
            context,
            R.layout.lay_chart_marker_view,
            formatterArray,
            tooltips,
            pointer,
            false
        )
        marker.setChartView(this)
        this.marker = marker
    }

    companion object {
        private const val BAR_WIDTH = 0.6f
    }
}
