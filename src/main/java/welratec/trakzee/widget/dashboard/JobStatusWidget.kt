/*
 * Shows job status counts as a donut pie chart, with a list beneath it and an optional zone filter
 * chosen through a single-choice dialog. The init block adds the layout, configures the chart,
 * wires the retry button and the zone dialog, then leaves the progress panel visible until data or
 * an error arrives. setData rebuilds the zone choices, title, list adapter and chart from one
 * JobStatusItem. Tapping a slice opens that status's table, or shows a toast when its count is
 * zero. The picked zone lives in mDefaultSelectedState and is reported through onZoneSelection so
 * the host can reload.
 */
package welratec.trakzee.widget.dashboard

import android.annotation.SuppressLint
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
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.adapter.JobStatusWidgetAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetJobStatusBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.JobStatusItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.SingleSelectionDialog

class JobStatusWidget(
    context: Context, attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {
    /**
     * Inflated without a parent; init attaches the root with addView, so it becomes the widget's
     * only content.
     */
    val binding = LayWidgetJobStatusBinding.inflate(LayoutInflater.from(context))
    var adapter = JobStatusWidgetAdapter()
    var widgetData: JobStatusItem? = null
    /**
     * Zone choices for the dialog; setData rebuilds them on every call and the dialog reads them
     * each time it opens.
     */
    private val alStates = ArrayList<SpinnerItem>()
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    /**
     * Current zone selection; spinnerId "-1" means no zone has been picked, and spinnerText holds
     * the picked zone's name for the button.
     */
    private var mDefaultSelectedState: SpinnerItem? = null
    /**
     * Receives the picked zone id converted with toInt, so a non-numeric id from the dialog would
     * throw NumberFormatException before this runs.
     */
    var onZoneSelection : ((Int) -> Unit)? = null

    init {
        addView(binding.root)
        setUpChart()
        // Must be assigned here, before any click listener can touch the lateinit field.
        mSingleChoiceDialog = SingleSelectionDialog(context, R.style.FullScreenDialogFilter)
        mDefaultSelectedState = SpinnerItem()
        mDefaultSelectedState?.spinnerId = "-1"

        // Swaps the retry panel back to the spinner before asking the host to load again.
        binding.panelStatusProgress.btnRetry.setOnClickListener {
            binding.panelStatusProgress.panelRetry.visibility = View.GONE
            binding.panelStatusProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }

        binding.btnZoneFilter.setOnClickListener {
            mSingleChoiceDialog.setTitle(widgetData?.zoneLabel ?: "")
            // Passes the current id so the dialog can mark it; "-1" is passed when nothing was
            // chosen.
            mSingleChoiceDialog.addData(
                alStates,
                mDefaultSelectedState?.spinnerId ?: "-1"
            )
            mSingleChoiceDialog.show()
        }
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Re-applying the zone already chosen does nothing. For example, with "4" current,
                // applying "4" is skipped, while applying "7" updates the button text and invokes
                // the callback with 7.
                if (checkId != mDefaultSelectedState?.spinnerId) {
                    mDefaultSelectedState?.spinnerId = checkId
                    mDefaultSelectedState?.spinnerText = checkName
                    binding.btnZoneFilter.text = checkName
                    onZoneSelection?.invoke(checkId.toInt())
                }
            }
        })
        // Loading stays visible until setData hides it or onError switches to the retry view.
        showLoading()
    }

    private fun setUpChart() {
        binding.pieChartDashboard.description.isEnabled = false
        binding.pieChartDashboard.legend.isEnabled = false
        binding.pieChartDashboard.viewPortHandler.maximumScaleX = 10F
        binding.pieChartDashboard.setDrawCenterText(true)
        binding.pieChartDashboard.rotationAngle = 0f
        binding.pieChartDashboard.isDrawHoleEnabled = true
        binding.pieChartDashboard.setDrawEntryLabels(false)
        binding.pieChartDashboard.setEntryLabelColor(ContextCompat.getColor(context, R.color.white))
        val typedValue = TypedValue()
        resources.getValue(R.dimen.pie_graph_font_dashboard, typedValue, true)
        binding.pieChartDashboard.setEntryLabelTextSize(typedValue.float)
        // Rotation by drag is allowed only when the isTablet resource is true.
        binding.pieChartDashboard.isRotationEnabled = resources.getBoolean(R.bool.isTablet)
        binding.pieChartDashboard.isHighlightPerTapEnabled = true
    }

    /**
     * Does nothing; date filter values sent to this widget are ignored.
     */
    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {

    }

    @SuppressLint("SetTextI18n")
    fun setData(jobStatusItem: JobStatusItem, isShowZone: Boolean = false) {
        binding.btnZoneFilter.visibility = if (isShowZone) View.VISIBLE else View.GONE
        // Keep the chosen zone name once data was shown and a zone has been picked
        widgetData?.run {
            // widgetData is null on the first call, so the elvis branch sets the default label.
            // Afterwards the default is restored only while the id is still "-1"; otherwise the
            // picked zone's name stays.
            if (mDefaultSelectedState?.spinnerId == "-1") {
                binding.btnZoneFilter.text =
                    Utility.getLanguageWiseLabel("3015", jobStatusItem.zoneLabel)
            } else {
                binding.btnZoneFilter.text = mDefaultSelectedState?.spinnerText
            }
        } ?: run {
            binding.btnZoneFilter.text =
                Utility.getLanguageWiseLabel("3015", jobStatusItem.zoneLabel)
        }
        // Assigned after the label check, so that check sees whether data had been shown before
        // this call.
        widgetData = jobStatusItem
        binding.tvTitle.text = jobStatusItem.widgetHeader
        // Cleared first so repeated calls do not duplicate zones.
        alStates.clear()
        jobStatusItem.zoneList.forEach {
            alStates.add(SpinnerItem(it.id.toString(), it.name))
        }
        hideLoading()
        // With null chartData only the header and zones change, and the list and chart keep their
        // earlier content.
        jobStatusItem.chartData?.let { chartData ->
            binding.rvJobStatus.adapter = adapter
            adapter.addAll(ArrayList(chartData.data))

            // Any exception while building the chart is caught and only printed, for example from
            // Color.parseColor on a bad color string. The list may then show while the chart stays
            // cleared.
            try {
                // Removes the previous data and highlights before the chart is rebuilt.
                binding.pieChartDashboard.clear()
                binding.pieChartDashboard.setNoDataText("")
                binding.pieChartDashboard.isDrawHoleEnabled = true
                binding.pieChartDashboard.setDrawSlicesUnderHole(false)
                binding.pieChartDashboard.holeRadius = 50f
                binding.pieChartDashboard.setHoleColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDashboardFleetStatusHole
                    )
                )
                binding.pieChartDashboard.setTransparentCircleColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTheme
                    )
                )
                binding.pieChartDashboard.setTransparentCircleAlpha(255)
                val pieEntries = ArrayList<PieEntry>()
                // Two-line center text. With totalVehicle 42 and totalLabel "Jobs" the text is
                // "42\nJobs": the first two characters get the theme font color at 2.5× size in
                // bold, and the rest, including the newline, gets the label color.
                val label = "${chartData.totalVehicle}\n${chartData.totalLabel}"
                val s = SpannableString(label)
                s.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorThemeFont
                        )
                    ), 0, chartData.totalVehicle.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    RelativeSizeSpan(2.5f),
                    0,
                    chartData.totalVehicle.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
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
                    chartData.totalVehicle.toString().length,
                    label.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.pieChartDashboard.centerText = s

                val colors = ArrayList<Int>()
                // Builds one entry per status in list order, using the percentage as the slice
                // value and the index as entry data. 12.5 gives the label "12.50%", while 0 gives
                // an empty label and a zero-size slice.
                for (i in 0 until chartData.data.size) {
                    var valueSlice = ""
                    val real = chartData.data[i].percentage
                    if (real > 0.0) {
                        valueSlice = String.format("%.2f", real) + "%"
                    }

                    colors.add(Color.parseColor(chartData.data[i].color))
                    pieEntries.add(PieEntry(real.toFloat(), valueSlice, i.toFloat()))
                }

                binding.pieChartDashboard.setTouchEnabled(true)
                val pieDataSet = PieDataSet(pieEntries, "")
                val pieData = PieData(pieDataSet)
                pieDataSet.colors = colors
                pieDataSet.valueTextColor = ContextCompat.getColor(context, R.color.black)
                pieDataSet.isHighlightEnabled = true
                pieDataSet.valueLinePart1Length = 0.45f
                pieDataSet.valueLinePart2Length = 0.5f
                pieDataSet.xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                pieDataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
                pieDataSet.valueTextSize = 8f
                binding.pieChartDashboard.setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        if (e != null) {
                            // Entries were added in the same order as chartData.data, so the
                            // dataset index also indexes the status list.
                            val index = pieDataSet.getEntryIndex(e as PieEntry?)
                            // A status with zero count opens no table and shows a toast instead.
                            if (chartData.data[index].count != 0)
                                Utility.openDashboardTable(
                                    context,
                                    chartData.data[index].dataTable,
                                    Utility.getLanguageWiseLabel(
                                        "3015",
                                        chartData.data[index].label
                                    )
                                )
                            else {
                                val context = context
                                val message = context.getString(R.string.no_data_available)
                                Utility.makeToast(context, message)
                            }
                        }
                    }

                    override fun onNothingSelected() {}
                })
                // Value text is switched off, so the formatted percentage labels and value-line
                // settings above are not painted.
                pieDataSet.setDrawValues(false)
                binding.pieChartDashboard.data = pieData
                // Animates both axes over 2000 ms; invalidate then forces a redraw with the new
                // data.
                binding.pieChartDashboard.animateXY(2000, 2000)
                binding.pieChartDashboard.invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows or hides the whole progress overlay, which contains both the spinner and the retry
     * panel.
     */
    override fun showLoading() {
        binding.panelStatusProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelStatusProgress.root.visibility = View.GONE
    }

    /**
     * Shows the retry panel instead of the spinner inside the overlay; the retry click reverses
     * this.
     */
    override fun onError() {
        binding.panelStatusProgress.panelRetry.visibility = View.VISIBLE
        binding.panelStatusProgress.progressBar.visibility = View.GONE
    }
}
