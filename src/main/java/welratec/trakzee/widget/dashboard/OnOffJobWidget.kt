/*
 * A dashboard card that shows a pair of bars for each label in a grouped bar chart, with a
 * progress and retry panel over it. Construction inflates the layout, styles the chart once and
 * shows the loading panel. setData then hides the panel, sets the title and rebuilds the chart
 * data from the WidgetBean, and onError swaps the panel's spinner for a retry button. The nested
 * marker view labels a tapped bar as on job or off job only by the data set it came from, so the
 * order of data sets in setData and the branch in refreshContent must stay in step.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetOnOffJobBinding
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.widget.ChartMarkerTooltip
import welratec.trakzee.widget.CustomBarChartRender
import welratec.trakzee.widget.DashboardLabelTextView
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class OnOffJobWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so the binding's root becomes a child of
     * this widget, and all view access goes through the binding.
     */
    val binding = LayWidgetOnOffJobBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last bean passed to setData. It stays null until then and is not cleared by
     * onError.
     */
    var widgetData: WidgetBean? = null

    init {
        addView(binding.root)
        setUpChart()
        showLoading()
        // Retry first puts the panel back into its spinner state, then calls onRetryClick only if
        // one is set. Nothing else here reloads the data.
        binding.panelOnOffJobProgress.btnRetry.setOnClickListener {
            binding.panelOnOffJobProgress.panelRetry.visibility = View.GONE
            binding.panelOnOffJobProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
    }

    private fun setUpChart() {
        val chartRender = CustomBarChartRender(
            binding.barChartOnOffJob,
            binding.barChartOnOffJob.animator,
            binding.barChartOnOffJob.viewPortHandler
        )
        // Rounded bar corners come from the custom renderer, which is installed here before any
        // data is set, so every draw uses it.
        chartRender.setRadius(8)
        binding.barChartOnOffJob.renderer = chartRender
        val xAxis: XAxis = binding.barChartOnOffJob.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.isAvoidFirstLastClippingEnabled = false
        xAxis.yOffset = 5f
        // Granularity 1 keeps x labels on whole indices, which IndexAxisValueFormatter maps to the
        // labels list built in setData.
        xAxis.isGranularityEnabled = true
        xAxis.granularity = 1f
        val yAxis = binding.barChartOnOffJob.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.xOffset = 5f
        yAxis.granularity = 1f
        yAxis.valueFormatter = YAxisValueFormatterInEnglish()
        binding.barChartOnOffJob.description.isEnabled = false
        binding.barChartOnOffJob.axisRight.isEnabled = false
        // Both axes start at zero, so bars always rise from the baseline even when every value is
        // small.
        binding.barChartOnOffJob.axisLeft.axisMinimum = 0f
        binding.barChartOnOffJob.axisRight.axisMinimum = 0f
        binding.barChartOnOffJob.legend.isEnabled = false
        // Caps horizontal zoom at ten times the full view.
        binding.barChartOnOffJob.viewPortHandler.setMaximumScaleX(10f)
        binding.barChartOnOffJob.xAxis.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.barChartOnOffJob.xAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.barChartOnOffJob.axisLeft.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.barChartOnOffJob.axisLeft.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)

        binding.barChartOnOffJob.invalidate()
    }

    fun setData(widgetBean: WidgetBean) {
        // hideLoading runs before the null check, so a bean with no chartData removes the panel
        // but leaves the chart as it was.
        hideLoading()
        widgetData = widgetBean
        binding.tvTitle.setText(widgetBean.widgetHeader)
        try {
            widgetBean.chartData?.let { chartData ->
                binding.barChartOnOffJob.setNoDataText("")
                binding.barChartOnOffJob.setExtraOffsets(0f, 0f, 0f, 4f)
                // clear drops the previous data before the new sets are built, so repeated calls
                // don't stack old entries.
                binding.barChartOnOffJob.clear()
                val labels = mutableListOf<String?>()
                // Label order follows chartValue, so index i on the axis names entry i. For
                // example, labels [A, B, C] make the group centred on x = 1 read B.
                chartData.chartValue.forEach {
                    labels.add(it.x)
                }
                binding.barChartOnOffJob.xAxis.valueFormatter =
                    IndexAxisValueFormatter(labels.toTypedArray())
                val yValuesOne = ArrayList<BarEntry>()
                val yValuesTwo = ArrayList<BarEntry>()
                // set1 takes y2 and set2 takes y1. set1 becomes data set index 0, which the marker
                // shows as on job, so swapping these two adds swaps the tooltip wording.
                for (i in 0 until chartData.chartValue.size) {
                    var position = i.toFloat()
                    yValuesOne.add(BarEntry(position, chartData.chartValue[i].y2))
                    position += 0.25f
                    yValuesTwo.add(BarEntry(position, chartData.chartValue[i].y1))
                }
                binding.barChartOnOffJob.isDoubleTapToZoomEnabled = false
                binding.barChartOnOffJob.setPinchZoom(true)
                binding.barChartOnOffJob.isScaleYEnabled = false
                binding.barChartOnOffJob.isScaleXEnabled = false
                binding.barChartOnOffJob.setTouchEnabled(true)
                val set1 = BarDataSet(yValuesOne, "")
                val set2 = BarDataSet(yValuesTwo, "")
                val data = BarData(set1, set2)
                // 0.25 is the bar width used in the group-width sum in the comment above
                // groupBars.
                data.barWidth = 0.25f
                val colorsOne = resources.getIntArray(R.array.onOffJobGraphColor).toMutableList()
                set1.colors = colorsOne
                set1.valueTextColor = R.color.colorPrimary
                set1.setHighlightEnabled(true)
                set1.setDrawValues(false)
                val colorsTwo = resources.getIntArray(R.array.onOffJobGraphTwo).toMutableList()
                set2.colors = colorsTwo
                set2.valueTextColor = R.color.colorPrimary
                set2.setHighlightEnabled(true)
                set2.setDrawValues(false)
                // The marker arrow is drawn once into an ARGB bitmap sized from the drawable's
                // intrinsic dimensions. A drawable without a positive intrinsic size makes
                // createBitmap throw, and the catch below absorbs that.
                val drawable: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_dashboard_chart_marker_arrow_blank)
                val canvas = Canvas()
                // When the drawable is missing, no new marker is assigned to the chart.
                if (drawable != null) {
                    val bitmap: Bitmap =
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    canvas.setBitmap(bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    val cmv = CustomMarkerView(
                        context,
                        R.layout.lay_dashboard_chart_marker_view,
                        bitmap
                    )
                    cmv.setChartView(binding.barChartOnOffJob)
                    binding.barChartOnOffJob.marker = cmv
                }
                binding.barChartOnOffJob.data = data
                // groupBars(fromX = -0.5, groupSpace 0.46, barSpace 0.02) overrides the x
                // positions set above: each group is 2 × (0.25 + 0.02) + 0.46 = 1.0 wide, so group
                // i starts at i - 0.5 and stays centred on index i, matching the label formatter.
                binding.barChartOnOffJob.groupBars(-0.5f, 0.46f, 0.02f)
                // Both axes animate over 2000 ms.
                binding.barChartOnOffJob.animateXY(2000, 2000)
                binding.barChartOnOffJob.invalidate()
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    override fun showLoading() {
        binding.panelOnOffJobProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelOnOffJobProgress.root.visibility = View.GONE
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
    }

    override fun onError() {
        // Only the panel's children change here. The retry button shows only while the panel root
        // is still visible, that is, when showLoading ran after the last hideLoading.
        binding.panelOnOffJobProgress.panelRetry.visibility = View.VISIBLE
        binding.panelOnOffJobProgress.progressBar.visibility = View.GONE
    }


    class CustomMarkerView : ChartMarkerTooltip {
        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle
        )

        constructor(context: Context, layoutResource: Int,bitmap: Bitmap) : super(
            context,
            layoutResource,bitmap
        )

        /**
         * The views are looked up on every refresh, so the marker layout must contain tvValue,
         * tvContent and panelMain.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val content = findViewById<DashboardLabelTextView>(R.id.tvValue)
            val chartContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
            val chartPanel = findViewById<ConstraintLayout>(R.id.panelMain)
            // Any data set other than index 0 falls into the off job branch.
            if (highlight.dataSetIndex == 0) {
                content.text = context.getString(R.string.on_job)
                chartPanel.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_chart_on_trip)
                content.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorOnTripWidget
                    )
                )
            } else {
                content.text = context.getString(R.string.off_job)
                chartPanel.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_chart_off_trip)
                content.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorOffTripWidget
                    )
                )
            }
            // highlight.y is a Float, so the template prints it with a decimal part. For example,
            // 3 becomes 3.0.
            chartContent.text = "${highlight.y}"
            super.refreshContent(e, highlight)
        }

        /**
         * The offset moves the marker left by half its width and up by its full height, so it sits
         * centred above the touched point. For example, a 120 by 60 view is drawn from (-60, -60)
         * relative to that point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }
}
