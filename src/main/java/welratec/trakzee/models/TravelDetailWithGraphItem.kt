/*
 * Gson model for a travel report response that pairs the per-day report rows with graph points,
 * each point holding a distance for a date string.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TravelDetailWithGraphItem  {

    @SerializedName("report_data")
    lateinit var reportData: ArrayList<TravelDetailItem>


    @SerializedName("graph_data")
    lateinit var graphData: ArrayList<TravelDetailGraphData>


    class TravelDetailGraphData {

        @SerializedName("distance")
        var distance = 0f

        @SerializedName("date")
        lateinit var rdate : String
    }
}
