/*
 * Holds one vehicle's trip and temperature summary, filled by Gson from snake_case JSON keys, and
 * turns it into cells for a report table. The companion's getTitleItems rebuilds the shared column
 * list alTitleItem: the vehicle column first, then each customized header name that matches a
 * known column, in header order. getTableRowData then emits this item's cells in the order of
 * alTitleItem, so getTitleItems must run before rows are built, and every instance reads that same
 * column list. Each column is matched to its cell by a key constant that equals the JSON field
 * name.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.Locale

import welratec.trakzee.R

/**
 * The class has a no-argument constructor, so each property keeps its default below whenever the
 * JSON lacks that key.
 */
class TemperatureTripSummaryItem : Serializable,ITableData {
    @SerializedName("vehicle_info")
    var vehicle = ""
    @SerializedName("vehicle_id")
    var vehicleId = 0
    @SerializedName("vehicle_type")
    var vehicleType = ""
    @SerializedName("no_of_trip")
    var noOfTrip = 0
    @SerializedName("total_running_duration")
    var runningTime = ""
    @SerializedName("avg_speed")
    var avg = 0
    @SerializedName("max_speed")
    var max = 0
    @SerializedName("sped_unit")
    var spedUnit: String? = null
    @SerializedName("overspeed")
    var overSpeed = 0
    @SerializedName("driver_name")
    var driverName = ""
    @SerializedName("alert")
    var alerts = ""
    @SerializedName("distance_unit")
    var distanceUnit = ""
    @SerializedName("total_stop_duration")
    var stopTime = ""
    @SerializedName("total_idle_duration")
    var idleTime = ""
    /**
     * The "--" defaults fill the four ignition cells when the response leaves those keys out.
     */
    @SerializedName("first_ignition_time")
    var firstIgnitionTime = "--"
    @SerializedName("last_ignition_time")
    var lastIgnitionTime = "--"
    @SerializedName("first_ignition_on")
    var firstIgnitionOn = "--"
    @SerializedName("last_ignition_off")
    var lastIgnitionOff = "--"
    @SerializedName("avg_temp")
    var avgTemp = 0.0
    @SerializedName("min_temp")
    var minTemp = 0.0
    @SerializedName("max_temp")
    var maxTemp = 0.0

    /**
     * This is private, so other code reads it only as the formatted text from getDistance. The
     * table cell in createTableRowData uses the raw Double, so 12.5 gives the cell "12.5" but
     * getDistance returns "12.50".
     */
    @SerializedName("total_running_km")
    private var distance: Double = 0.0

    // Distance formatted with two decimals
    fun getDistance(): String {
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale. For example,
        // 3.14159 becomes "3.14" and 7.0 becomes "7.00".
        return String.format(Locale.ENGLISH, "%.2f", distance)
    }

    fun setDistance(distance: Double) {
        this.distance = distance
    }

    // Rows in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {

            // The result follows the column order in alTitleItem, not the order of
            // createTableRowData. If getTitleItems has not filled alTitleItem yet, the result is
            // an empty list.
            val filteredTableRowData = arrayListOf<TableRowData>()
            val keyItem = alTitleItem.map { it.keyItem }

            val _tableRowData = createTableRowData()
            val mapTableRowData = _tableRowData.map { it.keyItem }

            // A column key with no matching cell is skipped, and indexOf takes the first cell with
            // that key. For example, titles [vehicle_info, avg_temp, no_of_trip] yield the cells
            // for vehicle, avgTemp and noOfTrip, in that order.
            keyItem.forEach {
                if (mapTableRowData.contains(it))
                    filteredTableRowData.add(_tableRowData.get(mapTableRowData.indexOf(it)))
            }

            return filteredTableRowData
        }

    companion object {
        const val VEHICLE_ID = "vehicle_id"
        const val VEHICLE = "vehicle_info"
        const val NO_OF_TRIP = "no_of_trip"
        const val AVG = "avg_speed"
        const val MAX = "max_speed"
        const val OVER_SPEED = "overspeed"
        const val DRIVER = "driver_name"
        const val ALERT = "alert"
        const val RUNNING_TIME = "total_running_duration"
        const val DISTANCE = "total_running_km"
        const val STOP_TIME = "total_stop_duration"
        const val IDLE_TIME = "total_idle_duration"
        const val SPEED_UNIT = "sped_unit"
        const val VEHICLE_TYPE = "vehicle_type"
        const val FIRST_IGNITION_TIME = "first_ignition_time"
        const val LAST_IGNITION_TIME = "last_ignition_time"
        const val FIRST_IGNITION_ON = "first_ignition_on"
        const val LAST_IGNITION_OFF = "last_ignition_off"
        const val AVG_TEMP = "avg_temp"
        const val MIN_TEMP = "min_temp"
        const val MAX_TEMP = "max_temp"


        /**
         * This is one list shared by all instances. getTitleItems returns this same object rather
         * than a copy, so the next call's clear also empties any list handed out earlier.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {

            // Clearing first stops repeated calls from stacking duplicate columns.
            alTitleItem.clear()

            // The vehicle column is added on every call, whatever the customized headers contain.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),0,false,0,
                    VEHICLE))

            // remove deletes only the first VEHICLE entry, which keeps the vehicle column from
            // appearing twice in the common case. A second VEHICLE entry, or a repeated name of
            // any other column, still adds a duplicate column.
            val customItemList = alCustomizedReportItem.map { it.name }.toMutableList()
            customItemList.remove(VEHICLE)

            val titleItem = createTitleItem(context)
            val titleKey = titleItem.map { it.keyItem }

            // Header names with no matching column key are dropped. For example, headers
            // ["min_temp", "vehicle_info", "foo", "no_of_trip"] produce the columns vehicle,
            // min_temp and no_of_trip.
            customItemList.forEach {
                if (titleKey.contains(it))
                    alTitleItem.add(titleItem[titleKey.indexOf(it)])
            }

            return alTitleItem
        }

        /**
         * This builds the full list of columns that getTitleItems can pick from. Each key here
         * must match a key in createTableRowData, or that column gets no cell in getTableRowData.
         * INT and DOUBLE are set only on the trip count, distance, speed and alert columns; the
         * rest rely on TitleItem's default type.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            var tempTitleItems= arrayListOf<TitleItem>()
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_object), 0, false, 0,
                    VEHICLE
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_no_trip), 80, false, 0,
                    NO_OF_TRIP,
                    FieldDataType.INT
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_distance), 80, false, 0,
                    DISTANCE,
                    FieldDataType.DOUBLE
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.running),
                    80, false, 0, RUNNING_TIME
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.stop),
                    80, false, 0, STOP_TIME
                )
            )

            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.idle),
                    80, false, 0, IDLE_TIME
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.first_ignition_on_time),
                    200, false, 0, FIRST_IGNITION_TIME
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.first_ignition_on_location),
                    200, false, 0, FIRST_IGNITION_ON
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.last_ignition_off_time),
                    200, false, 0, LAST_IGNITION_TIME
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.last_ignition_off_location),
                    200, false, 0, LAST_IGNITION_OFF
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_avg),
                    120, false, 0, AVG,
                    FieldDataType.INT
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_max),
                    120, false, 0, MAX,
                    FieldDataType.INT
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_overspeed_only),
                    120, false, 0, OVER_SPEED,
                    FieldDataType.INT
                )
            )
            tempTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_alert),
                    80, false, 0, ALERT,
                    FieldDataType.INT
                )
            )
            tempTitleItems.add(
                TitleItem(context.getString(R.string.driver),
                    120, false, 0, DRIVER
                )
            )
            tempTitleItems.add(
                TitleItem(context.getString(R.string.min),
                    120, false, 0, MIN_TEMP
                )
            )
            tempTitleItems.add(
                TitleItem(context.getString(R.string.max_alert),
                    120, false, 0, MAX_TEMP
                )
            )
            tempTitleItems.add(
                TitleItem(context.getString(R.string.avg_temperature),
                    120, false, 0, AVG_TEMP
                )
            )

            return tempTitleItems
        }
    }

    /**
     * Every field is turned into text here. Distance and the temperatures use Double.toString, so
     * a default 0.0 shows as "0.0", and a missing ignition value shows as "--".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle, keyItem = VEHICLE),
            TableRowData(noOfTrip.toString(), keyItem = NO_OF_TRIP),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(runningTime, keyItem = RUNNING_TIME),
            TableRowData(stopTime, keyItem = STOP_TIME),
            TableRowData(idleTime, keyItem = IDLE_TIME),
            TableRowData(firstIgnitionTime, keyItem = FIRST_IGNITION_TIME),
            TableRowData(firstIgnitionOn, keyItem = FIRST_IGNITION_ON),
            TableRowData(lastIgnitionTime, keyItem = LAST_IGNITION_TIME),
            TableRowData(lastIgnitionOff, keyItem = LAST_IGNITION_OFF),
            TableRowData(avg.toString(), keyItem = AVG),
            TableRowData(max.toString(), keyItem = MAX),
            TableRowData(overSpeed.toString(), keyItem = OVER_SPEED),
            TableRowData(alerts.toString(), keyItem = ALERT),
            TableRowData(driverName, keyItem = DRIVER),
            TableRowData(minTemp.toString(), keyItem = MIN_TEMP),
            TableRowData(maxTemp.toString(), keyItem = MAX_TEMP),
            TableRowData(avgTemp.toString(), keyItem = AVG_TEMP),
        )
    }
}
