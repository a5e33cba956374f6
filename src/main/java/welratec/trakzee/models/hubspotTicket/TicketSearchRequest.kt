/*
 * Describes a ticket search body: filter groups, sorts and the property names wanted, plus after
 * and limit.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class TicketSearchRequest(
    @field:SerializedName("filterGroups")
    val filterGroups: List<FilterGroup>,
    @field:SerializedName("sorts")
    val sorts: List<Sort>,
    @field:SerializedName("properties")
    val properties: List<String>,
    @field:SerializedName("after")
    val after: Int = 0,
    @field:SerializedName("limit")
    val limit: Int = 100
)
