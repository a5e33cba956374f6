/*
 * Carries petrol and diesel prices for a brand, each with a status string and a difference, bound
 * to JSON keys by Gson.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The diesel difference key is diesel_price_diff, unlike petrol_price_difference.
 */
data class FuelPrice(
    @SerializedName("petrol")
    val petrol: Double = 0.0,
    @SerializedName("petrol_price_status")
    val petrolPriceStatus: String = "",
    @SerializedName("petrol_price_difference")
    val petrolPriceDifference: Double = 0.0,
    @SerializedName("diesel")
    val diesel: Double = 0.0,
    @SerializedName("diesel_price_status")
    val dieselPriceStatus: String = "",
    @SerializedName("diesel_price_diff")
    val dieselPriceDiff: Double = 0.0,
    @SerializedName("brand")
    val brand: String = "",
) : Serializable
