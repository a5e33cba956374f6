/*
 * Gson model of a chart widget: an id, header and axis labels, a chartdata list whose points each
 * pair an x label with a y1 value, and an optional table.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JobWithMostMissedPointsItem {

    /**
     * Stays null when the JSON has no "table" key; the private setter here and on widgetId blocks
     * writes from other code, while Gson still fills both by reflection.
     */
    @SerializedName("table")
    var table: Table? = null
        private set

    @SerializedName("widget_id")
    var widgetId: Int = 0
        private set

    @SerializedName("widget_header")
    val widgetHeader: String = ""

    @SerializedName("x_label")
    val xLabel: String = ""

    @SerializedName("y1_label")
    val y1Label: String = ""

    @SerializedName("chartdata")
    val chartData : ArrayList<ChartData> = ArrayList()

    /**
     * A nested class, so each ChartData holds no reference to an enclosing
     * JobWithMostMissedPointsItem.
     */
    class ChartData : Serializable {
        @SerializedName("y1")
        var y1: Float = 0.0f
            private set

        @SerializedName("x")
        val x: String = ""
    }
}
