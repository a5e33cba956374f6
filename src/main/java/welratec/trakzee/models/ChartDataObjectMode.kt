/*
 * Holds a chart definition parsed from JSON by Gson: the list of points plus the label, unit and
 * time flag for the x axis and two y axes, with a flag for a dual y axis. It implements
 * Serializable so a whole chart can be passed as one object.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization writes the chartValue list too, so each ChartValueObjectMode element must
 * itself be serializable or writing the object fails.
 */
data class ChartDataObjectMode(
    @SerializedName("chart_value")
    val chartValue: ArrayList<ChartValueObjectMode> = arrayListOf(),
    @SerializedName("dual_y_axis")
    val dualYAxis: Boolean,
    @SerializedName("sub_data_flag")
    val subDataFlag: Boolean,
    @SerializedName("x_label")
    val xLabel: String,
    @SerializedName("x_unit")
    val xUnit: String,
    @SerializedName("y1_label")
    val y1Label: String,
    @SerializedName("y1_time_flag")
    val y1TimeFlag: Boolean,
    @SerializedName("y1_unit")
    val y1Unit: String,
    @SerializedName("y2_label")
    val y2Label: String,
    @SerializedName("y2_time_flag")
    val y2TimeFlag: Boolean,
    @SerializedName("y2_unit")
    val y2Unit: String
):Serializable
