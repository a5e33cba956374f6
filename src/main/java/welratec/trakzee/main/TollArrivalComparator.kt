/*
 * Orders toll entries by ascending arrivalMillis; compareValues places a null arrival ahead of any
 * value.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class TollArrivalComparator: Comparator<TripWisePlaybackItem.TollInfo>{
    override fun compare(o1: TripWisePlaybackItem.TollInfo, o2: TripWisePlaybackItem.TollInfo): Int {
        return compareValues(o1.arrivalMillis, o2.arrivalMillis)
    }
}
