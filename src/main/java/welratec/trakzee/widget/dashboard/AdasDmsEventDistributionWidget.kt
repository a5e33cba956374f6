/*
 * Shows event shares as a full pie chart beside a list fed through AdasDmsEventWidgetAdapter, with
 * an optional date filter button. setData flattens every chart item's values into slices colored
 * with that item's color and gives the same items to the list adapter. The filter button sends the
 * stored widgetId to OpenFilterSelectionCallback. Only updateDateFilterValue sets that id, so it
 * should run before the button is used. Loading is shown from init, setData hides it, and onError
 * swaps the spinner for a retry button that calls onRetryClick.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import welratec.trakzee.R
import welratec.trakzee.adapter.AdasDmsEventWidgetAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetAdasDmsEventDistributionBinding
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.DashboardAdasDmsEventDistributionBean

class AdasDmsEventDistributionWidget(context: Context, attrs: AttributeSet? = null) :
    BaseDashboardGraphWidget(context, attrs) {

    var widgetData: DashboardAdasDmsEventDistributionBean? = null
    val binding = LayWidgetAdasDmsEventDistributionBinding.inflate(LayoutInflater.from(context))
    var adapter = AdasDmsEventWidgetAdapter()
    /**
     * The id sent with date filter requests; it stays 0 until updateDateFilterValue sets it.
     */
    private var widgetId: Int = 0
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null

    /**
     * Delegates to the primary constructor, so init runs before the callback is stored. The filter
     * click listener still sees the callback because it reads the field only when clicked.
     */
    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    init {
        addView(binding.root)
        setUpChart()
        binding.panelStatusProgress.btnRetry.setOnClickListener {
            binding.panelStatusProgress.panelRetry.visibility = View.GONE
            binding.panelStatusProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
        showLoading()
    }

    private fun setUpChart() {
        binding.pieChartDashboard.apply {
            description.isEnabled = false
            legend.isEnabled = false
            viewPortHandler.setMaximumScaleX(10f)
            setDrawCenterText(true)
            setRotationAngle(0F)
            isDrawHoleEnabled = true
            setDrawEntryLabels(false)
            setEntryLabelColor(ContextCompat.getColor(context, R.color.white))
            val outValue = TypedValue()
            resources.getValue(R.dimen.pie_graph_font_dashboard, outValue, true)
            setEntryLabelTextSize(outValue.float)
            isRotationEnabled = resources.getBoolean(R.bool.isTablet)
            isHighlightPerTapEnabled = true
        }
    }

    /**
     * Each call attaches the adapter again, passes it the bean's items and rebuilds the chart from
     * a cleared state.
     */
    fun setData(dashboardAdasDmsEventDistributionBean: DashboardAdasDmsEventDistributionBean) {
        widgetData = dashboardAdasDmsEventDistributionBean
        binding.tvTitle.text = dashboardAdasDmsEventDistributionBean.widgetHeader
        hideLoading()
        binding.rvEvents.adapter = adapter
        adapter.addAll(dashboardAdasDmsEventDistributionBean.chartData)
        val details: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()

        //No Data Available
        binding.tvNoData.setVisibility(if (dashboardAdasDmsEventDistributionBean.chartData.size == 0) View.VISIBLE else View.GONE)

        // Example: item A with values [10.0, 5.5] and item B with [3.0] give three entries. Their
        // labels are "10.00%", "5.50%" and "3.00%", their colors are [A, A, B], and their data
        // indices are 0, 1 and 0, because the index restarts for each item.
        for (chart in dashboardAdasDmsEventDistributionBean.chartData) {
            for (i in chart.chartData.indices) {
                details.add(
                    PieEntry(
                        chart.chartData[i].toFloat(),
                        if (chart.chartData[i].toDouble() > 0) {
                            java.lang.String.format("%.2f", chart.chartData[i]) + "%"
                        } else {
                            ""
                        },
                        i.toFloat()
                    )
                )
                // Adds one color per entry, so an item's color repeats once for each of its values
                // and the colors stay aligned with the entries.
                colors.add(chart.color)
            }
        }
        try {
            binding.pieChartDashboard.clear()
            binding.pieChartDashboard.apply {
                setDrawSlicesUnderHole(true)
                // A hole radius of 0 draws a filled pie rather than a ring.
                holeRadius = 0f
                setHoleColor(ContextCompat.getColor(context, R.color.colorDashboardFleetStatusHole))
                setTransparentCircleColor(ContextCompat.getColor(context, R.color.colorTheme))
                setTransparentCircleAlpha(255)
            }

            binding.pieChartDashboard.isTouchEnabled = true
            val dataSet = PieDataSet(details, "")
            val data = PieData(dataSet)
            dataSet.setColors(colors)
            dataSet.valueTextColor = ContextCompat.getColor(context, R.color.black)
            dataSet.isHighlightEnabled = true
            dataSet.valueLinePart1Length = 0.45f
            dataSet.valueLinePart2Length = 0.5f
            dataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            dataSet.valueTextSize = 8f

            binding.pieChartDashboard.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                // Taps highlight a slice but trigger no action.
                override fun onValueSelected(e: Entry?, h: Highlight?) {}

                override fun onNothingSelected() {}
            })
            dataSet.setDrawValues(false)
            // With no entries, the chart stays cleared and shows the no-chart-data text; no data
            // is set and no animation runs.
            if (data.entryCount == 0)
                binding.pieChartDashboard.setNoDataText(getContext().getString(R.string.no_chart_data_available))
            else {
                binding.pieChartDashboard.setData(data)
                binding.pieChartDashboard.animateXY(2000, 2000)
            }

            binding.pieChartDashboard.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun showLoading() {
        binding.panelStatusProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelStatusProgress.root.visibility = View.GONE
    }

    override fun onError() {
        binding.panelStatusProgress.panelRetry.visibility = View.VISIBLE
        binding.panelStatusProgress.progressBar.visibility = View.GONE
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        // Hides the button first, so it stays hidden unless showDateFilter is true; in that case
        // it reappears showing the selected filter value.
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
