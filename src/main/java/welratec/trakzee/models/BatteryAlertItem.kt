/*
 * Holds the JSON payload for a battery alert widget: a table, a widget id and header, total, label
 * and value strings, each mapped through its SerializedName key.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class BatteryAlertItem {
    @SerializedName("table")
    var table: Table? = null
        /**
         * The private setter means only this class or reflection-based Gson filling can set it.
         */
        private set

    @SerializedName("widget_id")
    var widgetId = 0
        private set

    @SerializedName("widget_header")
    val widgetHeader: String = ""

    @SerializedName("total")
    val total: String = ""

    @SerializedName("total_label")
    val totalLabel: String = ""

    @SerializedName("item_label")
    val itemLabel: String = ""

    @SerializedName("item_value")
    val itemValue: String = ""

    @SerializedName("extra_label")
    val extraLabel: String = ""

    @SerializedName("extra_value")
    val extraValue: String = ""

}
