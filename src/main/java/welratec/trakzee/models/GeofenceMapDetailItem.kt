/*
 * Wraps the GeofenceData under a JSON object's geofence_data key; reading it before it is set
 * throws.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeofenceMapDetailItem{
    @SerializedName("geofence_data")
    @Expose
    lateinit var geofenceData: GeofenceData
}
