/*
 * Pins down the DateUtility and Utility behaviour that the reports rely on, with Robolectric
 * supplying a Context. The range tests compare results against Calendar instances built in the
 * default zone while the test runs, so they read the clock more than once and allow small
 * tolerances. The format tests use fixed dates.
 */
package welratec.trakzee.extra

import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the reports' date filter and tables rest on: the from/to range of each date choice,
 * the ids of the choices, the server date texts, and the duration and number formats.
 */
@RunWith(RobolectricTestRunner::class)
class DateAndDurationRulesTest {

    /**
     * Year, month and day only, so two calendars compare by date and ignore the time.
     */
    private fun Calendar.day(): Triple<Int, Int, Int> = Triple(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))

    /**
     * The start of a day is midnight with zero milliseconds.
     */
    private fun assertStartOfDay(c: Calendar) =
        assertEquals(listOf(0, 0, 0, 0), listOf(c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], c[Calendar.SECOND], c[Calendar.MILLISECOND]))

    /**
     * The end of a day is its last millisecond, so a range covers each of its days in full.
     */
    private fun assertEndOfDay(c: Calendar) =
        assertEquals(listOf(23, 59, 59, 999), listOf(c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], c[Calendar.SECOND], c[Calendar.MILLISECOND]))

    @Test
    fun dateFilterRangesCoverWholeDays() {
        val now = System.currentTimeMillis()

        val (yFrom, yTo) = DateUtility.getDateRangeCalendarFromTag("YESTERDAY")
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        assertEquals(yesterday.day(), yFrom.day())
        assertEquals(yesterday.day(), yTo.day())
        assertStartOfDay(yFrom)
        assertEndOfDay(yTo)

        val (wFrom, wTo) = DateUtility.getDateRangeCalendarFromTag("LAST_WEEK")
        // Last week begins on the calendar's first day of the week, which depends on the locale.
        assertEquals(wFrom.firstDayOfWeek, wFrom[Calendar.DAY_OF_WEEK])
        assertStartOfDay(wFrom)
        assertEndOfDay(wTo)
        // Seven days less one millisecond, 604,799,999 ms; the one-hour tolerance absorbs a
        // daylight-saving change inside the week.
        assertEquals(7 * 24 * 3600_000.0 - 1, (wTo.timeInMillis - wFrom.timeInMillis).toDouble(), 3600_000.0)
        // The end lies in the past, so this is the previous week and not the current one.
        assertTrue(wTo.timeInMillis < now)

        val (mFrom, mTo) = DateUtility.getDateRangeCalendarFromTag("LAST_MONTH")
        // Setting the day to 1 first keeps the month step on a day every month has;
        // getActualMaximum then gives the month's length, e.g. 29 for February 2024.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        assertEquals(Triple(lastMonth[Calendar.YEAR], lastMonth[Calendar.MONTH], 1), mFrom.day())
        assertEquals(Triple(lastMonth[Calendar.YEAR], lastMonth[Calendar.MONTH], lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)), mTo.day())
        assertEndOfDay(mTo)

        // Ranges that include today end now; a custom (or unknown) choice is today so far.
        val (tFrom, tTo) = DateUtility.getDateRangeCalendarFromTag("THIS_MONTH")
        assertEquals(1, tFrom[Calendar.DAY_OF_MONTH])
        // A range that includes today ends at the time it was built or later.
        assertTrue(tTo.timeInMillis >= now)
        val (cFrom, cTo) = DateUtility.getDateRangeCalendarFromTag("CUSTOM")
        assertEquals(Calendar.getInstance().day(), cFrom.day())
        assertStartOfDay(cFrom)
        // The end may fall up to a minute after the test read the clock.
        assertTrue(cTo.timeInMillis - now in 0L..60_000L)
        val (hFrom, hTo) = DateUtility.getDateRangeCalendarFromTag("LAST_48_HOURS")
        // Forty-eight hours, give or take a second.
        assertEquals(48 * 3600_000.0, (hTo.timeInMillis - hFrom.timeInMillis).toDouble(), 1000.0)

        val (dFrom, dTo) = DateUtility.getDateRangeCalendar(7)
        // Seven days counting today: the range starts six days back.
        assertEquals(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -6) }.day(), dFrom.day())
        assertEquals(Calendar.getInstance().day(), dTo.day())
    }

    @Test
    fun dateFilterChoicesKeepTheirIds() {
        val context = RuntimeEnvironment.getApplication()
        val choices = DateUtility.getDateFilterTag(context)
        // Each id equals the choice's position, 0 to n-1, and the custom choice comes first.
        assertEquals(choices.indices.toList(), choices.map { it.id })
        assertEquals("CUSTOM", choices[0].dateTag)
        // The dashboard keeps only the ids its widget allows; the tire chart has no custom range.
        assertEquals(listOf("TODAY", "LAST_WEEK"), DateUtility.getDateDashboardFilterTag(context, arrayListOf(1, 4)).map { it.dateTag })
        assertEquals("TODAY", DateUtility.getTireChartDateRange(context)[0].dateTag)
        // The playback filter offers only the custom choice and ranges of up to 72 hours.
        assertEquals(listOf("CUSTOM", "TODAY", "YESTERDAY", "LAST_24_HOURS", "LAST_48_HOURS", "LAST_72_HOURS"),
            DateUtility.getDatePlaybackFilterTag(context).map { it.dateTag })
    }

    @Test
    fun serverDatesAreReadAndWritten() {
        // The server's date and time text is reformatted into the requested pattern.
        assertEquals("05-03-2024 14:30", DateUtility.getFormatDateString("dd-MM-yyyy HH:mm", "2024-03-05 14:30:00"))
        assertEquals("05 Mar 2024", DateUtility.getFormatDateString("dd MMM yyyy", "2024-03-05"))
        // A day-first date is read as well as a year-first one.
        assertEquals("05 Mar 2024", DateUtility.getFormatDateString("dd MMM yyyy", "05-03-2024"))
        assertEquals("--", DateUtility.getFormatDateString("dd MMM yyyy", "--"))
        // Placeholders and impossible dates come back unchanged instead of rolling over into
        // another month or year.
        assertEquals("2024-13-45", DateUtility.getFormatDateString("dd MMM yyyy", "2024-13-45"))

        val calendar = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 30, 0) }
        assertEquals("2024-03-05 14:30:00", DateUtility.getReportDateString(calendar))
        // Compared in seconds, because Calendar.set leaves in place the milliseconds the calendar
        // took from the clock.
        assertEquals(calendar.timeInMillis / 1000, DateUtility.getMillisFromDate("2024-03-05 14:30:00") / 1000)
        // Text that cannot be parsed gives 0.
        assertEquals(0L, DateUtility.getMillisFromDate("yesterday"))
        // The fixed value is 2024-03-05 14:30 in UTC, so this reading does not depend on the
        // default zone, unlike getMillisFromDate, which matches a local Calendar.
        assertEquals(1709649000000L, DateUtility.getMillisecondsFromDate("2024-03-05 14:30:00"))
    }

    @Test
    fun durationsAndNumbersFollowTheirFormats() {
        val utility = Utility(RuntimeEnvironment.getApplication())
        assertEquals(90f, utility.convertDurationIntoMinute("1:30"), 0.001f)
        // Three parts are hours, minutes and seconds, and hours may exceed 24: 26 × 60 + 30 +
        // 15/60 = 1590.25.
        assertEquals(1590.25f, utility.convertDurationIntoMinute("26:30:15"), 0.001f)
        assertEquals(0f, utility.convertDurationIntoMinute(null), 0f)
        assertEquals(0f, utility.convertDurationIntoMinute("--"), 0f)
        assertEquals(90, Utility.convertHHmmToMinute("01:30"))
        // A part that is not a number gives 0 minutes.
        assertEquals(0, Utility.convertHHmmToMinute("x:30"))
        // True selects the 24-hour pattern, and false selects the 12-hour pattern with AM/PM.
        assertEquals("HH:mm:ss", Utility.getUserTimeFormate(true))
        assertEquals("hh:mm:ss a", Utility.getUserTimeFormate(false))

        // A leading plus and a country code are accepted; numbers that are too short or contain
        // letters are not.
        assertTrue(Utility.isValidMobileNumber("+919000000001"))
        assertFalse(Utility.isValidMobileNumber("90000"))
        assertFalse(Utility.isValidMobileNumber("90000abc00"))
        // Spaces around an address are tolerated.
        assertTrue(Utility.isValidEmail(" manager@fleet.example "))
        assertFalse(Utility.isValidEmail("manager@"))
    }
}
