/*
 * Top-level live trip response, made of a total count and the list of branches, each holding its
 * own trips.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class SchoolLiveTripData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("branch")
    val branch: ArrayList<SchoolLiveTripBranch>
)
