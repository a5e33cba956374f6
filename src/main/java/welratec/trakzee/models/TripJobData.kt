/*
 * Holds a job record read from JSON, with an isCheck selection flag that has no JSON field name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class TripJobData(
    @SerializedName("company_id")
    var companyId: Int = 0,
    @SerializedName("branch_id")
    var branchId: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("id")
    var id: String = "0",
    var isCheck: Boolean = false
)
