/*
 * Models the trip detail report as Gson parses it: a day with its trips, and each trip with its
 * start, end, totals and path. Each trip also feeds the report table. getTitleItems builds the
 * column titles from the user's chosen headers into the shared alTitleItem. getTableRowData then
 * returns each trip's cells in that same column order, matched by key. getTitleItems must
 * therefore run before rows are read, and again whenever the header choice changes.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

/**
 * One day of the trip detail report with the trips of that day.
 */
class TripListItem {
    /**
     * Set by Gson. Reading date or tripData before parsing, or when the JSON lacks the key, throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("date")
    lateinit var date: String

    @SerializedName("trip_data")
    lateinit var tripData: ArrayList<TripData>

    /**
     * Serializable, so a trip can be passed to the map card through a Bundle.
     */
    class TripData : Serializable, ITableData {
        companion object {
            /**
             * Column keys that link titles, header names and cells. They are not always the JSON
             * names: TRIP_DISTANCE is "travel_km", while its value comes from travel_distance.
             */
            const val TRIP_NO = "trip_no"
            const val TRIP_DISTANCE = "travel_km"
            const val DURATION = "travel_time"
            const val IDLE_TIME = "idle_time"
            const val PARK_DURATION = "park_duration"
            const val AVG_SPEED = "avg_speed"
            const val MAX_SPEED = "max_speed"
            const val OVERSPEED = "overspeed"
            const val START_ODOMETER = "day_start_odom"
            const val END_ODOMETER = "trip_wise_end_odom_reset"
            const val START_TIME = "start_time"
            const val START_LOCATION = "start_location"
            const val REACH_TIME = "reach_time"
            const val REACH_LOCATION = "reach_location"
            const val ALERT = "alert"
            const val DRIVER = "driver_name"

            /**
             * Shared by every trip: getTableRowData lines its cells up with the headers set last.
             */
            var alTitleItem: ArrayList<TitleItem> = ArrayList()

            /**
             * Rebuilds the shared alTitleItem and returns that same list, so anyone still holding
             * it sees the new columns too.
             */
            fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
                alTitleItem.clear()
                // The serial-number column always comes first.
                alTitleItem.add(TitleItem(context.getString(R.string.master_no), keyItem = TRIP_NO))
                // A fresh default list on each call supplies the title for every known key.
                val alDefaultTitleItem = createTitleItem(context)
                val alDefaultTitleItemKeyItems = alDefaultTitleItem.map { it.keyItem }
                val alCustomizedReportItemKeyItems = alCustomizedReportItem.map { it.name }.toMutableList()
                // The serial column is already first, so a trip_no header would otherwise add it a
                // second time.
                alCustomizedReportItemKeyItems.remove(TRIP_NO)
                // Headers keep the user's order, and names with no default title are dropped.
                // Example: avg_speed, trip_no, travel_km, foo gives the columns number, average
                // speed, distance.
                for (keyItems in alCustomizedReportItemKeyItems) {
                    if (alDefaultTitleItemKeyItems.contains(keyItems)) {
                        alTitleItem.add(alDefaultTitleItem[alDefaultTitleItemKeyItems.indexOf(keyItems)])
                    }
                }
                return alTitleItem
            }

            /**
             * Lists every column the report knows, in default order; only getTitleItems reads it.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val alTitleItem = ArrayList<TitleItem>()
                alTitleItem.add(TitleItem(context.getString(R.string.master_no), 80, keyItem = TRIP_NO, fieldDataType = FieldDataType.INT))
                alTitleItem.add(TitleItem(context.getString(R.string.master_distance), 80, valueGravity = Gravity.END, keyItem = TRIP_DISTANCE, fieldDataType = FieldDataType.DOUBLE))
                alTitleItem.add(TitleItem(context.getString(R.string.running), 80, keyItem = DURATION, fieldDataType = FieldDataType.DURATION))
                alTitleItem.add(TitleItem(context.getString(R.string.idle), 80, keyItem = IDLE_TIME, fieldDataType = FieldDataType.DURATION))
                alTitleItem.add(TitleItem(context.getString(R.string.stop), 80, keyItem = PARK_DURATION, fieldDataType = FieldDataType.DURATION))
                alTitleItem.add(TitleItem(context.getString(R.string.avg_speed), 80, keyItem = AVG_SPEED, fieldDataType = FieldDataType.INT))
                alTitleItem.add(TitleItem(context.getString(R.string.max), 80, keyItem = MAX_SPEED, fieldDataType = FieldDataType.INT))
                alTitleItem.add(TitleItem(context.getString(R.string.over_speed_report), 80, keyItem = OVERSPEED))
                alTitleItem.add(TitleItem(context.getString(R.string.start_odometer), 200, keyItem = START_ODOMETER))
                alTitleItem.add(TitleItem(context.getString(R.string.end_odometer), 200, keyItem = END_ODOMETER))
                alTitleItem.add(TitleItem(context.getString(R.string.master_start_time), 200, keyItem = START_TIME))
                alTitleItem.add(TitleItem(context.getString(R.string.master_start_location), 200, valueGravity = Gravity.START, keyItem = START_LOCATION))
                alTitleItem.add(TitleItem(context.getString(R.string.end_time), 200, keyItem = REACH_TIME))
                alTitleItem.add(TitleItem(context.getString(R.string.master_end_location), 200, valueGravity = Gravity.START, keyItem = REACH_LOCATION))
                alTitleItem.add(TitleItem(context.getString(R.string.master_alert), 80, valueGravity = Gravity.END, keyItem = ALERT, fieldDataType = FieldDataType.INT))
                alTitleItem.add(TitleItem(context.getString(R.string.driver), 200, keyItem = DRIVER))
                return alTitleItem
            }
        }

        // The start and end coordinates go, with the location text, into the hyperlinks of the
        // start and end location cells.
        @SerializedName("start_lat")
        var startLat: Double = 0.0

        @SerializedName("start_lng")
        var startLng: Double = 0.0

        @SerializedName("start_mtime")
        var startMillis: Long = 0

        @SerializedName("end_lat")
        var endLat: Double = 0.0

        @SerializedName("end_lng")
        var endLng: Double = 0.0

        @SerializedName("end_mtime")
        var endMillis: Long = 0

        @SerializedName("start_date")
        var startDate: String = ""

        @SerializedName("start_time")
        var startTime: String = ""

        @SerializedName("end_date")
        var endDate: String = ""

        @SerializedName("end_time")
        var endTime: String = ""

        @SerializedName("start_location")
        var startLocation: String = ""

        @SerializedName("end_location")
        var endLocation: String = ""

        @SerializedName("alerts")
        var alerts: String = ""

        @SerializedName("travel_duration")
        var travelDuration: String = ""

        @SerializedName("stop_time")
        var stopTime: String = ""

        @SerializedName("idle_time")
        var idleTime: String = ""

        @SerializedName("max_speed")
        var maxSpeed: String = ""

        @SerializedName("over_speed")
        var overSpeed: Double = 0.0

        @SerializedName("avrage_speed")
        var avrageSpeed: String = ""

        @SerializedName("day_start_odom")
        var startOdometer: Double = 0.0

        @SerializedName("day_end_odom")
        var endOdometer: Double = 0.0

        @SerializedName("travel_distance")
        var travelDistance: Double = 0.0

        // The only nullable field, so a JSON null stays null here.
        @SerializedName("distance_unit")
        var distanceUnit: String? = ""

        @SerializedName("driver_name")
        var driverName: String = ""

        // Each point converts to a map position through Path.position.
        @SerializedName("path")
        var path: ArrayList<Path> = ArrayList()

        /**
         * Set by the detail screen after parsing: the day of the trip and its number across days.
         */
        var tripDate: String = ""
        var tripNo = 0

        // Screen state for whether the trip's card is expanded; it is false unless set.
        var isExpand = false

        // Cells follow alTitleItem. An empty title list gives an empty row, and a title key with
        // no cell is skipped. Example: titles number and distance give tripNo, then
        // travelDistance.
        override fun getTableRowData(): ArrayList<TableRowData> {
            val list = ArrayList<TableRowData>()
            val rows = createTableRowData()
            val rowKeys = rows.map { it.keyItem }
            for (key in alTitleItem.map { it.keyItem }) {
                if (rowKeys.contains(key)) {
                    list.add(rows[rowKeys.indexOf(key)])
                }
            }
            return list
        }

        // Built fresh on each call, so later changes to tripNo or tripDate show up. Start time is
        // tripDate joined to startTime. Reach time uses endDate, or tripDate when endDate is
        // empty. Doubles print through toString, so 12 km shows as 12.0.
        private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
            TableRowData(tripNo.toString(), keyItem = TRIP_NO),
            TableRowData(travelDistance.toString(), keyItem = TRIP_DISTANCE),
            TableRowData(travelDuration, keyItem = DURATION),
            TableRowData(idleTime, keyItem = IDLE_TIME),
            TableRowData(stopTime, keyItem = PARK_DURATION),
            TableRowData(avrageSpeed, keyItem = AVG_SPEED),
            TableRowData(maxSpeed, keyItem = MAX_SPEED),
            TableRowData(overSpeed.toString(), keyItem = OVERSPEED),
            TableRowData(startOdometer.toString(), keyItem = START_ODOMETER),
            TableRowData(endOdometer.toString(), keyItem = END_ODOMETER),
            TableRowData("$tripDate $startTime", keyItem = START_TIME),
            TableRowData(startLocation, Utility.getLocationHyperLink(startLocation, startLat, startLng), keyItem = START_LOCATION),
            TableRowData("${endDate.ifEmpty { tripDate }} $endTime", keyItem = REACH_TIME),
            TableRowData(endLocation, Utility.getLocationHyperLink(endLocation, endLat, endLng), keyItem = REACH_LOCATION),
            TableRowData(alerts, keyItem = ALERT),
            TableRowData(driverName, keyItem = DRIVER)
        )
    }

    /**
     * A path point as the JSON gives it; it is Serializable so it travels with TripData in a
     * Bundle.
     */
    class Path(@SerializedName("lat") val lat: Double, @SerializedName("lon") val lon: Double) : Serializable {
        /**
         * A new LatLng is built on every read.
         */
        val position: LatLng
            get() = LatLng(lat, lon)
    }
}
