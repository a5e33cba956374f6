/*
 * Describes one file by URL, path and name, each empty by default; Serializable lets it pass
 * through Java serialization.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentItem : Serializable {
    @SerializedName("file_url")
    var fileUrl = ""
    @SerializedName("file_path")
    var filePath = ""
    @SerializedName("file_name")
    var fileName = ""
}
