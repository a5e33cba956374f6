/*
 * Gson model of a notification sound, with its id and name read from the "sound_id" and
 * "sound_name" JSON keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationSoundBean {
    @SerializedName("sound_id")
    @Expose
    var soundId = 0

    @SerializedName("sound_name")
    @Expose
    var soundName = ""
}
