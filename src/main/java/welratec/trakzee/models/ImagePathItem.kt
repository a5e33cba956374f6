/*
 * Holds a file name and link read by Gson from file_name and file_link, both defaulting to empty
 * strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ImagePathItem : Serializable {

    @SerializedName("file_name")
    @Expose
    var fileName: String = ""

    @SerializedName("file_link")
    @Expose
    var fileLink: String = ""

}
