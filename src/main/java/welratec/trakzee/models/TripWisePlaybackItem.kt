/*
 * Holds the nested answer Gson builds for trip-wise playback; apart from turning coordinates into
 * LatLng, nothing here parses or computes. Every list defaults to empty and vehicleInfo and
 * tripInfo to null, so callers must handle a missing block. Each event type that can be mapped
 * keeps lat and lon, a position() helper and a transient marker. This lets a screen tie each event
 * to the marker it draws, while Gson and Java serialization both skip the marker when the item is
 * written.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The trip-wise playback answer for one vehicle and period: its trips (each with its path, alerts,
 * idles and load events), the stoppages, inactive periods and tolls between them, the vehicle's
 * units and the period's totals. The numbering fields (stopNo, alertNo, ...) and the expand flags
 * are filled in by the playback screens, not by the server.
 */
class TripWisePlaybackItem : Serializable {

    /**
     * These lists default to empty when the key is absent, so callers can loop over trips,
     * stoppages, inactive periods and tolls without null checks; an explicit JSON null would still
     * replace the default with null.
     */
    @SerializedName("trips")
    var trips: ArrayList<Trip> = ArrayList()

    @SerializedName("stoppages")
    var stoppages: ArrayList<Stoppage> = ArrayList()

    @SerializedName("inactive")
    var inactive: ArrayList<Inactive> = ArrayList()

    @SerializedName("toll_info")
    var tollInfo: ArrayList<TollInfo> = ArrayList()

    /**
     * Null when the server sends no vehicle_info; the units needed to label speeds, distances and
     * weights live only here.
     */
    @SerializedName("vehicle_info")
    var vehicleInfo: VehicleInfo? = null

    @SerializedName("trip_info")
    var tripInfo: TripInfo? = null

    /**
     * The totals of one day of trips, shown in the day's header of the trip list.
     */
    class HeaderValues(
        var date: String,
        var tripCount: Int,
        var distanceCount: Float,
        var alertsCount: Int,
        var timeCount: String
    ) : Serializable

    /**
     * Units are kept as the server's text; isLoadAttached defaults to false, so a missing flag
     * reads as no load attached.
     */
    class VehicleInfo : Serializable {
        @SerializedName("vehicle_type")
        var vehicleType: String = ""

        @SerializedName("speed_unit")
        var speedUnit: String = ""

        @SerializedName("distance_unit")
        var distanceUnit: String = ""

        @SerializedName("load_unit")
        var loadUnit: String = ""

        @SerializedName("is_load_attached")
        var isLoadAttached: Boolean = false
    }

    /**
     * Totals of the whole period; durations are "HH:mm" texts.
     */
    class TripInfo : Serializable {
        /**
         * Every total is text, even the alert count, so callers must convert a value before doing
         * arithmetic with it.
         */
        @SerializedName("distance")
        var distance: String = ""

        @SerializedName("alerts")
        var alerts: String = ""

        @SerializedName("time")
        var time: String = ""

        @SerializedName("running_duration")
        var runningDuration: String = ""

        @SerializedName("stop_duration")
        var stopDuration: String = ""

        @SerializedName("idle_duration")
        var idleDuration: String = ""
    }

    /**
     * Its path, alerts, idles and load events are nested inside the trip, not held in the
     * top-level lists.
     */
    class Trip : Serializable {
        @SerializedName("start_date")
        var startDate: String = ""

        @SerializedName("start_time")
        var startTime: String = ""

        @SerializedName("end_time")
        var endTime: String = ""

        /**
         * The numeric form of the trip start, kept beside the startDate and startTime display
         * texts, for ordering or matching by time.
         */
        @SerializedName("start_millis")
        var startMillis: Long = 0

        @SerializedName("start_location")
        var startLocation: String = ""

        @SerializedName("end_location")
        var endLocation: String = ""

        @SerializedName("total_duration")
        var totalDuration: String = ""

        /**
         * Defaults to "0" rather than empty, so a trip without total_distance still reads as a
         * number.
         */
        @SerializedName("total_distance")
        var totalDistance: String = "0"

        @SerializedName("avg_speed")
        var avgSpeed: String = ""

        @SerializedName("no_of_alert")
        var noOfAlert: Int = 0

        @SerializedName("driver_info")
        var driverInfo: String = ""

        @SerializedName("path")
        var path: ArrayList<Path> = ArrayList()

        @SerializedName("alerts")
        var alerts: ArrayList<Alert> = ArrayList()

        @SerializedName("idle")
        var idle: ArrayList<Idle> = ArrayList()

        @SerializedName("load_event")
        var loadEvent: ArrayList<LoadEvent> = ArrayList()

        /**
         * Has no SerializedName and starts false; it holds whether the trip row is expanded in the
         * list.
         */
        var isExpandable = false

        /**
         * One recorded position of the vehicle.
         */
        class Path : Serializable {
            @SerializedName("lat")
            var lat: Double = 0.0

            @SerializedName("lon")
            var lon: Double = 0.0

            /**
             * The heading is a whole number, while speed below stays text with a default of "0",
             * so a missing speed still parses.
             */
            @SerializedName("angle")
            var angle: Int = 0

            @SerializedName("speed")
            var speed: String = "0"

            @SerializedName("status")
            var status: String = ""

            @SerializedName("time")
            var time: String = ""

            @SerializedName("millis")
            var millis: Long = 0

            /**
             * km is numeric while odometer and fuel stay as the server's text.
             */
            @SerializedName("km")
            var km: Double = 0.0

            @SerializedName("odometer")
            var odometer: String = ""

            @SerializedName("fuel")
            var fuel: String = ""

            @SerializedName("location")
            var location: String = ""

            @SerializedName("is_private_mode")
            var isPrivateMode: Boolean = false

            var dataPointNo: String = ""

            /**
             * The map marker drawn for it, kept by the playback screen; never sent or stored.
             */
            @Transient
            var marker: Any? = null

            /**
             * Builds a new LatLng on each call; with lat and lon absent it gives 0.0, 0.0.
             */
            fun position(): LatLng = LatLng(lat, lon)
        }

        class Alert : Serializable {
            @SerializedName("type")
            var type: String = ""

            /**
             * Category is numeric, unlike the type text beside it.
             */
            @SerializedName("category")
            var category: Int = 0

            @SerializedName("information")
            var information: String = ""

            @SerializedName("location")
            var location: String = ""

            @SerializedName("driver_info")
            var driverInfo: String = ""

            @SerializedName("alert_date")
            var alertDate: String = ""

            @SerializedName("alert_date_time")
            var alertDateTime: String = ""

            /**
             * The numeric alert time beside the alertDate and alertDateTime texts.
             */
            @SerializedName("alert_millis")
            var alertMillis: Long = 0

            @SerializedName("lat")
            var lat: Double = 0.0

            @SerializedName("lon")
            var lon: Double = 0.0

            @SerializedName("video_url")
            var videoUrl: String = ""

            /**
             * Defaults to an empty list, so an alert without images has nothing to list.
             */
            @SerializedName("image_link")
            var imageLink: ArrayList<DocumentItem> = ArrayList()

            var alertNo: String = ""
            /**
             * Like alertNo it has no server key; it is numeric and starts at 0.
             */
            var index: Int = 0

            /**
             * The map marker drawn for it, kept by the playback screen; never sent or stored.
             */
            @Transient
            var marker: Any? = null

            fun position(): LatLng = LatLng(lat, lon)
        }

        class Idle : Serializable {
            @SerializedName("start_date_time")
            var startDateTime: String = ""

            @SerializedName("end_date_time")
            var endDateTime: String = ""

            @SerializedName("start_time")
            var startTime: String = ""

            @SerializedName("end_time")
            var endTime: String = ""

            @SerializedName("idle_millis")
            var idleMillis: Long = 0

            @SerializedName("duration")
            var duration: String = ""

            @SerializedName("location")
            var location: String = ""

            /**
             * Sent separately from the alerts list below; nothing here keeps the count and the
             * list size equal.
             */
            @SerializedName("total_alerts")
            var totalAlerts: Int = 0

            @SerializedName("driver_info")
            var driverInfo: String = ""

            @SerializedName("alerts")
            var alerts: ArrayList<Alert> = ArrayList()

            @SerializedName("lat")
            var lat: Double = 0.0

            @SerializedName("lon")
            var lon: Double = 0.0

            var idleNo: String = ""
            var isExpandable = false

            /**
             * The map marker drawn for it, kept by the playback screen; never sent or stored.
             */
            @Transient
            var marker: Any? = null

            fun position(): LatLng = LatLng(lat, lon)
        }

        class LoadEvent : Serializable {
            @SerializedName("event")
            var event: String = ""

            @SerializedName("start_date")
            var startDate: String = ""

            @SerializedName("start_time")
            var startTime: String = ""

            @SerializedName("end_date")
            var endDate: String = ""

            @SerializedName("end_time")
            var endTime: String = ""

            /**
             * The numeric start of the load event, kept beside its date and time texts.
             */
            @SerializedName("start_time_millis")
            var startTimeMillis: Long = 0

            @SerializedName("duration")
            var duration: String = ""

            @SerializedName("location")
            var location: String = ""

            @SerializedName("start_weight")
            var startWeight: String = ""

            @SerializedName("end_weight")
            var endWeight: String = ""

            /**
             * The start weight, end weight and their difference are all text in loadUnit, so any
             * sum or comparison needs parsing first.
             */
            @SerializedName("weight_difference")
            var weightDifference: String = ""

            @SerializedName("load_unit")
            var loadUnit: String = ""

            @SerializedName("driver_info")
            var driverInfo: String = ""

            @SerializedName("lat")
            var lat: Double = 0.0

            @SerializedName("lon")
            var lon: Double = 0.0

            var loadNo: String = ""

            /**
             * The map marker drawn for it, kept by the playback screen; never sent or stored.
             */
            @Transient
            var marker: Any? = null

            fun position(): LatLng = LatLng(lat, lon)
        }
    }

    /**
     * halt and totalDuration are text, and arrivalMillis is the numeric arrival time for ordering
     * stops against trips.
     */
    class Stoppage : Serializable {
        @SerializedName("arrival")
        var arrival: String = ""

        @SerializedName("departure")
        var departure: String = ""

        @SerializedName("arrival_time")
        var arrivalTime: String = ""

        @SerializedName("departure_time")
        var departureTime: String = ""

        @SerializedName("arrival_millis")
        var arrivalMillis: Long = 0

        @SerializedName("halt")
        var halt: String = ""

        @SerializedName("location")
        var location: String = ""

        @SerializedName("driver_info")
        var driverInfo: String = ""

        @SerializedName("avg_speed")
        var avgSpeed: String = ""

        @SerializedName("max_speed")
        var maxSpeed: String = ""

        @SerializedName("no_of_alert")
        var noOfAlert: Int = 0

        /**
         * Defaults to a new empty block, so distance and duration are non-null unless the server
         * sends an explicit null.
         */
        @SerializedName("distance")
        var distance: Distance = Distance()

        @SerializedName("duration")
        var duration: Duration = Duration()

        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lon")
        var lon: Double = 0.0

        @SerializedName("total_duration")
        var totalDuration: String = ""

        var stopNo: String = ""

        /**
         * The map marker drawn for it, kept by the playback screen; never sent or stored.
         */
        @Transient
        var marker: Any? = null

        fun position(): LatLng = LatLng(lat, lon)

        /**
         * Each field is text: the running total, the part since the previous stop, and a
         * difference value.
         */
        class Distance : Serializable {
            @SerializedName("total_distance")
            var totalDistance: String = ""

            @SerializedName("from_last_stop")
            var fromLastStop: String = ""

            @SerializedName("difference_distance")
            var differenceDistance: String = ""
        }

        class Duration : Serializable {
            @SerializedName("total_duration")
            var totalDuration: String = ""

            @SerializedName("from_last_stop")
            var fromLastStop: String = ""

            @SerializedName("difference_duration")
            var differenceDuration: String = ""
        }
    }

    /**
     * inactiveMillis is the numeric start of the inactive period; the two date-time fields are
     * display text.
     */
    class Inactive : Serializable {
        @SerializedName("inactive_date_time")
        var inactiveDateTime: String = ""

        @SerializedName("active_date_time")
        var activeDateTime: String = ""

        @SerializedName("inactive_millis")
        var inactiveMillis: Long = 0

        @SerializedName("inactive_location")
        var inactiveLocation: String = ""

        @SerializedName("duration")
        var duration: String = ""

        @SerializedName("driver_info")
        var driverInfo: String = ""

        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lon")
        var lon: Double = 0.0

        var inactiveNo: String = ""

        /**
         * The map marker drawn for it, kept by the playback screen; never sent or stored.
         */
        @Transient
        var marker: Any? = null

        fun position(): LatLng = LatLng(lat, lon)
    }

    /**
     * The cost stays text, and its currency comes as a separate unit text beside it.
     */
    class TollInfo : Serializable {
        @SerializedName("toll_name")
        var tollName: String = ""

        @SerializedName("arrival_millis")
        var arrivalMillis: Long = 0

        @SerializedName("location")
        var location: String = ""

        @SerializedName("toll_cost")
        var tollCost: String = ""

        @SerializedName("currency_unit")
        var currencyUnit: String = ""

        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lon")
        var lon: Double = 0.0

        var tollNo: String = ""

        /**
         * The map marker drawn for it, kept by the playback screen; never sent or stored.
         */
        @Transient
        var marker: Any? = null

        /**
         * As for the other events, each call returns a new LatLng, built from the stored
         * coordinates.
         */
        fun position(): LatLng = LatLng(lat, lon)
    }
}
