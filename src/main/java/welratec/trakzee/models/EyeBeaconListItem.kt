/*
 * Holds one beacon entry from JSON: its insertion time, its vehicle name and its live beacon
 * readings, with all three empty until set.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class EyeBeaconListItem {

    @SerializedName("event_inserted_time")
    val eventInsertedTime: String

    @SerializedName("vehicle_name")
    val vehicleName: String

    @SerializedName("beacon_live_data")
    val beaconLiveData = arrayListOf<EyeBeaconLiveData>()

    init {
        eventInsertedTime = ""
        vehicleName = ""
    }
}
