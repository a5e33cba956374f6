/*
 * Extends the pie chart with fixed look and label settings and renders a list of values as slices
 * labeled from formatterArray and tooltipValueArray. Each constructor repeats the same setup and
 * starts both arrays empty. setPieChartData clears the chart, builds one entry per value, toggles
 * an optional "no data" TextView and sets the data set's text and value-line settings. Both arrays
 * must be filled, at least as long as the data, before rendering.
 */
package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.utils.ColorTemplate

import welratec.trakzee.R

class BasePieChart : PieChart {

    /**
     * Slice label prefixes, read by index in setPieChartData.
     */
    var formatterArray: Array<String>
    var tooltipValueArray: ArrayList<String>

    /**
     * The three constructors run the same setup; a change to one must be made in all three.
     */
    constructor(context: Context) : super(context) {
        //disable description text
        description.isEnabled = false

        legend.isEnabled = false

        //limit horizontal scaling
        viewPortHandler.setMaximumScaleX(10F)

        //Pie chart
        setDrawCenterText(true)
        rotationAngle = 0f
        isDrawHoleEnabled = false

        //LabelColor
        setEntryLabelColor(ContextCompat.getColor(context, R.color.black))
        val typedValue = TypedValue()
        resources.getValue(R.dimen.pie_graph_font, typedValue, true)
        setEntryLabelTextSize(typedValue.float)

        // Touch rotation is on only where the isTablet boolean resource is true.
        isRotationEnabled = context.resources.getBoolean(R.bool.isTablet)
        formatterArray = arrayOf()
        tooltipValueArray = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        //disable description text
        description.isEnabled = false

        legend.isEnabled = false

        //limit horizontal scaling
        viewPortHandler.setMaximumScaleX(10F)

        //Pie chart
        setDrawCenterText(true)
        rotationAngle = 0f
        isDrawHoleEnabled = false

        //LabelColor
        setEntryLabelColor(ContextCompat.getColor(context, R.color.black))
        val typedValue = TypedValue()
        resources.getValue(R.dimen.pie_graph_font, typedValue, true)
        setEntryLabelTextSize(typedValue.float)

        isRotationEnabled = context.resources.getBoolean(R.bool.isTablet)
        formatterArray = arrayOf()
        tooltipValueArray = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        //disable description text
        description.isEnabled = false

        legend.isEnabled = false

        //limit horizontal scaling
        viewPortHandler.setMaximumScaleX(10F)

        //Pie chart
        setDrawCenterText(true)
        rotationAngle = 0f
        isDrawHoleEnabled = false

        //LabelColor
        setEntryLabelColor(ContextCompat.getColor(context, R.color.black))
        val typedValue = TypedValue()
        resources.getValue(R.dimen.pie_graph_font, typedValue, true)
        setEntryLabelTextSize(typedValue.float)

        isRotationEnabled = context.resources.getBoolean(R.bool.isTablet)
        formatterArray = arrayOf()
        tooltipValueArray = ArrayList()
    }

    /**
     * Render chart with appropriate data
     *
     * @param chartData [Float] data
     * @param tvNoData [TextView]
     *
     */
    fun setPieChartData(
        chartData: ArrayList<Float>,
        tvNoData: TextView?
    ) {
        try {
            clear()
            val yVals: MutableList<PieEntry> = mutableListOf()

            // formatterArray and tooltipValueArray are read at each data index; if either is
            // shorter, the index error is caught below and the chart stays cleared.
            for (r in chartData.indices ) {
                yVals.add(
                    PieEntry(
                        chartData[r],
                        "${formatterArray[r]} : ${tooltipValueArray[r]}",
                        r.toFloat()
                    )
                )
            }
            // Present only if some value is above zero; otherwise touch is disabled and the "no
            // data" view is shown.
            val isDataAvailable = chartData.find { it > 0 } != null

            if (isDataAvailable) {
                setTouchEnabled(true)
            } else {
                setTouchEnabled(false)
            }

            //create a dataset and give it a type
            val set1 = PieDataSet(yVals, "")

            @Suppress
            val pieDataSet = set1 as IPieDataSet

            //create a data object with the data sets
            val data = PieData(pieDataSet)
            if (isDataAvailable) {
                tvNoData?.visibility = View.GONE

                set1.colors = ColorTemplate.COLORFUL_COLORS.toMutableList()

            } else {
                tvNoData?.visibility = View.VISIBLE
                set1.colors = ColorTemplate.COLORFUL_COLORS.toMutableList()
            }
            set1.valueTextColor = ContextCompat.getColor(context,R.color.black)

            set1.isHighlightEnabled = true

            // Value lines and outside-slice positions only shape labels drawn outside the slices;
            // numeric values are switched off just below.
            set1.setValueLinePart1Length(.45f)
            set1.setValueLinePart2Length(.5f)
            set1.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            set1.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            set1.setValueTextSize(8f)

            set1.setDrawValues(false)
            setData(data)
            invalidate()

        } catch (e: java.lang.Exception) {
            // Any failure, including a short label array, is only printed and leaves the chart
            // cleared.
            e.printStackTrace()
        }
    }
}
