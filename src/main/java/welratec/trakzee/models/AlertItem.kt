/*
 * Models an alert response that can be read two ways: alerts that each have a vehicles list, and
 * vehicles that each have an alerts list, with totals kept as strings. Both nested classes are
 * inner, so each instance holds a reference to an enclosing AlertItem.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AlertItem : Serializable {

    @SerializedName("alerts")
    var alerts: List<Alerts>? = null

    @SerializedName("vehicles")
    var vehicles : List<Vehicles>? = null

    inner class Alerts : Serializable {
        @SerializedName("total")
        var total: String? = null

        var vehicleNo: String? = null

        var vehicleId: String? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("alert_id")
        var alert_id: String? = null

        @SerializedName("vehicles")
        var vehicles : List<Vehicles>? = null
    }

    inner class Vehicles : Serializable {
        @SerializedName("total")
        var total: String? = null

        @SerializedName("v_no")
        var v_no: String? = null

        @SerializedName("v_id")
        var v_id: String? = null

        /**
         * Gson also accepts this key when it has a trailing space.
         */
        @SerializedName(value = "alerts",alternate = ["alerts "])
        var alerts: List<Alerts>? = null
    }
}
