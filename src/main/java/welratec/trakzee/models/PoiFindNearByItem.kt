/*
 * Immutable Gson model mapping JSON category_name and category_id onto poiName and poiCategoryId.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class PoiFindNearByItem(
    @SerializedName(value = "category_name")
    val poiName: String = "",
    @SerializedName(value = "category_id")
    val poiCategoryId: Int = 0
)
