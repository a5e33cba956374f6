/*
 * Holds the state, unit, today's price and date-wise prices under their JSON keys; because every
 * parameter has a default, Kotlin adds a no-argument constructor, so keys missing from the JSON
 * keep these defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FuelWidgetData(
    @SerializedName("state")
    val state: String = "",
    @SerializedName("state_code")
    val stateCode: String = "",
    @SerializedName("unit")
    val unit: String = "",
    @SerializedName("today_price")
    val todayPrice: FuelTodayPrice? = null,
    @SerializedName("date_wise")
    val dateWisePrice: ArrayList<FuelDateWisePrice> = arrayListOf()
) : Serializable
