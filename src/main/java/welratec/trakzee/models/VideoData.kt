package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The camera set-up of a vehicle as the server sends it (servers, camera type, channels), and also
 * one channel row of the live and playback channel lists, which copy the servers and camera type
 * and add the channel's number, title, stream url and selection.
 */
class VideoData : Serializable {
    @SerializedName("storage_server")
    var storageServer: String = ""

    @SerializedName("streaming_server")
    var streamingServer: String = ""

    @SerializedName("camera_type_name")
    var cameraTypeName: String = ""

    /**
     * Sent beside channelList and not checked against its size here.
     */
    @SerializedName("total_channel")
    var totalChannel: Int = 0

    @SerializedName("channel_list")
    var channelList: ArrayList<Channel> = ArrayList()

    /**
     * Row-only fields with no SerializedName. They stay empty or false on the set-up object the
     * server sends.
     */
    var channelNumber: String = ""
    var channelTitle: String = ""
    var videoUrl: String = ""
    var isSelected: Boolean = false

    class Channel : Serializable {
        @SerializedName("channel_no")
        var channelNo: Int = 0

        @SerializedName("channel_name")
        var channelName: String = ""
    }
}
