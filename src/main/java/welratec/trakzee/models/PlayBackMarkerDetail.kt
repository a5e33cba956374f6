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
     * Each accessor casts data unchecked; reading the one that does not match T throws
     * ClassCastException.
     */
    val alertDetail: TripWisePlaybackItem.Trip.Alert
        get() = data as TripWisePlaybackItem.Trip.Alert

    val stopItem: TripWisePlaybackItem.Stoppage
        get() = data as TripWisePlaybackItem.Stoppage

    /**
     * flagItem and dataPointItem cast to the same Path type.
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
}
