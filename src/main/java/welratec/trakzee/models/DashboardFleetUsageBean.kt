/*
 * Holds a fleet usage dashboard widget read from JSON: three summary objects, chart data, a header
 * and a type. The object fields have private setters, so only Gson's reflection fills them, and
 * they stay null when their keys are missing.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class DashboardFleetUsageBean {
	@SerializedName("total_distance")
	var totalDistance: TotalDistance? = null
		private set

	@SerializedName("avg_driving_time")
	var avgDrivingTime: AvgDrivingTime? = null
		private set

	@SerializedName("avg_distance")
	var avgDistance: AvgDistance? = null
		private set

	@SerializedName("chart_data")
	var chartData: ChartData? = null
		private set

	@SerializedName("widget_header")
	val widgetHeader: String = ""

	@SerializedName("widget_type")
	val widgetType: String = ""

}
