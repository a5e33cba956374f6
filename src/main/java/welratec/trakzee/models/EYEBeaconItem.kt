/*
 * One beacon entry of a calibration record, mapped by Gson from its iframe id, beacon name and
 * namespace id; every field has a default value.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EYEBeaconItem(@Expose @SerializedName("eye_beacon_iframe_id") var eyeBeaconIFrameId : Int = 0,
                         @Expose @SerializedName("beacon_name") var beaconName : String = "",
                         @Expose @SerializedName("name_space_id") var nameSpaceId : String = "") : Serializable {

}
