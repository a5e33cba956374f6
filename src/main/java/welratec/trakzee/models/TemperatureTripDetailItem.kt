/*
 * Models one trip row of a temperature trip report, filled by Gson through the SerializedName keys
 * kept in the companion object, and serves it to the report table as cells. The companion's
 * getTitleItems rebuilds the shared column list alTitleItem. It puts a trip-number column first,
 * then each known column whose key is among the given headers, in the headers' order. Each
 * instance's getTableRowData then picks its own cell values by those same keys, so cells line up
 * with columns. getTitleItems has to run before rows are read: alTitleItem starts empty, and with
 * it empty every row comes back empty.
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

@Suppress("COMPATIBILITY", "SpellCheckingInspection", "VariableNeverRead")
class TemperatureTripDetailItem : Serializable, ITableData {

    @SerializedName(START_MILLIS)
    var startMillis: Long = 0

    @SerializedName(END_MILLIS)
    var endMillis: Long = 0

    /**
     * Unlike its neighbours this field carries no SerializedName, so the annotation does not bind
     * it to a JSON key; the row still reports it under the key "trip_no".
     */
    var tripNo = 0

    @SerializedName(START_TIME)
    var startTime = ""

    @SerializedName(START_DATE)
    var startDate = ""

    @SerializedName(START_LOCATION)
    var startLocation = ""

    @SerializedName(START_COORDINATE)
    var startCoordinate = ""

    @SerializedName(START_ODOMETER)
    var startOdometer = 0.0

    @SerializedName(END_TIME)
    var endTime = ""

    @SerializedName(END_LOCATION)
    var endLocation = ""

    /**
     * Kept as a String, while startOdometer is a Double; each is passed to its cell as given.
     */
    @SerializedName(END_ODOMETER)
    var endOdometer = ""

    @SerializedName(END_COORDINATE)
    var endCoordinate = ""

    @SerializedName(DRIVER)
    var driverName = ""

    @SerializedName(DISTANCE)
    var distance = ""

    @SerializedName(DISTANCE_UNIT)
    var distanceUnit = ""

    @SerializedName(RUNNING)
    var running = ""

    @SerializedName(IDLE)
    var idle = ""

    @SerializedName(STOP)
    var stop = ""

    @SerializedName(AVG_SPEED)
    var avgSpeed = 0

    @SerializedName(MAX_SPEED)
    var maxSpeed = 0

    @SerializedName(AVG_TEMP)
    var avgTemp = 0.0

    @SerializedName(MIN_TEMP)
    var minTemp = 0.0

    @SerializedName(MAX_TEMP)
    var maxTemp = 0.0

    @SerializedName(OVER_SPEED)
    var overSpeed = 0

    @SerializedName(ALERT)
    var alerts = ""

    @SerializedName(PATH)
    var path = arrayListOf<Path>()

    @SerializedName("driver_info")
    var driverInfo = arrayListOf<DriverInfo>()

    /**
     * No table cell reads this flag.
     */
    var isExpand = false

    /**
     * Walks the current column keys in order and, for each one, takes the cell with the same key
     * from createTableRowData; a key without a cell is skipped. For example, column keys [trip_no,
     * reach_time, start_time] give the cells for tripNo, endTime and startTime, in that order.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableheader = ArrayList<TableRowData>()
        val keys = alTitleItem.map { it.keyItem }
        val averageRowData = createTableRowData()
        // indexOf returns the first match, which is enough because every key in createTableRowData
        // is distinct; a duplicated column key would repeat the same cell.
        val rowKeys = averageRowData.map { it.keyItem }
        // Rows follow the order of the currently selected title columns
        keys.forEach { selectedKey ->
            if (rowKeys.contains(selectedKey))
                tableheader.add(averageRowData[rowKeys.indexOf(selectedKey)])
        }
        return tableheader
    }

    /**
     * Builds one cell for each known column. Numbers go through toString, so an avgTemp of 23.5
     * becomes "23.5" and an unset startOdometer shows "0.0". startDate, distanceUnit, the millis
     * fields, path and driverInfo get no cell.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = arrayListOf(
            TableRowData(tripNo.toString(), keyItem = "trip_no"),
            TableRowData(startTime, keyItem = START_TIME),
            TableRowData(startLocation, keyItem = START_LOCATION),
            TableRowData(startOdometer.toString(), keyItem = START_ODOMETER),
            TableRowData(startCoordinate, keyItem = START_COORDINATE),
            TableRowData(endTime, keyItem = END_TIME),
            TableRowData(endLocation, keyItem = END_LOCATION),
            TableRowData(endOdometer, keyItem = END_ODOMETER),
            TableRowData(endCoordinate, keyItem = END_COORDINATE),
            TableRowData(driverName, keyItem = DRIVER),
            TableRowData(distance, keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(stop, keyItem = STOP),
            TableRowData(avgSpeed.toString(), keyItem = AVG_SPEED),
            TableRowData(maxSpeed.toString(), keyItem = MAX_SPEED),
            TableRowData(avgTemp.toString(), keyItem = AVG_TEMP),
            TableRowData(minTemp.toString(), keyItem = MIN_TEMP),
            TableRowData(maxTemp.toString(), keyItem = MAX_TEMP),
            TableRowData(overSpeed.toString(), keyItem = OVER_SPEED),
            TableRowData(alerts, keyItem = ALERT),
        )
        return alTableRowData
    }

    /**
     * One latitude/longitude point of the trip route as it arrives in JSON.
     */
    data class Path(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
    ) : Serializable {
        /**
         * Converts the point into the Maps LatLng type for drawing.
         */
        fun getPosition(): LatLng {
            return LatLng(lat, lon)
        }
    }


    /**
     * Driver entry of the trip; Gson can use the no-arg constructor, so no1 and no2 stay "0" when
     * their keys are absent.
     */
    class DriverInfo : Serializable {
        /**
         * Reading name before it is set throws UninitializedPropertyAccessException.
         */
        @SerializedName("name")
        lateinit var name: String

        @SerializedName("no_1")
        var no1: String = "0"

        @SerializedName("no_2")
        var no2: String = "0"

    }


    companion object {
        /**
         * These strings are the JSON field names and also the column keys that title items and row
         * cells are matched by, so changing one changes both parsing and column matching.
         */
        const val START_MILLIS = "start_mtime"
        const val END_MILLIS = "end_mtime"
        const val START_TIME = "start_time"
        const val START_DATE = "start_date"
        const val START_LOCATION = "start_location"
        const val START_COORDINATE = "start_coordinate"
        const val START_ODOMETER = "day_start_odom"
        const val END_TIME = "reach_time"
        const val END_LOCATION = "reach_location"
        const val END_ODOMETER = "trip_wise_end_odom_reset"
        const val END_COORDINATE = "reach_coordinate"
        const val DRIVER = "driver_name"
        const val DISTANCE = "total_distance"
        const val DISTANCE_UNIT = "distance_unit"
        const val RUNNING = "travel_time"
        const val IDLE = "idle_time"
        const val STOP = "park_duration"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPEED = "max_speed"
        const val OVER_SPEED = "overspeed"
        const val ALERT = "alert"
        const val TRIP_NO = "trip_no"
        const val AVG_TEMP = "avg_temp"
        const val MIN_TEMP = "min_temp"
        const val MAX_TEMP = "max_temp"
        const val PATH = "path"


        /**
         * Shared by every instance and refilled in place by getTitleItems, which returns this same
         * list object, so a caller holding an earlier result sees it change on the next call.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Cleared first so that repeated calls do not pile up columns.
            alTitleItem.clear()
            // The trip-number column is always first and uses the master_date label; it is built
            // here, not taken from createTitleItem, so it lacks that item's width of 80 and
            // centred gravity.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_date),
                    keyItem = TRIP_NO,
                    fieldDataType = FieldDataType.INT
                )
            )
            // The headers are copied into a new list so the removal below leaves the caller's list
            // alone. Removing TRIP_NO stops a second trip-number column; remove drops only the
            // first occurrence.
            val selectedKeys = ArrayList(alCustomizedReportItem.map { it.name })
            selectedKeys.remove(TRIP_NO)
            val averageHeaderItems = createTitleItem(context)
            val contents = averageHeaderItems.map { it.keyItem }
            // Follows the header order and drops unknown names. For example, headers ["max_temp",
            // "unknown", "start_time"] give the columns trip_no, max_temp, start_time. Each
            // duplicate header name adds the column again.
            selectedKeys.forEach { selectedKey ->
                if (contents.contains(selectedKey))
                    alTitleItem.add(averageHeaderItems[contents.indexOf(selectedKey)])
            }
            return alTitleItem
        }

        /**
         * Builds the title for every known column with its localized label and the same keys
         * createTableRowData uses. The order of this list does not set the output order, which
         * comes from the headers in getTitleItems.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItems: ArrayList<TitleItem> = arrayListOf()
            // Only this title sets a width and centred value gravity, and only this one and the
            // first column declare an INT field type.
            val item = TitleItem(
                context.getString(R.string.master_no), 80,
                valueGravity = Gravity.CENTER,
                keyItem = TRIP_NO, fieldDataType = FieldDataType.INT
            )
            alTitleItems.add(item)
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.start_time), keyItem = START_TIME
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_start_location),
                    keyItem = START_LOCATION
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.start_odometer),
                    keyItem = START_ODOMETER
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.start_coordinate),
                    keyItem = START_COORDINATE
                )
            )

            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.end_time), keyItem = END_TIME
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_end_location),
                    keyItem = END_LOCATION
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.end_odometer),
                    keyItem = END_ODOMETER
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.end_coordinate),
                    keyItem = END_COORDINATE
                )
            )

            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.distance), keyItem = DISTANCE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.idle), keyItem = IDLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.stop),
                    keyItem = STOP
                )
            )
            // The avg and max speed columns use the generic master_avg and master_max labels.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_avg),
                    keyItem = AVG_SPEED
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_max),
                    keyItem = MAX_SPEED
                )
            )
            // The three temperature columns follow, keyed AVG_TEMP, MIN_TEMP and MAX_TEMP; their
            // cells come from Double fields.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.avg_temperature),
                    keyItem = AVG_TEMP
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.min),
                    keyItem = MIN_TEMP
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.max_alert),
                    keyItem = MAX_TEMP
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_overspeed_only),
                    keyItem = OVER_SPEED
                )
            )
            // Last known column; any header name outside these 21 keys gets no column.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_alert),
                    keyItem = ALERT
                )
            )
            return alTitleItems
        }

    }
}
