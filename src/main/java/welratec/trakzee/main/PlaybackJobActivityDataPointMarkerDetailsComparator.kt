/*
 * Orders trip path points by ascending time. Both elements are cast to
 * TripWisePlaybackItem.Trip.Path before they are compared.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityDataPointMarkerDetailsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as TripWisePlaybackItem.Trip.Path).time, (o2 as TripWisePlaybackItem.Trip.Path).time)

}
