package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One label and value line describing a diagnostic trouble code. Serializable because it travels
 * inside Error.
 */
class DtcDescription(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
) : Serializable
