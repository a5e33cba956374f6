/*
 * Pairs a receiver with its ids. Gson writes only mReceiver and mIds, which copy the transient
 * constructor values once.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class AnnouncementReceiver(@Transient var receiver: String, @Transient var ids: String) {
    @SerializedName("receiver")
    var mReceiver: String = receiver

    @SerializedName("ids")
    var mIds: String = ids
}
