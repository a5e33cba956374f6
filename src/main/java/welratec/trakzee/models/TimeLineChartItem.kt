/*
 * Holds a Gson-parsed vehicle summary together with its list of timeline events. The summary
 * covers distance, fuel, durations, speed, cost, units and vehicle identity. Most summary metrics
 * arrive as Strings and are kept as received. Only totalDistance and vehicleId are numeric. In
 * each event, the coordinates, millisecond times and distances are numeric and the rest are
 * Strings. Both classes implement Serializable, so a whole item with its events can be passed
 * through Java serialization.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimeLineChartItem : Serializable {
    @Expose
    @SerializedName("total_distance")
    var totalDistance: Double = 0.0

    @Expose
    @SerializedName("fuel_consumed")
    var fuelConsumed = ""

    @Expose
    @SerializedName("total_runing_duration")
    var totalRunningDuration = ""

    @Expose
    @SerializedName("max_speed")
    var maxSpeed = ""

    @Expose
    @SerializedName("distance_unit")
    var distanceUnit = ""

    @Expose
    @SerializedName("speed_unit")
    var speedUnit = ""

    @Expose
    @SerializedName("mileage")
    var mileage = ""

    @Expose
    @SerializedName("total_inactive_duration")
    var totalInactiveDuration = ""

    @Expose
    @SerializedName("total_idle_duration")
    var totalIdleDuration = ""

    @Expose
    @SerializedName("total_duration")
    var totalDuration = ""

    @Expose
    @SerializedName("total_work_hours")
    var totalWorkHours = ""

    @Expose
    @SerializedName("mileage_duration")
    var mileageDuration = ""

    @Expose
    @SerializedName("odometer")
    var odometer: String = ""

    @Expose
    @SerializedName("total_stop_duration")
    var totalStopDuration: String = ""

    @Expose
    @SerializedName("currency_unit")
    var currencyUnit: String = ""

    @Expose
    @SerializedName("fuel_cost")
    var fuelCost: String = ""

    @Expose
    @SerializedName("vehicle_no")
    var vehicleNo = ""

    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @Expose
    @SerializedName("vehicle_type")
    var vehicleType: String = ""


    /**
     * Defaults to an empty list, so iterating is fine when the JSON has no "events" key.
     */
    @Expose
    @SerializedName("events")
    var events: ArrayList<Events> = arrayListOf()

    class Events : Serializable {


        // The coordinates, millisecond times and distances have private setters, and most Strings
        // are vals. Once Gson fills them by reflection, other code can only read them. The
        // exceptions are startTime, startTimeNew and fuelConsumed, which stay writable.
        @SerializedName("latitude")
        var latitude: Double = 0.0
            private set

        @SerializedName("longitude")
        var longitude: Double = 0.0
            private set

        @SerializedName("event_type")
        val eventType = ""

        @SerializedName("location")
        val location = ""

        @SerializedName("event_driver")
        val eventDriver = ""

        @SerializedName("event_duration")
        val eventDuration = ""

        @SerializedName("event_start_time")
        val eventStartTime = ""

        @SerializedName("event_end_time")
        val eventEndTime = ""

        // Both millisecond fields default to 0, so an event whose JSON omits them reads as
        // starting and ending at 0.
        @SerializedName("event_start_time_millis")
        var eventStartTimeMillis: Long = 0
            private set

        @SerializedName("event_end_time_millis")
        var eventEndTimeMillis: Long = 0
            private set

        @SerializedName("distance")
        var distance: Double = 0.0
            private set

        @SerializedName("max_speed")
        val maxSpeed = ""

        @SerializedName("event_distance")
        var eventDistance: Double = 0.0
            private set

        @SerializedName("distance_unit")
        val distanceUnit = ""

        @SerializedName("start_time")
        var startTime = ""

        @SerializedName("event_date")
        val eventDate = ""

        // There is no @SerializedName here, so Gson's default naming matches this field by its own
        // name. Otherwise it is a writable slot that callers can fill.
        var startTimeNew = ""

        @SerializedName("playback_event_start_time")
        val playbackEventStartTime = ""

        @SerializedName("playback_event_end_time")
        val playbackEventEndTime = ""

        @Expose
        @SerializedName("fuel_consumed")
        var fuelConsumed = ""

    }

}
