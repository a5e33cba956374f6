/*
 * Shows one vehicle's activity timeline for a chosen date range. It asks TooltipViewModel for
 * chart data, fills the summary fields from the first returned item, and draws one coloured bar
 * per time slot of each event. init wires the controls and sends the first request; observeApiData
 * takes the result to setData, which passes the item to setTimeLineChartData; that method splits
 * the events into slots with getTimelineData, keeps them in mPairData and draws them through
 * refreshChartData. Changing the status only rebuilds the bars from mPairData, while changing the
 * dates sends a new request. Tapping a bar with height opens a detail dialog for that slot's
 * event, which can start the playback or map screen.
 */
package welratec.trakzee.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTimelineWidgetBinding
import welratec.trakzee.databinding.LayChartTimeLineMarkerViewBinding
import welratec.trakzee.extension.getTimeDifferenceInSeconds
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TimeLineChartItem
import welratec.trakzee.reports.ReportMapActivity
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.DateTimePickDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Implements DateTimePickerClickIntegration so the date picker can report apply, cancel and
 * dismiss back to this screen.
 */
class TimeLineWidgetActivity : BaseActivity<ActivityTimelineWidgetBinding>(ActivityTimelineWidgetBinding::inflate),
    DateTimePickDialog.DateTimePickerClickIntegration {
    private val mTooltipViewModel: TooltipViewModel by viewModels()
    /**
     * Built once in init; the reload button resets its selection to the first status option.
     */
    private var statusType: SingleSelectionDialog? = null
    /**
     * Taken from the "vehicleId" intent extra in init and sent with every request.
     */
    private var vehicleId = ""
    /**
     * The current status filter. setEntriesData compares it case-sensitively against lowercase
     * type names, and the value "all" keeps every bar at full height.
     */
    private var mStatus = ""
    private var dialog: Dialog? = null
    /**
     * Set when the marker dialog is shown and cleared by its dismiss listener, so repeated taps
     * cannot stack dialogs.
     */
    private var isDialogShowing = false
    /**
     * Holds the last successful result; only its first item is read, by the map button.
     */
    private var timeLineChartList =  arrayListOf<TimeLineChartItem>()
    /**
     * first is the item whose events were expanded to one entry per slot, and second holds one
     * axis label per slot in the same order. Index i in both, and bar data set i, all refer to the
     * same slot.
     */
    private var mPairData: Pair<TimeLineChartItem, ArrayList<String>>? = null
    private var dateTimePickDialog: DateTimePickDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        title = getString(R.string.time_line)
        binding.ivClose.setOnClickListener {
            finish()
        }
        // Moves the end of the range to the last second of its day before the range label and the
        // first request use it.
        calTo[Calendar.HOUR_OF_DAY] = 23
        calTo[Calendar.MINUTE] = 59
        calTo[Calendar.SECOND] = 59
        initDatePicker()
        intent?.let {
            vehicleId = it.getStringExtra("vehicleId").toString()
        }
        observeApiData()
        val startDate = DateUtility.getUserFormattedDateAndTime(this.applicationContext,calFrom.timeInMillis)
        val endDate = DateUtility.getUserFormattedDateAndTime(this.applicationContext,calTo.timeInMillis)
        binding.tvDateFilter.text = "$startDate - $endDate"
        binding.tvDateFilter.setOnClickListener {
            showDatePickerDialog()
        }
        // Status options come from resources, so the arrays must not be empty because data[0] is
        // read. The first option is the default and is also what reload returns to.
        val data = getStatusData()
        binding.tvStatus.text = data[0].spinnerText
        mStatus = data[0].spinnerId
        statusType = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            hideSearchView()
            addData(data,data[0].spinnerId)
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    binding.tvStatus.text = checkName
                    // Lowercased to match the lowercase comparisons in setEntriesData. This only
                    // re-filters the bars already loaded and sends no new request.
                    mStatus = checkId.lowercase()
                    refreshChartData()
                }
            })
            setTitle(getString(R.string.status))
        }
        binding.tvStatus.setOnClickListener {
            statusType?.show()
        }

        // Reload restores the first status option and redraws from mPairData; it does not fetch
        // again.
        binding.lyReload.setOnClickListener {
            binding.tvStatus.text = data[0].spinnerText
            statusType?.addData(data,data[0].spinnerId)
            mStatus = data[0].spinnerId
            refreshChartData()
        }
        // The first fetch uses the default status and the current range. The loading state lasts
        // until the observer calls hideLoading.
        mTooltipViewModel.getTimeLineChartData(vehicleId,mStatus, calFrom, calTo)
        showLoading()
        binding.layMap.setOnClickListener {
            // Works only after a result has loaded. Vehicle details come from the first item, and
            // the playback window is the whole selected range rather than a single event.
            if (timeLineChartList.size > 0){
                val item = timeLineChartList[0]
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", item.vehicleId)
                        .putExtra("vehicleNo", item.vehicleNo)
                        .putExtra("speedUnit", item.speedUnit)
                        .putExtra("vehicleType", item.vehicleType)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", calFrom.timeInMillis)
                        .putExtra("to", calTo.timeInMillis)
                )
            }
        }
    }

    private fun observeApiData(){
        mTooltipViewModel.mTimeLineChart.observe(this){
            // Loading is hidden for every result type, errors included.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // Kept for the map button; the cast assumes the payload is an ArrayList.
                    timeLineChartList = (it.data.data) as ArrayList<TimeLineChartItem>
                    setData(it.data.data)
                }
                is Result.Error -> {
                    it.makeToastForServerException(this)
                }

                else -> {}

            }
        }
    }

    /**
     * The safe cast means a null, non-list or empty payload leaves the previous values on screen.
     * Only the first item is used: durations get the hours suffix and distance and odometer get
     * the item's unit.
     */
    private fun setData(data: Any?) {
        val dataList = data as? ArrayList<TimeLineChartItem>
        if (dataList?.isNotEmpty() == true) {
            val item = dataList[0]
            binding.tvRunning.setValueText(item.totalRunningDuration + " ${getString(R.string.hrs)}")
            binding.tvStop.setValueText(item.totalStopDuration + " ${getString(R.string.hrs)}")
            binding.tvIdle.setValueText(item.totalIdleDuration + " ${getString(R.string.hrs)}")
            binding.tvInactive.setValueText(item.totalInactiveDuration + " ${getString(R.string.hrs)}")
            binding.tvTotalDuration.setValueText(item.totalDuration + " ${getString(R.string.hrs)}")
            binding.tvDistance.setValueText("${item.totalDistance} ${item.distanceUnit}")
            binding.tvOdometer.setValueText(item.odometer + " ${item.distanceUnit}")
            binding.tvMaxSpeed.setValueText(item.maxSpeed)
            binding.tvFuelConsumed.setValueText(item.fuelConsumed)
            binding.tvMileage.setValueText(item.mileage)
            binding.tvExpense.setValueText(item.fuelCost)
            binding.tvWorkHour.setValueText(item.totalWorkHours + " ${getString(R.string.hrs)}")
            binding.tvMileageLH.setValueText(item.mileageDuration + " ${getString(R.string.hrs)}")
            // The chart is rebuilt with whichever status filter is currently selected.
            setTimeLineChartData(item, mStatus)
        }
    }
    /**
     * The picker is created once. Both tabs show days, hours and minutes, and this activity
     * receives its callbacks.
     */
    private fun initDatePicker(){
        dateTimePickDialog = DateTimePickDialog(this)
        dateTimePickDialog?.tab0Text(resources.getString(R.string.from_date))
        dateTimePickDialog?.tab1Text(resources.getString(R.string.to_date))
        dateTimePickDialog?.setTab0DisplayMinutes(true)
        dateTimePickDialog?.setTab0DisplayHours(true)
        dateTimePickDialog?.setTab0DisplayDays(true)
        dateTimePickDialog?.setTab1DisplayMinutes(true)
        dateTimePickDialog?.setTab1DisplayHours(true)
        dateTimePickDialog?.setTab1DisplayDays(true)
        dateTimePickDialog?.setClickIntegration(this, 7)
    }

    /**
     * Loads the current range each time so the picker shows the latest selection; it is dismissed
     * first so it is not displayed twice.
     */
    private fun showDatePickerDialog() {
        dateTimePickDialog?.tab0Date(calFrom.time)
        dateTimePickDialog?.tab1Date(calTo.time)
        dateTimePickDialog?.dismiss()
        dateTimePickDialog?.display()
    }
    override fun onDialogDismiss() {

    }

    /**
     * Takes the picked calendars as the new range, keeps the current status, updates the label and
     * requests fresh data.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        this.calFrom = calFrom
        this.calTo = calTo
        val startDate = DateUtility.getUserFormattedDateAndTime(this.applicationContext,calFrom.timeInMillis)
        val endDate = DateUtility.getUserFormattedDateAndTime(this.applicationContext,calTo.timeInMillis)
        binding.tvDateFilter.text = "$startDate - $endDate"
        mTooltipViewModel.getTimeLineChartData(vehicleId = vehicleId,status = mStatus, calFrom, calTo)
        showLoading()
        dateTimePickDialog?.close()
    }

    override fun onCancelClick() {
        dateTimePickDialog?.dismiss()
    }

    /**
     * Pairs each display string with the value at the same index, so the value array must be at
     * least as long as the display array.
     */
    private fun getStatusData(): ArrayList<SpinnerItem> {
        val valueList = resources.getStringArray(R.array.timeline_status)
        val valueArrays = resources.getStringArray(R.array.timeline_status_value)

        val mDataList = ArrayList<SpinnerItem>()
        valueList.forEachIndexed { index, s ->
                mDataList.add(SpinnerItem(valueArrays[index], s))
        }
        return mDataList
    }

    /**
     * Chart settings are applied again each time data arrives: axis labels, grid and lines on the
     * left are hidden, the right axis, legend and description are off, and zoom is enabled.
     */
    private fun setTimeLineChartData(timeLineChartItems: TimeLineChartItem, mStatus: String = "") {
        binding.chartTimeLine.setNoDataText("")
        binding.chartTimeLine.setMaxVisibleValueCount(7)
        binding.chartTimeLine.setExtraOffsets(5f, 5f, 5f, 5f)
        binding.chartTimeLine.axisRight.isEnabled = false
        binding.chartTimeLine.setDoubleTapToZoomEnabled(true)
        binding.chartTimeLine.setPinchZoom(true)

        binding.chartTimeLine.setScaleYEnabled(true)
        binding.chartTimeLine.setScaleXEnabled(true)
        binding.chartTimeLine.setTouchEnabled(true)
        binding.chartTimeLine.axisLeft.setDrawLabels(false)
        binding.chartTimeLine.axisRight.setDrawLabels(false)
        binding.chartTimeLine.axisLeft.setDrawGridLines(false)
        binding.chartTimeLine.axisLeft.setDrawAxisLine(false)
        binding.chartTimeLine.legend.isEnabled = false
        binding.chartTimeLine.description = null
        // This later call overrides the earlier setScaleYEnabled(true), so only horizontal scaling
        // remains.
        binding.chartTimeLine.setScaleYEnabled(false)
        // modify the x axis ...
        val xAxis = binding.chartTimeLine.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A granularity of 1 keeps labels on whole indices, which matches one label per slot.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setAvoidFirstLastClipping(true)

        // Must run before refreshChartData because that method reads mPairData. It also replaces
        // the item's events with the expanded slot list.
        mPairData = getTimelineData(timeLineChartItems)
        val labels = mPairData?.second
        // When there are no labels an empty list is passed, so every axis label comes out blank.
        binding.chartTimeLine.xAxis.valueFormatter = DateValueFormatter(labels?: arrayListOf(),helper)
        refreshChartData()
        binding.chartTimeLine.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Zero-height bars, whether filtered out by status or of unknown type, are
                // ignored. dataSetIndex works as the slot index because each data set holds
                // exactly one slot.
                if (e != null && h != null && h.y.toString() != "0.0") {
                    openMarkerDialog(mPairData?.first, h.dataSetIndex)
                }
            }

            override fun onNothingSelected() {}
        })
    }

    private fun refreshChartData() {
        val barData = setEntriesData(mPairData?.first, mStatus)
        // Bars are only grouped when there is more than one data set. With no event slot the
        // chart is cleared.
        if (barData.dataSets.isNotEmpty()) {
            // A bar width of 1 makes neighbouring slots touch, so the chart reads as one
            // continuous strip.
            barData.barWidth = 1f
            // MPAndroidChart's groupBars throws when fewer than two data sets exist. With zero
            // group and bar spacing it lays the one-bar sets side by side from x 0.
            if (barData.dataSets.size > 1) barData.groupBars(0f, 0f, 0f)

            binding.chartTimeLine.data = barData

            // The two-second animation replays on every refresh, including a status change.
            binding.chartTimeLine.animateXY(2000, 2000)
            binding.chartTimeLine.invalidate()
        } else {
            // Reached when mPairData is null or the item has no events.
            binding.chartTimeLine.clear()
        }
    }

    // One bar per event; events not matching the selected status get zero height
    private fun setEntriesData(chartData:TimeLineChartItem?, status:String) : BarData{
        // Each slot becomes its own data set, labelled with its index and holding one entry at x
        // equal to that index; this is what lets dataSetIndex map back to events. Visible bars
        // have a fixed height of 10 and filtered ones have 0. For example, status "idle" with
        // events running, idle, stop gives heights 0, 10, 0.
        if (chartData != null) {
            val dataSets = ArrayList<IBarDataSet>()
            for (record in chartData.events.indices){
                if (chartData.events[record].eventType.equals("running", true)) {
                    val yVals = java.util.ArrayList<BarEntry>()
                    val maxValue: Float = 10f
                    var value = maxValue

                    // The status check is case-sensitive, so only lowercase status values match.
                    if (status != "all" && status != "running") {
                        value = 0f
                    }
                    yVals.add(BarEntry(record.toFloat(), value))
                    val set1 = BarDataSet(yVals, record.toString())
                    setBarDataRunningSet(set1)
                    dataSets.add(set1)
                } else if (chartData.events[record].eventType.equals("idle", true)) {
                    val yVals = java.util.ArrayList<BarEntry>()
                    val maxValue: Float = 10f
                    var value = maxValue
                    if (status != "all" && status != "idle") {
                        value = 0f
                    }
                    yVals.add(BarEntry(record.toFloat(), value))
                    val set1 = BarDataSet(yVals, record.toString())
                    setBarDataIdleSet(set1)
                    dataSets.add(set1)
                } else if (chartData.events[record].eventType.equals("stop", true)) {
                    val yVals = java.util.ArrayList<BarEntry>()
                    val maxValue: Float = 10f
                    var value = maxValue
                    if (status != "all" && status != "stop") {
                        value = 0f
                    }
                    yVals.add(BarEntry(record.toFloat(), value))
                    val set1 = BarDataSet(yVals, record.toString())
                    setBarDataStopSet(set1)
                    dataSets.add(set1)
                } else if (chartData.events[record].eventType.equals("inactive", true)) {
                    val yVals = java.util.ArrayList<BarEntry>()
                    val maxValue: Float = 10f
                    var value = maxValue
                    if (status != "all" && status != "inactive") {
                        value = 0f
                    }
                    yVals.add(BarEntry(record.toFloat(), value))
                    val set1 = BarDataSet(yVals, record.toString())
                    setBarDataInactiveSet(set1)
                    dataSets.add(set1)
                } else if (chartData.events[record].eventType.replace(" ", "").equals("engine1", true)) {
                    val yVals = java.util.ArrayList<BarEntry>()
                    val maxValue: Float = 10f
                    var value = maxValue
                    if (status != "all" && status != "engine1") {
                        value = 0f
                    }
                    yVals.add(BarEntry(record.toFloat(), value))
                    val set1 = BarDataSet(yVals, record.toString())
                    setBarDataWorkHoursSet(set1)
                    dataSets.add(set1)
                } else {
                    val yVals = java.util.ArrayList<BarEntry>()
                    val value = 0f
                    yVals.add(BarEntry(record.toFloat(), value))
                    val set1 = BarDataSet(yVals, record.toString())
                    setBarDataNoDataSet(set1)
                    dataSets.add(set1)
                }
            }
            return BarData(dataSets)
        } else {
            return BarData()
        }
    }
    /**
     * Highlight alpha and colour are 0, so a tapped bar shows no visible overlay. Highlighting
     * itself stays enabled because MPAndroidChart skips sets with highlighting off when resolving
     * a tap, and the selection listener would then not fire. Value text is not drawn.
     */
    private fun setBarDataRunningSet(set1: BarDataSet) {
        set1.setHighLightAlpha(0)
        set1.setHighLightColor(0)
        set1.setBarShadowColor(ContextCompat.getColor(applicationContext, R.color.colorBarUnFill))
        set1.color = ContextCompat.getColor(applicationContext, R.color.colorRunningTimeline)
        set1.setValueTextColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
    }

    /**
     * Same styling as running bars, with the stop colour.
     */
    private fun setBarDataStopSet(set1: BarDataSet) {
        set1.setHighLightAlpha(0)
        set1.setHighLightColor(0)
        set1.setBarShadowColor(ContextCompat.getColor(applicationContext, R.color.colorBarUnFill))
        set1.color = ContextCompat.getColor(applicationContext, R.color.colorStopTimeline)
        set1.setValueTextColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
    }

    /**
     * Same styling as running bars, with the idle colour.
     */
    private fun setBarDataIdleSet(set1: BarDataSet) {
        set1.setHighLightAlpha(0)
        set1.setHighLightColor(0)
        set1.setBarShadowColor(ContextCompat.getColor(applicationContext, R.color.colorBarUnFill))
        set1.color = ContextCompat.getColor(applicationContext, R.color.colorIdleTimeline)
        set1.setValueTextColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
    }

    /**
     * Same styling as running bars, with the inactive colour.
     */
    private fun setBarDataInactiveSet(set1: BarDataSet) {
        set1.setHighLightAlpha(0)
        set1.setHighLightColor(0)
        set1.setBarShadowColor(ContextCompat.getColor(applicationContext, R.color.colorBarUnFill))
        set1.color = ContextCompat.getColor(applicationContext, R.color.colorInactiveTimeline)
        set1.setValueTextColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
    }
    /**
     * Same styling as running bars, in black; the dialog header for engine1 uses the same black
     * tint.
     */
    private fun setBarDataWorkHoursSet(set1: BarDataSet) {
        set1.setHighLightAlpha(0)
        set1.setHighLightColor(0)
        set1.setBarShadowColor(ContextCompat.getColor(applicationContext, R.color.colorBarUnFill))
        set1.color = ContextCompat.getColor(applicationContext, R.color.black)
        set1.setValueTextColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
    }


    /**
     * Same styling, with the nodata colour, for unknown event types.
     */
    private fun setBarDataNoDataSet(set1: BarDataSet) {
        set1.setHighLightAlpha(0)
        set1.setHighLightColor(0)
        set1.setBarShadowColor(ContextCompat.getColor(applicationContext, R.color.colorBarUnFill))
        set1.color = ContextCompat.getColor(applicationContext, R.color.nodata)
        set1.setValueTextColor(R.color.colorPrimary)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
    }

    /**
     * A null item does nothing, and so does a tap while a dialog is already open.
     */
    private fun openMarkerDialog(timeLineChartItem: TimeLineChartItem?, dataSetIndex: Int) {
        timeLineChartItem?.let { chartItem ->
            if (isDialogShowing)
                return
            // dataSetIndex indexes the expanded events; this works because setEntriesData builds
            // one set per event in list order.
            val record = chartItem.events[dataSetIndex]
            // A new Dialog and layout are created on every tap; the close button and play button
            // capture this dialog through the field.
            dialog = Dialog(this, R.style.timeline_Theme_Dialog).apply {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            dialog?.setCancelable(true)
            val binding = LayChartTimeLineMarkerViewBinding.inflate(LayoutInflater.from(this))
            dialog?.setContentView(binding.root)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.tvTitle.text = record.eventType
            // The type, with spaces removed and lowercased, picks the icon, the header tint and
            // which row groups show. Types outside these five keep the layout's defaults.
            when (record.eventType.replace(" ","").lowercase(Locale.ROOT)) {
                "running" -> {
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timeline_running, 0, 0, 0)
                    binding.lyHeader.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorRunningTimeline)
                    binding.groupRunning.visibility = View.VISIBLE
                    binding.groupFuelConsumption.visibility = View.VISIBLE
                }
                "idle" -> {
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timeline_idle, 0, 0, 0)
                    binding.lyHeader.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorIdleTimeline)
                    binding.groupRunning.visibility = View.GONE
                    binding.groupFuelConsumption.visibility = View.VISIBLE
                }
                "stop" -> {
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timeline_stop, 0, 0, 0)
                    binding.lyHeader.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorStopTimeline)
                    binding.groupRunning.visibility = View.GONE
                    binding.groupFuelConsumption.visibility = View.GONE
                }
                "inactive" -> {
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timeline_inactive, 0, 0, 0)
                    binding.lyHeader.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorInactiveTimeline)
                    binding.groupRunning.visibility = View.GONE
                    binding.groupFuelConsumption.visibility = View.GONE
                }
                "engine1" -> {
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timeline_work_hour, 0, 0, 0)
                    binding.lyHeader.backgroundTintList = ContextCompat.getColorStateList(this, R.color.black)
                    binding.groupRunning.visibility = View.GONE
                    binding.groupFuelConsumption.visibility = View.GONE
                }
            }
            // Running events get a play icon; every other type gets a map icon.
            if (record.eventType.lowercase(Locale.ROOT) == "running"){
                binding.ivPlay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_timeline_play, null))
            }else{
                binding.ivPlay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_timeline_map, null))
            }

            // The distance value is bold, 1.2 times size and in the tooltip colour. It is followed
            // by a space and then the unit at 0.8 times size in the label colour.
            val ssb = SpannableStringBuilder()
            var start = ssb.length
            ssb.append(record.eventDistance.toString())
            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTooltipText)),
                start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(RelativeSizeSpan(1.2f), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(StyleSpan(Typeface.BOLD), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            ssb.append(" ")
            start = ssb.length
            val unitColor = ContextCompat.getColor(this, R.color.colorTrailerLabel)
            ssb.append(record.distanceUnit)
            ssb.setSpan(ForegroundColorSpan(unitColor), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(RelativeSizeSpan(0.8f), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvDistance.text = ssb
            binding.tvStartDate.text = record.eventStartTime
            binding.tvEndDate.text = record.eventEndTime
            binding.tvDuration.text = "${record.eventDuration} ${resources.getString(R.string.hrs)}"
            binding.tvMax.text = record.maxSpeed
            binding.tvDriver.text = record.eventDriver
            // This overrides the fuel group visibility set above: the group shows whenever
            // fuelConsumed is non-empty, whatever the event type.
            binding.groupFuelConsumption.visibility = if (record.fuelConsumed.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvFuelConsumption.text = record.fuelConsumed
            binding.ivClose.setOnClickListener {
                if (dialog != null && dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
            // The button is hidden for inactive and engine1 events, so those never reach the click
            // handler below.
            binding.ivPlay.visibility =
                if (record.eventType.lowercase(Locale.ROOT) != "inactive" && !record.eventType.replace(" ","")
                        .equals("engine1", true)
                ) View.VISIBLE else View.GONE
            // Running events open playback over the event's own playback window. Other types open
            // the map only when location is neither "--" nor empty; otherwise a toast says no data
            // is available.
            binding.ivPlay.setOnClickListener {
                dialog?.dismiss()
                if (record.eventType.lowercase(Locale.ROOT) == "running") {
                    startActivity(
                        Intent(applicationContext, PlaybackActivity::class.java)
                            .putExtra("vehicleId", chartItem.vehicleId)
                            .putExtra("vehicleNo", chartItem.vehicleNo)
                            .putExtra("speedUnit", chartItem.speedUnit)
                            .putExtra("vehicleType", chartItem.vehicleType)
                            .putExtra("fromTripDetail", true)
                            .putExtra("from", DateUtility.getMillisFromDate(record.playbackEventStartTime))
                            .putExtra("to", DateUtility.getMillisFromDate(record.playbackEventEndTime))
                    )
                }
                else if (record.location != "--" && record.location != ""){
                    // Builds latitude and longitude joined by a comma, then "---", then the
                    // location text.
                    val data = "${record.latitude},${record.longitude}---${record.location}"
                    startActivity(
                        Intent(applicationContext, ReportMapActivity::class.java)
                            .putExtra("reportMapData", data)
                            .putExtra("reportMapTitle", chartItem.vehicleNo)
                    )
                }
                else{
                    Toast.makeText(this, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show()
                }
            }

            // The dialog is shown only if it is not already showing, and the flag is set so later
            // taps are ignored.
            if (dialog != null && dialog?.isShowing == false) {
                dialog?.show()
                isDialogShowing = true
            }
            // Any dismissal, whether from the close button, back or an outside tap, clears the
            // flag so the next tap can open a dialog.
            dialog?.setOnDismissListener {
                dialog?.dismiss()
                isDialogShowing = false
            }
        }
    }

    /**
     * Expands each event into time slots. The same event object is added once per slot along with
     * one label per slot, so both lists share indices. chartData.events is replaced in place,
     * which means the caller's item, also held in timeLineChartList, sees the expanded list.
     */
    private fun getTimelineData(chartData:TimeLineChartItem): Pair<TimeLineChartItem, ArrayList<String>> {
        val resultList = arrayListOf<TimeLineChartItem.Events>()
        val labelList = arrayListOf<String>()
        chartData.events.forEachIndexed { index, event ->
            val startDate = Calendar.getInstance()
            startDate.timeInMillis = event.eventStartTimeMillis
            val endDate = Calendar.getInstance()
            endDate.timeInMillis = event.eventEndTimeMillis
            // The bound is inclusive, so an event whose start equals its end still gets one slot.
            // Each pass advances by at least one second, so the loop ends.
            while (startDate <= endDate) {
                val date = DateUtility.getUserFormattedTime(this.applicationContext, startDate.timeInMillis)
                labelList.add(date)
                // The same object is reused for every slot, so after the loop startTimeNew holds
                // the label of its last slot.
                event.startTimeNew = date
                resultList.add(event)
                // engine1 events step one minute at a time, dropping to one-second steps when the
                // gap to the end is under 60 seconds.
                if (event.eventType.trim().lowercase(Locale.ROOT).equals("engine1",true)){
                    val timeDifferenceInSeconds = endDate.timeInMillis.getTimeDifferenceInSeconds(startDate.timeInMillis)
                    if (timeDifferenceInSeconds < 60){
                        startDate.add(Calendar.SECOND, 1)
                    }else{
                        startDate.add(Calendar.MINUTE, 1)
                    }
                }else{
                    // Other events step three minutes at a time, dropping to one minute when the
                    // gap is under 120 seconds. If the gap is the seconds left, a 10:00 to 10:10
                    // event gets slots at 10:00, 10:03, 10:06, 10:09 and 10:10.
                    val timeDifferenceInSeconds = endDate.timeInMillis.getTimeDifferenceInSeconds(startDate.timeInMillis)
                    if (timeDifferenceInSeconds < 120){
                        startDate.add(Calendar.MINUTE, 1)
                    }else{
                        startDate.add(Calendar.MINUTE, 3)
                    }
                }

            }
        }
        chartData.events = resultList
        return chartData to labelList
    }

    /**
     * Turns an x index into a slot label. lastDate is kept across calls, so the output depends on
     * the order in which the chart asks for labels.
     */
    class DateValueFormatter(private val alLabels:ArrayList<String>, val helper: SessionHelper) : IndexAxisValueFormatter() {
        private var lastDate: String = ""
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // The value is rounded to the nearest index, and indices outside the label list give
            // an empty label.
            val position = value.roundToInt()
            var axisLabel = ""
            if (position >= 0 && position < alLabels.size && position == value.roundToInt()) {
                var date = ""
                var time = ""
                // A label needs at least two space-separated parts: the first is the date and the
                // rest is the time. Otherwise both stay empty and the label is blank.
                if (alLabels[position].split(" ").size >= 2) {
                    date = alLabels[position].split(" ").first()
                    time = alLabels[position].split(" ").drop(1).joinToString(" ")
                }
                var axisValue = date
                // Index 0 always shows the date and does not update lastDate. Other indices show
                // the date when it differs from the previous call and the time otherwise. For
                // example, labels "A 10:00", "A 10:03", "A 10:06" asked in order give "A", "A",
                // "10:06".
                if (position != 0) {
                    if (lastDate != date) {
                        axisValue = date
                    } else {
                        axisValue = time
                    }
                    lastDate = date
                }
                axisLabel = axisValue
            }
            return axisLabel
        }
    }
}
