/*
 * Draws one smoothed, filled line of values against their index, with a tooltip marker. The two
 * public setters differ only in the type of readings list, which drawLine uses just to test for
 * emptiness. formatterArray and tooltipValueArray must be set before the data, because drawLine
 * reads them when it builds the x labels and the marker. axisTextAndLineColor can be called at any
 * time.
 */
package welratec.trakzee.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.R
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.widget.CustomMarkerView

/**
 * Line chart of the engine readings over time: engine temperature, or alternator voltage. The
 * x labels (formatterArray) and the tooltip texts (tooltipValueArray) are given per point before
 * the data, in the same order as the values.
 */
class EngineTemperatureLineChart : LineChart {

    /**
     * Label i names the value at index i.
     */
    private var formatterArray: Array<String> = arrayOf()
    /**
     * Holds the list it was given, not a copy, and passes the same list to the marker.
     */
    private var tooltipValueArray: ArrayList<String> = ArrayList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Keeps the first and last labels inside the chart instead of cutting them at the
            // edges.
            setAvoidFirstLastClipping(true)
            granularity = 1f
            yOffset = 5f
        }
        axisLeft.apply {
            setDrawGridLines(false)
            xOffset = 5f
            // No axis minimum is set, so the y axis follows the data range.
            valueFormatter = YAxisValueFormatterInEnglish()
        }
        axisRight.isEnabled = false
        description.isEnabled = false
        legend.isEnabled = false
        isDoubleTapToZoomEnabled = false
        setPinchZoom(false)
        isScaleYEnabled = false
        viewPortHandler.setMaximumScaleX(10f)
    }

    fun setFormatterArray(formatterArray: Array<String>) {
        this.formatterArray = formatterArray
    }

    fun setTooltipValueArray(tooltipValueArray: ArrayList<String>) {
        this.tooltipValueArray = tooltipValueArray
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
     * Engine temperature over time; data are the readings the values come from.
     */
    fun setLineChartData(
        chartData: ArrayList<Float>,
        @ColorRes chartLineColor: Int,
        @DrawableRes chartFillDrawable: Int,
        tvNoData: TextView?,
        data: ArrayList<EngineTemperatureDetailModel.ReportGraphData>
    ) {
        // The readings only decide whether there is data; the drawn values come from chartData
        // alone.
        drawLine(chartData, chartLineColor, chartFillDrawable, tvNoData, data.isNotEmpty())
    }

    /**
     * Alternator voltage over time; data are the readings the values come from.
     */
    fun setAlternatorLineChartData(
        chartData: ArrayList<Float>,
        @ColorRes chartLineColor: Int,
        @DrawableRes chartFillDrawable: Int,
        tvNoData: TextView?,
        data: ArrayList<AlternateVoltageDetailModel.ReportGraphData>
    ) {
        drawLine(chartData, chartLineColor, chartFillDrawable, tvNoData, data.isNotEmpty())
    }

    private fun drawLine(
        chartData: ArrayList<Float>,
        @ColorRes chartLineColor: Int,
        @DrawableRes chartFillDrawable: Int,
        tvNoData: TextView?,
        hasReadings: Boolean
    ) {
        try {
            clear()
            xAxis.valueFormatter = IndexAxisValueFormatter(formatterArray)
            val entries = ArrayList<Entry>()
            // Values sit at x = 0, 1, 2 … in list order, so three values take x 0 to 2 and match
            // the labels by index.
            for (i in chartData.indices) entries.add(Entry(i.toFloat(), chartData[i]))
            // An empty readings list shows tvNoData even when chartData has values. Values of zero
            // still count as data.
            val isDataAvailable = hasReadings && entries.isNotEmpty()
            tvNoData?.visibility = if (isDataAvailable) View.GONE else View.VISIBLE
            setTouchEnabled(isDataAvailable)

            val dataSet = LineDataSet(entries, "")
            // chartLineColor is a colour resource id, resolved here into a colour.
            dataSet.color = ContextCompat.getColor(context, chartLineColor)
            dataSet.lineWidth = 1.5f
            dataSet.setDrawFilled(true)
            dataSet.fillDrawable = ContextCompat.getDrawable(context, chartFillDrawable)
            dataSet.setDrawCircles(true)
            dataSet.circleColor = dataSet.color
            dataSet.setDrawValues(false)
            dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            dataSet.isHighlightEnabled = true
            // The marker is installed even when there is no data; touch is then off, so it cannot
            // show.
            applyTooltip()
            data = LineData(dataSet)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyTooltip() {
        // When the arrow cannot be drawn, no new marker is made and any earlier one stays on the
        // chart.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow) ?: return
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        val pointer = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(Canvas(pointer))
        // The marker gets the arrays as they stand at this call.
        val marker = CustomMarkerView(
            context,
            R.layout.lay_chart_marker_view,
            formatterArray,
            tooltipValueArray,
            pointer,
            false
        )
        marker.setChartView(this)
        this.marker = marker
    }
}
