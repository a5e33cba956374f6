/*
 * A region record from JSON. Every parameter has a default, so a no-argument constructor exists
 * and missing keys keep their defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class RegionData(
    @SerializedName("activation_key")
    var activationKey: String = "",
    @SerializedName("region_id")
    var regionId: Int = 0,
    @SerializedName("region_name")
    var regionName: String = "",
)
