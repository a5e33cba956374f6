/*
 * Gson model pairing a port's id and name with its FuelData list, which defaults to empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class FuelInfo(
    @SerializedName("fuel_data")
    val fuelData: ArrayList<FuelData> = ArrayList(),
    @SerializedName("port_id")
    val portId: Int,
    @SerializedName("port_name")
    val portName: String
)
