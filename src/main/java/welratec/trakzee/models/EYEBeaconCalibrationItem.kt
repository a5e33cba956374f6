/*
 * Gson-mapped beacon calibration record holding a primary key, a string of deleted iframe ids and
 * a list of beacon entries; isProperCalibrate has no serialized name, so Gson uses its field name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EYEBeaconCalibrationItem(@Expose @SerializedName("main_pk") var eyeBeaconSensorCalibrationId : Int = 0,
                                    @SerializedName("eye_beacon_iframe_deleted_ids") var eyeBeaconIframeDeletedIds : String = "",
                                    @Expose @SerializedName("sub_beacon_data") var listBeaconItems : ArrayList<EYEBeaconItem> = arrayListOf(),
                                    var isProperCalibrate : Boolean = false) : Serializable {

}
