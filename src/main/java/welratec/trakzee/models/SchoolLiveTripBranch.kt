/*
 * Groups live trips under one branch, with Gson parsing the JSON "jobs" array into tripList as
 * SchoolLiveTrip items.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class SchoolLiveTripBranch(
    @SerializedName("branch_id")
    val branchId: Int,
    @SerializedName("branch_name")
    val branchName: String,
    @SerializedName("jobs")
    val tripList: ArrayList<SchoolLiveTrip>
)
