/*
 * Carries one access setting, serialized by Gson under the "access" key.
 */
package welratec.trakzee.models.hubspotTicket

import com.google.gson.annotations.SerializedName

data class FileOptions(
    @SerializedName("access")
    val access: String
)
