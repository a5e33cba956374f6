package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model for the e-lock violation chart widget; chartData stays null when the response has no
 * chart_data.
 */
class ElockViolationBean {
    @SerializedName("widget_type")
    val widgetType: String = ""

    @SerializedName("widget_header")
    val widgetHeader: String = ""

    @SerializedName("chart_data")
    var chartData: ChartDataElockViolation? = null
        private set

    /**
     * Nested classes with their own no-arg constructors, so Gson keeps the defaults below when a
     * key is missing.
     */
    class ChartDataElockViolation {
        @SerializedName("total_violation")
        val totalViolation: String = ""

        @SerializedName("violation")
        val violation: ArrayList<Violation> = arrayListOf()
    }

    class Violation {
        @SerializedName("value")
        var value = 0
            private set

        @SerializedName("label")
        val label: String = ""
    }
}
