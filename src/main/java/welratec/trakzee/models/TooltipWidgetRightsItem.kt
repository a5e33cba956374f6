/*
 * Holds one category with its full TooltipWidget objects; index and isCheck have no
 * SerializedName, so Gson matches them by field name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java-serializing an instance needs each TooltipWidget in the list to be Serializable too.
 */
data class TooltipWidgetRightsItem(
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("category_name")
    var categoryName: String = "",
    @SerializedName("widget")
    var widget: ArrayList<TooltipWidget> = arrayListOf(),
    var index: Int = 0,
    var isCheck: Boolean = false
) : Serializable
