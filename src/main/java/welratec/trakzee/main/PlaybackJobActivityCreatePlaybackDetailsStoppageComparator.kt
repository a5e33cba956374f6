/*
 * Sorts stoppages by arrivalMillis, earliest first. Elements are cast to
 * TripWisePlaybackItem.Stoppage, so mixing in other item types fails.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityCreatePlaybackDetailsStoppageComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as TripWisePlaybackItem.Stoppage).arrivalMillis,
        (o2 as TripWisePlaybackItem.Stoppage).arrivalMillis
    )

}
