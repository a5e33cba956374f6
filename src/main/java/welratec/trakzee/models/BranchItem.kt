/*
 * Serializable branch whose ID and name are read from JSON; isBranch carries no Gson annotations
 * and starts as true.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BranchItem : Serializable {

    @Expose
    @SerializedName("branch_id")
    var branchId: String = ""

    @Expose
    @SerializedName("branch_name")
    var branchName: String = ""

    var isBranch: Boolean = true
}
