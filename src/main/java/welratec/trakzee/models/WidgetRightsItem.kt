/*
 * Holds a Gson-parsed widget configuration made of three lists: widget rights grouped by category,
 * widget arrangement entries and per-widget date filter settings. Every nested type is
 * Serializable, which Java serialization needs because the outer object holds lists of them.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WidgetRightsItem: Serializable {

    @SerializedName("widget_rights")
    var widgetRights : ArrayList<WidgetRights> = ArrayList()

    @SerializedName("config_json")
    var configJson : ArrayList<WidgetArrangementItem> = ArrayList()

    @SerializedName("date_filter")
    var widgetDateFilter: ArrayList<WidgetDateFilter> = ArrayList()

    class WidgetRights : Serializable{

        @SerializedName("category_id")
        var categoryId = 0

        @SerializedName("category_name")
        var categoryName = ""

        @SerializedName("widget")
        var widgets : ArrayList<WidgetItem> = ArrayList()

    }
    class WidgetItem : Serializable{

        @SerializedName("widget_id")
        var widgetId = 0

        @SerializedName("widget_name")
        var widgetName = ""

        /**
         * Has no SerializedName, so Gson fills it only from a key spelled exactly categoryId;
         * otherwise it stays 0.
         */
        var categoryId = 0

        var categoryName = ""

    }


    class WidgetDateFilter : Serializable {

        @SerializedName("widget_id")
        var widgetId = 0

        @SerializedName("date_filter")
        var dateFilter: ArrayList<Int> = ArrayList()

        @SerializedName("default_date_filter")
        var defaultDateFilter = 0

        @SerializedName("default_filter")
        var defaultFilter = 0

        /**
         * Stored as Long; when the key is absent the value stays 0.
         */
        @SerializedName("start_date_time")
        var startDateTime: Long = 0

        @SerializedName("end_date_time")
        var endDateTime: Long = 0
    }

}
