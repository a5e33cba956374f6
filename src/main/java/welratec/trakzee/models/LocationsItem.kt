/*
 * Gson model pairing a location's extent and feature with a name that defaults to empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class LocationsItem(
	@SerializedName("extent")
	val extent: Extent,
	@SerializedName("feature")
	val feature: Feature,
	@SerializedName("name")
	val name: String = ""
)
