/*
 * Serializable Gson-mapped item holding a count, a list of Image entries and a type string.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Live2g4gImageItem(
    @SerializedName("counts")
    val counts: Int,
    @SerializedName("images")
    val images: ArrayList<Image>,
    @SerializedName("type")
    val type: String
) : Serializable
