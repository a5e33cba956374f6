/*
 * Gson-mapped widget payload in which every field has a default, so missing keys give null chart
 * data or empty strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class VehicleHaltAreaWidgetBean(
	@SerializedName("chart_data")
	val chartData: ChartDataVehicleHaltArea? = null,

	@SerializedName("widget_header")
	val widgetHeader: String = "",

	@SerializedName("widget_type")
	val widgetType: String = ""
)
