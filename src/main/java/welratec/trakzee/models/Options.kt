/*
 * A Gson-mapped, serializable option. isShowable holds a string that defaults to "true", and name
 * and image are nullable.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Options(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("image")
    var image: String? = "",

    @SerializedName("is_showable")
    var isShowable: String = "true"

) : Serializable
