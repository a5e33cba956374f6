/*
 * Orders trip alerts by alertDate, earliest first. Each element is cast to
 * TripWisePlaybackItem.Trip.Alert, so other item types fail.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityAlertMarkerDetailsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as TripWisePlaybackItem.Trip.Alert).alertDate, (o2 as TripWisePlaybackItem.Trip.Alert).alertDate)

}
