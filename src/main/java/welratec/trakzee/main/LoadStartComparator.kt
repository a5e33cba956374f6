/*
 * Orders a trip's load events by ascending startTime; compareValues places a null start before any
 * non-null one.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class LoadStartComparator : Comparator<TripWisePlaybackItem.Trip.LoadEvent> {
    override fun compare(
        o1: TripWisePlaybackItem.Trip.LoadEvent,
        o2: TripWisePlaybackItem.Trip.LoadEvent
    ): Int {

        return compareValues(o1.startTime, o2.startTime)
    }
}
