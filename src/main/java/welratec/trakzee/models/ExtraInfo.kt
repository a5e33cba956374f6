/*
 * Carries extra lookup data from JSON, made up of a list of group choices and one vehicle-type
 * choice, both as spinner items.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExtraInfo {

    @SerializedName("group_info")
    @Expose
    val groupInfo = arrayListOf<SpinnerItem>()

    @SerializedName("vehicle_type_info")
    @Expose
    val vehicleTypeInfo = SpinnerItem()


}
