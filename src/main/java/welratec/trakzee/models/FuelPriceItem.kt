/*
 * Describes a fuel-price chart widget: id, header, axis and fuel labels, and its data entries,
 * bound to JSON by Gson.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and an absent widget_data
 * stays an empty list.
 */
data class FuelPriceItem(
    @SerializedName("widget_data")
    val widgetData: ArrayList<FuelWidgetData> = ArrayList(),
    @SerializedName("widget_id")
    val widgetId: Int = 0,
    @SerializedName("widget_header")
    val widgetHeader: String = "",
    @SerializedName("x_label")
    val xLabel: String = "",
    @SerializedName("y_label")
    val yLabel: String = "",
    @SerializedName("petrol_label")
    val petrolLabel: String = "",
    @SerializedName("diesel_label")
    val dieselLabel: String = ""
) : Serializable
