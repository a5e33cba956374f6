/*
 * Carries one label and value pair, both strings, read from JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class FuelConsumptionFuelTypeItem(
    @SerializedName("label")
    var label: String = "",
    @SerializedName("value")
    var value: String = "",
)
