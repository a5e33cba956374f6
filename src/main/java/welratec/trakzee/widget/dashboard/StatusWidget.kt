/*
 * Shows status values as a donut pie chart with a matching list, and tapping a slice or a list row
 * opens the detail table for that value. Construction inflates the layout, sets up the chart once
 * and shows the loading panel until setData or onError is called. setData stores the bean, fills
 * the adapter and rebuilds the chart from the bean's chartData. openTableData later reads the
 * stored bean for the table title. The retry button swaps the retry panel for the progress bar and
 * calls onRetryClick.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import welratec.trakzee.R
import welratec.trakzee.adapter.StatusWidgetAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetStateOfHealthBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ChartValue
import welratec.trakzee.models.WidgetBean

class StatusWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseDashboardGraphWidget(context, attrs) {
    /**
     * Date filter updates have no effect on this widget.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
    }

    val binding = LayWidgetStateOfHealthBinding.inflate(LayoutInflater.from(context))
    var adapter = StatusWidgetAdapter()
    /**
     * Read by openTableData when a slice or row is clicked; it stays null until the first setData,
     * and clicks do nothing while it is null.
     */
    var widgetData: WidgetBean? = null

    init {
        addView(binding.root)
        setUpChart()
        // Retry hides only the retry panel and shows the progress bar; the panel itself stays
        // visible until setData hides it or onError shows the retry again.
        binding.panelStatusProgress.btnRetry.setOnClickListener {
            binding.panelStatusProgress.panelRetry.visibility = GONE
            binding.panelStatusProgress.progressBar.visibility = VISIBLE
            onRetryClick?.invoke()
        }
        // The widget starts in the loading state.
        showLoading()
    }

    private fun setUpChart() {
        binding.pieChartDashboard.description.isEnabled = false
        binding.pieChartDashboard.legend.isEnabled = false
        binding.pieChartDashboard.viewPortHandler.setMaximumScaleX(10f)
        binding.pieChartDashboard.setDrawCenterText(true)
        binding.pieChartDashboard.rotationAngle = 0f
        binding.pieChartDashboard.setDrawHoleEnabled(true)

        binding.pieChartDashboard.setDrawEntryLabels(false)
        binding.pieChartDashboard.setEntryLabelColor(ContextCompat.getColor(context, R.color.white))

        // set custom font size for pie graph from resources
        val typedArray = TypedValue()
        // Read with TypedValue.float rather than getDimension, so no pixel conversion is applied
        // here before the size is handed to the chart.
        resources.getValue(R.dimen.pie_graph_font_dashboard, typedArray, true)
        binding.pieChartDashboard.setEntryLabelTextSize(typedArray.float)
        // Touch rotation of the pie is enabled only where the isTablet boolean resource is true.
        binding.pieChartDashboard.isRotationEnabled = resources.getBoolean(R.bool.isTablet)
        binding.pieChartDashboard.setHighlightPerTapEnabled(true)
    }

    fun setData(statusWidgetItem: WidgetBean, isShowZone: Boolean = false) {
        hideLoading()
        this.widgetData = statusWidgetItem
        binding.tvTitle.text = statusWidgetItem.widgetHeader

        // When total is null both strings stay empty, so the centre text is just a newline and the
        // total spans cover zero characters.
        var total = ""
        var label = ""
        statusWidgetItem.total?.let {
            total = it.value.toString()
            label = it.label
        }

        val chartData = statusWidgetItem.chartData
        if (chartData != null) {
            // The adapter is attached again on each call and given a copy of chartValue.
            binding.rvStatus.adapter = adapter
            adapter.addAll(ArrayList(chartData.chartValue))

            // Any exception while building the chart is printed and swallowed, so the list can be
            // updated while the chart is left cleared or partly set; for example, Color.parseColor
            // throws on a malformed colour string.
            try {
                // Clearing first drops the previous data set before the new one is built.
                binding.pieChartDashboard.clear()
                binding.pieChartDashboard.setNoDataText("")
                binding.pieChartDashboard.setDrawHoleEnabled(true)
                binding.pieChartDashboard.setDrawSlicesUnderHole(false)
                binding.pieChartDashboard.holeRadius = 50f
                binding.pieChartDashboard.setHoleColor(ContextCompat.getColor(context, R.color.colorDashboardFleetStatusHole))

                binding.pieChartDashboard.setTransparentCircleColor(ContextCompat.getColor(context, R.color.colorTheme))
                binding.pieChartDashboard.setTransparentCircleAlpha(255)
                val strings = ArrayList<PieEntry>()

                // For total 12 and label "Vehicles" this gives "12\nVehicles"; characters 0 to 2
                // get the theme colour, 2.5x size and bold, and 2 to the end, newline included,
                // get the label colour.
                val mess = "$total\n$label"
                // center text: total on the first line, label below it
                val s = SpannableString(mess)

                // theme font colour for the total
                s.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorThemeFont)), 0, total.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Relative Size Span
                s.setSpan(RelativeSizeSpan(2.5f), 0, total.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // StyleSpan for Bold
                s.setSpan(StyleSpan(Typeface.BOLD), 0, total.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // label colour for the rest of the text
                s.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDashboardObjectLabel)), total.length, mess.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.pieChartDashboard.setCenterText(s)

                val colors = ArrayList<Int>()
                // One entry per chart value, in the same order, so an entry's index in the data
                // set equals its index in chartValue.
                for (i in chartData.chartValue.indices) {
                    var txtYaxis = ""
                    // Only positive values get a label, formatted with two decimals in the default
                    // locale, so 40.5 becomes "40.50%"; entry labels and values are not drawn.
                    if (chartData.chartValue[i].y1 > 0) {
                        txtYaxis = String.format("%.2f", chartData.chartValue[i].y1) + "%"
                    }
                    // Fallback colour when the item's colour is null or empty.
                    var color = "#1872E7"
                    if (chartData.chartValue[i].color != null && chartData.chartValue[i].color!!.isNotEmpty()) {
                        color = chartData.chartValue[i].color!!
                    }
                    colors.add(Color.parseColor(color))
                    strings.add(PieEntry(chartData.chartValue[i].y1, txtYaxis, i.toFloat()))
                }

                binding.pieChartDashboard.isTouchEnabled = true

                val dataSet = PieDataSet(strings, "")
                val data = PieData(dataSet)
                dataSet.colors = colors

                dataSet.valueTextColor = ContextCompat.getColor(context, R.color.black)
                dataSet.isHighlightEnabled = true

                dataSet.valueLinePart1Length = 0.45f
                dataSet.valueLinePart2Length = 0.5f

                dataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

                dataSet.valueTextSize = 8f

                binding.pieChartDashboard.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.let {
                            // getEntryIndex maps the tapped entry back to its position, which
                            // matches chartValue because the entries were added in that order.
                            openTableData(chartData.chartValue[dataSet.getEntryIndex(it)])
                        }
                    }

                    override fun onNothingSelected() {}
                })
                dataSet.setDrawValues(false)
                binding.pieChartDashboard.data = data

                // Both axes animate over 2000 ms.
                binding.pieChartDashboard.animateXY(2000, 2000)
                binding.pieChartDashboard.invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // List rows use the same path as slice taps; the handler is set even when chartData is
        // null.
        adapter.onItemClick = { pos, data ->
            openTableData(data)
        }
    }

    /**
     * Opens the table only when y1 truncated to an integer is non-zero, so 0.6 shows the no-data
     * toast. The title comes from the stored table's mainHeader through the language label lookup.
     */
    private fun openTableData(data: ChartValue) {
        widgetData?.let {
            if (data.y1.toInt() != 0) {
                val tableBeans = it.table
                val tableTitle = Utility.getLanguageWiseLabel("3015", tableBeans?.mainHeader.toString())
                Utility.openDashboardTable(context, data.tableY1, tableTitle)
            } else {
                Utility.makeToast(context, context.getString(R.string.no_data_available))
            }
        }
    }

    override fun showLoading() {
        binding.panelStatusProgress.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelStatusProgress.root.visibility = GONE
    }

    /**
     * Only the children of the panel change here, so the retry button is visible only while
     * showLoading has left the panel root visible.
     */
    override fun onError() {
        binding.panelStatusProgress.panelRetry.visibility = VISIBLE
        binding.panelStatusProgress.progressBar.visibility = GONE
    }

}
