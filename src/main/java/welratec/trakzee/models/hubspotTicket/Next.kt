/*
 * Holds the paging cursor after, which defaults to the string "-1".
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Next(
    @SerializedName("after") val after: String = "-1",

    )
