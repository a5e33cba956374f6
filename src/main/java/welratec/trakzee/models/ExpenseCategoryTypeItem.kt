/*
 * Holds one expense category from JSON with its list of sub-type items; isCheck has no
 * @SerializedName and defaults to true.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ExpenseCategoryTypeItem : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("sub_type")
    var subType: ArrayList<DefaultItem> = arrayListOf()

    var isCheck: Boolean = true
}
