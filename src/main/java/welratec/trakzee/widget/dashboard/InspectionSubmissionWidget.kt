/*
 * Draws a two-series line chart from a WidgetBean, with a marker that shows both series' values
 * for the touched point. The init block configures the chart once and shows the loading panel.
 * setData then hides that panel, clears the chart, and builds one line from each value's y2 and
 * one from its y1 at x positions 0, 1, 2 and so on. It maps those positions back to translated
 * labels and installs a new renderer and marker. The marker looks up rounded tooltip strings by
 * entry x, so the tooltip lists and the entries must share the same indices.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import kotlin.math.roundToInt

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetInspectionSubmissionBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.widget.ChartMarkerTooltip
import welratec.trakzee.widget.CustomCombineChartRenderer
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class InspectionSubmissionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {
    var widgetData: WidgetBean? = null
    val binding: LayWidgetInspectionSubmissionBinding =
        LayWidgetInspectionSubmissionBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        setUpChart()
        // The progress panel stays visible from construction until setData or onError changes it.
        showLoading()

        // Retry switches the panel from the error row back to the spinner before calling the
        // callback, so loading shows while the request repeats.
        binding.panelInspectionSubmissionProgress.btnRetry.setOnClickListener {
            binding.panelInspectionSubmissionProgress.panelRetry.visibility = View.GONE
            binding.panelInspectionSubmissionProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
    }

    private fun setUpChart() {
        binding.lineInspectionSubmission.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setCenterAxisLabels(false)
            setAvoidFirstLastClipping(false)
            yOffset = 5f
            // Granularity 1 keeps x labels on whole positions, which match the integer entry
            // indices used in setData.
            granularity = 1f
        }
        binding.lineInspectionSubmission.axisLeft.apply {
            setDrawGridLines(false)
            xOffset = 5f
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        binding.lineInspectionSubmission.description.isEnabled = false
        binding.lineInspectionSubmission.axisRight.isEnabled = false
        // The value axis always starts at zero, whatever the smallest value is.
        binding.lineInspectionSubmission.axisLeft.axisMinimum = 0f
        binding.lineInspectionSubmission.axisRight.axisMinimum = 0f
        binding.lineInspectionSubmission.legend.isEnabled = false
        // Horizontal zoom is limited to ten times.
        binding.lineInspectionSubmission.viewPortHandler.setMaximumScaleX(10f)
        // An empty no-data text leaves the chart blank before any data arrives.
        binding.lineInspectionSubmission.setNoDataText("")

        // Runs the configuration handler with the current configuration. The axis text colours
        // below are set after it, so they are the last colours applied during setup.
        onConfigurationChanged(resources.configuration)

        binding.lineInspectionSubmission.xAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.lineInspectionSubmission.axisLeft.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
    }

    /**
     * Each call rebuilds the chart: clear() drops the previous data, and the renderer, formatter
     * and marker are replaced.
     */
    fun setData(widgetBean: WidgetBean) {
        hideLoading()
        widgetData = widgetBean
        binding.tvTitle.text = widgetBean.widgetHeader
        try {
            val data = widgetBean.chartData
            // When chartData is null, only the title changes and the previous chart stays on
            // screen.
            data?.let {
                binding.lineInspectionSubmission.clear()

                val formatterLabel = ArrayList<String>()
                val lastWeekToolTip = ArrayList<String>()
                val thisWeekToolTip = ArrayList<String>()
                data.chartValue.forEach {
                    formatterLabel.add(Utility.getLanguageWiseLabel("3015", it.x))
                }

                val lineEntry = ArrayList<Entry>()
                val curveEntry = ArrayList<Entry>()

                for (i in data.chartValue.indices) {
                    // Each entry's x is its list index, so x 3 stands for chartValue[3]. Both the
                    // axis formatter and the marker depend on this.
                    lineEntry.add(Entry(i.toFloat(), data.chartValue[i].y2))
                    curveEntry.add(Entry(i.toFloat(), data.chartValue[i].y1))

                    // Tooltip text is rounded to whole numbers: 3.6 becomes "4" and 2.4 becomes
                    // "2".
                    lastWeekToolTip.add(data.chartValue[i].y2.roundToInt().toString())
                    thisWeekToolTip.add(data.chartValue[i].y1.roundToInt().toString())
                }

                binding.lineInspectionSubmission.xAxis.valueFormatter =
                    IndexAxisValueFormatter(formatterLabel.toTypedArray())

                binding.lineInspectionSubmission.renderer = CustomCombineChartRenderer(
                    binding.lineInspectionSubmission,
                    binding.lineInspectionSubmission.animator,
                    binding.lineInspectionSubmission.viewPortHandler
                )

                // Only line data goes into the CombinedData. The y2 set is added first and the y1
                // set second.
                val combineData = CombinedData()

                val set = ArrayList<LineDataSet>()

                val lineSet = LineDataSet(lineEntry, "")
                setLineDataSet(
                    lineSet,
                    R.color.colorInspectionSubmissionLastWeek
                )
                set.add(lineSet)

                val curveSet = LineDataSet(curveEntry, "")
                setLineDataSet(
                    curveSet,
                    R.color.colorInspectionSubmissionThisWeek
                )
                set.add(curveSet)

                combineData.setData(LineData(set))

                // The arrow drawable is drawn into a bitmap of its intrinsic size and handed to
                // the marker. If the drawable cannot be loaded, no new marker is set and any
                // earlier marker stays.
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_dashboard_chart_marker_arrow_black)
                val canvas = Canvas()
                drawable?.let {
                    val bitmap =
                        Bitmap.createBitmap(
                            it.intrinsicWidth,
                            it.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                    canvas.setBitmap(bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    // create a new marker view
                    val customMarker = CustomBatteryMarkerView(
                        context, R.layout.lay_chart_inspection_submission_marker_view,
                        lastWeekToolTip, thisWeekToolTip, bitmap
                    )

                    // Set the chartView to the customMarker instance
                    customMarker.chartView = binding.lineInspectionSubmission
                    // assign the marker to the chart
                    binding.lineInspectionSubmission.marker = customMarker
                }

                // Setting the data and then invalidating makes the chart redraw with the new sets.
                binding.lineInspectionSubmission.data = combineData
                binding.lineInspectionSubmission.invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        binding.panelInspectionSubmissionProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelInspectionSubmissionProgress.root.visibility = View.GONE
    }

    override fun onError() {
        binding.panelInspectionSubmissionProgress.panelRetry.visibility = View.VISIBLE
        binding.panelInspectionSubmissionProgress.progressBar.visibility = View.GONE
    }

    /**
     * Marker whose two text views show the tooltip strings at the highlighted entry's index.
     */
    inner class CustomBatteryMarkerView : ChartMarkerTooltip {
        /**
         * refreshContent reads these lists, and only the five-argument constructor fills them, so
         * only a marker built that way can show content.
         */
        private lateinit var lastWeekToolTip: ArrayList<String>
        private lateinit var thisWeekToolTip: ArrayList<String>

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle)

        constructor(
            context: Context,
            layoutResource: Int,
            lastWeekToolTip: ArrayList<String>,
            thisWeekToolTip: ArrayList<String>,
            bitmap: Bitmap,
        ) : super(context, layoutResource, bitmap) {
            this.lastWeekToolTip = lastWeekToolTip
            this.thisWeekToolTip = thisWeekToolTip
        }

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            val tvLastWeek = findViewById<AppCompatTextView>(R.id.tvLastWeek)
            val tvThisWeek = findViewById<AppCompatTextView>(R.id.tvThisWeek)

            // The entry must be non-null. Its x is truncated to an index into the tooltip lists,
            // so x 2.0 reads element 2.
            val index = e!!.x.toInt()
            tvLastWeek.text =
                context.getString(R.string.last_week) + " : " + lastWeekToolTip[index]
            tvThisWeek.text =
                context.getString(R.string.this_week) + " : " + thisWeekToolTip[index]
            // The base refresh runs after both texts are set.
            super.refreshContent(e, highlight)
        }

        /**
         * Shifts the marker left by half its width and up by its full height. A 120 by 60 view
         * gets offset (-60, -60), so it sits centred above the point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        // empty
    }

    /**
     * Styles a set in the given colour resource as a thin straight line with no circles, fill or
     * value labels; a null set is ignored.
     */
    private fun setLineDataSet(dataSet: LineDataSet?, color: Int) {
        dataSet?.color = ContextCompat.getColor(context, color)
        dataSet?.lineWidth = 8.0f
        dataSet?.setDrawFilled(false)
        dataSet?.lineWidth = 1.0f
        dataSet?.valueTextColor = R.color.colorPrimary
        dataSet?.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet?.isHighlightEnabled = true
        dataSet?.mode = LineDataSet.Mode.LINEAR
        dataSet?.setDrawCircles(false)
        dataSet?.setDrawValues(false)
    }
}
