/*
 * Extends the line chart with fixed axis, gesture and marker settings, and renders either a series
 * of values or a pair of values read against the left and right axes. The init block sets the
 * shared axis look once. setLineChartData and setLineChartDataWithBothYAxis each clear the chart,
 * build entries and a data set, and toggle an optional "no data" TextView. They also rasterize a
 * marker drawable into a bitmap for a CustomMarkerView, which gets formatterArray and
 * tooltipValueArray. Both arrays must be set before a render method is called, since each render
 * passes their current references to the new marker.
 */
package welratec.trakzee.widget.chart

import android.annotation.SuppressLint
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
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import welratec.trakzee.R
import welratec.trakzee.widget.CustomMarkerView

class BaseLineChart : LineChart {

    /**
     * X-axis label source passed to every marker view; in setLineChartData its size alone sets how
     * many numeric x labels are built.
     */
    var formatterArray: Array<String> = arrayOf()
    /**
     * Tooltip strings passed to the marker view created by each render method.
     */
    var tooltipValueArray: ArrayList<String> = ArrayList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * Runs after the LineChart super constructor in every constructor, so the axes, legend and
     * description objects already exist when they are configured here.
     */
    init {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setCenterAxisLabels(true)
            setAvoidFirstLastClipping(true)
            yOffset = 5f
            // A granularity of 1 keeps the axis from placing labels at fractional steps, so each
            // label lines up with one integer entry index.
            granularity = 1f
            labelCount = 10
        }

        axisLeft.apply {
            setDrawGridLines(false)
            xOffset = 5f
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        axisRight.apply {
            setDrawGridLines(false)
            xOffset = 5f
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        description.isEnabled = false

        axisRight.isEnabled = false
        // Both y axes start at zero whatever the data holds, so negative values fall below the
        // drawn range.
        axisLeft.axisMinimum = 0f
        axisRight.axisMinimum = 0f

        legend.isEnabled = false

        //limit horizontal scaling
        viewPortHandler.setMaximumScaleX(10F)

        // Forces a redraw so the axis settings take effect even before any data is set.
        invalidate()
    }

    /**
     * Set x-axis and y-axis text & line color
     *
     * @param axisLineColor color
     * @param textColor color
     *
     */
    @SuppressLint("ResourceType")
    fun axisTextAndLineColor(axisLineColor: Int, textColor: Int) {
        // The right axis is styled too even though it is disabled, so it already matches when
        // setLineChartDataWithBothYAxis turns it on.
        xAxis.axisLineColor = axisLineColor
        xAxis.textColor = textColor
        axisLeft.axisLineColor = axisLineColor
        axisLeft.textColor = textColor
        axisRight.axisLineColor = axisLineColor
        axisRight.textColor = textColor
        val typedValue = TypedValue()
        // The font size is read straight from the resource's TypedValue as a float, with no
        // dimension conversion, and the same number is applied to all three axes.
        resources.getValue(R.dimen.graph_font, typedValue, true)
        xAxis.textSize = typedValue.float
        axisLeft.textSize = typedValue.float
        axisRight.textSize = typedValue.float
    }

    /**
     * Render chart with appropriate data and color
     *
     * @param chartData [Float] data
     * @param chartLineColor [ColorRes] color
     * @param chartFillDrawable [DrawableRes] drawable
     * @param tvNoData [TextView]
     *
     */
    fun setLineChartData(
        chartData: ArrayList<Float>,
        @ColorRes chartLineColor: Int,
        @DrawableRes chartFillDrawable: Int,
        tvNoData: TextView?
    ) {
        try {
            // Clearing first means that if a later step throws, the chart is left empty rather
            // than showing the previous data.
            clear()
            // x-axis labels: formatter values for the "vor" build, 1-based indices otherwise
            var numberArray: ArrayList<String>? = ArrayList()
            // Both sides are fixed strings that differ, so this test is false and the 1-based
            // numbering branch runs.
            if ("trakzee".equals("vor", ignoreCase = true)) {
                numberArray?.addAll(formatterArray)
            } else {

                // Example: with formatterArray of size 3 the labels are "1", "2", "3", which
                // IndexAxisValueFormatter maps to x values 0, 1 and 2.
                for (i in (1..formatterArray.size)) {
                    numberArray?.add(i.toString())
                }
            }
            axisRight.isEnabled = false
            xAxis.valueFormatter = IndexAxisValueFormatter(numberArray!!.toTypedArray())
            val yVals: MutableList<Entry> = ArrayList()
            for (r in chartData.indices) {
                // Each value becomes an entry at x equal to its index; [3, 0, 5] gives (0,3),
                // (1,0) and (2,5).
                yVals.add(Entry(r.toFloat(), chartData[r]))
            }
            // Data counts as present only if some value is above zero; an empty, all-zero or
            // all-negative list gives false.
            val isDataAvailable = chartData.find { it > 0 } != null
            // All zoom gestures are turned off; touch stays on only with data, which leaves
            // tapping for the highlight marker.
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            if (isDataAvailable) {
                setTouchEnabled(true)
            } else {
                setTouchEnabled(false)
            }

            //create a dataset and give it a type
            val set1 = LineDataSet(yVals, "")

            @Suppress
            val dataSet: ArrayList<ILineDataSet> = arrayListOf(set1)
            val data = LineData(*dataSet.toTypedArray())
            if (isDataAvailable) {
                // With data the line uses the given color resource and the fill drawable; without
                // data the line is transparent with zero width and the "no data" view is shown.
                set1.color = ContextCompat.getColor(context, chartLineColor)
                set1.setDrawFilled(true)
                set1.fillDrawable =
                    ContextCompat.getDrawable(context, chartFillDrawable)
                set1.lineWidth = 1.5f
                tvNoData?.visibility = View.GONE

            } else {
                tvNoData?.visibility = View.VISIBLE
                set1.color = ContextCompat.getColor(context, android.R.color.transparent)
                set1.lineWidth = 0f
            }

            set1.valueTextColor = R.color.colorPrimary

            set1.mode =
            LineDataSet.Mode.HORIZONTAL_BEZIER

            set1.isHighlightEnabled = true

            setDrawMarkers(true)
            set1.setDrawCircles(true)
            // Taken from the line color after it is chosen, so the circles are also transparent
            // when there is no data.
            set1.circleColor = set1.color
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow)
            val canvas = Canvas()
            drawable?.let {
                // The marker drawable is painted into a bitmap of its intrinsic size; a drawable
                // without an intrinsic size (-1) makes createBitmap throw, which the catch below
                // absorbs with no data set.
                val externalMarkerBitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(externalMarkerBitmap)
                drawable.setBounds(
                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                drawable.draw(canvas)
                // If the drawable lookup returns null, no new marker is made and the chart keeps
                // whatever marker it had.
                val mv = CustomMarkerView(
                    context!!,
                    R.layout.lay_chart_marker_view,
                    formatterArray,
                    tooltipValueArray,
                    externalMarkerBitmap,
                    false
                )

                // Set the chartview to marker
                mv.setChartView(this)
                marker = mv
            }

            set1.setDrawValues(false)
            // The data is attached only after all styling, followed by a redraw.
            setData(data)
            invalidate()

        } catch (e: java.lang.Exception) {
            // Any failure is only printed; the chart stays cleared and the "no data" view keeps
            // whatever visibility it was last given.
            e.printStackTrace()
        }
    }

    /**
     * Render chart with appropriate data and color
     *
     * @param firstGraphValue [Float] value
     * @param secondGraphValue [Float] value
     * @param chartLineColor [ColorRes] color
     * @param chartFillDrawable [DrawableRes] drawable
     * @param tvNoData [TextView]
     *
     */
    fun setLineChartDataWithBothYAxis(
        firstGraphValue: Float,
        secondGraphValue: Float,
        @ColorRes chartLineColor: Int,
        @DrawableRes chartFillDrawable: Int,
        tvNoData: TextView
    ) {
        try {

            clear()
            val yVals1: MutableList<Entry> = ArrayList()
            // Both entries sit at x 0.5, with 0 and 1 stored as entry data, so the two values
            // share one x position.
            yVals1.add(Entry(0.5f, firstGraphValue, 0))

            // create a dataset and give it a type
            val set1: LineDataSet =
                LineDataSet(yVals1, "1")
            set1.axisDependency = YAxis.AxisDependency.LEFT

            // The same list now holds both entries, so set2 is built over both values.
            yVals1.add(Entry(0.5f, secondGraphValue, 1))
            val set2: LineDataSet = LineDataSet(
                yVals1,
                "1"
            )
            set2.axisDependency = YAxis.AxisDependency.RIGHT

            // The chart data is built from set2, which is plotted against the right axis.
            @Suppress
            val dataSet: ArrayList<ILineDataSet> = arrayListOf(set2)
            val data = LineData(*dataSet.toTypedArray())
            // The data is attached before set2 is styled; since the chart holds the same set
            // object, the final invalidate draws it with the styling applied.
            this.data = data
            val numberArray = ArrayList<String>()
            numberArray.add("1")
            // Turned on here for this two-axis view; setLineChartData turns it off again.
            axisRight.isEnabled = true

            xAxis.valueFormatter = IndexAxisValueFormatter(numberArray.toTypedArray())
            // True if either value is above zero; both zero or negative disables touch and shows
            // the "no data" view.
            val isDataAvailable = firstGraphValue > 0 || secondGraphValue > 0
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setTouchEnabled(isDataAvailable)

            set2.valueTextColor = R.color.colorPrimary

            set2.mode =
                LineDataSet.Mode.HORIZONTAL_BEZIER

            set2.isHighlightEnabled = true

            if (isDataAvailable) {
                set2.color = ContextCompat.getColor(context, chartLineColor)
                set2.setDrawFilled(true)
                set2.fillDrawable =
                    ContextCompat.getDrawable(context, chartFillDrawable)
                set2.lineWidth = 1.5f
                tvNoData.visibility = View.GONE
            } else {
                tvNoData.visibility = View.VISIBLE
                set2.color = ContextCompat.getColor(context, android.R.color.transparent)
                set2.lineWidth = 0f
            }
            set2.setDrawCircles(true)
            set2.circleColor = set2.color
            setDrawMarkers(true)

            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow)
            val canvas = Canvas()
            drawable?.let {

                val extBitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(extBitmap)
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                drawable.draw(canvas)

                // Same marker setup as setLineChartData except for the final flag, passed as true
                // here.
                val mv = CustomMarkerView(
                    context!!,
                    R.layout.lay_chart_marker_view,
                    formatterArray,
                    tooltipValueArray,
                    extBitmap,
                    true
                )

                // Set the chartview to marker
                mv.setChartView(this)
                marker = mv
            }

            set2.setDrawValues(false)
            invalidate()


        } catch (e: java.lang.Exception) {
            // Only prints the failure; the chart stays cleared.
            e.printStackTrace()
        }
    }


}
