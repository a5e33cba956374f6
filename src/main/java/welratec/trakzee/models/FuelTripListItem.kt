/*
 * Models one day's trip data, parsed from JSON by Gson through the SerializedName keys, and turns
 * each trip into the cells of a configurable report table. TripData's companion builds every
 * possible column title and keeps one shared list of the columns chosen from a header list. Each
 * trip's getTableRowData reads that shared list. getTitleItems must therefore run before rows are
 * built, and every row of a table depends on the most recent call. Rows are matched to titles by
 * key string, so a cell appears only under a column with the same key.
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
 * Holds one dated group of trips plus the day's totals. The lateinit fields have no default, so
 * reading date or tripData throws if the JSON lacked the key and nothing assigned it afterwards.
 */
class FuelTripListItem {
        @SerializedName("date")
        lateinit var date: String

        @SerializedName("trip_data")
        lateinit var tripData: ArrayList<TripData>

        @SerializedName("m_date")
        var milliSecond: Long = 0

        @SerializedName("total_travel_distance")
        var totalTravelDistance: Double = 0.0
        /**
         * Math.round rounds to the nearest whole number with halves going up, then converts it to
         * text: 12.4 gives "12" and 12.5 gives "13".
         */
        fun getTotalRoundTravelDistance() = Math.round(totalTravelDistance).toString()

        /**
         * One trip. ITableData requires getTableRowData, which this class answers with cells
         * ordered to match the columns last chosen in the companion.
         */
        class TripData : Serializable, ITableData {
            // The constants are both the column keys and the cell keys. A title and a cell pair up
            // only when these strings are equal, so renaming one side breaks the match.
            companion object {

                const val TRIP_DISTANCE = "travel_km"
                const val ALERT = "alert"
                const val DURATION = "travel_time"
                const val IDLE_TIME = "idle_time"
                const val PARK_DURATION = "park_duration"
                const val MAX_SPEED = "max_speed"
                const val OVERSPEED = "overspeed"
                const val AVG_SPEED = "avg_speed"
                const val START_ODOMETER = "day_start_odom"
                const val START_LOCATION = "start_location"
                const val END_ODOMETER = "trip_wise_end_odom_reset"
                const val TRIP_NO = "trip_no"
                const val START_TIME = "start_time"
                const val REACH_TIME = "reach_time"
                const val REACH_LOCATION = "reach_location"
                const val DRIVER = "driver_name"
                const val FUELUSAGE = "fuel_usage"
                const val FUEL_COST = "fuel_cost"
                const val COMMENT = "comment"


                /**
                 * Shared by every TripData instance. It is cleared and refilled by each
                 * getTitleItems call and read by getTableRowData, so concurrent tables with
                 * different headers would overwrite each other's columns.
                 */
                var alTitleItem: ArrayList<TitleItem> = ArrayList()
                /**
                 * Builds the visible columns: the trip number always comes first, then every
                 * header whose name equals a default key, in header order. Header names with no
                 * matching key are dropped. A repeated header name gives a repeated column.
                 */
                fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
                    alTitleItem.clear()
                    // This trip-number title passes only a label and key, not the width 80 and INT
                    // type of the default trip-number entry.
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_no),
                            keyItem = TRIP_NO
                        )
                    )
                    val alDefaultTitleItem = createTitleItem(context) // This contain all the title item
                    val alDefaultTitleItemKeyItems = alDefaultTitleItem.map { it.keyItem }
                    val alCustomizedReportItemKeyItems = alCustomizedReportItem.map { it.name }
                        .toMutableList() // This contain all the rows with selected Columns.
                    // Removes only the first TRIP_NO so the forced first column is not added
                    // again. A second TRIP_NO in the headers would still add the default
                    // trip-number column.
                    alCustomizedReportItemKeyItems.remove(TRIP_NO)
                    for (keyItems in alCustomizedReportItemKeyItems) {
                        if (alDefaultTitleItemKeyItems.contains(keyItems)) { // add matching title item
                            // indexOf returns the first match, which is fine because each key
                            // occurs once in the default list.
                            alTitleItem.add(alDefaultTitleItem[alDefaultTitleItemKeyItems.indexOf(keyItems)])
                        }
                    }
                    // Returns the shared companion list itself, so a later call changes the list
                    // any earlier caller still holds.
                    return alTitleItem
                }

                /**
                 * Returns a new list on each call with all 19 possible columns: a label, a key,
                 * and optional width, value alignment and data type. Any option left out takes the
                 * TitleItem default, as the comment column does for everything but label and key.
                 * Its order does not set the display order, which comes from the headers in
                 * getTitleItems.
                 */
                fun createTitleItem(context: Context): ArrayList<TitleItem> {
                    val alTitleItem = ArrayList<TitleItem>()
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_no),
                            width = 80,
                            keyItem = TRIP_NO,
                            fieldDataType = FieldDataType.INT
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_distance),
                            valueGravity = Gravity.END,
                            width = 80,
                            keyItem = TRIP_DISTANCE
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.running),
                            width = 80,
                            keyItem = DURATION
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.idle),
                            width = 80,
                            keyItem = IDLE_TIME
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.stop),
                            width = 80,
                            keyItem = PARK_DURATION
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.avg_speed),
                            width = 80,
                            keyItem = AVG_SPEED,
                            fieldDataType = FieldDataType.INT
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.max),
                            width = 80,
                            keyItem = MAX_SPEED,
                            fieldDataType = FieldDataType.INT
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.over_speed_report),
                            width = 80,
                            keyItem = OVERSPEED
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.start_odometer),
                            width = 200,
                            keyItem = START_ODOMETER
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.end_odometer),
                            width = 200,
                            keyItem = END_ODOMETER
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_start_time),
                            width = 200,
                            keyItem = START_TIME
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_start_location),
                            valueGravity = Gravity.START,
                            width = 200,
                            keyItem = START_LOCATION
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.end_time),
                            width = 200,
                            keyItem = REACH_TIME
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_end_location),
                            valueGravity = Gravity.START,
                            width = 200,
                            keyItem = REACH_LOCATION
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.master_alert),
                            valueGravity = Gravity.END,
                            width = 80,
                            keyItem = ALERT,
                            fieldDataType = FieldDataType.INT
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.fuel_usage),
                            valueGravity = Gravity.END,
                            width = 80,
                            keyItem = FUELUSAGE
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.fuel_cost),
                            valueGravity = Gravity.END,
                            width = 80,
                            keyItem = FUEL_COST
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.driver),
                            valueGravity = Gravity.CENTER,
                            width = 200,
                            keyItem = DRIVER
                        )
                    )
                    alTitleItem.add(
                        TitleItem(
                            context.getString(R.string.comment),
                            keyItem = COMMENT
                        )
                    )
                    return alTitleItem
                }

            }

            // Start and end coordinates default to 0.0 when absent. They are used only to build
            // the location hyperlinks in createTableRowData.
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

            // The lateinit strings below are all read by createTableRowData. If any one is missing
            // from the JSON and never assigned, building a row throws
            // UninitializedPropertyAccessException.
            @SerializedName("start_time")
            lateinit var startTime: String

            @SerializedName("start_date")
            var startDate: String = ""

            @SerializedName("end_date")
            var endDate: String = ""

            @SerializedName("end_time")
            lateinit var endTime: String

            @SerializedName("start_location")
            lateinit var startLocation: String

            @SerializedName("end_location")
            lateinit var endLocation: String

            @SerializedName("alerts")
            lateinit var alerts: String

            @SerializedName("travel_duration")
            lateinit var travelDuration: String

            @SerializedName("stop_time")
            lateinit var stopTime: String

            @SerializedName("idle_time")
            lateinit var idleTime: String

            @SerializedName("running_time")
            lateinit var runningTime: String

            @SerializedName("max_speed")
            lateinit var maxSpeed: String

            @SerializedName("over_speed")
            var overSpeed: Double = 0.0

            // The field name and key are spelled as the JSON sends them. Changing the
            // SerializedName would stop Gson filling this field.
            @SerializedName("avrage_speed")
            lateinit var avrageSpeed: String

            @SerializedName("day_start_odom")
            var startOdometer: Double = 0.0

            // Read for the END_ODOMETER cell, even though that key string differs from this
            // field's JSON key.
            @SerializedName("day_end_odom")
            var endOdometer: Double = 0.0

            @SerializedName("travel_distance")
            var travelDistance: Double = 0.0

            // Neither has a SerializedName, so Gson matches them only by field name. tripDate must
            // be assigned before createTableRowData, and tripNo shows as 0 unless set.
            lateinit var tripDate: String
            var tripNo = 0

            @SerializedName("driver_name")
            lateinit var driverName: String

            @SerializedName("driver_number1")
            var driverNumber1: String = ""

            @SerializedName("driver_number2")
            var driverNumber2: String = ""

            // Starts as an empty list, so a trip without driver_info has no entries instead of
            // null.
            @SerializedName("driver_info")
            var driverInfo: ArrayList<DriverInfo> = ArrayList()

            // Declared nullable, so a JSON null can be stored here. Callers must handle null as
            // well as the "" default.
            @SerializedName("distance_unit")
            var distanceUnit: String? = ""

            @SerializedName("duration_unit")
            var durationUnit: String? = ""

            @SerializedName("path")
            var path: ArrayList<Path> = ArrayList()

            // Not used by the table code here and has no SerializedName.
            var isExpand = false

            @SerializedName("fuel_usage")
            var fuelUsage: String = ""

            @SerializedName("fuel_cost")
            var fuelCost: String = ""

            // These defaults stay when the JSON omits the keys. Neither unit is added to the fuel
            // usage or fuel cost cells.
            @SerializedName("currency_unit")
            var currencyUnit: String = "INR"

            @SerializedName("fuel_unit")
            var fuelUnit: String = "ltr"


            // Builds every cell, then walks the shared title keys in order and keeps the cell with
            // the same key. Cells therefore line up with the columns. If getTitleItems has not run
            // yet, the title list is empty and so is the row.
            override fun getTableRowData(): ArrayList<TableRowData> {

                val alTrip_no = ArrayList<TableRowData>()
                val alTripItem: List<String> = alTitleItem.map { it.keyItem }
                val alTripData = createTableRowData()
                val alTripDataItem: List<String> = alTripData.map { it.keyItem }
                for (item in alTripItem) {
                    if (alTripDataItem.contains(item)) { // add matching row
                        alTrip_no.add(alTripData[alTripDataItem.indexOf(item)])
                    }
                }
                return alTrip_no
            }


            // Produces one cell for each of the 19 column keys, in any order. getTableRowData
            // reorders and filters them. A new column needs a key here as well as a title in
            // createTitleItem, or its cells are skipped.
            fun createTableRowData(): ArrayList<TableRowData> {
                val tablerow = arrayListOf<TableRowData>()
                tablerow.add(TableRowData(tripNo.toString(), keyItem = TRIP_NO))
                // Double.toString keeps the decimal part, so a distance of 12.0 shows as "12.0".
                // Numeric odometer and overspeed cells below behave the same way.
                tablerow.add(TableRowData(travelDistance.toString(), keyItem = TRIP_DISTANCE))
                tablerow.add(TableRowData(travelDuration, keyItem = DURATION))
                // Joins date and time with one space. Date "D" and time "T" give "D T". The reach
                // time below uses the same tripDate.
                tablerow.add(TableRowData("$tripDate $startTime", keyItem = START_TIME))
                tablerow.add(
                    TableRowData(
                        startLocation,
                        hyperlink = Utility.getLocationHyperLink(startLocation, startLat, startLng),
                        keyItem = START_LOCATION
                    )
                )
                tablerow.add(TableRowData("$tripDate $endTime", keyItem = REACH_TIME))
                tablerow.add(
                    TableRowData(
                        endLocation,
                        hyperlink = Utility.getLocationHyperLink(endLocation, endLat, endLng),
                        keyItem = REACH_LOCATION
                    )
                )
                tablerow.add(TableRowData(alerts, keyItem = ALERT))
                tablerow.add(TableRowData(fuelUsage, keyItem = FUELUSAGE))
                tablerow.add(TableRowData(maxSpeed, keyItem = MAX_SPEED))
                tablerow.add(TableRowData(avrageSpeed, keyItem = AVG_SPEED))
                tablerow.add(TableRowData(idleTime, keyItem = IDLE_TIME))
                tablerow.add(TableRowData(stopTime, keyItem = PARK_DURATION))
                tablerow.add(TableRowData(startOdometer.toString(), keyItem = START_ODOMETER))
                tablerow.add(TableRowData(endOdometer.toString(), keyItem = END_ODOMETER))
                tablerow.add(TableRowData(overSpeed.toString(), keyItem = OVERSPEED))
                tablerow.add(TableRowData(fuelCost, keyItem = FUEL_COST))
                tablerow.add(TableRowData(driverName, keyItem = DRIVER))
                // The comment column always gets an empty cell, since no field holds comment text.
                tablerow.add(TableRowData("", keyItem = COMMENT))
                return tablerow
            }
        }

        /**
         * Driver details from JSON. The phone fields fall back to "0" when their keys are absent.
         */
        class DriverInfo : Serializable {
            @SerializedName("name")
            lateinit var name: String

            @SerializedName("no_1")
            var no1: String = "0"

            @SerializedName("no_2")
            var no2: String = "0"
        }

        /**
         * One point of the trip's route, filled from JSON by Gson.
         */
        class Path(@SerializedName("lat") val lat: Double, @SerializedName("lon") val lon: Double) : Serializable {
            /**
             * A getter with no backing field, so a new LatLng is built on each read, and neither
             * Gson nor Java serialization stores it.
             */
            val position: LatLng
                get() = LatLng(lat, lon)
        }
    }
