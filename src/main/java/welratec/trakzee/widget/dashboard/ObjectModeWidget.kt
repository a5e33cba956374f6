/*
 * Draws a six-bar chart of object counts per mode, with a matching numeric label for each mode
 * that opens that mode's table on click. The constructor inflates the layout, styles the chart
 * once in setUpChart and shows the loading panel. setData hides the loading panel, rebuilds the
 * x-axis labels and bar entries from chartData, and writes each value label, choosing which label
 * by the bar's index through the companion constants. Any exception thrown while building the
 * chart is caught and printed, and the remaining chart steps are skipped. The retry and error
 * methods toggle the spinner and retry views in the shared progress panel.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlin.math.roundToInt
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetObjectModeBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ObjectModeBean
import welratec.trakzee.widget.RoundedBarChartRenderer
import welratec.trakzee.widget.chart.YAxisValueFormatterInEnglish

class ObjectModeWidget : BaseDashboardGraphWidget {
  val binding: LayWidgetObjectModeBinding
  var widgetData: ObjectModeBean? = null

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    binding = LayWidgetObjectModeBinding.inflate(LayoutInflater.from(context))
    addView(binding.root)
    setUpChart()

    showLoading()

    binding.panelObjectModeProgress.btnRetry.setOnClickListener {
      binding.panelObjectModeProgress.panelRetry.visibility = View.GONE
      binding.panelObjectModeProgress.progressBar.visibility = View.VISIBLE
      onRetryClick?.invoke()
    }
  }

  private fun setUpChart() {
    // The chart is given RoundedBarChartRenderer in place of its default renderer, and bar shadows
    // are turned on so the shadow colour set in setData fills the unused height of each bar.
    binding.barChartObjectMode.setRenderer(RoundedBarChartRenderer(binding.barChartObjectMode,binding.barChartObjectMode.animator,binding.barChartObjectMode.viewPortHandler,12))
    binding.barChartObjectMode.setDrawBarShadow(true)

    val xAxis = binding.barChartObjectMode.xAxis
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.setCenterAxisLabels(false)
    xAxis.setAvoidFirstLastClipping(false)
    xAxis.yOffset = 5F
    // Granularity 1 keeps x labels on whole indexes, which is what IndexAxisValueFormatter needs
    // to line label i up with bar i.
    xAxis.granularity = 1f
    xAxis.setLabelCount(5, false)

    binding.barChartObjectMode.axisLeft.setDrawGridLines(false)

    binding.barChartObjectMode.axisRight.apply {
      setDrawGridLines(false)
      this.xOffset = 5F
      this.granularity = 1f
      this.valueFormatter = YAxisValueFormatterInEnglish()
    }
    binding.barChartObjectMode.description.isEnabled = false
    // Bars start from zero on the left axis, so heights are proportional to the values.
    binding.barChartObjectMode.axisLeft.axisMinimum = 0F
    binding.barChartObjectMode.legend.isEnabled = false
    binding.barChartObjectMode.viewPortHandler.setMaximumScaleX(10F)
    // Overrides the setDrawGridLines(false) call above; the later call wins, so the left axis
    // shows grid lines in colorBarUnFill.
    binding.barChartObjectMode.axisLeft.setDrawGridLines(true)
    binding.barChartObjectMode.axisLeft.gridColor = ContextCompat.getColor(context, R.color.colorBarUnFill)
    binding.barChartObjectMode.xAxis.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
    binding.barChartObjectMode.xAxis.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
    binding.barChartObjectMode.xAxis.textSize = 11F
    binding.barChartObjectMode.axisLeft.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
    binding.barChartObjectMode.axisLeft.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
    binding.barChartObjectMode.axisLeft.textSize = 11F
    binding.barChartObjectMode.axisLeft.setMinWidth(60F)
    binding.barChartObjectMode.invalidate()
  }

  fun setData(objectModeBean: ObjectModeBean) {
    hideLoading()

    this.widgetData = objectModeBean

    binding.tvTitle.text = objectModeBean.widgetHeader

    try {
      // When chartData is null only the title changes, and the chart keeps whatever it showed
      // before.
      objectModeBean.chartData?.let { chartObjectModeData ->
        binding.tvLabelVehicle.text = chartObjectModeData.y1Label


        binding.barChartObjectMode.noDataText = ""
        binding.barChartObjectMode.setExtraOffsets(0f, 0f, 0f, 4f)
        // Clearing before the new data is set prevents bars from the previous call from remaining;
        // the empty noDataText keeps the placeholder message hidden while the chart is empty.
        binding.barChartObjectMode.clear()

        // Define your custom labels
        val customLabels: MutableList<String> = ArrayList<String>()

        // Labels are added in the same order as the entries below, so the bar at x = 2 is labelled
        // from chartValue[2].x.
        for (chartValue in chartObjectModeData.chartValue) {
          customLabels.add(Utility.getLanguageWiseLabel("3015", chartValue.x))
        }

        // Create an IndexAxisValueFormatter with your custom labels
        val formatter = IndexAxisValueFormatter(customLabels.toTypedArray())

        // The right axis is styled in setUpChart but hidden here, so only the left axis shows
        // values.
        binding.barChartObjectMode.axisRight.setEnabled(false)

        binding.barChartObjectMode.getXAxis().setValueFormatter(formatter)
        val entries: MutableList<BarEntry> = ArrayList()
        // Each index i becomes both the x position of its bar and the selector for its value
        // label, so the order of chartValue must follow the companion constants.
        for (i in chartObjectModeData.chartValue.indices) {
          entries.add(BarEntry(i.toFloat(), chartObjectModeData.chartValue[i].y1))
          when (i) {
            GOOD_TO_GO -> {
              // The label shows the rounded count, for example 2.6 becomes "3", while the click
              // below passes the unrounded y1 as "2.6".
              binding.tvValueGotoGo.text = chartObjectModeData.chartValue[i].y1.roundToInt().toString()
              binding.tvValueGotoGo.setOnClickListener {
                if (chartObjectModeData.chartValue.isNotEmpty()) {
                  val objectModeBarData = chartObjectModeData.chartValue[i]
                  objectModeBarData.tableY1?.let {
                    Utility.openDashboardTable(context, it, objectModeBarData.y1.toString())
                  }
                }
              }
            }

            ON_JOB -> {
              binding.tvValueOnJob.text = chartObjectModeData.chartValue[i].y1.roundToInt().toString()
              binding.tvValueOnJob.setOnClickListener {
                if (chartObjectModeData.chartValue.isNotEmpty()) {
                  val objectModeBarData = chartObjectModeData.chartValue[i]
                  objectModeBarData.tableY1?.let {
                    Utility.openDashboardTable(context, it, objectModeBarData.y1.toString())
                  }
                }
              }
            }

            ACCIDENT -> {
              binding.tvValueAccident.text = chartObjectModeData.chartValue[i].y1.roundToInt().toString()
              binding.tvValueAccident.setOnClickListener {
                if (chartObjectModeData.chartValue.isNotEmpty()) {
                  val objectModeBarData = chartObjectModeData.chartValue[i]
                  objectModeBarData.tableY1?.let {
                    Utility.openDashboardTable(context, it, objectModeBarData.y1.toString())
                  }
                }
              }
            }

            REPAIR -> {
              binding.tvValueRepair.text = chartObjectModeData.chartValue[i].y1.roundToInt().toString()
              binding.tvValueRepair.setOnClickListener {
                if (chartObjectModeData.chartValue.isNotEmpty()) {
                  val objectModeBarData = chartObjectModeData.chartValue[i]
                  objectModeBarData.tableY1?.let {
                    Utility.openDashboardTable(context, it, objectModeBarData.y1.toString())
                  }
                }
              }
            }

            BREAKDOWN -> {
              binding.tvValueBreakDown.text = chartObjectModeData.chartValue[i].y1.roundToInt().toString()
              binding.tvValueBreakDown.setOnClickListener {
                if (chartObjectModeData.chartValue.isNotEmpty()) {
                  val objectModeBarData = chartObjectModeData.chartValue[i]
                  objectModeBarData.tableY1?.let {
                    Utility.openDashboardTable(context, it, objectModeBarData.y1.toString())
                  }
                }
              }
            }

            PRIVATE_MODE -> {
              binding.tvValuePrivateMode.text = chartObjectModeData.chartValue[i].y1.roundToInt().toString()
              binding.tvValuePrivateMode.setOnClickListener {
                if (chartObjectModeData.chartValue.isNotEmpty()) {
                  val objectModeBarData = chartObjectModeData.chartValue[i]
                  objectModeBarData.tableY1?.let {
                    Utility.openDashboardTable(context, it, objectModeBarData.y1.toString())
                  }
                }
              }
            }

            // Only six modes have a value label
            else -> throw NullPointerException()
          }
        }


        // False both when every value is zero and when the list is empty; touch is then turned
        // off, and zoom and scaling stay off in every case.
        val anyBarAboveZero = chartObjectModeData.chartValue.any {
          it.y1 > 0

        }

        binding.barChartObjectMode.setDoubleTapToZoomEnabled(false)
        binding.barChartObjectMode.setPinchZoom(false)
        binding.barChartObjectMode.setScaleYEnabled(false)
        binding.barChartObjectMode.setScaleXEnabled(false)
        binding.barChartObjectMode.setTouchEnabled(anyBarAboveZero)

        val barDataSet = BarDataSet(entries, "")
        val barData = BarData(barDataSet)
        barData.barWidth = 0.5f
        barDataSet.barShadowColor = ContextCompat.getColor(context, R.color.colorBarUnFill)
        // MPAndroidChart cycles the colour list by entry index, so bar i takes colour i of the
        // array, and the colours repeat if the array is shorter than the list of bars.
        val rainbowColors = resources.getIntArray(R.array.objectModeColorArray).toMutableList()
        barDataSet.setColors(rainbowColors)
        barDataSet.valueTextColor = R.color.colorPrimary
        barDataSet.isHighlightEnabled = false
        barDataSet.setDrawValues(false)
        binding.barChartObjectMode.setData(barData)
        // Both axes animate over 2000 ms each time setData draws the chart.
        binding.barChartObjectMode.animateXY(2000, 2000)
        binding.barChartObjectMode.invalidate()
      }


    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Indexes into chartValue that fix which value label each bar's count is written to.
   */
  companion object {

    const val GOOD_TO_GO = 0
    const val ON_JOB = 1
    const val ACCIDENT = 2
    const val REPAIR = 3
    const val BREAKDOWN = 4
    const val PRIVATE_MODE = 5
  }

  override fun showLoading() {
    binding.panelObjectModeProgress.root.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.panelObjectModeProgress.root.visibility = View.GONE
  }

  override fun onError() {
    binding.panelObjectModeProgress.panelRetry.visibility = View.VISIBLE
    binding.panelObjectModeProgress.progressBar.visibility = View.GONE
  }

  /**
   * This widget has no date filter, so the call has no effect.
   */
  override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {

  }
}
