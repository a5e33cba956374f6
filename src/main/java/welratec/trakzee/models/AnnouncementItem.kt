/*
 * Holds one announcement read from JSON through Gson: its id, time in milliseconds, message,
 * subject, summary, link and read flag. isExpand is the only field without a serialized-name
 * annotation.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AnnouncementItem : Serializable {

    @Expose
    @SerializedName("announcement_id")
    var announcementId = 0

    @Expose
    @SerializedName("millis")
    var millis = 0L

    @Expose
    @SerializedName("message")
    var message = ""

    var isExpand = false

    @Expose
    @SerializedName("is_read")
    var isRead = false

    @SerializedName("subject")
    var subject = ""

    @SerializedName("summary")
    var summary = ""

    @SerializedName("message_url")
    var messageUrl = ""
}
