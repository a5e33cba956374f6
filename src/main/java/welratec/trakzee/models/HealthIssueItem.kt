/*
 * Groups a vehicle's health issue with an OBD flag, OBD readings and parameter icons read from
 * JSON. The issue and the lists are nullable, so a JSON null replaces their defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HealthIssueItem(
    @SerializedName("health_issue")
    val healthIssue: HealthIssue? = null,
    @SerializedName("is_obd_vehicle")
    val isObdVehicle: Boolean,
    @SerializedName("obd_data")
    val obdData: java.util.ArrayList<ObdData>? = java.util.ArrayList(),
    @SerializedName("obd_parameters_icon")
    val obdParametersIcon: java.util.ArrayList<ObdParametersIcon>? = java.util.ArrayList()
) : Serializable
