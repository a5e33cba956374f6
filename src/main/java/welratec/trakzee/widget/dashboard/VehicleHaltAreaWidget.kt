/*
 * Renders a dashboard card with a donut pie chart of vehicle halt categories and six text rows,
 * each row showing a category label and its count with a rounded percentage. The init block
 * inflates the layout, configures the chart once through setUpChart, wires the retry button and
 * shows the loading overlay. Later, setData hides the overlay, fills the rows, and rebuilds the
 * chart data, centre text and slice colours from the bean. The chart rebuild runs inside a try
 * block, so an exception there is only printed, and the text rows keep the values already written.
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

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import kotlin.math.roundToInt

import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetVehicleHaltAreaBinding
import welratec.trakzee.models.VehicleHaltAreaWidgetBean

class VehicleHaltAreaWidget : BaseDashboardGraphWidget {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    val binding: LayWidgetVehicleHaltAreaBinding
    var widgetData: VehicleHaltAreaWidgetBean? = null

    init {
        binding = LayWidgetVehicleHaltAreaBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        // Runs once here, so setData only has to change the settings that depend on data.
        setUpChart()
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
        binding.pieChartDashboard.isDrawHoleEnabled = true
        binding.pieChartDashboard.setDrawEntryLabels(false)
        binding.pieChartDashboard.setEntryLabelColor(ContextCompat.getColor(context, R.color.white))
        val typedValue = TypedValue()
        resources.getValue(R.dimen.pie_graph_font_dashboard, typedValue, true)
        binding.pieChartDashboard.setEntryLabelTextSize(typedValue.float)
        // Touch rotation is allowed only when the isTablet boolean resource is true.
        binding.pieChartDashboard.isRotationEnabled = resources.getBoolean(R.bool.isTablet)
        binding.pieChartDashboard.isHighlightPerTapEnabled = true
    }

    /**
     * The title and loading state change even when chartData is null; in that case the rows and
     * chart keep what the previous call left.
     */
    fun setData(vehicleHaltAreaWidgetBean: VehicleHaltAreaWidgetBean) {
        this.widgetData = vehicleHaltAreaWidgetBean
        binding.tvTitle.text = vehicleHaltAreaWidgetBean.widgetHeader

        hideLoading()

        val chartData = vehicleHaltAreaWidgetBean.chartData
        chartData?.let {
            // Each row gets a count and a percentage from the bean, formatted by
            // getCountAnfPercentageValue.
            binding.tvDumpYardValue.text = getCountAnfPercentageValue(it.dumpyardHaltCount, it.dumpYardHaltPercentage)
            binding.tvTransferStationValue.text = getCountAnfPercentageValue(it.transferStationCount, it.transferStationPercentage)
            binding.tvParkingStationValue.text = getCountAnfPercentageValue(it.parkingStationCount, it.parkingStationPercentage)
            binding.tvUndeployedValue.text = getCountAnfPercentageValue(it.undeployedCount, it.undeployedPercentage)
            binding.tvInTransitValue.text = getCountAnfPercentageValue(it.inTransitHaltCount, it.inTransitHaltPercentage)
            binding.tvNoDataValue.text = getCountAnfPercentageValue(it.noDataVehicleCount, it.noDataVehiclePercentage)

            binding.tvDumpYardLabel.text = it.dumpYardLabel
            binding.tvTransferStationLabel.text = it.transferStationLabel
            binding.tvParkingStationLabel.text = it.parkingStationLabel
            binding.tvUndeployedLabel.text = it.undeployedLabel
            binding.tvInTransitLabel.text = it.inTransitLabel
            binding.tvNoDataLabel.text = it.nodataLabel

            try {
                // Clearing first drops the previous data set, so repeated calls replace the slices
                // rather than add to them. The empty no-data text keeps the chart blank until new
                // data is set.
                binding.pieChartDashboard.clear()
                binding.pieChartDashboard.setNoDataText("")
                binding.pieChartDashboard.isDrawHoleEnabled = true
                binding.pieChartDashboard.setDrawSlicesUnderHole(false)
                // A hole radius of 50 percent makes the pie a donut whose centre holds the total
                // text, and no slices are drawn under the hole.
                binding.pieChartDashboard.holeRadius = 50f
                binding.pieChartDashboard.setHoleColor(ContextCompat.getColor(context, R.color.colorDashboardFleetStatusHole))

                binding.pieChartDashboard.setTransparentCircleColor(ContextCompat.getColor(context, R.color.colorTheme))
                binding.pieChartDashboard.setTransparentCircleAlpha(255)

                val parmaList = ArrayList<PieEntry>()
                // The centre text is the total, a newline, then the total label, and every span is
                // measured by the length of the total's string. Example: a total of 120 makes
                // characters 0 to 3 a coloured, bold number at 2.5 times size, and the rest, from
                // the newline on, takes the label colour.
                val centerText = "${chartData.totalVehicle}\n${chartData.totalLabel}"
                val spannableString = SpannableString(centerText)
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorThemeFont)),
                    0,
                    chartData.totalVehicle.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    RelativeSizeSpan(2.5f),
                    0,
                    chartData.totalVehicle.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, chartData.totalVehicle.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDashboardObjectLabel)),
                    chartData.totalVehicle.toString().length,
                    centerText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.pieChartDashboard.setCenterText(spannableString)

                // One entry per value, labelled with its percentage when positive
                for (index in chartData.chartData.indices) {
                    // Each entry keeps its list index as its data object, and only positive values
                    // get a two-decimal percent label. Example: 7.5 gives "7.50%" in the default
                    // locale, and zero gives an empty label.
                    val value = if (chartData.chartData[index] > 0) "${java.lang.String.format("%.2f", chartData.chartData[index])}%" else ""
                    parmaList.add(PieEntry(chartData.chartData[index].toFloat(), value, index.toFloat()))
                }

                binding.pieChartDashboard.isTouchEnabled = true


                val data: PieData
                val piDataSet = PieDataSet(parmaList, "")
                data = PieData(piDataSet)
                // Slice colours come from a resource array in entry order; MPAndroidChart starts
                // the colour list over when there are more entries than colours.
                piDataSet.colors = resources.getIntArray(R.array.VehicleHaltAreaColorArray).toMutableList()
                piDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.black))
                piDataSet.isHighlightEnabled = true
                piDataSet.valueLinePart1Length = .45f
                piDataSet.valueLinePart2Length = .5f
                piDataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                piDataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                piDataSet.valueTextSize = 8f
                binding.pieChartDashboard.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {}

                    override fun onNothingSelected() {}
                })
                piDataSet.setDrawValues(false)
                binding.pieChartDashboard.data = data
                // Each new data set animates in over two seconds on both axes.
                binding.pieChartDashboard.animateXY(2000, 2000)
                binding.pieChartDashboard.invalidate()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getCountAnfPercentageValue(count: Int, percentage: Double): String {
        // Example: a count of 12 and a percentage of 33.6 give "12 (34%) ", trailing space
        // included; roundToInt rounds halves up.
        return "$count (${percentage.roundToInt()}%) "
    }

    override fun showLoading() {
        binding.panelStatusProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelStatusProgress.root.visibility = View.GONE
    }

    /**
     * Shows the retry panel and hides the spinner in the overlay; the retry click in init reverses
     * this and calls onRetryClick.
     */
    override fun onError() {
        binding.panelStatusProgress.panelRetry.visibility = View.VISIBLE
        binding.panelStatusProgress.progressBar.visibility = View.GONE
    }

    /**
     * Takes no action for this widget.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {

    }

}
