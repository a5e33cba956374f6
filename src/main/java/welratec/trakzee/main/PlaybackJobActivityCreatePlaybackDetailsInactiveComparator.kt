/*
 * Sorts inactive periods by inactiveDateTime in ascending order using compareValues. Each element
 * must be a TripWisePlaybackItem.Inactive or the cast throws.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityCreatePlaybackDetailsInactiveComparator<T> :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as TripWisePlaybackItem.Inactive).inactiveDateTime,
        (o2 as TripWisePlaybackItem.Inactive).inactiveDateTime
    )

}
