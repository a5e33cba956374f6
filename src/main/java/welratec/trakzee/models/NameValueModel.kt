package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * A name with its numeric id, as the schedule command screen gets device models and vehicles.
 */
class NameValueModel {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("value")
    var value: Int = 0
}
