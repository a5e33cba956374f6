/*
 * Gson model of a sub widget: an integer id, a label and a color string, all defaulted.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubWidget (
    @SerializedName("sub_widget_id")
    var subWidgetId : Int = 0,
    @SerializedName("label")
    var label : String = "",
    @SerializedName("color")
    var color : String = ""
): Serializable
