/*
 * Lets the user pick a report date range, either from a preset list or as a custom range, and
 * returns it to the caller as an activity result. init reads the caller's extras, chooses which
 * preset list the adapter shows, and prepares a date-time picker dialog. Through the adapter's
 * listener callbacks, onDateRangeSelect returns a preset range directly. onCustomDateSelect
 * configures and shows the picker, and the picker's Apply comes back through onApplyClick. Both
 * result paths put "from" and "to" in milliseconds plus "datePosition" into the result and finish,
 * and fromCalendar and toCalendar carry the range between these steps.
 */
package welratec.trakzee.widget.filter.datefilter

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.adapter.ReportDateFilterAdapter
import welratec.trakzee.databinding.LayReportDateFilterBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.DateTimePickDialog

class ReportDateDialogFilter : BaseActivity<LayReportDateFilterBinding>(
    LayReportDateFilterBinding::inflate
), ReportDateFilterAdapter.OnDateRangeSelectedListener, DateTimePickDialog.DateTimePickerClickIntegration {
    /**
     * These hold the current range: from starts at today with hour, minute and second cleared in
     * init, while to starts at the current time.
     */
    private var fromCalendar = Calendar.getInstance()
    private var toCalendar = Calendar.getInstance()
    /**
     * This is the index of the chosen row in the adapter's list; 0 means a custom range here,
     * since onApplyClick sets it and init restores from/to only for it.
     */
    private var selectionPosition = 1
    private var adapter: ReportDateFilterAdapter? = null
    private var isFromExpense = false
    private var isShowTime = true
    private var isShowInterval = true
    /**
     * Read from the "maxDays" extra, defaulting to 31, and passed to the picker along with the
     * listener.
     */
    private var maxDay = 31
    private var dateTimePickDialog: DateTimePickDialog? = null
    private var isDashboardDateRange = false
    private var isPlaybackDateRange = false
    private var isTireChartDateRange = false
    /**
     * This counts as a dashboard range only when the extra is present and non-empty, which
     * isDashboardDateRange records.
     */
    private var dashboardDateRange: ArrayList<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        setToolbarIcon(R.drawable.ic_close_new)
        VTSApplication.getInstance().setActivity(this)
        init()
    }

    private fun init() {
        selectionPosition = intent.getIntExtra("datePosition", 1)
        isShowTime = intent.getBooleanExtra("showTime", true)
        isPlaybackDateRange = intent.getBooleanExtra("playbackDateRange", false)
        isTireChartDateRange = intent.getBooleanExtra("tireChartDateRange", false)
        if (intent.getSerializableExtra("dashboardDateRange") != null) {
            dashboardDateRange = intent.getSerializableExtra("dashboardDateRange") as ArrayList<Int>
            isDashboardDateRange = dashboardDateRange?.isNotEmpty() == true
        }
        val isFromSingleVehicle = intent.getBooleanExtra("isFromSingleVehicle", false)
        val isScheduleReport = intent.getBooleanExtra("isScheduleReport", false)
        isFromExpense = intent.getBooleanExtra("isFromExpenseCompletedTill", false)
        maxDay = intent.getIntExtra("maxDays", 31)
        isShowInterval = intent.getBooleanExtra("showInterval", true)
        fromCalendar[Calendar.HOUR_OF_DAY] = 0
        fromCalendar[Calendar.MINUTE] = 0
        fromCalendar[Calendar.SECOND] = 0
        adapter = ReportDateFilterAdapter(this)
        // The first true flag decides the list, so when both the tire chart and playback flags are
        // set, the tire chart list is shown.
        when {
            isTireChartDateRange -> {
                adapter!!.addData(DateUtility.getTireChartDateRange(this), selectionPosition, isTireChartDateRange = isTireChartDateRange)
            }
            isPlaybackDateRange -> {
                adapter!!.addData(DateUtility.getDatePlaybackFilterTag(this), selectionPosition, isPlaybackDateRange = isPlaybackDateRange)
            }
            isScheduleReport -> {
                adapter!!.addData(DateUtility.getDateScheduleReportFilterTag(this), selectionPosition, isPlaybackDateRange = isPlaybackDateRange, isScheduleDateRange = isScheduleReport)
            }
            isDashboardDateRange -> {
                adapter!!.addData(DateUtility.getDateDashboardFilterTag(this, dashboardDateRange!!), selectionPosition, isPlaybackDateRange = isPlaybackDateRange, isScheduleDateRange = isScheduleReport, isDashboardDateRange = isDashboardDateRange)
            }
            isFromExpense -> {
                adapter!!.addData(DateUtility.getExpenseCompletedTillDateRange(this), selectionPosition, isExpenseCompletedTillDateRange = isFromExpense)
            }
            else -> {
                adapter!!.addData(DateUtility.getDateFilterTag(this), selectionPosition, isPlaybackDateRange = isPlaybackDateRange)
            }
        }
        binding.rvDateRange.layoutManager = LinearLayoutManager(this)
        // For a custom range, the previous bounds come back from the "from" and "to" extras; a
        // missing extra defaults to 0 millis, the epoch.
        if (selectionPosition == 0) {
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0)
            adapter?.selectionPosition = selectionPosition
        }
        binding.rvDateRange.adapter = adapter

        dateTimePickDialog = DateTimePickDialog(this, isFromSingleVehicle)
        dateTimePickDialog!!.setClickIntegration(this, maxDay)
    }

    /**
     * Adopts the preset's bounds and returns them with the adapter's current position, then closes
     * the screen.
     */
    override fun onDateRangeSelect(fromCalendar: Calendar, toCalendar: Calendar) {
        this.fromCalendar = fromCalendar
        this.toCalendar = toCalendar
        val intent = Intent()
        intent.putExtra("from", this.fromCalendar.timeInMillis)
        intent.putExtra("to", this.toCalendar.timeInMillis)
        intent.putExtra("datePosition", adapter?.selectionPosition)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The time fields on both picker tabs follow the "showTime" extra.
     */
    override fun onCustomDateSelect() {
        dateTimePickDialog?.setTab0DisplayHours(isShowTime)
        dateTimePickDialog?.setTab0DisplayMinutes(isShowTime)
        dateTimePickDialog?.setTab1DisplayHours(isShowTime)
        dateTimePickDialog?.setTab1DisplayMinutes(isShowTime)
        // With dataStorageDays 7, cal moves back 6 days, so the earliest date is midnight six days
        // ago and today is the seventh day; a value of zero or less falls back to three months
        // back.
        if(isShowInterval){
            val cal = Calendar.getInstance()
            if (helper.dataStorageDays > 0) {
                cal.add(
                    Calendar.DAY_OF_MONTH,
                    -(helper.dataStorageDays - 1)
                )
            } else {
                cal.add(Calendar.MONTH, -3)
            }
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            dateTimePickDialog?.minDateRange(cal.time)
            dateTimePickDialog?.setMinutesStep(1)
        }
        // Opens the picker on the current range with its second tab hidden.
        dateTimePickDialog?.setDefaultDate(fromCalendar, toCalendar)
        dateTimePickDialog?.setShowTab1(false)
        dateTimePickDialog?.display()
    }

    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        dateTimePickDialog?.let {
            fromCalendar = calFrom
            toCalendar = calTo
            dateTimePickDialog!!.close()
            // Position 0 marks the result as a custom range for the caller.
            selectionPosition = 0
            val intent = Intent()
            intent.putExtra("from", fromCalendar.timeInMillis)
            intent.putExtra("to", toCalendar.timeInMillis)
            intent.putExtra("datePosition", selectionPosition)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Cancel only closes the picker, leaving this screen open for another choice.
     */
    override fun onCancelClick() {
        dateTimePickDialog?.dismiss()
    }

    override fun onDialogDismiss() {}
}
