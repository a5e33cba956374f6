/*
 * Orders load events by ascending startTime. Each element is cast to
 * TripWisePlaybackItem.Trip.LoadEvent, and any other type throws ClassCastException.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityLoadMarkerDetailsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as TripWisePlaybackItem.Trip.LoadEvent).startTime, (o2 as TripWisePlaybackItem.Trip.LoadEvent).startTime)

}
