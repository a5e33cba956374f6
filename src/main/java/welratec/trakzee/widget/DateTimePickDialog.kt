/*
 * A builder for a two-tab From/To date and time picker that is its own listener and passes the
 * chosen range to a DateTimePickerClickIntegration. Its init sets the defaults: From at midnight
 * today, To at now, and To not allowed before From. On apply, single-tab mode forwards the dates
 * as they are, while two-tab mode first checks the range against a day limit and shows a toast if
 * it fails. isDisplay tracks whether the dialog is showing and is cleared on apply, close and
 * dismiss; no result is delivered until setClickIntegration has been called.
 */
package welratec.trakzee.widget

import android.content.Context
import com.welratec.datetimepicker.dialog.DoubleDateAndTimePickerDialog
import java.util.Calendar
import java.util.Date
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility

/**
 * This class is created for showing date time picker
 */

class DateTimePickDialog(
    private val mContext: Context,
    var isFromSingleVehicle: Boolean = false,
    var isRestrictMaxDateRange: Boolean = true
) : DoubleDateAndTimePickerDialog.Builder(
    mContext
), DoubleDateAndTimePickerDialog.Listener {
    private var clickIntegration: DateTimePickerClickIntegration? = null
    var isDisplay = false
    /**
     * The day limit for a range; it is 7 until setClickIntegration sets it, and stays 7 when
     * isFromSingleVehicle is true.
     */
    private var iMaxDayValidation = 7

    init {
        init()
    }

    private fun init() {
        val instance = Calendar.getInstance()
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the From default
        // becomes midnight today.
        instance[11] = 0
        instance[12] = 0
        instance[13] = 0
        // Constructor properties are assigned before this init block runs, so the flag passed in
        // is the one seen here, and the upper limit is the moment the builder is created.
        if (isRestrictMaxDateRange) {
            this.maxDateRange(Calendar.getInstance().time)
        }
        this.tab0Text(mContext.getString(R.string.from))
        this.tab1Text(mContext.getString(R.string.to))
        this.curved()
        this.doneButtonText(mContext.getString(R.string.apply))
        this.secondDateAfterFirst(true)
        minutesStep(1)
        // The 12-hour display is used when the saved user time format is "12", ignoring case.
        displayAmPm(SessionHelper.getInstance(mContext).userTimeFormate.equals("12", ignoreCase = true))

        this.tab0Date(Date(instance.timeInMillis))
        this.tab1Date(Date(Calendar.getInstance().timeInMillis))
        this.listener(this)
    }


    fun setDefaultDate(calFrom: Calendar?, calTo: Calendar?) {
        if (calFrom != null && calTo != null) {
            this.tab0Date(calFrom.time)
            this.tab1Date(calTo.time)
        }
    }


    override fun onDateSelected(dates: List<Date?>) {
        // dates holds From first and To second, and each is turned into a Calendar for the
        // callback.
        if (isSingleTab()) {
            if (clickIntegration != null) {
                isDisplay = false
                clickIntegration?.onApplyClick(Utility.toCalendar(dates[0]), Utility.toCalendar(dates[1]))
            }
        } else {
            // If the range fails validation, isDisplay is left unchanged and no callback is made.
            if (isValidDate(Utility.toCalendar(dates[0]), Utility.toCalendar(dates[1]))) {
                if (clickIntegration != null) {
                    isDisplay = false
                    clickIntegration?.onApplyClick(Utility.toCalendar(dates[0]), Utility.toCalendar(dates[1]))
                }
            }
        }
    }

    override fun onClose() {
        isDisplay = false
        if (clickIntegration != null) clickIntegration?.onCancelClick()
    }

    fun setClickIntegration(clickIntegration: DateTimePickerClickIntegration, iMaxDayValidation: Int) {
        // Single-vehicle use ignores the passed limit and keeps 7 days.
        if (isFromSingleVehicle) {
            this.iMaxDayValidation = 7
        } else {
            this.iMaxDayValidation = iMaxDayValidation
        }
        this.clickIntegration = clickIntegration
    }

    private fun isValidDate(calFrom: Calendar, calTo: Calendar): Boolean {
        // These use integer division, which truncates toward zero; for example, 90 minutes apart
        // gives 1 hour and 0 days.
        val diffMillis = calTo.timeInMillis - calFrom.timeInMillis
        val diffHours = diffMillis / (60 * 60 * 1000)
        val diffMinutes = diffMillis / (60 * 1000)
        val diffDays = diffMillis / (24 * 60 * 60 * 1000)

        // A range under one hour passes unless To is at least a full minute before From; for
        // example, -30 seconds gives 0 minutes and passes.
        if (diffHours <= 0) {
            if (diffMinutes < 0) {
                val msg = mContext.getString(R.string.to_date_must_be_grater_then_from_date)
                Utility.makeToast(mContext, msg)
                return false
            } else {
                return true
            }
        }else {
            // With a limit of 7, a range of 6 days 23 hours passes and one of exactly 7 days
            // fails.
            if (diffDays >= iMaxDayValidation) {
                Utility.makeToast(
                    mContext, mContext.resources.getString(R.string.date_time_diiference_not_allowed)
                            + "\t" + iMaxDayValidation + "\t" + mContext.resources.getString(R.string.days)
                )
                return false
            } else {
                return true
            }
        }

    }

    /**
     * Dismissing reports onDialogDismiss, which is a separate callback from the onCancelClick sent
     * by onClose.
     */
    override fun dismiss() {
        super.dismiss()
        isDisplay = false
        if (clickIntegration != null) clickIntegration?.onDialogDismiss()
    }

    override fun display() {
        super.display()
        isDisplay = true
    }

    /**
     * Hides the hour and minute columns of both tabs, so only the day is picked.
     */
    fun doNotShowTimeTab() {
        setTab0DisplayHours(false).setTab0DisplayMinutes(false)
        setTab1DisplayHours(false).setTab1DisplayMinutes(false)
    }

    /**
     * Shows the picker limited to minDate..maxDate (epoch milliseconds, 0 for no limit); MODE_DATE
     * picks the day only.
     */
    fun open(mode: Int, minDate: Long, maxDate: Long, asSingleTab: Boolean, displayDays: Boolean, curvedSheet: Boolean) {
        if (mode == MODE_DATE) doNotShowTimeTab()
        // Each limit is applied only when positive, adding to the maximum that init may already
        // have set.
        if (minDate > 0) minDateRange(Date(minDate))
        if (maxDate > 0) maxDateRange(Date(maxDate))
        // When isSingleTab() is true, onDateSelected skips the day-limit check.
        singleTab(asSingleTab)
        setTab0DisplayDays(displayDays).setTab1DisplayDays(displayDays)
        if (curvedSheet) curved()
        display()
    }

    companion object {
        const val MODE_DATE = 0
    }

    interface DateTimePickerClickIntegration {
        fun onApplyClick(calFrom: Calendar, calTo: Calendar)

        fun onCancelClick()

        fun onDialogDismiss()
    }
}
