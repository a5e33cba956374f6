/*
 * Models a live school trip that Gson builds from JSON, with each SerializedName key mapped onto a
 * Kotlin field. It covers the tracked vehicle with its driver and attendant, the trip's timings
 * and counters, and its checkpoints, planned and actual paths, and students. Nested classes hold
 * each kind of record. Computed properties turn raw ids and coordinates into display values: a
 * status enum, a completion flag, LatLng positions, colour resources and status text. Every class
 * here implements Serializable.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.enums.EnumTripStatus

class SchoolLiveTripDetailItem : Serializable {
    @SerializedName("vehicle_info")
    var vehicleDetail: VehicleDetail? = null

    class VehicleDetail : Serializable {
        @SerializedName("angle")
        var angle: Float = 0f

        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lng")
        var lng: Double = 0.0

        @SerializedName("vehicle_id")
        var vehicleId: Int = 0

        @SerializedName("vehicle_name")
        var vehicleName: String = ""

        @SerializedName("speed_unit")
        var speedUnit: String = ""

        @SerializedName("distance_unit")
        var distanceUnit: String = ""

        @SerializedName("vehicle_status")
        var vehicleStatus: String = ""

        @SerializedName("vehicle_type")
        var vehicleType: String = ""

        @SerializedName("driver_info")
        var driverInfo: DriverAndAttendantInfo? = null

        @SerializedName("attendant_info")
        var attendantInfo: DriverAndAttendantInfo? = null

        @SerializedName("last_update_time")
        var lastUpdateTime: String = ""
    }

    /**
     * Like its sibling classes this implements Serializable, so a VehicleDetail holding driver or
     * attendant info can be serialized.
     */
    class DriverAndAttendantInfo : Serializable {
        @SerializedName("imageId")
        var imageId: Int = 0

        @SerializedName("firstName")
        var firstName: String = ""

        @SerializedName("lastName")
        var lastName: String = ""

        @SerializedName("contactNo")
        var contactNo: String = ""

        val fullName: String
            get() = "$firstName $lastName"
    }

    @SerializedName("widget_data")
    var widgetData: WidgetTooltipData? = null
        /**
         * Only code inside this class can assign widgetData, but Gson still fills it during
         * parsing because it writes fields reflectively rather than through the setter.
         */
        private set

    /**
     * Durations stay as text from the JSON and default to "0" rather than empty when the key is
     * absent.
     */
    @SerializedName("est_duration")
    var estDuration: String = "0"

    @SerializedName("act_duration")
    var actDuration: String = "0"

    // Trip Job Name
    @SerializedName("job_name")
    var tripName: String = ""

    // Trip Alert
    @SerializedName("total_alerts")
    var totalAlerts: String = "0"

    @SerializedName("mob_est_start_time")
    var estStartTime: String = ""

    @SerializedName("mob_est_end_time")
    var estEndTime: String = ""

    @SerializedName("mob_actual_start_time")
    var actStartTime: String = ""

    @SerializedName("mob_actual_end_time")
    var actEndTime: String = ""

    @SerializedName("job_status_id")
    var jobStatusId: Int = 0

    @SerializedName("total_visited")
    var totalVisited: Int = 0

    @SerializedName("total_upcoming")
    var totalUpcoming: Int = 0

    @SerializedName("total_missed")
    var totalMissed: Int = 0

    @SerializedName("total_unwanted_point")
    var totalUnwantedPoint: Int = 0

    @SerializedName("checkpoints")
    var checkpoints: ArrayList<Checkpoint> = ArrayList()

    @SerializedName("define_path")
    var definedPath: ArrayList<Path> = ArrayList()

    @SerializedName("current_actual_path")
    var actualPath: ArrayList<Path> = ArrayList()

    @SerializedName("student")
    var studentList: ArrayList<SchoolStudent> = ArrayList()

    /**
     * Sums the four per-point counters and returns the result as text, for example 5 visited, 3
     * upcoming, 1 unwanted and 2 missed give "11". The size of the checkpoints list plays no part.
     */
    val totalCheckPoint: String
        get() =
            (totalVisited + totalUpcoming + totalUnwantedPoint + totalMissed).toString()

    /**
     * Recomputed on every read from jobStatusId, so changing the id also changes isTripCompleted.
     */
    val tripStatusEnum: EnumTripStatus
        get() = EnumTripStatus.getEnumFromTripStatusId(jobStatusId)

    val isTripCompleted: Boolean
        get() {
            return when (tripStatusEnum) {
                // Failed trips count as finished along with normal and forced completions; every
                // other status gives false.
                EnumTripStatus.COMPLETED_TRIPS, EnumTripStatus.FORCED_COMPLETED_TRIPS, EnumTripStatus.FAILED_TRIPS -> true
                else -> false
            }
        }

    class Path : Serializable {
        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lng")
        var lng: Double = 0.0

        @SerializedName("timeMillies")
        var timeMillies: Long = 0

        @SerializedName("time")
        var time: String = ""

        @SerializedName("speed")
        var speed: String = ""

        @SerializedName("distance")
        var distance: String = ""

        @SerializedName("status")
        var vehicleStatus: String = ""

        @SerializedName("mob_time")
        var mobTime: String = ""

        /**
         * Builds a new LatLng on each read; if the JSON had no coordinates this is 0.0, 0.0.
         */
        val position: LatLng
            get() = LatLng(lat, lng)
    }

    class Checkpoint : Serializable {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("address")
        var location: String = ""

        @SerializedName("lat")
        var lat: Double = 0.0

        /**
         * Gson accepts either "lon" or "lng" for this field when reading, and writes "lon" when
         * serializing.
         */
        @SerializedName(value = "lon", alternate = ["lng"])
        var lng: Double = 0.0

        /**
         * This field has no SerializedName, so Gson uses "marker" as its key. It is also included
         * in Java serialization, so any object stored here must itself be Serializable for the
         * Checkpoint to serialize.
         */
        var marker: Any? = null

        @SerializedName("status_id")
        var statusId: Int = 0

        @SerializedName("status")
        var status: String = ""

        @SerializedName("total_student")
        var totalStudent: Int = 0

        @SerializedName("actual_arrival_time")
        var actArrTime: String = ""

        @SerializedName("est_arrival_time")
        var estArrTime: String = ""

        @SerializedName("student_info")
        var studentList: ArrayList<SchoolStudent> = ArrayList()

        @SerializedName("seq_name")
        var seqName: String = "0"

        val position: LatLng
            get() = LatLng(lat, lng)

        val isPointVisited: Boolean
            get() = statusId == 1

        /**
         * Keeps the order of studentList; an empty list gives an empty result.
         */
        val studentIds: List<Int>
            get() = studentList.map { it.studentId }

        // Visited and unauthorized points show their arrival time when one is known
        val tripStatusWithTime: String
            get() = if (statusId == 1 || statusId == 4) {
                // "--" is treated as no time. For example, status "Visited" with actArrTime
                // "08:15" gives "Visited - 08:15", and with "--" gives "Visited". The empty
                // default is not caught, so it gives "Visited - ".
                if (actArrTime == "--") status
                else "$status - $actArrTime"
            } else status

        /**
         * Returns a colour resource id, not a colour value. Id 1 maps to visited and 2 to
         * upcoming; every other id, including 4 and the default 0, falls to the missed colour.
         */
        val pointStatusColor: Int
            get() = when (statusId) {
                1 -> R.color.colorCheckpointVisited
                2 -> R.color.colorTripUpcoming
                else -> R.color.colorCheckpointMissed
            }

        /**
         * Counts students whose statusId is 1; an empty list gives 0.
         */
        val totalPresent: Int
            get() = studentList.count { it.statusId == 1 }

        val isUnAuthorizedPoint: Boolean
            get() = statusId == 4
    }
}
