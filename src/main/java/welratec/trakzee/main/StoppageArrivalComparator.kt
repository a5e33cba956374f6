/*
 * Orders stoppages by ascending arrivalMillis; compareValues places a null arrival ahead of any
 * value.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class StoppageArrivalComparator: Comparator<TripWisePlaybackItem.Stoppage>{
    override fun compare(o1: TripWisePlaybackItem.Stoppage, o2: TripWisePlaybackItem.Stoppage): Int {
        return compareValues(o1.arrivalMillis, o2.arrivalMillis)
    }
}
