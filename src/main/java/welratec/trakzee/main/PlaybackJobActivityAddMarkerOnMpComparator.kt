/*
 * Orders elements by checkpoint sequence number. Each element is cast to JobDetailItem.Checkpoint,
 * so any other type throws.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.JobDetailItem

internal class PlaybackJobActivityAddMarkerOnMpComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as JobDetailItem.Checkpoint).seqNo, (o2 as JobDetailItem.Checkpoint).seqNo)

}
