/*
 * Gson model of a dashboard widget that splits a total into on-job and off-job parts, each with a
 * label, a count and a percentage.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class VehicleRuntimeStatusWidgetBean {

    @SerializedName("off_job_label")
    val offJobLabel = ""

    @SerializedName("total")
    val total = 0

    @SerializedName("widget_header")
    val widgetHeader = ""

    @SerializedName("total_label")
    val totalLabel = ""

    @SerializedName("on_job_label")
    val onJobLabel = ""

    /**
     * This is an Int, so a fractional JSON value such as 45.5 makes Gson throw instead of parsing.
     */
    @SerializedName("off_job_percentage")
    val offJobPercentage = 0

    @SerializedName("on_job_value")
    val onJobValue = 0

    @SerializedName("on_job_percentage")
    val onJobPercentage = 0

    @SerializedName("off_job_value")
    val offJobValue = 0

    @SerializedName("widget_id")
    val widgetId = 0
}
