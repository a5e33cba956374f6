package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One value line of a tooltip widget: its label, value and unit, the key that says what it is,
 * and, for some keys, a description, documents or fuel prices. Serializable because it travels
 * inside WidgetTooltipData.
 */
data class Widgets(
    @SerializedName("widget_id")
    var widgetId: Int = 0,

    @SerializedName("label")
    var label: String = "",

    @SerializedName("value")
    var value: String = "",

    @SerializedName("key")
    var keyItem: String = "",

    @SerializedName("unit")
    var unit: String = "",

    /**
     * A colour string for the value, or empty for the default tooltip text colour.
     */
    @SerializedName("value_color")
    var valueColor: String = "",

    @SerializedName("is_clickable")
    var isClickable: Boolean = false,

    @SerializedName("sub_widget_id")
    var subWidgetId: Int = 0,

    @SerializedName("description")
    var description: String = "",

    @SerializedName("documents")
    var documents: ArrayList<TrailerDocument> = ArrayList(),

    @SerializedName("fuel_price")
    var fuelPrice: FuelPrice? = null
) : Serializable
