/*
 * Gson model whose single flag says whether commands are available, defaulting to false.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusOfGPSModel {

    @SerializedName("is_command_available")
    @Expose
    var isCommandAvailable: Boolean = false
}
