package welratec.trakzee.extra

import java.util.Calendar

/**
 * Values shared by the date pickers.
 */
object GlobalData {

    /**
     * The earliest date a picker allows: the start of the day days ago, or 0 (no limit) when days
     * is 0 or less.
     */
    fun addMinDateIfAny(days: Int): Long {
        if (days <= 0) return 0L
        // days 7 gives midnight seven days before today, so all of that day can be picked.
        return DateUtility.getFromDate().apply { add(Calendar.DAY_OF_MONTH, -days) }.timeInMillis
    }
}
