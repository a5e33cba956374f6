/*
 * Gson model of one sub reseller, an id and a name, both defaulting to empty strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubResellerItem(
    @SerializedName("sub_reseller_id")
    @Expose
    val subResellerId: String = "",
    @SerializedName("sub_reseller_name")
    @Expose
    val subResellerName: String = ""
) : Serializable
