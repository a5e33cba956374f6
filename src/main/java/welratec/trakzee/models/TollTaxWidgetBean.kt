/*
 * Holds a toll-tax widget's figures read by Gson from JSON: id, header, total label, vehicle count
 * and total, each keeping its default when its key is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TollTaxWidgetBean : Serializable {

    @SerializedName("widget_id")
    var widgetId: Int = 0
        private set

    @SerializedName("widget_header")
    val widgetHeader: String = ""

    @SerializedName("total_label")
    var totalCostLabel: String = ""

    @SerializedName("total_vehicle")
    var totalVehicle: Int = 0

    @SerializedName("total")
    var total: Int = 0
}
