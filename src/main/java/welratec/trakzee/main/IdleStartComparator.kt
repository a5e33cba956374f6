/*
 * Orders a trip's idle periods by ascending startDateTime; compareValues puts a null start ahead
 * of any set value.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class IdleStartComparator : Comparator<TripWisePlaybackItem.Trip.Idle> {
    override fun compare(
        o1: TripWisePlaybackItem.Trip.Idle,
        o2: TripWisePlaybackItem.Trip.Idle
    ): Int {
        return compareValues(o1.startDateTime, o2.startDateTime)
    }
}
