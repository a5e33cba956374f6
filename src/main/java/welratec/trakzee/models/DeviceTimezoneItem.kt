/*
 * Pairs the timezone_value and timezone_name keys as read-only strings. Both default to empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceTimezoneItem(
    @SerializedName(value = "timezone_value") @Expose val deviceTimezoneId: String = "",
    @SerializedName(value = "timezone_name") @Expose val deviceTimezoneName: String = ""
):Serializable
