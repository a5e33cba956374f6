/*
 * Holds one chart point that Gson parses from the snake_case JSON keys in the annotations; y1 and
 * y2 are Float values.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and any JSON key that is
 * absent keeps its default.
 */
data class ChartValueObjectMode(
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
    val y1: Float = 0.0f,
    @SerializedName("y1_extra_value")
    val y1ExtraValue: ArrayList<Any> = arrayListOf(),
    @SerializedName("y2")
    val y2: Float = 0.0f
) : Serializable
