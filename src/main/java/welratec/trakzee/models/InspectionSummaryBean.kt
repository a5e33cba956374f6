/*
 * Wraps an optional inspection summary with widget header and type text read from JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class InspectionSummaryBean(
    @SerializedName("chart_data")
    val chartData: InspectionSummary? = null,
    @SerializedName("widget_header")
    val widgetHeader: String = "",
    @SerializedName("widget_type")
    val widgetType: String = ""
)
