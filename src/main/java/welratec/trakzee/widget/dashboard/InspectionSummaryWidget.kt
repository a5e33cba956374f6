/*
 * Shows an inspection done and not-done summary as a pie chart with two count rows in a dashboard
 * card. Construction adds the layout, configures the chart once and starts in the loading state.
 * setData then stores the bean, hides the loading panel and rebuilds the pie from the bean's chart
 * values. showLoading, hideLoading, onError and the retry button all switch the same status panel.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetInspectionSummaryBinding
import welratec.trakzee.models.InspectionSummaryBean

class InspectionSummaryWidget(context: Context, attrs: AttributeSet? = null) : BaseDashboardGraphWidget(context, attrs) {
    private val binding: LayWidgetInspectionSummaryBinding = LayWidgetInspectionSummaryBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Last bean passed to setData, kept even when its chart data is null; null until the first
     * call.
     */
    var widgetData: InspectionSummaryBean? = null
    init {
        addView(binding.root)
        setUpChart()

        // Swaps the retry prompt back to the spinner before calling onRetryClick, so progress
        // shows while the reload runs.
        binding.panelStatusProgress.btnRetry.setOnClickListener {
            binding.panelStatusProgress.panelRetry.visibility = View.GONE
            binding.panelStatusProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        showLoading()
    }

    private fun setUpChart() {
        binding.pieChartDashboard.description.isEnabled = false
        binding.pieChartDashboard.legend.isEnabled = false
        binding.pieChartDashboard.viewPortHandler.setMaximumScaleX(10f)
        binding.pieChartDashboard.setDrawCenterText(true)
        binding.pieChartDashboard.rotationAngle = 0f
        binding.pieChartDashboard.isDrawHoleEnabled = false // convert the pie to cake
        binding.pieChartDashboard.setDrawEntryLabels(false) //hide label on pie
        binding.pieChartDashboard.setEntryLabelColor(ContextCompat.getColor(context,R.color.white))
        val typedValue = TypedValue()
        // The size is read as a raw float from the resource, not converted to pixels, and passed
        // straight to the chart.
        resources.getValue(R.dimen.pie_graph_font_dashboard, typedValue, true)
        binding.pieChartDashboard.setEntryLabelTextSize(typedValue.float)
        // Touch rotation is on only where the isTablet boolean resource is true.
        binding.pieChartDashboard.isRotationEnabled = resources.getBoolean(R.bool.isTablet)
        binding.pieChartDashboard.isHighlightPerTapEnabled = true
    }

    fun setData(inspectionSummaryBean: InspectionSummaryBean) {
        widgetData = inspectionSummaryBean
        binding.tvTitle.text = inspectionSummaryBean.widgetHeader
        hideLoading()
        // With null chartData the title still updates and loading hides, but the counts, labels
        // and pie keep what the previous call drew.
        inspectionSummaryBean.chartData?.let { chartData ->
            binding.tvInspectionDoneValue.text = chartData.inspectionDoneCount.toString()
            binding.tvInspectionNotDoneValue.text = chartData.inspectionNotDoneCount.toString()
            binding.tvInspectionDone.text = chartData.inspectionDoneLabel
            binding.tvInspectionNotDone.text = chartData.inspectionNotDoneLabel
            try {
                // Drops the previous dataset so repeated setData calls never stack slices.
                binding.pieChartDashboard.clear()
                binding.pieChartDashboard.setNoDataText("")
                binding.pieChartDashboard.isDrawHoleEnabled = false
                binding.pieChartDashboard.setDrawSlicesUnderHole(false)
                val values = ArrayList<PieEntry>()
                for (i in 0 until chartData.chartData.size) {
                    var xValue = ""
                    // Only positive values get a label, formatted to two decimals in the default
                    // locale plus a percent sign, e.g. 37.5 becomes "37.50%"; zero or negative
                    // values get an empty label. The loop index is stored as the entry's data.
                    if (chartData.chartData[i] > 0) {
                        xValue = String.format("%.2f", chartData.chartData[i])
                        xValue += "%"
                    }
                    val value: Float = chartData.chartData[i].toFloat()
                    values.add(PieEntry(value, xValue, i.toFloat()))
                }
                binding.pieChartDashboard.setTouchEnabled(true)
                val dataSet = PieDataSet(values, "")
                val data = PieData(dataSet)
                // Colors from the resource array are applied to the slices in entry order.
                dataSet.colors = resources.getIntArray(R.array.inspectionSummaryColorArray).toMutableList()
                dataSet.valueTextColor = ContextCompat.getColor(context,R.color.black)
                dataSet.isHighlightEnabled = true
                dataSet.valueLinePart1Length = 0.45f
                dataSet.valueLinePart2Length = 0.50f
                dataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                dataSet.valueTextSize = 8f
                dataSet.setDrawValues(false)
                binding.pieChartDashboard.data = data
                binding.pieChartDashboard.animateXY(2000, 2000)
                binding.pieChartDashboard.invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showLoading() {
        binding.panelStatusProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelStatusProgress.root.visibility = View.GONE
    }

    /**
     * Only the children are toggled, so the retry prompt is seen only while the panel root is
     * visible; after hideLoading the root is GONE.
     */
    override fun onError() {
        binding.panelStatusProgress.panelRetry.visibility = View.VISIBLE
        binding.panelStatusProgress.progressBar.visibility = View.GONE
    }

    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
    }
}
