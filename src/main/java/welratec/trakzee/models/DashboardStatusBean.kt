/*
 * Gson-mapped dashboard status widget whose chart data may be absent and stay null, and whose
 * header and type default to empty text.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class DashboardStatusBean(@SerializedName("chart_data") val chartData: ChartDataFleetStatus? = null,
                               @SerializedName("widget_header") val widgetHeader: String = "",
                               @SerializedName("widget_type") val widgetType: String = "")
