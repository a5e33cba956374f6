/*
 * Orders trip alerts by ascending alertDate, the same rule AlertDateComparator uses, with
 * compareValues putting a null date first.
 */
package welratec.trakzee.main

import welratec.trakzee.models.TripWisePlaybackItem

class AlertDateLambdaComparator : Comparator<TripWisePlaybackItem.Trip.Alert> {
    override fun compare(
        o1: TripWisePlaybackItem.Trip.Alert,
        o2: TripWisePlaybackItem.Trip.Alert
    ): Int {
        return compareValues(o1.alertDate, o2.alertDate)
    }

}
