/*
 * Orders trip alerts by ascending alertDate; compareValues places a null date ahead of any
 * non-null one.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class AlertDateComparator : Comparator<TripWisePlaybackItem.Trip.Alert>{
    override fun compare(o1: TripWisePlaybackItem.Trip.Alert, o2: TripWisePlaybackItem.Trip.Alert): Int {
        return compareValues(o1.alertDate, o2.alertDate)
    }
}
