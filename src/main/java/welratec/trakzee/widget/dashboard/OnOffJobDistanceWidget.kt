/*
 * Shows two value series per category as side-by-side grouped bars, with a tooltip that labels a
 * tapped bar as on job or off job. The init block adds the inflated layout, styles the chart once
 * and shows the loading panel. setData then hides that panel, sets the title and rebuilds the
 * chart from the bean's chart values. The loading panel is shared: showLoading and hideLoading
 * toggle its root, onError swaps its spinner for a retry panel, and the retry button swaps back
 * before calling onRetryClick.
 */
package welratec.trakzee.widget.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetOnOffJobDistanceBinding
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.widget.ChartMarkerTooltip
import welratec.trakzee.widget.CustomBarChartRender
import welratec.trakzee.widget.DashboardLabelTextView
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class OnOffJobDistanceWidget constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {
    /**
     * Inflated without a parent, so it only appears once init passes its root to addView.
     */
    val binding = LayWidgetOnOffJobDistanceBinding.inflate(LayoutInflater.from(context))
    /**
     * Set by setData before anything else in the bean is read, and stays null until the first
     * call.
     */
    var widgetData: WidgetBean? = null

    /**
     * Chart styling runs here, before any setData call, and the loading panel stays visible until
     * setData hides it or onError shows the retry state.
     */
    init {
        addView(binding.root)
        setUpChart()
        showLoading()

        binding.panelOnOffJobDistanceProgress.apply {
            // The spinner is shown before the callback runs, and if onRetryClick is null the click
            // only changes the panel.
            btnRetry.setOnClickListener {
                panelRetry.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                onRetryClick?.invoke()
            }
        }
    }

    /**
     * Sets up only fixed styling, so later setData calls need to replace just the data and the x
     * labels.
     */
    private fun setUpChart() {
        binding.barChartObjectMode.renderer = CustomBarChartRender(binding.barChartObjectMode, binding.barChartObjectMode.animator, binding.barChartObjectMode.viewPortHandler).apply { setRadius(8) }
        binding.barChartObjectMode.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            isCenterAxisLabels = false
            isAvoidFirstLastClipping = false
            yOffset = 5f
            // A granularity of 1 keeps x labels on whole indices, which matches the
            // IndexAxisValueFormatter that setData installs, where index i shows label i.
            this.isGranularityEnabled = true
            this.granularity = 1f
        }

        binding.barChartObjectMode.axisLeft.apply {
            setDrawGridLines(false)
            xOffset = 5f
            this.granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        binding.barChartObjectMode.apply {
            description.isEnabled = false
            axisRight.isEnabled = false
            // Fixing the minimum at 0 makes bars grow from a zero baseline even when every value
            // is large.
            this.axisLeft.axisMinimum = 0f
            this.axisRight.axisMinimum = 0f
            legend.isEnabled = false
            // Limits horizontal zoom to ten times the fitted width.
            viewPortHandler.setMaximumScaleX(10f)
            xAxis.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
            xAxis.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
            this.axisLeft.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
            this.axisLeft.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
            invalidate()
        }
    }

    /**
     * Loading is hidden and the title set even when chartData is null, and in that case the chart
     * keeps whatever it last showed.
     */
    fun setData(widgetBean: WidgetBean) {
        hideLoading()
        widgetData = widgetBean
        binding.apply {
            tvTitle.text = widgetBean.widgetHeader
            try {
                widgetBean.chartData?.let { data ->
                    barChartObjectMode.setNoDataText("")
                    barChartObjectMode.setExtraOffsets(0f, 0f, 0f, 4f)
                    // Clearing first stops a repeated setData from drawing over the previous data.
                    barChartObjectMode.clear()
                    val valueList: ArrayList<String> = ArrayList()
                    // Labels keep the order of chartValue, so with labels Mon and Tue the bars at
                    // x 0 and x 1 are captioned Mon and Tue.
                    data.chartValue.forEach { chartValue -> valueList.add(chartValue.x) }
                    barChartObjectMode.xAxis.valueFormatter = IndexAxisValueFormatter(valueList.toTypedArray())
                    val values1 = ArrayList<BarEntry>()
                    val values2 = ArrayList<BarEntry>()

                    // values1 takes y2 and values2 takes y1, so y2 becomes data set index 0, which
                    // the marker labels as on job, and y1 becomes the off job series.
                    for (i in data.chartValue.indices) {
                        val x = i.toFloat()

                        val y1 = data.chartValue[i].y2
                        values1.add(BarEntry(x, y1))

                        val y2 = data.chartValue[i].y1
                        values2.add(BarEntry(x, y2))
                    }

                    barChartObjectMode.isDoubleTapToZoomEnabled = false
                    barChartObjectMode.setPinchZoom(true)
                    barChartObjectMode.isScaleYEnabled = false
                    barChartObjectMode.isScaleXEnabled = false
                    barChartObjectMode.isTouchEnabled = true

                    val set1: BarDataSet
                    val set2: BarDataSet
                    set1 = BarDataSet(values1, "")
                    set2 = BarDataSet(values2, "")
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(set1)
                    dataSets.add(set2)
                    val builder18Thru20Color2 =
                        BarData(dataSets)
                    // The 0.25 width is one of the terms in the group spacing sum worked out at
                    // groupBars below.
                    builder18Thru20Color2.barWidth = 0.25f
                    // Each series gets its own colour array from resources, and the two arrays are
                    // what tell the on job and off job bars apart.
                    val gradientColors1 = resources.getIntArray(R.array.onOffJobGraphColor)
                    set1.colors = gradientColors1.toMutableList()
                    set1.valueTextColor = R.color.colorPrimary
                    set1.isHighlightEnabled = true
                    set1.setDrawValues(false)
                    val gradientColors2 = resources.getIntArray(R.array.onOffJobGraphTwo)
                    set2.colors = gradientColors2.toMutableList()
                    set2.valueTextColor = R.color.colorPrimary
                    set2.isHighlightEnabled = true
                    set2.setDrawValues(false)

                    // The marker arrow is drawn into a bitmap at the drawable's intrinsic size and
                    // handed to the marker. If the drawable is null, no marker is set and a
                    // highlight shows no tooltip.
                    val drawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_dashboard_chart_marker_arrow_blank)
                    val canvas = Canvas()
                    if (drawable != null) {
                        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                        canvas.setBitmap(bitmap)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        drawable.draw(canvas)
                        val markerView = CustomMarkerView(context, R.layout.lay_dashboard_chart_marker_view, bitmap)
                        // The marker is given the chart so that it draws inside that chart's view.
                        markerView.chartView = barChartObjectMode
                        barChartObjectMode.marker = markerView
                    }
                    barChartObjectMode.data = builder18Thru20Color2
                    // Each group spans 2 × (0.25 bar + 0.02 space) + 0.46 group space = 1.0 x
                    // units, starting at -0.5 so the first pair sits around index 0. This must run
                    // after data is assigned, because groupBars repositions the entries already in
                    // the chart data.
                    barChartObjectMode.groupBars(-0.5f, 0.46f, 0.02f)
                    // Animates both axes over 2000 ms each.
                    barChartObjectMode.animateXY(2000, 2000)
                    barChartObjectMode.invalidate()
                }
            } catch (e: Exception) {
                // The exception is only printed, so the chart keeps whatever state it had reached
                // and loading stays hidden.
                e.printStackTrace()
            }
        }
    }

    override fun showLoading() {
        binding.panelOnOffJobDistanceProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelOnOffJobDistanceProgress.root.visibility = View.GONE
    }

    /**
     * Only the panel's children change here, and the root's visibility is left as it was.
     */
    override fun onError() {
        binding.panelOnOffJobDistanceProgress.apply {
            panelRetry.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Left empty, so date filter updates change nothing in this widget.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {

    }

    /**
     * Custom implementation of the MarkerView.
     */
    @SuppressLint("ViewConstructor")
    class CustomMarkerView : ChartMarkerTooltip {
        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
        /**
         * This constructor is the one the widget uses, taking a layout resource and the
         * prerendered arrow bitmap.
         */
        constructor(context: Context, resId: Int, bitmap: Bitmap) : super(context, resId, bitmap)

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The views are looked up again each time the content is refreshed.
            val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
            val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
            val panelMain = findViewById<ConstraintLayout>(R.id.panelMain)
            // Data set index 0 is set1, which was built from y2, and every other index is treated
            // as off job.
            if (highlight.dataSetIndex == 0) {
                tvValue.text = this.context.getString(R.string.on_job)
                panelMain.background = ContextCompat.getDrawable(this.context, R.drawable.bg_chart_on_trip)
                tvValue.setTextColor(ContextCompat.getColor(this.context, R.color.colorOnTripWidget))
            } else {
                tvValue.text = this.context.getString(R.string.off_job)
                panelMain.background = ContextCompat.getDrawable(this.context, R.drawable.bg_chart_off_trip)
                tvValue.setTextColor(ContextCompat.getColor(this.context, R.color.colorOffTripWidget))
            }
            // Float toString gives values such as 3.0 for 3 and 12.5 for 12.5.
            tvContent.text = highlight.y.toString()
            // The base call comes last, so the base class works with the texts and background just
            // set.
            super.refreshContent(e, highlight)
        }

        /**
         * This centres the marker horizontally and puts its bottom edge at the point. A 120 by 60
         * marker gives an offset of (-60, -60).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }
}
