/*
 * Sorts toll records by arrivalMillis, earliest first. Each element is cast to
 * TripWisePlaybackItem.TollInfo before its arrival time is compared.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityCreatePlaybackDetailsTollInfoComparator<T> :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as TripWisePlaybackItem.TollInfo).arrivalMillis,
        (o2 as TripWisePlaybackItem.TollInfo).arrivalMillis
    )

}
