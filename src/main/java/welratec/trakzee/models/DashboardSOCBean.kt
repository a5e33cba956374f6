/*
 * Gson-mapped dashboard widget holding SOCChartData read from chart_data, with the id defaulting
 * to 0 and the header to empty text.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class DashboardSOCBean(@SerializedName("chart_data") val chartData: SOCChartData,
                            @SerializedName("widget_id") val widgetId: Int = 0,
                            @SerializedName("widget_header") val widgetHeader: String = "")
