/*
 * Holds one dashboard widget's header, type and list of ADAS/DMS event distribution chart entries,
 * each empty when missing.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class DashboardAdasDmsEventDistributionBean(

	@field:SerializedName("chart_data")
	val chartData: ArrayList<ChartAdasDmsEventDistribution> = arrayListOf(),

	@field:SerializedName("widget_header")
	val widgetHeader: String = "",

	@field:SerializedName("widget_type")
	val widgetType: String = ""
)
