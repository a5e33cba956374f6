/*
 * Orders inactive entries by ascending inactiveDateTime; compareValues ranks a null value ahead of
 * every non-null one.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class InactiveDateComparator: Comparator<TripWisePlaybackItem.Inactive>{
    override fun compare(o1: TripWisePlaybackItem.Inactive, o2: TripWisePlaybackItem.Inactive): Int {
        return compareValues(o1.inactiveDateTime, o2.inactiveDateTime)
    }
}
