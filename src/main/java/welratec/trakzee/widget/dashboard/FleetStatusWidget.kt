/*
 * Shows a fleet's vehicle counts by status as a donut pie chart and a set of labelled value rows,
 * and turns taps on either into a status callback plus an analytics event. Building the widget
 * inflates the layout, sets the chart options that never change, wires the retry button and shows
 * the loading panel. setData then hides that panel, fills the texts, attaches click listeners and
 * rebuilds the chart. Every tap goes through onVehicleStatusClick, which checks the count before
 * invoking onStatusClick.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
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

import kotlin.math.roundToInt

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetStatusBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DashboardStatusBean

class FleetStatusWidget constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent; init then attaches the root as a child of this widget with
     * addView.
     */
    private val binding: LayWidgetStatusBinding = LayWidgetStatusBinding.inflate(LayoutInflater.from(context))
    /**
     * Set first in setData, so it holds the latest bean even when that bean has no chart data.
     */
    var widgetData: DashboardStatusBean? = null
    /**
     * Receives the EnumVehicleStatus ordinal of the tapped status, and only when that status has a
     * non-zero count.
     */
    var onStatusClick: ((Int) -> Unit)? = null

    /**
     * The loading panel stays visible from here until setData hides it or onError switches it to
     * the retry state.
     */
    init {
        addView(binding.root)
        setUpChart()

        // Retry swaps the panel back to its progress bar and asks the base class's onRetryClick to
        // reload, if it is set; the panel root itself stays visible.
        binding.panelStatusProgress.btnRetry.setOnClickListener {
            binding.panelStatusProgress.panelRetry.setVisibility(View.GONE)
            binding.panelStatusProgress.progressBar.setVisibility(View.VISIBLE)
            onRetryClick?.invoke()
        }

        showLoading()
    }

    fun getBinding() = binding

    /**
     * If chartData is null, only the title changes and loading is hidden; texts, listeners and
     * chart from an earlier call stay as they were.
     */
    fun setData(dashboardStatusBean: DashboardStatusBean) {
        this.widgetData = dashboardStatusBean
        binding.tvTitle.text = dashboardStatusBean.widgetHeader
        hideLoading()

        val data = dashboardStatusBean.chartData
        // Inside run the receiver is the chart data, so totalVehicle, totalLabel, chartData and
        // the counts below all resolve to its members.
        data?.run {
            // Each row reads as the count and its rounded percentage, for example 12 and 33.5 give
            // "12 (34%)".
            binding.tvRunningValue.text = "${data.runningVehicleCount} (${data.runningVehiclePercentage.roundToInt()}%)"
            binding.tvIdleValue.text = "${data.idleVehicleCount} (${data.idleVehiclePercentage.roundToInt()}%)"
            binding.tvStoppedValue.text = "${data.stopVehicleCount} (${data.stopVehiclePercentage.roundToInt()}%)"
            binding.tvInactiveValue.text = "${data.inactiveVehicleCount} (${data.inactiveVehiclePercentage.roundToInt()}%)"
            binding.tvNoDataValue.text = "${data.noDataVehicleCount} (${data.noDataVehiclePercentage.roundToInt()}%)"
            binding.tvRunningLabel.text = data.runningLabel
            binding.tvIdleLabel.text = data.idleLabel
            binding.tvStoppedLabel.text = data.stopLabel
            binding.tvInactiveLabel.text = data.inactiveLabel
            binding.tvNoDataLabel.text = data.noDataLabel

            // Each listener captures this call's data, so a tap reports counts from the most
            // recent setData; a later call replaces the listeners.
            binding.viewRunning.setOnClickListener {
                onVehicleStatusClick(data.runningVehicleCount, EnumVehicleStatus.RUNNING.ordinal, "dashboard_fleet_status_running")
            }
            binding.viewIdle.setOnClickListener {
                onVehicleStatusClick(data.idleVehicleCount, EnumVehicleStatus.IDLE.ordinal, "dashboard_fleet_status_idle")
            }
            binding.viewStopped.setOnClickListener {
                onVehicleStatusClick(data.stopVehicleCount, EnumVehicleStatus.STOP.ordinal, "dashboard_fleet_status_stop")
            }
            binding.viewInactive.setOnClickListener {
                onVehicleStatusClick(data.inactiveVehicleCount, EnumVehicleStatus.INACTIVE.ordinal, "dashboard_fleet_status_inactive")
            }
            binding.viewNoData.setOnClickListener {
                onVehicleStatusClick(data.noDataVehicleCount, EnumVehicleStatus.NODATA.ordinal, "dashboard_fleet_status_nodata")
            }
            binding.panelTotal.setOnClickListener {
                onVehicleStatusClick(data.totalVehicle, EnumVehicleStatus.ALL.ordinal, "dashboard_fleet_status_total")
            }

            // Any exception while building the chart is printed and swallowed; the texts and
            // listeners set above are kept.
            try {
                // Clearing first stops a repeated setData from showing the previous data set.
                binding.pieChartDashboard.clear()
                binding.pieChartDashboard.setNoDataText("")
                binding.pieChartDashboard.setDrawHoleEnabled(true)
                binding.pieChartDashboard.setDrawSlicesUnderHole(false)
                binding.pieChartDashboard.setHoleRadius(50f)
                binding.pieChartDashboard.setHoleColor(ContextCompat.getColor(context, R.color.colorDashboardFleetStatusHole))
                binding.pieChartDashboard.setTransparentCircleColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTheme
                    )
                )
                // Full alpha makes the ring around the hole solid theme colour.
                binding.pieChartDashboard.setTransparentCircleAlpha(255)
                val values: MutableList<PieEntry> = ArrayList()
                // Center text: the total count emphasized, followed by its label
                val label = "${totalVehicle}\n${totalLabel}"
                // The first three spans cover only the digits of the total, the last covers the
                // rest; for a total of 42 and label "Total" the text "42\nTotal" is split at index
                // 2, so the newline and label take the label colour.
                val ss1: SpannableString = SpannableString(label)
                ss1.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorThemeFont
                        )
                    ),
                    0,
                    totalVehicle.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss1.setSpan(
                    RelativeSizeSpan(2.5f),
                    0,
                    totalVehicle.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss1.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    totalVehicle.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss1.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDashboardObjectLabel
                        )
                    ),
                    totalVehicle.toString().length, label.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.pieChartDashboard.setCenterText(ss1)

                // One entry per value, kept in order with its index as the entry's data; a
                // positive value gets a label like "37.50%" for 37.5, a zero or negative one gets
                // an empty label; setUpChart turns entry labels off, so these are not drawn.
                for (i in chartData.indices) {
                    var xVal = ""
                    if (chartData[i] > 0) {
                        xVal =
                            String.format("%.2f", chartData[i]).toString() + "%"
                    }
                    values.add(PieEntry(chartData[i].toFloat(), xVal, i.toFloat()))
                }
                binding.pieChartDashboard.setTouchEnabled(true)
                val dataSet: PieDataSet = PieDataSet(values, "")
                val pieData: PieData = PieData(dataSet)
                // Colours are applied to slices in array order, so the colour array order must
                // match the chartData order.
                val colors: IntArray = resources.getIntArray(R.array.statusColorArray)
                dataSet.setColors(colors.toMutableList())
                dataSet.valueTextColor = ContextCompat.getColor(context, R.color.black)
                dataSet.isHighlightEnabled = true
                dataSet.valueLinePart1Length = 0.45f
                dataSet.valueLinePart2Length = 0.5f
                dataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                dataSet.valueTextSize = 8f
                binding.pieChartDashboard.setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.let {
                            // The slice index maps back to a status; this assumes chartData is
                            // ordered running, idle, stop, inactive, no data, and any other index
                            // does nothing.
                            val index = dataSet.getEntryIndex(it)
                            when (index) {
                                0 -> onVehicleStatusClick(runningVehicleCount, EnumVehicleStatus.RUNNING.ordinal, "dashboard_fleet_status_running")
                                1 -> onVehicleStatusClick(idleVehicleCount, EnumVehicleStatus.IDLE.ordinal, "dashboard_fleet_status_idle")
                                2 -> onVehicleStatusClick(stopVehicleCount, EnumVehicleStatus.STOP.ordinal, "dashboard_fleet_status_stop")
                                3 -> onVehicleStatusClick(inactiveVehicleCount, EnumVehicleStatus.INACTIVE.ordinal, "dashboard_fleet_status_inactive")
                                4 -> onVehicleStatusClick(noDataVehicleCount, EnumVehicleStatus.NODATA.ordinal, "dashboard_fleet_status_nodata")
                            }
                        }
                    }

                    override fun onNothingSelected() {}
                })
                // With values and entry labels both off, slices show colour only; numbers appear
                // in the rows above.
                dataSet.setDrawValues(false)
                binding.pieChartDashboard.setData(pieData)
                // Animates both axes over 2000 ms; invalidate forces the redraw with the new data.
                binding.pieChartDashboard.animateXY(2000, 2000)
                binding.pieChartDashboard.invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called once from init for options that do not depend on data; setData sets the hole options
     * again on every call.
     */
    private fun setUpChart() {
        binding.pieChartDashboard.description.isEnabled = false
        binding.pieChartDashboard.legend.isEnabled = false
        binding.pieChartDashboard.viewPortHandler.setMaximumScaleX(10f)
        binding.pieChartDashboard.setDrawCenterText(true)
        binding.pieChartDashboard.setRotationAngle(0f)
        binding.pieChartDashboard.isDrawHoleEnabled = true
        binding.pieChartDashboard.setDrawEntryLabels(false)
        binding.pieChartDashboard.setEntryLabelColor(ContextCompat.getColor(context, R.color.white))
        val typedValue = TypedValue()
        // Resolves the resource into a TypedValue and uses its raw float as the entry label size.
        resources.getValue(R.dimen.pie_graph_font_dashboard, typedValue, true)
        binding.pieChartDashboard.setEntryLabelTextSize(typedValue.getFloat())
        // Only tablets, per the isTablet boolean resource, let users rotate the pie.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        binding.pieChartDashboard.setRotationEnabled(isTablet)
        binding.pieChartDashboard.setHighlightPerTapEnabled(true)
    }

    /**
     * Shared by the rows, the total panel and slice selection; the analytics event under
     * "dashboard_fleet_status" is logged even when the count is zero and only a toast is shown.
     */
    private fun onVehicleStatusClick(value: Int, status: Int, featureValue: String) {
        onStatusClick(value, status)
        FirebaseScreenName.logFirebaseAppFeaturesEvent(
            context, "dashboard_fleet_status", featureValue
        )
    }

    /**
     * Changes only the panel root; its progress bar and retry panel keep whatever visibility
     * onError or the retry button last set.
     */
    override fun showLoading() {
        binding.panelStatusProgress.root.setVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        binding.panelStatusProgress.root.setVisibility(View.GONE)
    }

    /**
     * Leaves the panel root visible and shows the retry button in place of the progress bar.
     */
    override fun onError() {
        binding.panelStatusProgress.panelRetry.setVisibility(View.VISIBLE)
        binding.panelStatusProgress.progressBar.setVisibility(View.GONE)
    }

    /**
     * Does nothing, since this widget uses no date filter.
     */
    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
    }

    /**
     * A zero count shows a no-data toast instead of navigating; otherwise the status goes to the
     * onStatusClick property, which this private function shares its name with.
     */
    private fun onStatusClick(value: Int, status: Int) {
        if (value != 0)
            onStatusClick?.invoke(status)
        else
            Utility.makeToast(context, context.getString(R.string.no_data_available))
    }
}
