/*
 * Shows Elock vehicle counts as a ring pie chart with a bold total in its center, next to tiles
 * for the unlocked and locked counts. A caller sets onStatusClick and then passes data to setData.
 * Until then, the progress panel shown by init stays visible. onError swaps that panel's spinner
 * for a retry button, which calls the base class's onRetryClick. Taps on the tiles, the total
 * panel and the pie slices all go through the internal onStatusClick method. That method turns a
 * zero count into a toast and otherwise passes one of the companion status codes to the callback.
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
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetActiveElockStatusBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ActiveElockStatusBean

class ActiveElockWidget(context: Context, attrs: AttributeSet? = null) :
    BaseDashboardGraphWidget(context, attrs) {

    /**
     * Holds the last bean passed to setData; it stays null until the first call.
     */
    var widgetData: ActiveElockStatusBean? = null
    /**
     * Receives a companion status code only when the tapped status has a nonzero count; the
     * internal method with the same name is the one that invokes it.
     */
    var onStatusClick: ((Int) -> Unit)? = null
    /**
     * Inflated without a parent and attached to this widget by addView in init.
     */
    private val binding = LayWidgetActiveElockStatusBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        setUpChart()
        // Retry hides the retry panel and shows the spinner before asking the owner to reload, so
        // the panel looks like it is loading until setData or onError changes it.
        binding.panelStatusProgress.btnRetry.setOnClickListener {
            binding.panelStatusProgress.panelRetry.visibility = View.GONE
            binding.panelStatusProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        // The widget starts in the loading state; only setData calls hideLoading.
        showLoading()
    }

    /**
     * Sets chart options that do not depend on data; setData applies the hole styling again on
     * every call.
     */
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
            // Rotating the chart by drag is enabled only when the isTablet boolean resource is
            // true.
            isRotationEnabled = resources.getBoolean(R.bool.isTablet)
            isHighlightPerTapEnabled = true
        }
    }


    /**
     * Redraws the widget from one bean, and calling it again replaces the click listeners and
     * clears the previous chart. When chartData is null, only the title is set and loading is
     * hidden, so the tiles and chart keep their earlier state.
     */
    fun setData(activeElockStatusBean: ActiveElockStatusBean) {
        widgetData = activeElockStatusBean
        binding.tvTitle.text = activeElockStatusBean.widgetHeader
        hideLoading()
        activeElockStatusBean.chartData?.let { chartData ->
            binding.tvElockUnlockValue.text = chartData.unlockedVehicleCount.toString()
            binding.tvElockLockValue.text = chartData.lockedVehicleCount.toString()
            binding.tvElockUnlockLabel.text = chartData.unlockedLabel
            binding.tvElockLockLabel.text = chartData.lockedLabel

            // Each listener captures this call's chartData, so a tap reports counts from the most
            // recent setData.
            binding.viewElockUnlock.setOnClickListener {
                onStatusClick(chartData.unlockedVehicleCount, UNLOCK)
            }

            binding.viewElockLock.setOnClickListener {
                onStatusClick(chartData.lockedVehicleCount, LOCK)
            }

            binding.panelTotal.setOnClickListener {
                onStatusClick(chartData.totalVehicle, TOTAL)
            }
            // Any exception while the chart is built is printed and swallowed; by then the tiles
            // and labels are already filled.
            try {
                binding.pieChartDashboard.clear()
                binding.pieChartDashboard.setNoDataText("")
                binding.pieChartDashboard.apply {
                    isDrawHoleEnabled = true
                    setDrawSlicesUnderHole(false)
                    holeRadius = 50f
                    setHoleColor(ContextCompat.getColor(context, R.color.colorDashboardFleetStatusHole))
                    setTransparentCircleColor(ContextCompat.getColor(context, R.color.colorTheme))
                    setTransparentCircleAlpha(255)
                }
                val details: MutableList<PieEntry> = ArrayList()
                // For totalVehicle 42 and totalLabel "Vehicles", the text is "42\nVehicles". The
                // first three spans cover indices 0 to 2, so "42" gets the theme color, 2.5 times
                // the size and bold. The last span runs from index 2 to the end, covering the
                // newline and the label.
                val centerText =
                    chartData.totalVehicle.toString() + "\n" + chartData.totalLabel
                val s = SpannableString(centerText)
                s.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorThemeFont
                        )
                    ),
                    0,
                    chartData.totalVehicle.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    RelativeSizeSpan(2.5f), 0, chartData.totalVehicle.toString()
                        .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    chartData.totalVehicle.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDashboardObjectLabel
                        )
                    ),
                    chartData.totalVehicle.toString().length, s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.pieChartDashboard.setCenterText(s)
                // Adds one slice per value in list order, and the selection listener relies on
                // that order to map a slice to a status. A value of 33.333 gets the label
                // "33.33%", while zero or a negative value gets an empty label. The slice index is
                // attached as the entry's data.
                for (i in chartData.chartData.indices) {
                    details.add(
                        PieEntry(
                            chartData.chartData[i].toFloat(),
                            if (chartData.chartData[i].toDouble() > 0) {
                                java.lang.String.format("%.2f", chartData.chartData[i]) + "%"
                            } else {
                                ""
                            },
                            i.toFloat()
                        )
                    )
                }
                binding.pieChartDashboard.isTouchEnabled = true
                val dataSet = PieDataSet(details, "")
                val data = PieData(dataSet)
                // The colors come from a resource array and are applied by slice position, so
                // their order must match the order of the values.
                val sliceColorArray = resources.getIntArray(R.array.activeElockStatusColorArray)
                dataSet.setColors(sliceColorArray.toMutableList())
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
                            // Slice order follows unlocked, locked, motor fault
                            when (dataSet.getEntryIndex(it)) {
                                0 -> {
                                    onStatusClick(chartData.unlockedVehicleCount, UNLOCK)
                                }
                                1 -> {
                                    onStatusClick(chartData.lockedVehicleCount, LOCK)
                                }
                                // A tap on a slice past index 2 matches no branch and does
                                // nothing.
                                2 -> {
                                    onStatusClick(chartData.motorFaultVehicleCount, MOTOR_FAULT)
                                }
                            }
                        }
                    }

                    override fun onNothingSelected() {}
                })
                // Value labels and entry labels are both off, so the percentage labels built above
                // are not drawn on the slices.
                dataSet.setDrawValues(false)
                binding.pieChartDashboard.data = data
                // Both axes animate over 2000 ms every time data is set.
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
     * Only toggles the children inside the progress panel, so the retry button is visible only
     * while that panel's root is visible.
     */
    override fun onError() {
        binding.panelStatusProgress.panelRetry.visibility = View.VISIBLE
        binding.panelStatusProgress.progressBar.visibility = View.GONE
    }

    /**
     * A zero count never reaches the callback; the no-data toast is shown instead. Inside this
     * method, onStatusClick?.invoke refers to the nullable property, not to this method.
     */
    internal fun onStatusClick(count: Int, status: Int) {
        if (count == 0)
            Utility.makeToast(context, context.getString(R.string.no_data_available))
        else onStatusClick?.invoke(status)
    }

    /**
     * Left empty because this widget has no date filter button.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {}

    /**
     * Status codes passed to the onStatusClick property. TOTAL comes only from the center panel,
     * and MOTOR_FAULT comes only from the third pie slice.
     */
    companion object {
        const val TOTAL: Int = 0
        const val UNLOCK: Int = 1
        const val LOCK: Int = 2
        const val MOTOR_FAULT: Int = 3
    }
}
