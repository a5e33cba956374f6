package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * One geofence type offered by the add geofence screen.
 */
class GeofenceTypeModel {
    /**
     * id stays 0 and name stays empty when the response leaves them out.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""
}
