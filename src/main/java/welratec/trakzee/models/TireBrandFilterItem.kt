/*
 * Holds a tire brand parsed by Gson, plus a local isChecked flag for filter selection.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class TireBrandFilterItem {
    @SerializedName("tire_brand_id")
    var tireBrandId: Int = 0

    @SerializedName("brand_name")
    var tireBrandName: String? = null
    var isChecked = false
}
