package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * One accident type offered by the maintenance screen.
 */
class AccidentTypeItem {
    /**
     * The id and name keep 0 and empty text when the response leaves them out.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""
}
