/*
 * Vehicle id and number read from JSON, plus a local selection flag.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleBean {
    @Expose
    @SerializedName("VEHICLEID")
    var vehicleid = 0

    @Expose
    @SerializedName("VEHICLENO")
    var vehicleno: String? = null
    /**
     * Not annotated, unlike the JSON fields; read and written through the explicit getter and
     * setter below.
     */
    var isChecked = false

    fun getIsChecked(): Boolean {
        return isChecked
    }

    fun setIsChecked(isSelected: Boolean) {
        this.isChecked = isSelected
    }
}
