/*
 * Describes one configurable report column read from JSON. GeofenceVisitSummeryItem.getTitleItems
 * uses only name, which it matches against keys such as "no_of_visits", together with the position
 * of each header in its list. id and screenId carry no SerializedName, so Gson maps them by their
 * own field names.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class Header (

        val id: Int,
        var screenId: Int = 0,
        @SerializedName("align") val align: String = "" ,
        @SerializedName("caption") val caption: String = "",
        @SerializedName("display") val display: Boolean = false,
        @SerializedName("index") val index: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("order") val order: Int = 0,
        @SerializedName("printable") val printable: Boolean = false,
        @SerializedName("property_id") val propertyId: String = "",
        @SerializedName("screen_property_id") val screenPropertyId: Int = 0,
        @SerializedName("searchable") val searchable: Boolean = false,
        @SerializedName("show_image") val showImage: Boolean = false,
        @SerializedName("showable") val showable: Boolean = false,
        @SerializedName("sort_index") val sortIndex: Int = 0,
        @SerializedName("sort_with") val sortWith: String = "",
        @SerializedName("sortable") val sortable: Boolean = false,
        @SerializedName("width") val width: Int = 0

)
