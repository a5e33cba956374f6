/*
 * Shows a dashboard card with a grouped bar chart that draws two series for each x label, plus a
 * loading/retry panel and an optional date filter button. The layout is inflated in a property
 * initialiser, and init attaches it and configures the chart once. Each setData call then hides
 * the loading panel and rebuilds the chart from a WidgetBean. The host controls the panel through
 * showLoading, hideLoading and onError, and calls updateDateFilterValue to store the widget id
 * that the date filter button later passes to the callback.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetFuelVsDistanceBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.widget.CustomBarChartRender
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class FuelVsDistanceWidget(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent. init can add its root because property initialisers run before
     * init, in the order they are declared.
     */
    val binding = LayWidgetFuelVsDistanceBinding.inflate(LayoutInflater.from(context))
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    private var widgetId = 0
    var widgetData: WidgetBean? = null

    /**
     * The callback is assigned after init has run. This still works because the listener set in
     * init reads the field only when clicked. With the primary constructor the field stays null
     * and the date button does nothing.
     */
    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(
        context
    ) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    init {
        addView(binding.root)
        setUpChart()
        showLoading()
        // Retry replaces the retry panel with the progress bar before asking the owner to reload,
        // so progress shows until setData or onError changes the panel again.
        binding.panelFuelVsDistanceProgress.btnRetry.setOnClickListener {
            binding.panelFuelVsDistanceProgress.panelRetry.visibility = View.GONE
            binding.panelFuelVsDistanceProgress.progressBar.visibility = View.VISIBLE

            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    private fun setUpChart() {
        val renderer =
            CustomBarChartRender(
                binding.barChartObjectMode,
                binding.barChartObjectMode.animator,
                binding.barChartObjectMode.viewPortHandler
            )
        renderer.setRadius(8)
        binding.barChartObjectMode.renderer = renderer
        binding.barChartObjectMode.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setCenterAxisLabels(false)
            setAvoidFirstLastClipping(false)
            yOffset = 5f
            isGranularityEnabled = true
            granularity = 1f
            setLabelCount(1, false)
        }

        binding.barChartObjectMode.axisLeft.apply {
            setDrawGridLines(false)
        }
        binding.barChartObjectMode.axisRight.apply {
            setDrawGridLines(false)
            xOffset = 5f
            granularity = 1f
            valueFormatter = YAxisValueFormatterInEnglish()
        }

        binding.barChartObjectMode.description.isEnabled = false
        binding.barChartObjectMode.axisLeft.axisMinimum = 0f
        binding.barChartObjectMode.axisRight.axisMinimum = 0f
        binding.barChartObjectMode.legend.isEnabled = false
        // Limits horizontal zoom to ten times. setData later turns off X scaling completely.
        binding.barChartObjectMode.viewPortHandler.setMaximumScaleX(10f)

        //AxisLeft
        binding.barChartObjectMode.axisLeft.setDrawGridLines(true)
        // With the call just above, this overrides the earlier setDrawGridLines(false) on the left
        // axis, so only the left axis draws grid lines, in this colour. The right axis colour has
        // no visible effect while its grid stays off.
        binding.barChartObjectMode.axisLeft.gridColor =
            ContextCompat.getColor(context, R.color.colorBarUnFill)
        //AxisRight
        binding.barChartObjectMode.axisRight.setDrawGridLines(false)
        binding.barChartObjectMode.axisRight.gridColor =
            ContextCompat.getColor(context, R.color.colorBarUnFill)

        //XAxis
        binding.barChartObjectMode.xAxis.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.barChartObjectMode.xAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.barChartObjectMode.xAxis.textSize = 11f

        //AxisLeft
        binding.barChartObjectMode.axisLeft.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.barChartObjectMode.axisLeft.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.barChartObjectMode.axisLeft.textSize = 11f

        //AxisRight
        binding.barChartObjectMode.axisRight.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        binding.barChartObjectMode.axisRight.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.barChartObjectMode.axisRight.textSize = 11f

        // Each side's axis label area is kept at least this wide.
        binding.barChartObjectMode.axisLeft.minWidth = 40f
        binding.barChartObjectMode.axisRight.minWidth = 30f

        binding.barChartObjectMode.invalidate()

    }

    /**
     * Series one is plotted against the right axis and series two against the left axis, which is
     * the library default. If chartData is null, only the title changes and the earlier chart
     * stays. Any exception while building is printed and dropped, and the loading panel stays
     * hidden.
     */
    fun setData(widgetBean: WidgetBean) {
        hideLoading()
        this.widgetData = widgetBean
        binding.tvTitle.setText(widgetBean.widgetHeader)
        try {
            widgetBean.chartData?.let { graphData ->
                binding.tvLabelOne.setText(graphData.y1Label)
                binding.tvLabelTwo.setText(graphData.y2Label)
                binding.barChartObjectMode.setNoDataText("")
                binding.barChartObjectMode.setExtraOffsets(0f, 0f, 0f, 4f)
                // Clearing stops repeated calls from mixing old and new data. The empty no-data
                // text keeps the cleared chart blank instead of showing a message.
                binding.barChartObjectMode.clear()
                var barChartLabel = ArrayList<String>()
                for (chartValue in graphData.chartValue) {
                    // Labels are added in the same order as the entries below, so
                    // IndexAxisValueFormatter maps x index i to the label of chartValue[i].
                    barChartLabel.add(Utility.getLanguageWiseLabel("3015", chartValue.x))
                }
                binding.barChartObjectMode.axisRight.setEnabled(true)

                binding.barChartObjectMode.xAxis.valueFormatter =
                    IndexAxisValueFormatter(barChartLabel.toTypedArray())
                val entryOne = ArrayList<BarEntry>()
                val entryTwo = ArrayList<BarEntry>()
                for (index in 0 until graphData.chartValue.size) {
                    entryOne.add(BarEntry(index.toFloat(), graphData.chartValue[index].y1))
                    entryTwo.add(BarEntry(index.toFloat(), graphData.chartValue[index].y2))
                }
                // Touch, and with it tap highlighting, is enabled only when some series-one value
                // is positive. For example, y1 values 0, 0, 3 enable it and all zeros disable it.
                // Series-two values are not checked.
                var isHighlightEnable: Boolean = false
                for (data in graphData.chartValue) {
                    if (data.y1 > 0.0) {
                        isHighlightEnable = true
                        break
                    }
                }
                binding.barChartObjectMode.setDoubleTapToZoomEnabled(false)
                binding.barChartObjectMode.setPinchZoom(false)
                binding.barChartObjectMode.setScaleYEnabled(false);
                binding.barChartObjectMode.setScaleXEnabled(false);
                binding.barChartObjectMode.setTouchEnabled(isHighlightEnable)
                val barDataSetOne = BarDataSet(entryOne, "")
                val barDataSetTwo = BarDataSet(entryTwo, "")
                // Series one takes the right axis, whose labels pass through
                // YAxisValueFormatterInEnglish. setUpChart starts both axes at 0.
                barDataSetOne.axisDependency = YAxis.AxisDependency.RIGHT
                val data = BarData(barDataSetOne, barDataSetTwo)
                // Widths must fill each group: 2 × (0.43 + 0.02) + 0.1 = 1. groupBars uses
                // these widths together with the space values passed to it below.
                data.barWidth = 0.43f
                barDataSetOne.colors =
                    resources.getIntArray(R.array.fuelVsDistanceGraphColor).toMutableList()
                barDataSetOne.valueTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
                barDataSetOne.isHighlightEnabled = true
                barDataSetOne.setDrawValues(true)

                barDataSetTwo.colors =
                    resources.getIntArray(R.array.fuelVsDistanceGraphTwo).toMutableList()
                barDataSetTwo.valueTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
                barDataSetTwo.isHighlightEnabled = true
                barDataSetTwo.setDrawValues(true)

                binding.barChartObjectMode.data = data
                // groupBars must run after data is set. It moves the bars of both series into
                // groups starting at x = -0.5, so group i is centred on label i.
                binding.barChartObjectMode.groupBars(-0.5f, 0.1f, 0.02f)
                // Each call animates both axes over two seconds, and invalidate then requests a
                // redraw.
                binding.barChartObjectMode.animateXY(2000, 2000)
                binding.barChartObjectMode.invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Only the panel root is toggled. Whether it shows the progress bar or the retry panel depends
     * on the last retry click or onError.
     */
    override fun showLoading() {
        binding.panelFuelVsDistanceProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelFuelVsDistanceProgress.root.visibility = View.GONE
    }

    /**
     * Switches the panel's children to the retry view but leaves the root alone, so the change is
     * seen only if showLoading left the panel visible.
     */
    override fun onError() {
        binding.panelFuelVsDistanceProgress.panelRetry.visibility = View.VISIBLE
        binding.panelFuelVsDistanceProgress.progressBar.visibility = View.GONE
    }

    /**
     * Stores the id that the date filter button reports. The button is shown with
     * selectedFilterValue as its text only when showDateFilter is true and is hidden otherwise.
     */
    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.setText(selectedFilterValue)
        }


    }

}
