/*
 * A data class that wraps one read-only String for Gson.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("")
    val x: String
)
