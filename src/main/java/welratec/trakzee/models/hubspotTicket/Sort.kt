/*
 * Pairs a property name with a sort direction; both are required.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("propertyName") val propertyName: String,
    @SerializedName("direction") val direction: String
)
