/*
 * Holds a device's GPS model name and id as nullable strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeviceItem : Serializable {

    @SerializedName("gps_device_model")
    var gpsDeviceModel : String? = null

    @SerializedName("gps_device_model_id")
    var gpsDeviceModelId : String? = null

    /**
     * Filled from the odometer key despite the property name.
     */
    @SerializedName("odometer")
    var gpsDeviceDistCal : String? = null

}
