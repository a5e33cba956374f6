/*
 * Gson model for a diagnostic trouble code error, with a title, a subtitle and lists of
 * descriptions, possible causes and symptoms. Callers must allow for those lists being null.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Error(
    @SerializedName("dtc_description")
    val dtcDescription: ArrayList<DtcDescription>? = arrayListOf(),
    @SerializedName("possible_causes")
    val possibleCauses: ArrayList<String>? = arrayListOf(),
    @SerializedName("symptoms")
    val symptoms: ArrayList<String>? = arrayListOf(),
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String,

    ) : Serializable
