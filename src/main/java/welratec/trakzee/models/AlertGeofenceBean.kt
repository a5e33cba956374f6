package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One geofence offered by the alert and schedule condition pickers, with the group it belongs to.
 * The id is kept as text, as the pickers compare it with the selected ids.
 */
class AlertGeofenceBean {
    @Expose
    @SerializedName("geofence_id")
    var geofenceDataId: String = ""

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("group_id")
    var groupId: String = ""

    @Expose
    @SerializedName("group_name")
    var groupName: String = ""
}
