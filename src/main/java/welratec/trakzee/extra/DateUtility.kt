package welratec.trakzee.extra

import android.content.Context
import android.text.format.DateUtils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import welratec.trakzee.R
import welratec.trakzee.widget.filter.datefilter.ReportDateFilterModel

/**
 * Date formatting for reports and the date range choices of the date filter. Dates are formatted
 * in the default time zone, which VTSApplication.setUserTimeZone sets to the user's, and with
 * English digits and month names.
 */
object DateUtility {

    private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val DEFAULT_DATE_FORMAT = "dd-MM-yyyy"

    private const val TAG_CUSTOM = "CUSTOM"
    private const val TAG_TODAY = "TODAY"
    private const val TAG_YESTERDAY = "YESTERDAY"
    private const val TAG_THIS_WEEK = "THIS_WEEK"
    private const val TAG_LAST_WEEK = "LAST_WEEK"
    private const val TAG_THIS_MONTH = "THIS_MONTH"
    private const val TAG_LAST_MONTH = "LAST_MONTH"
    private const val TAG_LAST_24_HOURS = "LAST_24_HOURS"
    private const val TAG_LAST_48_HOURS = "LAST_48_HOURS"
    private const val TAG_LAST_72_HOURS = "LAST_72_HOURS"

    /**
     * A new SimpleDateFormat per call, because the class is not thread-safe and is called from IO
     * threads too.
     */
    fun getFormatDate(format: String, millis: Long): String =
        SimpleDateFormat(format, Locale.ENGLISH).format(Date(millis))

    fun getFormatDate(format: String, date: Date): String =
        SimpleDateFormat(format, Locale.ENGLISH).format(date)

    /**
     * The user's date format from the session; "dd-MM-yyyy" until the login has stored one.
     */
    private fun getUserDateFormat(helper: SessionHelper): String = helper.getDateFormat().ifEmpty { DEFAULT_DATE_FORMAT }

    /**
     * Time pattern of the user's 12 or 24 hour setting, with seconds.
     */
    fun getTimeFormat(helper: SessionHelper): String =
        Utility.getUserTimeFormate(helper.getUserTimeFormate().contains("24"))

    fun getUserFormattedDateAndTime(context: Context, millis: Long): String {
        val helper = SessionHelper.getInstance(context)
        return getFormatDate(getUserDateFormat(helper) + " " + getTimeFormat(helper), millis)
    }

    fun getUserFormattedDate(context: Context, millis: Long): String =
        getFormatDate(getUserDateFormat(SessionHelper.getInstance(context)), millis)

    /**
     * Hours and minutes in the user's 12 or 24 hour setting, for time axis labels.
     */
    fun getUserFormattedTime(context: Context, millis: Long): String {
        val is24Hour = SessionHelper.getInstance(context).getUserTimeFormate().contains("24")
        // "hh:mm a" shows 14:30 as "02:30 PM", and "HH:mm" shows it as "14:30".
        return getFormatDate(if (is24Hour) "HH:mm" else "hh:mm a", millis)
    }

    /**
     * Reads a UTC date such as the support tickets carry ("2024-03-05 14:30:00", anything after
     * the pattern is ignored); 0 when it cannot be read.
     */
    fun getMillisecondsFromDate(date: String, format: String = SERVER_DATE_TIME_FORMAT): Long {
        // The ParsePosition form returns null instead of throwing, and stops at the end of the
        // pattern, so trailing text is ignored.
        val parser = SimpleDateFormat(format, Locale.ENGLISH)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        return parser.parse(date, ParsePosition(0))?.time ?: 0L
    }

    /**
     * Reads a server date "yyyy-MM-dd HH:mm:ss" in the user's time zone; 0 when it cannot be read.
     */
    fun getMillisFromDate(date: String): Long =
        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH).parse(date, ParsePosition(0))?.time ?: 0L

    /**
     * A server date ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or the same day first) in format; the
     * text as it is when it is none of them.
     */
    fun getFormatDateString(format: String, date: String): String {
        // Each pattern must consume the whole trimmed text. So "yyyy-MM-dd" cannot match a date
        // that also has a time, and the order of patterns does not decide the result.
        val patterns = arrayOf(SERVER_DATE_TIME_FORMAT, "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", DEFAULT_DATE_FORMAT)
        for (pattern in patterns) {
            // Non-lenient parsing rejects values such as month 13 instead of rolling them into the
            // next year.
            val parser = SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }
            val position = ParsePosition(0)
            val parsed = parser.parse(date.trim(), position)
            // The fallback returns date untrimmed, exactly as it was passed in.
            if (parsed != null && position.index == date.trim().length) return getFormatDate(format, parsed)
        }
        return date
    }

    /**
     * The date and time the server expects, "yyyy-MM-dd HH:mm:ss".
     */
    fun getReportDateString(calendar: Calendar): String = getFormatDate(SERVER_DATE_TIME_FORMAT, calendar.time)

    /**
     * Same format as getReportDateString.
     */
    fun getDashboardServerDate(calendar: Calendar): String = getFormatDate(SERVER_DATE_TIME_FORMAT, calendar.time)

    /**
     * Start of the day of calendar (today when none is given).
     */
    fun getFromDate(calendar: Calendar = Calendar.getInstance()): Calendar =
        (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

    /**
     * End of the day of calendar (today when none is given).
     */
    fun getToDate(calendar: Calendar = Calendar.getInstance()): Calendar =
        (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

    /**
     * The last days days, today included: from the start of the first of them to the end of
     * today.
     */
    fun getDateRangeCalendar(days: Int): ArrayList<Calendar> {
        // days 7 gives the start of the day six days ago to the end of today, which is seven
        // calendar days.
        val from = getFromDate().apply { add(Calendar.DAY_OF_MONTH, -(days - 1)) }
        return arrayListOf(from, getToDate())
    }

    /**
     * From and to of a date range tag. Ranges that include today end now; a custom or unknown tag
     * gives today.
     */
    fun getDateRangeCalendarFromTag(tag: String): ArrayList<Calendar> {
        // Shared as the end of every range that includes today, so those ranges end at the moment
        // of the call.
        val now = Calendar.getInstance()
        return when (tag) {
            TAG_YESTERDAY -> {
                val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
                arrayListOf(getFromDate(yesterday), getToDate(yesterday))
            }
            // firstDayOfWeek depends on the default locale, for example Sunday or Monday. The week
            // therefore starts on a different day per locale.
            TAG_THIS_WEEK -> arrayListOf(getFromDate().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }, now)
            TAG_LAST_WEEK -> {
                val from = getFromDate().apply {
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    // The first day of this week is set before going back, so the result is the
                    // first day of the previous week.
                    add(Calendar.WEEK_OF_YEAR, -1)
                }
                // from plus 6 days, at 23:59:59.999, covers all seven days of that week.
                val to = getToDate(from).apply { add(Calendar.DAY_OF_MONTH, 6) }
                arrayListOf(from, to)
            }
            // TODAY has no branch of its own. It uses the else branch: start of today to now.
            TAG_THIS_MONTH -> arrayListOf(getFromDate().apply { set(Calendar.DAY_OF_MONTH, 1) }, now)
            TAG_LAST_MONTH -> {
                val from = getFromDate().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    // from is already set to day 1, so going back one month always lands on the
                    // 1st of the previous month.
                    add(Calendar.MONTH, -1)
                }
                // getActualMaximum gives the real length of that month, for example 29 for
                // February in a leap year.
                val to = getToDate(from).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
                arrayListOf(from, to)
            }
            // Counts back exact hours from now, not from midnight.
            TAG_LAST_24_HOURS -> arrayListOf(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -24) }, now)
            TAG_LAST_48_HOURS -> arrayListOf(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -48) }, now)
            TAG_LAST_72_HOURS -> arrayListOf(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -72) }, now)
            else -> arrayListOf(getFromDate(), now)
        }
    }

    /**
     * These aliases all share one mapping. A change to getDateRangeCalendarFromTag changes every
     * one of them.
     */
    fun getDateRangePlaybackCalendar(tag: String): ArrayList<Calendar> = getDateRangeCalendarFromTag(tag)

    fun getDateRangeTireChartCalendar(tag: String): ArrayList<Calendar> = getDateRangeCalendarFromTag(tag)

    fun getDateRangeScheduleReportCalendar(tag: String): ArrayList<Calendar> = getDateRangeCalendarFromTag(tag)

    fun getDateRangeDashboardCalendar(tag: String): ArrayList<Calendar> = getDateRangeCalendarFromTag(tag)

    fun getDateRangeExpenseCompletedTillCalendar(tag: String): ArrayList<Calendar> = getDateRangeCalendarFromTag(tag)

    /**
     * The date ranges of the reports. Position and id are the same; 0 is the custom range. The
     * dashboard's date filter ids refer to these ids.
     */
    fun getDateFilterTag(context: Context): ArrayList<ReportDateFilterModel> = arrayListOf(
        ReportDateFilterModel(context.getString(R.string.custom), TAG_CUSTOM, 0),
        ReportDateFilterModel(context.getString(R.string.today), TAG_TODAY, 1),
        ReportDateFilterModel(context.getString(R.string.yesterday), TAG_YESTERDAY, 2),
        ReportDateFilterModel(context.getString(R.string.this_week), TAG_THIS_WEEK, 3),
        ReportDateFilterModel(context.getString(R.string.last_week), TAG_LAST_WEEK, 4),
        ReportDateFilterModel(context.getString(R.string.this_month), TAG_THIS_MONTH, 5),
        ReportDateFilterModel(context.getString(R.string.last_month), TAG_LAST_MONTH, 6)
    )

    /**
     * Playback covers at most a few days: today, yesterday and the last 24, 48 or 72 hours, after
     * the custom range.
     */
    fun getDatePlaybackFilterTag(context: Context): ArrayList<ReportDateFilterModel> = arrayListOf(
        ReportDateFilterModel(context.getString(R.string.custom), TAG_CUSTOM, 0),
        ReportDateFilterModel(context.getString(R.string.today), TAG_TODAY, 1),
        ReportDateFilterModel(context.getString(R.string.yesterday), TAG_YESTERDAY, 2),
        ReportDateFilterModel(context.getString(R.string.twenty_four_hours), TAG_LAST_24_HOURS, 3),
        ReportDateFilterModel(context.getString(R.string.forty_eight_hours), TAG_LAST_48_HOURS, 4),
        ReportDateFilterModel(context.getString(R.string.seventy_two_hours), TAG_LAST_72_HOURS, 5)
    )

    /**
     * The report ranges without the custom one, so position 0 is today.
     */
    fun getTireChartDateRange(context: Context): ArrayList<ReportDateFilterModel> =
        ArrayList(getDateFilterTag(context).filter { it.dateTag != TAG_CUSTOM })

    /**
     * Same list as getTireChartDateRange: the report ranges without the custom one.
     */
    fun getDateScheduleReportFilterTag(context: Context): ArrayList<ReportDateFilterModel> =
        ArrayList(getDateFilterTag(context).filter { it.dateTag != TAG_CUSTOM })

    /**
     * The report ranges whose ids the dashboard widget allows.
     */
    fun getDateDashboardFilterTag(context: Context, dateRangeIds: ArrayList<Int>): ArrayList<ReportDateFilterModel> =
        ArrayList(getDateFilterTag(context).filter { dateRangeIds.contains(it.id) })

    /**
     * Includes the custom range at position 0.
     */
    fun getExpenseCompletedTillDateRange(context: Context): ArrayList<ReportDateFilterModel> = getDateFilterTag(context)

    /**
     * How long ago, for example "5 minutes ago".
     */
    private fun getTimeAgo(millis: Long): String =
        DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    /**
     * The text is relative to the time of the call, so it goes stale if it is shown for long.
     */
    fun getFormattedTimeEmail(millis: Long): String = getTimeAgo(millis)

    fun getFormattedCreationTime(millis: Long): String = getTimeAgo(millis)

    fun getFormattedLastActivityTime(millis: Long): String = getTimeAgo(millis)
}
