package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import welratec.trakzee.R

/**
 * Horizontal bar chart with one bar per value, labelled from formatterArray by index.
 */
class BaseBarHorizontalChart : HorizontalBarChart {

    /**
     * Bar labels, one per value. Screens either assign the property or call setFormatterArray;
     * both set the same labels.
     */
    @set:JvmName("assignFormatterArray")
    var formatterArray: Array<String> = arrayOf()

    /**
     * For setBarChartColorsData: true draws all values as one data set with a colour per bar,
     * false makes each value a data set of its own, with its own legend entry and label.
     */
    var singleCurve = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only secondary constructors exist, so this block runs in each of them after the super call.
     */
    init {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f
        }
        axisLeft.apply {
            setDrawGridLines(false)
            axisMinimum = 0f
            valueFormatter = YAxisValueFormatterInEnglish()
        }
        axisRight.isEnabled = false
        description.isEnabled = false
        legend.isEnabled = false
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        val typedValue = TypedValue()
        // true resolves references; the float is passed unconverted because the library takes text
        // sizes in dp and converts them itself.
        resources.getValue(R.dimen.graph_font, typedValue, true)
        xAxis.textSize = typedValue.float
        axisLeft.textSize = typedValue.float
    }

    /**
     * The property's own setter is renamed to assignFormatterArray so it does not share this
     * method's JVM signature.
     */
    fun setFormatterArray(formatterArray: Array<String>) {
        this.formatterArray = formatterArray
    }

    /**
     * Draws one bar per value in barColor (a colour value). The value axis starts at
     * axisMinimum. Without any value above zero, tvNoData is shown and touch is off.
     *
     * @param isShowValue writes each value at the end of its bar
     * @param isTouchEnabled lets the user highlight a bar
     */
    fun setBarChartData(
        chartData: ArrayList<Float>,
        barColor: Int,
        axisMinimum: Int,
        tvNoData: TextView?,
        isShowValue: Boolean,
        isTouchEnabled: Boolean
    ) {
        try {
            clear()
            axisLeft.axisMinimum = axisMinimum.toFloat()
            // The labels are those in formatterArray at this moment; assigning a new array later
            // changes nothing until the next call.
            xAxis.valueFormatter = IndexAxisValueFormatter(formatterArray)
            // The library keeps the label count between 2 and 25, so with more bars not every bar
            // gets a label.
            xAxis.labelCount = chartData.size
            val entries = ArrayList<BarEntry>()
            // x is the index: bar i is named formatterArray[i], and an index past the end of the
            // array gets an empty label.
            for (i in chartData.indices) entries.add(BarEntry(i.toFloat(), chartData[i]))
            // Only a value above zero counts: [0f, 0f, -2f] shows tvNoData and turns touch off,
            // though the bars are still set.
            val isDataAvailable = chartData.any { it > 0 }
            tvNoData?.visibility = if (isDataAvailable) View.GONE else View.VISIBLE
            setTouchEnabled(isDataAvailable && isTouchEnabled)
            val dataSet = BarDataSet(entries, "")
            dataSet.color = barColor
            dataSet.setDrawValues(isShowValue)
            dataSet.valueFormatter = YAxisValueFormatterInEnglish()
            dataSet.isHighlightEnabled = isTouchEnabled
            // Indexes are one unit apart, so a width of 0.6 leaves a 0.4 gap between neighbouring
            // bars.
            data = BarData(dataSet).apply { barWidth = BAR_WIDTH }
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws one bar per value with the colour of the same index, and shows a legend naming each
     * colour from formatterArray. See singleCurve for how the values are grouped.
     *
     * @param isShowValue writes each value at the end of its bar
     * @param isHorizontal writes the bar names across; otherwise they run along the axis
     */
    fun setBarChartColorsData(
        chartData: ArrayList<Float>,
        colors: ArrayList<Int>,
        isShowValue: Boolean = false,
        isHorizontal: Boolean = false
    ) {
        try {
            clear()
            xAxis.valueFormatter = IndexAxisValueFormatter(formatterArray)
            xAxis.labelCount = chartData.size
            val dataSets = ArrayList<IBarDataSet>()
            if (singleCurve) {
                val entries = ArrayList<BarEntry>()
                for (i in chartData.indices) entries.add(BarEntry(i.toFloat(), chartData[i]))
                dataSets.add(BarDataSet(entries, "").apply {
                    this.colors = colors
                    setDrawValues(isShowValue)
                    valueFormatter = YAxisValueFormatterInEnglish()
                })
                // One data set has one legend entry, so the per-bar names are given by hand.
                legend.setCustom(chartData.indices.map { i ->
                    LegendEntry().apply {
                        label = formatterArray.getOrElse(i) { "" }
                        // With fewer colours than values, later bars reuse the last colour; with
                        // none, 0 (fully transparent) is used.
                        formColor = colors.getOrElse(i) { colors.lastOrNull() ?: 0 }
                        form = Legend.LegendForm.SQUARE
                    }
                })
            } else {
                for (i in chartData.indices) {
                    // One entry per set at its own index keeps the bars at 0 to n-1; the set's
                    // label names it in the legend.
                    dataSets.add(BarDataSet(arrayListOf(BarEntry(i.toFloat(), chartData[i])), formatterArray.getOrElse(i) { "" }).apply {
                        color = colors.getOrElse(i) { colors.lastOrNull() ?: 0 }
                        setDrawValues(isShowValue)
                        valueFormatter = YAxisValueFormatterInEnglish()
                    })
                }
            }
            legend.isEnabled = true
            xAxis.labelRotationAngle = if (isHorizontal) 0f else VERTICAL_LABEL_ANGLE
            setTouchEnabled(false)
            data = BarData(dataSets).apply { barWidth = BAR_WIDTH }
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val BAR_WIDTH = 0.6f
        private const val VERTICAL_LABEL_ANGLE = -90f
    }
}
