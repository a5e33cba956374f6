/*
 * A vehicle model entry decoded by Gson, carrying a nested list of further models and an isCheck
 * flag that defaults to true.
 */
package welratec.trakzee.vor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleModelItem(
    @Expose
    @SerializedName("vehicle_model_id")
    var vehicleModelId: Int = 0,
    @Expose
    @SerializedName("vehicle_model_name")
    var vehicleModelName: String? = null,
    var isCheck: Boolean = true
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore this
     * list.
     */
    @SerializedName("vehicle_model_data")
    val vehicleModelData: ArrayList<VehicleModelItem> = ArrayList()
}
