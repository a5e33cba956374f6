/*
 * Serializable data class holding a channel's ID and name, mapped from JSON keys, both defaulting
 * empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelItem(

    @SerializedName("channel_id")
    var channelId: String = "",

    @SerializedName("channel_name")
    var channelName: String = "",
) : Serializable
