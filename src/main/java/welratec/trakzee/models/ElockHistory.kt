/*
 * Gson model of one unlock record: who unlocked, from where and when, each a string defaulting to
 * empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class ElockHistory(
    @SerializedName("unlock_by")
    var unlockBy: String = "",

    @SerializedName("unlock_from")
    var unlockFrom: String = "",

    @SerializedName("unlock_date_time")
    var unlockDateTime: String = ""
)
