/*
 * Sets up a given MPAndroidChart bar chart once at construction, then draws one bar per activity
 * entry passed to setData. Each entry's "hours:minutes" value is turned into minutes for the bar
 * height, while a value-to-text map lets the label above each bar show the original string.
 * Entries are reordered by status before drawing, and getBarGradientColor walks that same
 * reordered list so each bar's gradient matches its status. Touch and zoom are turned off. Any
 * exception while building the data is only printed, which leaves the chart cleared.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.model.GradientColor
import welratec.trakzee.R
import welratec.trakzee.extension.hasFontResource
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Widgets

class TooltipTodayActivityChartWidget constructor(private val context: Context, private val view: BarChart) {

    init {
        setUpChart()
    }

    private fun setUpChart() {
        // Replaces the library's default bar renderer with a custom one built on the same chart,
        // animator and viewport handler.
        val renderer = RoundedBorderBarChartRenderer(view, view.animator, view.viewPortHandler, 14)
        view.renderer = renderer
        val xAxis = view.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isCenterAxisLabels = false
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.yOffset = 5f
        // A granularity of 1 keeps axis labels on whole indexes, matching the integer x positions
        // used for the entries.
        xAxis.granularity = 1f
        xAxis.setLabelCount(4, false)

        // Bars always start from zero, and the left axis is hidden because the bar tops carry
        // their own value labels.
        view.axisLeft.axisMinimum = 0f
        view.axisLeft.isEnabled = false

        view.description.isEnabled = false
        view.legend.isEnabled = false
        view.viewPortHandler.setMaximumScaleX(10f)

        view.xAxis.setAxisLineColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.colorTooltipTodayActivityAxisColor, null
            )
        )
        view.xAxis.setAxisLineWidth(1.5f)
        view.xAxis.setTextColor(
            ResourcesCompat.getColor(context.resources, R.color.colorTooltipTodayActivityTextColor, null)
        )
        // The bold typeface is applied only when the font resource is available; otherwise the
        // axis keeps its default font.
        if (context.hasFontResource(
                R.font.roboto_bold
            )
        ) view.xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold))
        view.xAxis.setTextSize(11f)
        view.invalidate()
    }


    fun setData(alDurationData: ArrayList<Widgets>) {
        try {
            // Clearing first, with an empty no-data text, means an exception later in this method
            // leaves a blank chart instead of stale bars.
            view.setNoDataText("")
            view.setExtraOffsets(0f, 0f, 0f, 4f)
            view.clear()

            val xVals = ArrayList<String>()
            val yVals1 = ArrayList<BarEntry>()
            val hashMap = HashMap<Float, String>()

            // Resulting order: others, "running", "stop", "idle", "inactive"
            if (alDurationData.size > 1) {
                // Kotlin's sortBy is stable and false sorts before true, so each pass moves the
                // entries with that key to the end while the rest keep their earlier order.
                alDurationData.sortBy {
                    it.keyItem == "running"
                }
            }
            if (alDurationData.size > 1) {
                alDurationData.sortBy {
                    it.keyItem == "stop"
                }
            }
            if (alDurationData.size > 1) {
                alDurationData.sortBy {
                    it.keyItem == "idle"
                }
            }
            if (alDurationData.size > 1) {
                alDurationData.sortBy {
                    it.keyItem == "inactive"
                }
            }
            // The list index is the x position, so IndexAxisValueFormatter can map each bar back
            // to the xVals label at the same index.
            alDurationData.forEachIndexed { index, widgets ->
                xVals.add(Utility.getLanguageWiseLabel("2032", widgets.label))
                val value = getChartValueFromHours(widgets.value)
                // Keyed by minutes so the value formatter can print the source text. Two entries
                // with equal minutes share one key, so "1:30" and "01:30" both map 90f, and
                // whichever comes later sets the text.
                hashMap[value.toFloat()] = widgets.value
                yVals1.add(BarEntry(index.toFloat(), value.toFloat()))
            }
            view.axisRight.setEnabled(false)
            view.xAxis.valueFormatter = IndexAxisValueFormatter(xVals.toTypedArray())

            view.setDoubleTapToZoomEnabled(false)
            view.setPinchZoom(false)
            view.setScaleYEnabled(false)
            view.setScaleXEnabled(false)
            view.setTouchEnabled(false)
            val set1 = BarDataSet(yVals1, "")
            // Shows the original duration text above a bar, or an empty string when the value is
            // not a key in hashMap.
            set1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return hashMap[value] ?: ""
                }
            }
            set1.barBorderColor = ContextCompat.getColor(context, R.color.colorBarBorder)
            set1.barBorderWidth = 3f
            set1.setDrawValues(true)
            // Colors are matched to entries by position; an item with an unlisted keyItem gets a
            // neutral gray color so later colors stay on their bars.
            set1.gradientColors = getBarGradientColor(alDurationData)
            set1.valueTextColor = ResourcesCompat.getColor(context.resources, R.color.colorTooltipText, null)
            set1.valueTypeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            set1.valueTextSize = 12f
            set1.isHighlightEnabled = false
            val data = BarData(set1)
            data.barWidth = 0.6f

            view.data = data
            view.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns one gradient per entry in list order, so it has to be called on the already sorted
     * list. Each known status gets a fixed start and end color.
     */
    private fun getBarGradientColor(alDurationData: ArrayList<Widgets>): MutableList<GradientColor> {
        var gradientColors = ArrayList<GradientColor>()
        alDurationData.forEach {
            when (it.keyItem) {
                "running" -> {
                    gradientColors.add(
                        GradientColor(
                            Color.parseColor("#3B6E02"), Color.parseColor("#72D900")
                        )
                    )
                }
                "idle" -> {
                    gradientColors.add(
                        GradientColor(
                            Color.parseColor("#D38C00"), Color.parseColor("#FFBA33")
                        )
                    )
                }
                "stop" -> {
                    gradientColors.add(
                        GradientColor(
                            Color.parseColor("#970000"), Color.parseColor("#FB0202")
                        )
                    )
                }
                "inactive" -> {
                    gradientColors.add(
                        GradientColor(
                            Color.parseColor("#2400B2"), Color.parseColor("#373FFE")
                        )
                    )
                }
                else -> {
                    gradientColors.add(
                        GradientColor(
                            Color.GRAY, Color.LTGRAY
                        )
                    )
                }
            }
        }
        return gradientColors
    }


    /**
     * Turns "hours:minutes" text into total minutes, for example "02:30" gives 2*60+30 = 150. Text
     * without a colon, or with a part that is not a number, throws inside the try, so the method
     * returns 0. Any parts after the second are ignored.
     */
    private fun getChartValueFromHours(value: String): Int {
        var data: Int = 0
        try {
            val strs = value.split(":")
            data = (strs.get(0).toInt() * 60) + strs.get(1).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }
}
