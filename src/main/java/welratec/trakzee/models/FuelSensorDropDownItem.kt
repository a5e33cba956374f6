/*
 * Groups option lists for fuel sensor drop-downs: output units, types, brands, load units and euro
 * sense modes, each filled by Gson from its JSON key.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every list defaults to empty, and since this is Serializable, Java serialization also needs
 * every element type to be Serializable.
 */
data class FuelSensorDropDownItem(
    @Expose
    @SerializedName("sensor_output_unit")
    var sensorOutputUnit: ArrayList<DefaultItem> = arrayListOf(),
    @Expose
    @SerializedName("sensor_type")
    var sensorType: ArrayList<DefaultItem> = arrayListOf(),
    @Expose
    @SerializedName("sensor_brand")
    var sensorBrand: ArrayList<SensorBrand> = arrayListOf(),
    @Expose
    @SerializedName("load_sensor_unit")
    var loadSensorUnit: ArrayList<DefaultItem> = arrayListOf(),
    @Expose
    @SerializedName("euro_sense_mode")
    var euroSenseMode: ArrayList<DefaultItem> = arrayListOf()
): Serializable
