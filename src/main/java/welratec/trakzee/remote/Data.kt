/*
 * Payload holder that pairs typed rows with a vehicle info string from a report reply.
 */
package welratec.trakzee.remote

import com.google.gson.annotations.SerializedName

class Data<T : Any?> {
    @SerializedName("data_rows")
    var dataRows: T? = null

    @SerializedName("vehicle_info")
    var vehicleInfo = ""
}
