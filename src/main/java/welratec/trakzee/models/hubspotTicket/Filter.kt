/*
 * One search condition made of a property name and an operator; value and highValue are optional
 * and default to null.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("propertyName") val propertyName: String,
    @SerializedName("operator") val operator: String,
    @SerializedName("value") val value: String? = null,
    @SerializedName("highValue") val highValue: String? = null
)
