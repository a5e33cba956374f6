package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * One label the user renamed: the label's key and the text shown in its place.
 */
class RenameLabelModel {
    /**
     * Both default to empty text when the response leaves them out.
     */
    @SerializedName("name")
    var name: String = ""

    @SerializedName("value")
    var value: String = ""
}
