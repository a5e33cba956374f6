/*
 * Describes one widget as read by Gson: refresh settings, labels, type identifiers and nested
 * sub-widget and widget lists. widgetStatusValue and vehicleName carry no SerializedName, so Gson
 * fills them only from keys with exactly those names; otherwise they are set in code.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and JSON keys that are
 * missing keep these defaults.
 */
data class WidgetTooltipData(

    @SerializedName("refreshable")
    var refreshable: Boolean = false,

    @SerializedName("refresh_interval")
    var refreshInterval: Long = 0,

    @SerializedName("category_id")
    var categoryId : Int = 0,

    @SerializedName("label")
    var label : String = "",

    @SerializedName("image")
    val image : String? = "",

    @SerializedName("sub_widgets")
    var subWidget : ArrayList<SubWidget>? = ArrayList(),

    @SerializedName("widgets")
    var widgets : ArrayList<Widgets>? = ArrayList(),

    @SerializedName("mobile_widget_type_id")
    val mobileWidgetTypeId : Int = 0,

    @SerializedName("widget_header")
    val widgetHeader : String ?= "",

    @SerializedName("widget_id")
    val widgetId : Int = 0,

    @SerializedName("widget_type")
    val widgetType : String ?= "",

    @SerializedName("widget_type_id")
    val widgetTypeId : Int = 0,

    var widgetStatusValue: Boolean = false,

    var vehicleName : String ? = ""


) : Serializable
