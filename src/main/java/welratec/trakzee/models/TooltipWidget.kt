/*
 * Holds a report widget's id and name from JSON, plus an isCheck selection flag with no JSON
 * alias.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TooltipWidget(
    @SerializedName("widget_id")
    var widgetId: Int = 0,
    @SerializedName("widget_name")
    var widgetName: String = "",
    var isCheck: Boolean = false
) : Serializable
