/*
 * Gson model for a detailed fill/drain report, with table entries under report_data and chart
 * points under graph_data; both lists are empty when the key is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class FuelFillDrainWithGraphItem {
    @SerializedName("report_data")
    var reportData: ArrayList<FuelFillDrainDetailItem> = ArrayList()

    @SerializedName("graph_data")
    var graphData: ArrayList<FuelDetailGraphData> = ArrayList()

    /**
     * Has no SerializedName and is a val, so it starts empty; each entry pairs a date with its
     * detail items.
     */
    val dateWiseData: ArrayList<FuelFillDrainDateWiseItem> = ArrayList()

    class FuelDetailGraphData {
        @SerializedName("fuel_ltr")
        var fuelLtr = 0f

        @SerializedName("date")
        var rdate: String = ""

        @SerializedName("event_type")
        var eventType: String = ""
    }

    class FuelFillDrainDateWiseItem(
        @SerializedName("date")
        var date: String?,
        @SerializedName("list")
        var reportData: ArrayList<FuelFillDrainDetailItem>
    )
}
