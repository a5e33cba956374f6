/*
 * Snapshot request body whose properties all serialize as strings under the given JSON keys.
 * requestTime, imeiNo and modelId default to "0", channel to "01", and the rest to empty text.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class SnapShotRequestParam {
    @SerializedName(value = "requestTime")
    var requestTime: String = "0"

    @SerializedName(value = "imei_no")
    var imeiNo: String = "0"

    /**
     * The default "01" is sent as text, which keeps the leading zero that a numeric field would
     * drop.
     */
    @SerializedName(value = "channel")
    var channelNo: String = "01"

    @SerializedName(value = "camera_type")
    var cameraType: String = ""

    @SerializedName(value = "device_type")
    var deviceType: String = ""

    @SerializedName(value = "model_id")
    var modelId: String = "0"

    @SerializedName(value = "time")
    var time: String = ""

    @SerializedName(value = "ip_device_media_service")
    var deviceMediaServiceIp: String = ""

    @SerializedName(value = "video_type")
    var videoType: String = ""

    @SerializedName(value = "event_by")
    var eventBby: String = ""

    @SerializedName(value = "topic_name")
    var topicName: String = ""
}
