/*
 * Holds Results entries from a JSON "results" array, empty by default.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class Emails(
    @SerializedName("results")
    var results: ArrayList<Results> = arrayListOf()
)
