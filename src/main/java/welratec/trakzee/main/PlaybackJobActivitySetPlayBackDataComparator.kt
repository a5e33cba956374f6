/*
 * Orders playback marker details by date, earliest first. Each element is cast to
 * PlayBackMarkerDetail.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.PlayBackMarkerDetail

internal class PlaybackJobActivitySetPlayBackDataComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as PlayBackMarkerDetail).date, (o2 as PlayBackMarkerDetail).date)

}
