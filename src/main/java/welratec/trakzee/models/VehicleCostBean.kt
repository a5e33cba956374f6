/*
 * Duration type read from JSON; the constructor maps alertId to its id and typeName to its name,
 * with isCheck defaulting to true.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleCostBean @JvmOverloads constructor(alertId: Int, typeName: String, isCheck: Boolean = true) {
    @Expose
    @SerializedName("duration_type")
    var durationType: String = typeName

    var isCheck: Boolean = isCheck

    @Expose
    @SerializedName("duration_type_id")
    var durationTypeId: Int = alertId
}
