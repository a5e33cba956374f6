/*
 * Holds a JSON id and name. The unannotated isCheck is matched by its field name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class DefaultOsmItem(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    var isCheck: Boolean = false
)
