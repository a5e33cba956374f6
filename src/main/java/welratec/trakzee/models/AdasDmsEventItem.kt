/*
 * Gson model of an ADAS/DMS event chart widget, holding its header, axis labels, chart points,
 * widget id and an optional table.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdasDmsEventItem {
    @SerializedName("widget_header")
    val widgetHeader = ""
    @SerializedName("x_label")
    val xLabel = ""
    @SerializedName("y1_label")
    val y1Label = ""
    /**
     * With alternate, Gson fills the points from either chart_data or chartdata.
     */
    @SerializedName(value = "chart_data", alternate = ["chartdata"])
    val chartData = ArrayList<ChartData>()

    @SerializedName("widget_id")
    var widgetId: Int = 0
        /**
         * The private setter leaves writing to Gson, which sets fields by reflection.
         */
        private set

    @SerializedName("table")
    var table: Table? = null
        private set

    /**
     * Nested class, so each ChartData holds no reference to an outer AdasDmsEventItem.
     */
    class ChartData : Serializable {
        @SerializedName("y1")
        var y1: Float = 0F
            private set

        @SerializedName("x")
        val x = ""
    }
}
