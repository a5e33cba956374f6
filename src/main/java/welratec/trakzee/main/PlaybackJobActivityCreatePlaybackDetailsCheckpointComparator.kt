/*
 * Comparator for sorting playback job checkpoints by sequence. compare casts both arguments, so
 * any other element type throws ClassCastException.
 */
package welratec.trakzee.main

import kotlin.comparisons.compareValues
import welratec.trakzee.models.JobDetailItem

/**
 * Orders checkpoints by ascending seqNo. Every element must be a JobDetailItem.Checkpoint.
 */
internal class PlaybackJobActivityCreatePlaybackDetailsCheckpointComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as JobDetailItem.Checkpoint).seqNo, (o2 as JobDetailItem.Checkpoint).seqNo)
    }

}
