/*
 * Gson model for one vehicle's running distance, with a helper that parses the distance text into
 * a number.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class DistanceSummaryItem (
    @SerializedName("VEHICLE_ID")
    var vehicleId :Int,
    @SerializedName("VEHICLE_NUMBER")
    var vehicleNo :String?,
    @SerializedName("VEHICLE_TYPE")
    var vehicleType :String?,
    @SerializedName("RUNNINGDISTANCE")
    var distance :String?,
    @SerializedName("SPEEDUNIT")
    var distanceUnit :String?
){
    /**
     * For example, "12.5" gives 12.5; a null distance throws NullPointerException, and non-numeric
     * text throws NumberFormatException.
     */
    fun getDistanceInDouble():Double{
       return  distance!!.toDouble()
    }
}
