/*
 * Holds one electric-vehicle trip read by Gson from JSON and turns it into a row for a report
 * table. The companion's getTitleItems builds the shared column list alTitleItem from the
 * customized header order. getTableRowData then reads that same list, so each trip's cells come
 * out in the column order. Because alTitleItem lives in the companion, getTitleItems must run
 * before rows are built, and each call changes the columns for every instance. Columns absent from
 * the custom headers are dropped, and header names that match no known key are ignored.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.Locale

import welratec.trakzee.R

class TripEVDetailItem : Serializable, ITableData {

    @SerializedName("start_time")
    var startTime: String = ""

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("start_coordinate")
    var startCoordinates: String = ""

    @SerializedName("start_soc")
    var startSoc: String = ""

    @SerializedName("reach_time")
    var endTime: String = ""

    @SerializedName("reach_location")
    var endLocation: String = ""

    @SerializedName("reach_coordinate")
    var endCoordinates: String = ""

    @SerializedName("end_soc")
    var endSoc: String = ""

    /**
     * Stored as a raw number and exposed only through getDistance, which returns a formatted
     * string.
     */
    @SerializedName("travel_km")
    private var distance: Double = 0.0

    @SerializedName("travel_time")
    var running: String = ""

    @SerializedName("idle_time")
    var idle: String = ""

    @SerializedName("park_duration")
    var stop: String = ""

    @SerializedName("inactive")
    var inactive: String = ""

    @SerializedName("avg_speed")
    var avgSpeed: Double = 0.0

    @SerializedName("max_speed")
    var maxSpeed: Double = 0.0

    @SerializedName("alert")
    var alerts: String = ""

    @SerializedName("playback")
    var playBack: String = ""

    /**
     * Uses Locale.ENGLISH so the decimal separator is a dot on every device locale, e.g. 12.3456
     * becomes "12.35". The table cell built in createTableRowData uses distance.toString()
     * instead, so it shows the unrounded value.
     */
    fun getDistance(): String {
        return String.format(Locale.ENGLISH, "%.2f", distance)
    }


    // Returns the row values in the same order as the current title columns
    override fun getTableRowData(): java.util.ArrayList<TableRowData> {
        // Walks the current title keys in order and picks the matching cell from the full row. A
        // title key with no cell is skipped, so the row can be shorter than the title list. If
        // getTitleItems has not run yet, the list is empty and so is the row.
        val alData = ArrayList<TableRowData>()
        val alKeys = alTitleItem.map { it.keyItem }
        val alAllData = createTableRowData()
        val alAllKeys = alAllData.map { it.keyItem }
        alKeys.forEach {
            if (alAllKeys.contains(it)) {
                // Example: with titles [start_time, max_speed, travel_km], the row is [startTime,
                // maxSpeed.toString(), distance.toString()].
                alData.add(alAllData[alAllKeys.indexOf(it)])
            }
        }
        return alData
    }

    /**
     * Builds every cell in a fixed order, each tagged with the key that links it to its column.
     * The playback cell is always an empty string, whatever playBack holds.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(startTime, keyItem = START_TIME),
            TableRowData(startLocation, keyItem = START_LOCATION),
            TableRowData(startCoordinates, keyItem = START_COORDINATES),
            TableRowData(startSoc, keyItem = START_SOC),
            TableRowData(endTime, keyItem = END_TIME),
            TableRowData(endLocation, keyItem = END_LOCATION),
            TableRowData(endCoordinates, keyItem = END_COORDINATES),
            TableRowData(endSoc, keyItem = END_SOC),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(stop, keyItem = STOP),
            TableRowData(inactive, keyItem = INACTIVE),
            TableRowData(avgSpeed.toString(), keyItem = AVG_SPEED),
            TableRowData(maxSpeed.toString(), keyItem = MAX_SPEED),
            TableRowData(alerts.toString(), keyItem = ALERTS),
            TableRowData("", keyItem = PLAYBACK),
        )
    }

    companion object {


        /**
         * Column keys with the same strings as the SerializedName keys above. Header names and
         * keyItem values are compared against these strings.
         */
        const val START_TIME = "start_time"
        const val START_LOCATION = "start_location"
        const val START_COORDINATES = "start_coordinate"
        const val START_SOC = "start_soc"

        const val END_TIME = "reach_time"
        const val END_LOCATION = "reach_location"
        const val END_COORDINATES = "reach_coordinate"
        const val END_SOC = "end_soc"

        const val DISTANCE = "travel_km"
        const val RUNNING = "travel_time"
        const val IDLE = "idle_time"
        const val STOP = "park_duration"
        const val INACTIVE = "inactive"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPEED = "max_speed"
        const val ALERTS = "alert"
        const val PLAYBACK = "playback"
        /**
         * A single mutable list shared by all instances. getTitleItems rewrites it, and
         * getTableRowData reads it to order cells.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        // Start time is always the first column; the others follow the customized report order
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): java.util.ArrayList<TitleItem> {
            // Cleared first so that repeated calls do not append onto the columns from an earlier
            // call.
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_time),
                    keyItem = START_TIME
                )
            )
            // The names are copied into a mutable list so that START_TIME can be removed without
            // touching the caller's headers. remove drops only the first occurrence, and any other
            // repeated name adds its column twice.
            val customizeKey = ArrayList(alCustomizedReportItem.map { it.name })
            // Example: headers [max_speed, start_time, travel_km] give the columns start_time,
            // max_speed, travel_km, because start time was already placed first.
            customizeKey.remove(START_TIME)
            // Inside run, this is the full catalog of columns, and each custom name is looked up
            // by its key to copy that column's label and width.
            createTitleItem(context).run {
                val titleItemKeys = map { it.keyItem }
                customizeKey.forEach {
                    if (titleItemKeys.contains(it)) {
                        alTitleItem.add(this[titleItemKeys.indexOf(it)])
                    }
                }
            }
            return alTitleItem
        }

        /**
         * Builds a new catalog of every known column with localized labels on each call. Width and
         * data type are set only where given, and the rest keep TitleItem's defaults. The
         * catalog's order does not affect the output, because getTitleItems follows the header
         * order.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            val alTitleItem = java.util.ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_time),
                    keyItem = START_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_start_location),
                    width = 200,
                    keyItem = START_LOCATION
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_coordinates),
                    keyItem = START_COORDINATES
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_soc),
                    keyItem = START_SOC
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.end_time),
                    keyItem = END_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_end_location),
                    width = 200,
                    keyItem = END_LOCATION
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.end_coordinates),
                    keyItem = END_COORDINATES
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.end_soc),
                    keyItem = END_SOC
                )
            )

            // Distance, average speed and max speed are marked DOUBLE, matching their numeric
            // fields, while the other columns keep the default type.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    width = 80,
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE))
            alTitleItem.add(TitleItem(context.getString(R.string.stop), width = 120, keyItem = STOP))
            alTitleItem.add(TitleItem(context.getString(R.string.inactive), keyItem = INACTIVE))

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.avg_speed),
                    width = 120,
                    keyItem = AVG_SPEED,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.max_speed),
                    width = 120,
                    keyItem = MAX_SPEED,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.playback),
                    width = 80,
                    keyItem = PLAYBACK
                )
            )

            // The alert column is typed INT and its values are aligned to the end, although its
            // cell value comes from the string field alerts.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_alert),
                    width = 80,
                    keyItem = ALERTS,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                )
            )

            return alTitleItem
        }


    }
}
