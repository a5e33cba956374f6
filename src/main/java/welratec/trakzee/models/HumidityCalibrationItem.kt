/*
 * Holds one humidity calibration setting that Gson maps to and from JSON. Java serialization can
 * pass it whole, and its humidity list holds the voltage-range rows.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Fields
 * missing from the JSON then keep these defaults. isProperCalibrate has no annotations, so Gson
 * matches it only by its own name.
 */
data class HumidityCalibrationItem(
    @SerializedName("humidity_calibration_id")
    @Expose
    var humidityCalibrationId: Int=0,

    @SerializedName("humidity_iframe_deleted_ids")
    @Expose
    var deletedIframeIds: String="",

    @SerializedName("multiplication_factor")
    @Expose
    var multiplicationFactor: Double = 0.0,

    @SerializedName("connection_type")
    @Expose
    var connectedTypeId: Int=-1,

    @SerializedName("is_humidity_unit")
    @Expose
    var isHumidityUnit: Boolean=false,

    @SerializedName("humidity")
    @Expose
    var humidity:ArrayList<HumidityVoltage> = ArrayList(),
    var isProperCalibrate:Boolean=false

) : Serializable
