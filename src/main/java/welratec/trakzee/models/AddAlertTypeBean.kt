/*
 * An alert type read by Gson: an Int category id that defaults to 0, plus a nullable connected
 * entity.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class AddAlertTypeBean {

    @SerializedName("alarm_category_id")
    var alarmCategoryId = 0

    @SerializedName("connected_entity")
    var connectedEntity: String? = null


}
