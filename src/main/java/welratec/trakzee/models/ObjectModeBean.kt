/*
 * Carries one widget's payload as Gson reads it: chart data and the table may be absent and
 * default to null, while note, header and id are required.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectModeBean(@SerializedName("chart_data") val chartData: ChartDataObjectMode?=null,
                          @SerializedName("note") val note:String,
                          @SerializedName("widget_header") val widgetHeader:String,
                          @SerializedName("widget_id") val widgetId:Int,
                          @SerializedName("table") val table: Table?=null) :Serializable
