/*
 * Gson model for one object type entry. The alternate names let the same type id and type name
 * fields be filled from JSON that uses vehicle_model_id or type_name instead.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectItem(

    @Expose
    @SerializedName(value = "vehicle_type_id", alternate = ["vehicle_model_id"])
    var vehicleTypeId: String? = null,

    @Expose
    @SerializedName(value = "vehicle_type", alternate = ["type_name"])
    var vehicleType: String? = null,

    @Expose
    @SerializedName("category_id")
    var categoryId: Int = 0,

    @Expose
    @SerializedName("vehicle_brand")
    var vehicleBrand: ArrayList<SpinnerItem> = arrayListOf(),

    @Expose
    @SerializedName("image_url")
    var imageUrl: String = "",

    ) : Serializable
