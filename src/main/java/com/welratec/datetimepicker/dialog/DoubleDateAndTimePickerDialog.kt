/*
 * Shows a bottom sheet with a "from" and a "to" set of date and time wheels and reports the chosen
 * pair through the builder's listener. The builder holds every setting and the last chosen dates.
 * Its display() builds a new dialog whose init lays out the tab row, the wheel container and the
 * Cancel and Done buttons. Changing a wheel rewrites that tab's label, and tapping a tab swaps
 * which wheel set is visible. Done writes both dates back into the builder before closing, while
 * Cancel, or any other cancel of the sheet, calls onClose instead.
 */
package com.welratec.datetimepicker.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet for picking a date range: a "from" tab and a "to" tab, each with day, hour, minute
 * and (for a 12-hour clock) AM/PM wheels. Done reports both dates to the builder's listener; a
 * single-tab picker shows only the first tab and reports its date with the unchanged second one.
 */
class DoubleDateAndTimePickerDialog(context: Context, private val builder: Builder) :
    BottomSheetDialog(context) {

    /**
     * Index 0 is the "from" tab and index 1 the "to" tab. Both slots are filled in init before any
     * other method reads them, which is why later code uses !!.
     */
    private val wheels = arrayOfNulls<DateTimeWheels>(2)
    private val tabViews = arrayOfNulls<TextView>(2)
    /**
     * Index of the visible tab, written by selectTab.
     */
    private var selectedTab = 0

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                if (builder.isCurved) {
                    val radius = toPixel(16f)
                    // The eight radii come in pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top two corners are rounded.
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                }
            }
        }

        val tabRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val pickerContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // Without a set minimum, the range starts one year before the earlier tab date, at the
        // same time of day.
        val minDate = builder.minDate ?: Calendar.getInstance().apply {
            time = minOf(builder.tab0Date, builder.tab1Date)
            add(Calendar.YEAR, -1)
        }.time
        // Without a set maximum, the range ends one year after the later tab date.
        val maxDate = builder.maxDate ?: Calendar.getInstance().apply {
            time = maxOf(builder.tab0Date, builder.tab1Date)
            add(Calendar.YEAR, 1)
        }.time
        // The second label is hidden for a single-tab picker or after setShowTab1(false). Its
        // wheels are still built, and unless single-tab they are still read by Done.
        val showTab1 = !builder.isSingleTab() && builder.isShowTab1
        for (tab in 0..1) {
            val wheel = DateTimeWheels(
                context, minDate, maxDate,
                builder.tabDisplayDays[tab], builder.tabDisplayHours[tab], builder.tabDisplayMinutes[tab],
                builder.minutesStep, builder.isDisplayAmPm
            )
            // A tab date outside the range lands on the first or last listed day, through
            // setDate's day lookup.
            wheel.setDate(if (tab == 0) builder.tab0Date else builder.tab1Date)
            wheel.setOnChange { showTabDate(tab) }
            // Only tab 0 starts visible; selectTab(0) at the end repeats this and also bolds its
            // label.
            wheel.visibility = if (tab == 0) View.VISIBLE else View.GONE
            pickerContainer.addView(wheel)
            wheels[tab] = wheel

            val tabView = TextView(context).apply {
                // Zero width with weight 1 splits the row evenly between the visible labels, so
                // with the second label gone the first takes the whole row.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.CENTER
                val padding = toPixel(12f).toInt()
                setPadding(padding, padding, padding, padding)
                visibility = if (tab == 0 || showTab1) View.VISIBLE else View.GONE
                setOnClickListener { selectTab(tab) }
            }
            tabRow.addView(tabView)
            tabViews[tab] = tabView
            // Called only after tabViews[tab] is set, because showTabDate writes into that label.
            showTabDate(tab)
        }

        val buttonRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        buttonRow.addView(Button(context).apply {
            setText(android.R.string.cancel)
            // Uses cancel() rather than dismiss() so the cancel listener below fires and reports
            // onClose.
            setOnClickListener { cancel() }
        })
        buttonRow.addView(Button(context).apply {
            text = builder.doneButtonText ?: context.getString(android.R.string.ok)
            setOnClickListener { onDone() }
        })

        root.addView(tabRow)
        root.addView(pickerContainer)
        root.addView(buttonRow)
        setContentView(root)
        // Opened at full height, so the wheels and buttons are never cut off by the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        // Fires for the Cancel button and other cancels of the sheet, but not after Done, which
        // closes through the builder with dismiss.
        setOnCancelListener { builder.listener?.onClose() }
        selectTab(0)
    }

    /**
     * With secondDateAfterFirst, opening the "to" tab moves it up to the "from" date when it lies
     * before it.
     */
    private fun selectTab(tab: Int) {
        // If "from" is 10:00 and "to" is 09:00 on the same day, opening tab 1 moves it to 10:00
        // and refreshes its label. The check runs only on switching to tab 1, not on wheel
        // changes.
        if (tab == 1 && builder.isSecondDateAfterFirst && wheels[1]!!.getDate().before(wheels[0]!!.getDate())) {
            wheels[1]!!.setDate(wheels[0]!!.getDate())
            showTabDate(1)
        }
        selectedTab = tab
        for (i in 0..1) {
            wheels[i]!!.visibility = if (i == tab) View.VISIBLE else View.GONE
            tabViews[i]!!.typeface = if (i == tab) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun showTabDate(tab: Int) {
        val text = if (tab == 0) builder.tab0Text else builder.tab1Text
        // The label is the tab's text, or nothing, on one line, with the wheel's formatted date on
        // the next.
        tabViews[tab]?.text = "${text ?: ""}\n${wheels[tab]!!.getDisplayText()}"
    }

    private fun onDone() {
        val date0 = wheels[0]!!.getDate()
        // For a single tab, the second date is the builder's tab1Date unchanged, since tab 1's
        // wheels are never shown.
        var date1 = if (builder.isSingleTab()) builder.tab1Date else wheels[1]!!.getDate()
        // Checked again here because the wheels can still be turned after selectTab's check.
        if (!builder.isSingleTab() && builder.isSecondDateAfterFirst && date1.before(date0)) {
            date1 = date0
        }
        // Stored back so that the next display() opens on the dates just reported.
        builder.tab0Date = date0
        builder.tab1Date = date1
        builder.listener?.onDateSelected(listOf(date0, date1))
        // Dismisses without cancelling, so onClose is not called after Done.
        builder.close()
    }

    /**
     * Converts dp to pixels with the screen density; for example, 12 dp at density 2 gives 24 px.
     */
    private fun toPixel(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Day, hour, minute and AM/PM wheels for one tab. The day wheel lists every day from the
     * minimum to the maximum date; the date read back is kept within those two.
     */
    private class DateTimeWheels(
        context: Context,
        private val minDate: Date,
        private val maxDate: Date,
        private val displayDays: Boolean,
        private val displayHours: Boolean,
        private val displayMinutes: Boolean,
        minutesStep: Int,
        private val isAmPm: Boolean
    ) : LinearLayout(context) {

        // The minute wheel has 60 / step entries; for example, a step of 15 gives 00, 15, 30 and
        // 45.
        private val step = minutesStep.coerceIn(1, 60)
        // Holds midnight of each day from the minimum to the maximum date, both included. The day
        // wheel's value is an index into this list.
        private val days = ArrayList<Calendar>()
        private val dayPicker = NumberPicker(context)
        private val hourPicker = NumberPicker(context)
        private val minutePicker = NumberPicker(context)
        private val amPmPicker = NumberPicker(context)

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            val day = startOfDay(minDate)
            val lastDay = startOfDay(maxDate)
            // A minimum of Monday 15:00 and a maximum of Wednesday 09:00 give three entries:
            // Monday, Tuesday and Wednesday at midnight.
            while (!day.after(lastDay)) {
                // A clone is needed because day itself is advanced below; without it every entry
                // would be the same object.
                days.add(day.clone() as Calendar)
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            val dayFormat = SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault())
            dayPicker.minValue = 0
            // The wheel's values are 0..days.size - 1, which matches one displayed string per
            // listed day.
            dayPicker.maxValue = days.size - 1
            dayPicker.displayedValues = days.map { dayFormat.format(it.time) }.toTypedArray()
            // Scrolling stops at the first and last day instead of wrapping round.
            dayPicker.wrapSelectorWheel = false

            // The 12-hour wheel runs from 1 to 12, where 12 stands for hour 0 or hour 12 depending
            // on AM/PM.
            hourPicker.minValue = if (isAmPm) 1 else 0
            hourPicker.maxValue = if (isAmPm) 12 else 23
            hourPicker.setFormatter { String.format(Locale.getDefault(), "%02d", it) }

            minutePicker.minValue = 0
            // A step of 5 gives values 0 to 11 shown as 00 to 55; value times step is the minute.
            minutePicker.maxValue = 60 / step - 1
            minutePicker.displayedValues = Array(60 / step) { String.format(Locale.getDefault(), "%02d", it * step) }

            amPmPicker.minValue = 0
            amPmPicker.maxValue = 1
            // Index 0 is AM and 1 is PM, which matches the hour < 12 test in setDate.
            amPmPicker.displayedValues = DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings

            dayPicker.visibility = if (displayDays) View.VISIBLE else View.GONE
            hourPicker.visibility = if (displayHours) View.VISIBLE else View.GONE
            minutePicker.visibility = if (displayMinutes) View.VISIBLE else View.GONE
            // AM/PM is shown only together with the hour wheel.
            amPmPicker.visibility = if (displayHours && isAmPm) View.VISIBLE else View.GONE
            addView(dayPicker)
            addView(hourPicker)
            addView(minutePicker)
            addView(amPmPicker)
        }

        // Gives a fresh calendar at midnight of the date's day in the default time zone.
        private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        fun setDate(date: Date) {
            val calendar = Calendar.getInstance().apply { time = date }
            val dayStart = startOfDay(date)
            // Picks the first listed day not before the date's day. A date before the range gets
            // index 0; a date after it finds no match (-1) and gets the last index.
            val index = days.indexOfFirst { !it.before(dayStart) }
            dayPicker.value = if (index == -1) days.size - 1 else index
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            if (isAmPm) {
                // Hour 0 shows as 12 AM, 12 as 12 PM and 13 as 1 PM.
                hourPicker.value = if (hour % 12 == 0) 12 else hour % 12
                amPmPicker.value = if (hour < 12) 0 else 1
            } else {
                hourPicker.value = hour
            }
            // Rounds down to the step: minute 37 with step 5 gives value 7, which reads back as
            // 35.
            minutePicker.value = calendar.get(Calendar.MINUTE) / step
        }

        fun getDate(): Date {
            val calendar = days[dayPicker.value].clone() as Calendar
            // Inverse of setDate: 12 AM gives 12 % 12 + 0 = 0, and 1 PM gives 1 + 12 = 13.
            val hour = if (isAmPm) hourPicker.value % 12 + amPmPicker.value * 12 else hourPicker.value
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minutePicker.value * step)
            // Clamped because the first and last days start at midnight. With a minimum of 15:00
            // on the first day, picking 10:00 that day returns the minimum itself.
            return when {
                calendar.time.before(minDate) -> minDate
                calendar.time.after(maxDate) -> maxDate
                else -> calendar.time
            }
        }

        fun getDisplayText(): String {
            val pattern = StringBuilder()
            // The pattern follows the visible wheels: the date part only with the day wheel, and
            // the time part with either time wheel.
            if (displayDays) pattern.append("dd MMM yyyy")
            if (displayHours || displayMinutes) {
                if (pattern.isNotEmpty()) pattern.append(" ")
                pattern.append(if (isAmPm) "hh:mm a" else "HH:mm")
            }
            return SimpleDateFormat(pattern.toString(), Locale.getDefault()).format(getDate())
        }

        fun setOnChange(onChange: () -> Unit) {
            // One listener is shared by all four wheels; it ignores the values and only signals
            // that something changed.
            val listener = NumberPicker.OnValueChangeListener { _, _, _ -> onChange() }
            dayPicker.setOnValueChangedListener(listener)
            hourPicker.setOnValueChangedListener(listener)
            minutePicker.setOnValueChangedListener(listener)
            amPmPicker.setOnValueChangedListener(listener)
        }
    }

    interface Listener {
        /**
         * Receives the list [from, to] from Done.
         */
        fun onDateSelected(dates: List<Date?>)

        /**
         * The picker was closed without applying.
         */
        fun onClose()
    }

    /**
     * Holds the picker settings; display() opens a new sheet with them.
     */
    open class Builder(val context: Context) {
        internal var tab0Text: String? = null
        internal var tab1Text: String? = null
        /**
         * Both default to the time the builder was made; Done overwrites them with the reported
         * dates.
         */
        internal var tab0Date: Date = Date()
        internal var tab1Date: Date = Date()
        /**
         * Null means one year either side of the tab dates, worked out in the dialog's init.
         */
        internal var minDate: Date? = null
        internal var maxDate: Date? = null
        internal var doneButtonText: String? = null
        internal var isCurved = false
        internal var isSecondDateAfterFirst = false
        /**
         * Minutes per step of the minute wheel, clamped to 1..60 by the wheels.
         */
        internal var minutesStep = 5
        internal var isDisplayAmPm = false
        internal var isShowTab1 = true
        internal val tabDisplayDays = booleanArrayOf(true, true)
        internal val tabDisplayHours = booleanArrayOf(true, true)
        internal val tabDisplayMinutes = booleanArrayOf(true, true)
        internal var listener: Listener? = null
        private var isSingleTab = false
        /**
         * The sheet opened by the latest display(), dismissed and forgotten by close().
         */
        private var dialog: DoubleDateAndTimePickerDialog? = null

        fun tab0Text(tab0Text: String) = apply { this.tab0Text = tab0Text }

        fun tab1Text(tab1Text: String) = apply { this.tab1Text = tab1Text }

        fun tab0Date(tab0Date: Date) = apply { this.tab0Date = tab0Date }

        fun tab1Date(tab1Date: Date) = apply { this.tab1Date = tab1Date }

        fun minDateRange(minDate: Date) = apply { this.minDate = minDate }

        fun maxDateRange(maxDate: Date) = apply { this.maxDate = maxDate }

        fun doneButtonText(doneButtonText: String) = apply { this.doneButtonText = doneButtonText }

        fun curved() = apply { isCurved = true }

        fun secondDateAfterFirst(secondDateAfterFirst: Boolean) = apply { isSecondDateAfterFirst = secondDateAfterFirst }

        fun minutesStep(minutesStep: Int) = apply { this.minutesStep = minutesStep }

        fun setMinutesStep(minutesStep: Int) = minutesStep(minutesStep)

        fun displayAmPm(displayAmPm: Boolean) = apply { isDisplayAmPm = displayAmPm }

        fun singleTab(singleTab: Boolean) = apply { isSingleTab = singleTab }

        fun isSingleTab(): Boolean = isSingleTab

        fun setShowTab1(showTab1: Boolean) = apply { isShowTab1 = showTab1 }

        fun setTab0DisplayDays(display: Boolean) = apply { tabDisplayDays[0] = display }

        fun setTab0DisplayHours(display: Boolean) = apply { tabDisplayHours[0] = display }

        fun setTab0DisplayMinutes(display: Boolean) = apply { tabDisplayMinutes[0] = display }

        fun setTab1DisplayDays(display: Boolean) = apply { tabDisplayDays[1] = display }

        fun setTab1DisplayHours(display: Boolean) = apply { tabDisplayHours[1] = display }

        fun setTab1DisplayMinutes(display: Boolean) = apply { tabDisplayMinutes[1] = display }

        fun listener(listener: Listener) = apply { this.listener = listener }

        open fun display() {
            // Each call builds a new dialog from the current settings and replaces the stored one.
            dialog = DoubleDateAndTimePickerDialog(context, this).also { it.show() }
        }

        /**
         * Closes the sheet without reporting anything.
         */
        fun close() {
            dialog?.dismiss()
            dialog = null
        }

        open fun dismiss() {
            close()
        }
    }
}
