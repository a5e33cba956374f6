/*
 * Gson-mapped model of one job's detail: a vehicle snapshot, the job's checkpoints, planned and
 * actual route points, and summary counters with display labels. Gson fills each field from the
 * JSON key named in its @SerializedName. A key missing from the JSON keeps the initializer value,
 * but an explicit JSON null is written in by reflection, even into non-null Kotlin types. The
 * outer class and every nested class are Serializable, so the whole tree can go through Java
 * serialization.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JobDetailItem : Serializable {

    /**
     * The only nullable field with no default: the JSON key is plural, but it maps to one object.
     */
    @SerializedName("vehicles")
    var vehicleDetail: VehicleDetail? = null

    @SerializedName("checkpoints")
    var checkpoints: ArrayList<Checkpoint> = arrayListOf()

    @SerializedName("path")
    var path: ArrayList<Path> = arrayListOf()

    /**
     * Uses the same Path type as path, so planned and actual routes can be drawn or compared point
     * by point.
     */
    @SerializedName("actual_path")
    var actualPath: ArrayList<Path> = arrayListOf()

    @SerializedName("job_detail")
    var jobDetail: JobDetail = JobDetail()

    class Checkpoint : Serializable {
        @SerializedName("id")
        var id = 0

        @SerializedName("lat")
        var lat = 0.0

        @SerializedName("lon")
        var lon = 0.0

        // Has no @SerializedName, so Gson matches the key "marker". Whatever object is stored here
        // must itself be Serializable, or Java serialization of the checkpoint throws
        // NotSerializableException.
        var marker: Any? = null

        @SerializedName("seq_no")
        var seqNo = 0

        @SerializedName("status")
        var status = 0

        @SerializedName("location")
        var location = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("status_label")
        var statusLabel = ""

        @SerializedName("vehicle_number")
        var vehicleNumber = ""

        @SerializedName("permissible_halt")
        var permissibleHalt = ""

        @SerializedName("actual_halt")
        var actualHalt = ""

        // Defaults to "--" rather than an empty string, so a missing name still shows a
        // placeholder.
        @SerializedName("collector_name")
        var collectorName = "--"

        @SerializedName("point_visited_via")
        var pointVisitedVia = ""
    }

    class JobDetail : Serializable {
        @SerializedName("actual_end_time")
        var actualEndTime: Long = 0

        @SerializedName("actual_start_time")
        var actualStartTime: Long = 0

        @SerializedName("alert_count")
        var alertCount: Int = 0

        /**
         * Holds a count from the key "checkpoint", unlike the outer checkpoints list.
         */
        @SerializedName("checkpoint")
        var checkpoints = 0

        @SerializedName("end_time")
        var endTime: Long = 0

        @SerializedName("missed")
        var missed = 0

        @SerializedName("start_time")
        var startTime: Long = 0

        @SerializedName("status")
        var status = 0

        @SerializedName("upcoming")
        var upcoming = 0

        @SerializedName("visited")
        var visited = 0

        @SerializedName("name")
        var name = ""

        @SerializedName("status_label")
        var statusLabel = ""

        /**
         * Both percentages arrive as ready-formatted strings, and the defaults follow the "0 %"
         * form.
         */
        @SerializedName("job_complete_percentage")
        var jobCompletePercentage = "0 %"

        @SerializedName("checkpoint_visited_percentage")
        var checkpointVisitedPercentage = "0 %"

        @SerializedName("checkpoints_label")
        var checkpointsLabel = ""

        @SerializedName("visited_label")
        var visitedLabel = ""

        @SerializedName("upcoming_label")
        var upcomingLabel = ""

        @SerializedName("missed_label")
        var missedLabel = ""

        @SerializedName("zone_label")
        var zoneLabel = ""

        @SerializedName("zone")
        var zone = ""

        @SerializedName("ward_label")
        var wardLabel = ""

        @SerializedName("ward")
        var ward = ""
    }

    class Path : Serializable {
        @SerializedName("lat")
        var lat: Double = 0.0
            /**
             * Private setters leave Gson's reflection as the only writer, so Kotlin callers can
             * only read the coordinates.
             */
            private set

        @SerializedName("lng")
        var lng: Double = 0.0
            private set
    }

    class VehicleDetail : Serializable {
        @SerializedName("angle")
        var angle = 0f

        @SerializedName("job_actual_id")
        var jobActualId = 0

        @SerializedName("job_id")
        var jobId = 0

        @SerializedName("job_schedule_id")
        var jobScheduleId = 0

        @SerializedName("lat")
        var lat = 0.0

        @SerializedName("lng")
        var lng = 0.0

        @SerializedName("vehicle_id")
        var vehicleId = 0

        /**
         * Mapped from "checkpoint_visited", so the property name and the JSON key differ.
         */
        @SerializedName("checkpoint_visited")
        var visitedCount = 0

        @SerializedName("vehicle_name")
        var vehicleName = ""

        @SerializedName("speed_unit")
        var speedUnit = ""

        @SerializedName("vehicle_status")
        var vehicleStatus = ""

        @SerializedName("vehicle_type")
        var vehicleType = ""

        @SerializedName("last_update_time")
        var lastUpdateTime = ""
    }
}
