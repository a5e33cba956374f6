/*
 * Holds a place's address parts, read by Gson from capitalized JSON keys. Every property defaults
 * to an empty string.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("PlaceName")
    val placeName: String = "",
    @SerializedName("Subregion")
    val subregion: String = "",
    @SerializedName("Addr_type")
    val addrType: String = "",
    @SerializedName("Place_addr")
    val placeAddr: String = "",
    @SerializedName("Region")
    val region: String = "",
    @SerializedName("Country")
    val country: String = "",
    @SerializedName("City")
    val city: String = "",
    @SerializedName("Match_addr")
    val matchAddr: String = ""
)
