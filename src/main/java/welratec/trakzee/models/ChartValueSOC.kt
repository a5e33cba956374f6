/*
 * Has the same point shape as ChartValueObjectMode, but y1 and y2 are Int and the class does not
 * implement Serializable.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * Gson's int adapter rejects fractional JSON numbers, so a y1 value such as 3.5 fails to parse
 * rather than being truncated.
 */
data class ChartValueSOC(
    @SerializedName("is_table_y1")
    val isTableY1: Boolean = false,
    @SerializedName("is_table_y2")
    val isTableY2: Boolean = false,
    @SerializedName("table_y1")
    val tableY1: Table? = null,
    @SerializedName("x")
    val x: String = "",
    @SerializedName("x_extra_value")
    val xExtraValue: ArrayList<Any> = arrayListOf(),
    @SerializedName("y1")
    val y1: Int = 0,
    @SerializedName("y1_extra_value")
    val y1ExtraValue: ArrayList<Any> = arrayListOf(),
    @SerializedName("y2")
    val y2: Int = 0
)
