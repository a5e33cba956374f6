/*
 * Holds one beacon's live reading as parsed by Gson from the annotated JSON keys; each text field
 * defaults to empty and sensor readings collect in a list.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class EyeBeaconLiveData{

@SerializedName("major")
val major = ""

@SerializedName("minor")
val minor = ""

@SerializedName("beacon_name")
val beaconName = ""

@SerializedName("uuid")
val uuid = ""

@SerializedName("signal")
val signal = ""

@SerializedName("range")
val range = ""

@SerializedName("duration")
val duration = ""

@SerializedName("beacon_sensor_data")
val beaconSensorData = arrayListOf<BeaconSensorData>()

}
