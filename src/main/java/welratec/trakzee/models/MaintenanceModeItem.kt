/*
 * Gson model for one maintenance mode, with a selection flag kept in the app.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MaintenanceModeItem : Serializable {
    @Expose
    @SerializedName("mode_id")
    var modeId = 0

    @Expose
    @SerializedName("mode_name")
    var modeName = ""

    var isChecked = false
}
