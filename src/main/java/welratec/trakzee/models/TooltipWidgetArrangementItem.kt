/*
 * Holds one category's id and name with its widgets as integer ids, mapped by Gson from snake_case
 * JSON keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class TooltipWidgetArrangementItem(
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("category_name")
    var categoryName: String = "",
    @SerializedName("widget")
    var widget: ArrayList<Int> = arrayListOf()
) : Serializable
