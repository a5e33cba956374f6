/*
 * Holds one widget's job status data as read from JSON under the Gson names on each property, with
 * optional chart data made of slices that may each carry their own table. The vals and private
 * setters let other code read the values but not change them, so they come from deserialization or
 * from the defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JobStatusItem: Serializable {
    /**
     * Nested class, so each instance holds no reference to an enclosing JobStatusItem and has its
     * own no-arg constructor.
     */
    class ChartData: Serializable {
        @SerializedName("data")
        val data: ArrayList<Data> = ArrayList()

        @SerializedName("total_vehicle")
        var totalVehicle: Int = 0
            private set

        @SerializedName("total_label")
        val totalLabel: String? = ""
    }

    class Data: Serializable {
        @SerializedName("count")
        var count: Int = 0
            private set

        @SerializedName("percentage")
        var percentage: Double = 0.0
            private set

        @SerializedName("bgcolor")
        val bgColor: String? = ""

        @SerializedName("color")
        val color: String? = "#000000"

        @SerializedName("label")
        val label: String? = ""

        @SerializedName("data_table")
        var dataTable: Table? = null
            private set

        @SerializedName("isClickable")
        var isClickable: Boolean = false
            private set
    }

    @SerializedName("widget_id")
    var widgetId: Int = 0
        private set

    @SerializedName("widget_header")
    val widgetHeader: String? = ""

    @SerializedName("zone_label")
    val zoneLabel: String? = ""

    @SerializedName("zone_list")
    val zoneList: ArrayList<DefaultItem> = ArrayList()

    @SerializedName("chart_data")
    var chartData: ChartData? = null
        private set
}
