/*
 * Holds one POI type from JSON together with an isCheck selection flag. The flag has no Gson
 * annotation, defaults to true, and is true after the no-argument and two-argument constructors.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class POITypeBean {
    var isCheck = true

    @SerializedName("poi_type_id")
    @Expose
    var poiTypeId = 0

    @SerializedName("poi_type")
    @Expose
    var poiType: String = ""

    constructor()

    /**
     * The alertId argument is stored as poiTypeId.
     */
    constructor(alertId: Int, typeName: String, isCheck: Boolean) {
        this.poiTypeId = alertId
        this.poiType = typeName
        this.isCheck = isCheck
    }

    constructor(alertId: Int, typeName: String) {
        this.poiType = typeName
        this.isCheck = true
        this.poiTypeId = alertId
    }

    fun getIsCheck(): Boolean {
        return isCheck
    }

    fun setIsCheck(isCheck: Boolean) {
        this.isCheck = isCheck
    }
}
