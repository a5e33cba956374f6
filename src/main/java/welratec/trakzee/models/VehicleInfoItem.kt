/*
 * Pairs a display label and value with an integer icon, each read from the same-named JSON key.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

public class VehicleInfoItem(
    @SerializedName("label") var label: String = "",
    @SerializedName("value") var value: String = "",
    @SerializedName("icon") var icon: Int = 0,
)
