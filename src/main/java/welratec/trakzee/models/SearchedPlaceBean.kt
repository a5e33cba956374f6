/*
 * Gson wrapper for a place search that holds suggestion items, empty by default.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class SearchedPlaceBean(

    @SerializedName("suggestions")
    val suggestions: ArrayList<SuggestionsItem> = ArrayList()
)
