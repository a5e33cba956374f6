/*
 * Pairs a user id with a vehicle id for Gson and Java serialization; both must be passed to the
 * constructor.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegistrationItem(
    @Expose
    @SerializedName("user_id")
    var userId: Int,

    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: Int,
) : Serializable
