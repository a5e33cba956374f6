package welratec.trakzee.extra

import java.util.Date

/**
 * Formats the from and to dates of a date filter for report titles and requests.
 */
object DateFilterProvider {

    /**
     * English month names, in the default time zone, through DateUtility.
     */
    fun formatDate(pattern: String, date: Date): String = DateUtility.getFormatDate(pattern, date)

    fun formatDate(pattern: String, millis: Long): String = DateUtility.getFormatDate(pattern, millis)
}
