/*
 * Holds HubspotStagesResult entries from a JSON "results" array, empty by default.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class HubspotStage(
    @SerializedName("results")
    var results: ArrayList<HubspotStagesResult> = arrayListOf()
)
