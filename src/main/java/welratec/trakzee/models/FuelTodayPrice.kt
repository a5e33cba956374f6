/*
 * Holds today's petrol and diesel prices as read by Gson, each with a price difference and a
 * status string.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON keep 0.0 or an empty string.
 */
data class FuelTodayPrice(
    @SerializedName("petrol")
    val petrol: Double = 0.0,
    @SerializedName("petrol_price_diff")
    val petrolPriceDiff: Double = 0.0,
    @SerializedName("petrol_price_status")
    val petrolPriceStatus: String = "",
    @SerializedName("diesel")
    val diesel: Double = 0.0,
    @SerializedName("diesel_price_diff")
    val dieselPriceDiff: Double = 0.0,
    @SerializedName("diesel_price_status")
    val dieselPriceStatus: String = "",
) : Serializable
