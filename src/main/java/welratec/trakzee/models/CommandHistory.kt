/*
 * Holds one command-history row as seven strings that Gson maps from snake_case JSON keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so equals and hashCode change if a row is edited while it is used as a map
 * key.
 */
data class CommandHistory(
    @SerializedName("location_name") var locationName: String = "",
    @SerializedName("event_type") var eventType: String = "",
    @SerializedName("imei_no") var imeiNo: String = "",
    @SerializedName("company_name") var companyName: String = "",
    @SerializedName("ascii_string") var asciiString: String = "",
    @SerializedName("event_time") var eventTime: String = "",
    @SerializedName("vehicle_name") var vehicleName: String = ""
)
