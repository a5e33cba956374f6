/*
 * Gson model of one job's live tracking state: a lat/lon position, checkpoint counts, name and
 * status code, visited point ids kept as raw JSON, and the job's vehicles. Every field has an
 * initializer, so a key missing from the JSON keeps its default.
 */
package welratec.trakzee.models

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JobTrackingModel : Serializable {
    @SerializedName("job_id")
    @Expose
    var jobId: Int = 0

    @SerializedName("lat")
    @Expose
    var lat: Double = 0.0

    @SerializedName("lon")
    @Expose
    var lon: Double = 0.0

    @SerializedName("missed_checkPoint")
    @Expose
    var missedCheckpoint: Int = 0

    @SerializedName("total_checkpoint")
    @Expose
    var totalCheckpoint: Int = 0

    @SerializedName("upcoming_checkpoint")
    @Expose
    var upcomingCheckpoint: Int = 0

    @SerializedName("visited_checkpoint")
    @Expose
    var visitedCheckpoint: Int = 0

    @SerializedName("job_name")
    @Expose
    var jobName: String = ""

    @SerializedName("status")
    @Expose
    var status: Int = -1

    /**
     * Left as an untyped JsonObject, so callers read the ids by key themselves; it defaults to an
     * empty object.
     */
    @SerializedName("visited_point_ids")
    @Expose
    var visitedPointIds: JsonObject = JsonObject()

    @SerializedName("vehicles")
    var vehicles: ArrayList<JobDetailItem.VehicleDetail> = arrayListOf()

}
