/*
 * Orders a trip's path points by ascending time; compareValues puts a null time ahead of any
 * value.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class PathTimeComparator : Comparator<TripWisePlaybackItem.Trip.Path> {
    override fun compare(
        o1: TripWisePlaybackItem.Trip.Path,
        o2: TripWisePlaybackItem.Trip.Path
    ): Int {
        return compareValues(o1.time, o2.time)
    }
}
