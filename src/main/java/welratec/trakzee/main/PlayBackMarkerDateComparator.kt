/*
 * Orders playback marker details by ascending date; compareValues puts a null date first.
 */
package welratec.trakzee.main

import welratec.trakzee.models.PlayBackMarkerDetail

class PlayBackMarkerDateComparator : Comparator<PlayBackMarkerDetail> {
    override fun compare(o1: PlayBackMarkerDetail, o2: PlayBackMarkerDetail): Int {
        return compareValues(o1.date, o2.date)
    }
}
