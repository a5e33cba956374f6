/*
 * Wraps one marker on the playback timeline: its time, its position index, a payload of any type
 * and an optional flag name. The typed getters cast the payload to the matching
 * TripWisePlaybackItem or JobDetailItem class, and the sort-key getters turn trip or idle
 * durations and the start time into milliseconds.
 */
package welratec.trakzee.models

class PlayBackMarkerDetail<T>(
    var date: Long,
    type: String,
    var index: Int,
    var data: T,
    var flagName: String?
) {
    var isShowAlert: Boolean = false

    // Falls back to a stop marker when no type has been set
    var type: String? = type
        get() = field ?: "typeStop"

    /**
     * Each typed getter is a plain cast of data, so reading one that does not match the payload
     * throws ClassCastException rather than returning null.
     */
    val alertDetail: TripWisePlaybackItem.Trip.Alert
        get() = data as TripWisePlaybackItem.Trip.Alert

    val stopItem: TripWisePlaybackItem.Stoppage
        get() = data as TripWisePlaybackItem.Stoppage

    /**
     * Same cast as dataPointItem; both read the payload as a Trip.Path.
     */
    val flagItem: TripWisePlaybackItem.Trip.Path
        get() = data as TripWisePlaybackItem.Trip.Path

    val idleItem: TripWisePlaybackItem.Trip.Idle
        get() = data as TripWisePlaybackItem.Trip.Idle

    val inactiveItem: TripWisePlaybackItem.Inactive
        get() = data as TripWisePlaybackItem.Inactive

    val tollItem: TripWisePlaybackItem.TollInfo
        get() = data as TripWisePlaybackItem.TollInfo

    val dataPointItem: TripWisePlaybackItem.Trip.Path
        get() = data as TripWisePlaybackItem.Trip.Path

    val loadEvent: TripWisePlaybackItem.Trip.LoadEvent
        get() = data as TripWisePlaybackItem.Trip.LoadEvent

    val trip: TripWisePlaybackItem.Trip
        get() = data as TripWisePlaybackItem.Trip

    val binItem: JobDetailItem.Checkpoint
        get() = data as JobDetailItem.Checkpoint

    /**
     * Sort keys of the playback timeline tabs: a trip's total duration, an idle's duration and the
     * start time. Durations are "HH:mm" or "HH:mm:ss" texts; other items give 0.
     */
    val durationMilliSecond: Long
        get() = (data as? TripWisePlaybackItem.Trip)?.let { toMilliSecond(it.totalDuration) } ?: 0L

    val durationMilliSecond2: Long
        get() = (data as? TripWisePlaybackItem.Trip.Idle)?.let { toMilliSecond(it.duration) } ?: 0L

    val fromTimeMilliSecond: Long
        get() = date

    /**
     * Treats the first part as hours, then minutes, then optional seconds; a missing or unparsable
     * part counts as 0. For example, "01:30" gives (1*60+30)*60+0 = 5400 s, so 5,400,000 ms, and
     * "01:30:15" gives 5,415,000 ms.
     */
    private fun toMilliSecond(duration: String): Long {
        val parts = duration.split(":").map { it.trim().toLongOrNull() ?: 0L }
        val seconds = (parts.getOrElse(0) { 0L } * 60 + parts.getOrElse(1) { 0L }) * 60 + parts.getOrElse(2) { 0L }
        return seconds * 1000
    }
}
