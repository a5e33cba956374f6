/*
 * Pairs an icon URL with a key, both read from JSON and defaulting to empty strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IconItem(
    @SerializedName("icon_url")
    @Expose
    val iconItem: String = "",
    @SerializedName("key")
    @Expose
    val key: String = ""
)
