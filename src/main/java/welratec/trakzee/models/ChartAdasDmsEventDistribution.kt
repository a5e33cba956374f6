package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ChartAdasDmsEventDistribution {

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("event")
    var event: String = ""

    @SerializedName("color")
    var color: Int = 0

    @SerializedName("percentage")
    var percentage: String = ""

    /**
     * Returns an empty list when percentage is exactly "0", empty or not numeric, so zero or missing
     * slices are not charted; "0.0" is still added.
     */
    val chartData: ArrayList<Double>
        get() {
            val list = ArrayList<Double>()
            if (percentage != "0")
                percentage.toDoubleOrNull()?.let { list.add(it) }
            return list
        }
}
