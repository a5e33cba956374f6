/*
 * Serializable per-screen permission set mapped by Gson, with each field marked Expose. Add/delete
 * defaults to false, while view and modify default to true.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScreenRightsItem : Serializable {
    @SerializedName("is_add_delete")
    @Expose
    var isAddDelete: Boolean = false

    @SerializedName("screen_id")
    @Expose
    var screenId = 0

    @SerializedName("is_view")
    @Expose
    var isView: Boolean = true

    @SerializedName("is_modify")
    @Expose
    var isModify: Boolean = true
}
