/*
 * Gson model pairing a status name with its count and a selected flag, plus an unannotated id
 * defaulting to 0.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusItem(
    @SerializedName("status")
    @Expose var status: String,
    @SerializedName("status_count")
    @Expose var statusCount: Int = 0,
    @SerializedName("is_selected")
    @Expose var isSelected: Boolean = false,
    var id: Int = 0
)
