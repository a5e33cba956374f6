/*
 * Holds petrol and diesel prices for one date, read from JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable for Java object serialization.
 */
data class FuelDateWisePrice(
    @SerializedName("date") val date: String = "",
    @SerializedName("petrol") val petrol: Double = 0.0,
    @SerializedName("diesel") val diesel: Double = 0.0,
) : Serializable
