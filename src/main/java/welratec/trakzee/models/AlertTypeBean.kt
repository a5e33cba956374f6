/*
 * Holds one alert category read by Gson from alarm and alarm_category_id. isCheck has no
 * serialized name, keeps its initializer's true unless set, and the two-argument constructor also
 * sets it to true.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class AlertTypeBean {
    @SerializedName("alarm")
    var typeName: String? = null
    var isCheck: Boolean = true

    @SerializedName("alarm_category_id")
    var alertId: Int = 0

    constructor()

    constructor(alertId: Int, typeName: String, isCheck: Boolean) {
        this.alertId = alertId
        this.typeName = typeName
        this.isCheck = isCheck
    }

    constructor(alertId: Int, typeName: String) {
        this.typeName = typeName
        this.isCheck = true
        this.alertId = alertId
    }
}
