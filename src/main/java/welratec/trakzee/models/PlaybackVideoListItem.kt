/*
 * Serializable holder of one video entry's times, file name, URLs and channel fields.
 */
package welratec.trakzee.models

import java.io.Serializable

/**
 * Not a data class, so equals compares references.
 */
class PlaybackVideoListItem(
    var duration: String = "",
    var fromDateTime: String = "",
    var toDateTime: String = "",
    var fileName: String = "",
    var fromTime: Long =  0,
    var toTime: Long = 0,
    var videoUrl : String = "",
    var channelNumber: String = "",
    var channelStatusUrl: String = "",
) : Serializable
