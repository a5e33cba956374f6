/*
 * Orders idle periods by ascending startDateTime. Both operands are cast to
 * TripWisePlaybackItem.Trip.Idle, so other types throw.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityIdleMarkerDetailsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as TripWisePlaybackItem.Trip.Idle).startDateTime, (o2 as TripWisePlaybackItem.Trip.Idle).startDateTime)

}
