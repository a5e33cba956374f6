/*
 * Gson model of a battery-status widget: a header, a widget type and chart_data, which holds a
 * charging count and counts for four battery-percent ranges, along with labels and a total.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ElockBatteryStatusBean {
    @SerializedName("widget_header")
    val widgetHeader: String = ""

    @SerializedName("widget_type")
    val widgetType: String = ""

    /**
     * Stays null when the JSON has no chart_data; the private setters here and below still let
     * Gson fill the values, since Gson writes fields directly.
     */
    @SerializedName("chart_data")
    var chartData: ChartDataElockBatteryStatus? = null
        private set

    /**
     * A nested class with its own no-arg constructor; Gson creates it while parsing chart_data.
     */
    class ChartDataElockBatteryStatus {

        @SerializedName("charging_label")
        val chargingLabel: String = ""

        @SerializedName("charging")
        var charging: Int = 0
            private set

        @SerializedName("per_0_to_25")
        var percentage0To25: Int = 0
           private set

        @SerializedName("per_25_to_50")
        var percentage25To50: Int = 0


        @SerializedName("per_50_to_75")
        var percentage50To75: Int = 0
            private set

        @SerializedName("per_75_to_100")
        var percentage75To100: Int = 0


        @SerializedName("battery_percent_label")
        val batteryPercentLabel: String = ""

        @SerializedName("total")
        var total: Int = 0
    }

}
