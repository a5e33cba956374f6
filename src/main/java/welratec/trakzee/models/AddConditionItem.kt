/*
 * Holds a condition target, geofence id and condition text as strings for Gson.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class AddConditionItem {
    @SerializedName("condition_for")
    var conditionId: String = ""

    @SerializedName("geofence_id")
    var geofenceId: String = ""
    var condition: String = ""
}
