/*
 * Gson model of place coordinates that holds nullable location items and a spatial reference.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class SearchedPlaceCoordinatesBean(

    @field:SerializedName("locations")
    val locations: List<LocationsItem>?,

    @field:SerializedName("spatialReference")
    val spatialReference: SpatialReference
)
