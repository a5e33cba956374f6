/*
 * Groups a list of Filter conditions under a "filters" JSON key.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class FilterGroup(@SerializedName("filters") val filters: List<Filter>)
