/*
 * Holds done and not-done inspection counts and labels read from JSON, and exposes the counts as
 * chart values.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class InspectionSummary {

        @SerializedName("inspection_done_count")
        var inspectionDoneCount: Int = 0

        @SerializedName("inspection_not_done_count")
        var inspectionNotDoneCount: Int = 0

        @SerializedName("inspection_done_label")
        val inspectionDoneLabel: String = ""


        @SerializedName("inspection_not_done_label")
        val inspectionNotDoneLabel: String = ""

    /**
     * Rebuilt on each read, not-done first: done 3 and not-done 1 give [1.0, 3.0].
     */
    val chartData: ArrayList<Double>
        get() = ArrayList<Double>().apply {
            add(inspectionNotDoneCount.toDouble())
            add(inspectionDoneCount.toDouble())
        }


}
