package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * One audience an announcement can be sent to, as offered for the user's level.
 */
class AnnouncementForItem {
    /**
     * id stays 0 and name stays empty when the response leaves them out.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""
}
