/*
 * Gson tree node for one widget: its name, id, position, check and rights flags, and category.
 * subWidget nests items of the same type, so a category can contain its own widgets.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WidgetArrangementItem : Serializable {

    @SerializedName("widget_name")
    var widgetName = ""

    @SerializedName("widget_id")
    var widgetId = 0

    @SerializedName("index")
    var index = 0

    @SerializedName("is_check")
    var isCheck = false

    @SerializedName("is_rights")
    var isRights = false

    @SerializedName("category_id")
    var categoryId = 0

    @SerializedName("category_name")
    var categoryName = ""

    @SerializedName("is_subcategory")
    var isSubCategory = false

    /**
     * This starts as an empty list, so an item without sub_widget still iterates safely.
     */
    @SerializedName("sub_widget")
    var subWidget: ArrayList<WidgetArrangementItem> = arrayListOf()
}
