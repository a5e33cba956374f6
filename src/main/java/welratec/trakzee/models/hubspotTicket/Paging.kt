/*
 * Wraps the Next cursor under key "next", defaulting to Next().
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName("next") val next: Next = Next()
)
