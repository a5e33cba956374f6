/*
 * Uses the same rule as the alert details comparator: alerts in ascending alertDate order, with
 * both elements cast to TripWisePlaybackItem.Trip.Alert.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.TripWisePlaybackItem

internal class PlaybackJobActivityAlertMarkerDetailsLambda30Comparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as TripWisePlaybackItem.Trip.Alert).alertDate, (o2 as TripWisePlaybackItem.Trip.Alert).alertDate)

}
