/*
 * Shared string keys for playback: three segment position markers and a set of event type keys.
 * They are compared as exact text, so case matters, as in "start" against "End".
 */
package welratec.trakzee.extra

object PlayBackConstant {

    const val START = "start"
    const val END = "End"
    const val CONTINUE = "Continue"
    const val TYPE_DATAPOINT = "typeDataPoint"
    const val TYPE_ALERT = "typeAlert"
    const val TYPE_STOP = "typeStop"
    const val TYPE_IDLE = "typeIdle"
    const val TYPE_LOAD = "typeLoad"
    const val TYPE_FLAG = "typeFlag"
    const val TYPE_TOLL = "typeToll"
    const val TYPE_TRIP = "typeTrip"
    const val TYPE_BIN = "typeBin"
    const val TYPE_INACTIVE = "typeInactive"

}
