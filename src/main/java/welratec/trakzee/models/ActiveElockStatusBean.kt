/*
 * Gson model of the active elock status widget: optional chart data plus header and type strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class ActiveElockStatusBean(
    @SerializedName("chart_data")
    val chartData: ChartDataActiveElockStatus? = null,
    @SerializedName("widget_header")
    val widgetHeader: String = "",
    @SerializedName("widget_type")
    val widgetType: String = ""
)
