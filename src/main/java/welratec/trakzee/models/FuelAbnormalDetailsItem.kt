/*
 * Holds one Gson-parsed row of a fuel-abnormality report and turns it into table cells for the
 * report overview library. The companion's getTitleItems fills the shared column list alTitleItem
 * from a list of Header names, always with the start-time column first. getTableRowData then walks
 * that list and picks, for each column key, the matching cell from createTableRowData, so cells
 * line up with headers by key, not by position. getTitleItems has to run before rows are built,
 * because alTitleItem starts empty and an empty column list gives empty rows. As alTitleItem lives
 * in the companion, every instance shares one column layout.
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

class FuelAbnormalDetailsItem : Serializable, ITableData {
    /**
     * fromMillis and toMillis are carried from the JSON but are not put into any table cell.
     */
    @SerializedName("from_millis")
    var fromMillis = 0L

    @SerializedName("to_millis")
    var toMillis = 0L

    @SerializedName("trip_id")
    var tripId = 0

    @SerializedName("start_time")
    var startTime = ""

    @SerializedName("start_location")
    var startLocation = ""

    @SerializedName("end_time")
    var endTime = ""

    @SerializedName("end_location")
    var endLocation = ""

    @SerializedName("driver")
    var driver = ""

    /**
     * Gson writes this private field directly by its serialized name; code reads it only through
     * the distance getter and writes it through setDistance.
     */
    @SerializedName("distance")
    private var distanceKm = 0.0

    @SerializedName("work_duration")
    var workHours = ""

    @SerializedName("running")
    var running = ""

    @SerializedName("idle")
    var idle = ""

    @SerializedName("stop")
    var stop = ""

    @SerializedName("consumption")
    var consumption = 0.0

    @SerializedName("total_load")
    var load = 0.0

    @SerializedName("mileage_distance")
    var mileageDistance = 0.0

    @SerializedName("mileage_duration")
    var mileageDuration = 0.0

    @SerializedName("mileage_distance_variation")
    var mileageDistanceVariation = 0.0

    @SerializedName("mileage_duration_variation")
    var mileageDurationVariation = 0.0

    /**
     * These defaults stay when the JSON omits the key, since the class has a no-argument
     * constructor that runs the initializers; neither unit appears in any cell.
     */
    @SerializedName("fuel_unit")
    var fuelUnit = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit = "km"


    // Raw distance value formatted with two decimals
    val distance: String
        get() = String.format(
            Locale.ENGLISH,
            "%.2f",
            distanceKm
        )

    /**
     * Sets the value that the distance getter formats with Locale.ENGLISH, so the separator is
     * always a dot, e.g. 3.14159 is shown as "3.14".
     */
    fun setDistance(distance: Double) {
        distanceKm = distance
    }

    /**
     * Builds one row in header order: for each key in alTitleItem, finds its index among the keys
     * of a fresh createTableRowData list and copies that cell. For example, column keys
     * [start_time, travel_km, preview] give [startTime, distance text, ""].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alData = ArrayList<TableRowData>()
        val alTitleItemItemKey = alTitleItem.map { it.keyItem }
        val allTableRowDataKeyItem = createTableRowData().map { it.keyItem }
        alTitleItemItemKey.forEach {
            // A column key with no matching cell is skipped, which leaves the row shorter than the
            // header. Columns made by getTitleItems all come from createTitleItem, whose keys each
            // have a cell here.
            if (allTableRowDataKeyItem.contains(it)) {
                val position = allTableRowDataKeyItem.indexOf(it)
                alData.add(createTableRowData()[position])
            }
        }
        return alData
    }

    /**
     * Lists every cell tagged with its column key. The order here does not matter, since
     * getTableRowData matches cells by key. Double values go through toString, so 0.0 shows as
     * "0.0" and values of 1e7 or more use exponent form such as "1.0E7".
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        val alData = arrayListOf<TableRowData>()

        alData.add(
            TableRowData(
                startTime,
                keyItem = START_TIME
            )
        )
        alData.add(
            TableRowData(
                startLocation,
                keyItem = START_LOCATION
            )
        )

        alData.add(
            TableRowData(
                endLocation,
                keyItem = END_LOCATION
            )
        )
        alData.add(
            TableRowData(
                endTime,
                keyItem = END_TIME
            )
        )
        alData.add(
            TableRowData(
                driver,
                keyItem = DRIVER_NAME
            )
        )
        alData.add(
            TableRowData(
                distance,
                keyItem = DISTANCE
            )
        )
        alData.add(
            TableRowData(
                workHours,
                keyItem = WORK_DURATION
            )
        )
        alData.add(
            TableRowData(
                running,
                keyItem = RUNNING
            )
        )
        alData.add(
            TableRowData(
                idle,
                keyItem = IDLE
            )
        )
        alData.add(
            TableRowData(
                stop,
                keyItem = STOP
            )
        )
        alData.add(
            TableRowData(
                consumption.toString(),
                keyItem = CONSUMPTION
            )
        )
        alData.add(
            TableRowData(
                mileageDistance.toString(),
                keyItem = ACTUAL_DISTANCE_MILEAGE
            )
        )
        alData.add(
            TableRowData(
                mileageDuration.toString(),
                keyItem = ACTUAL_DURATION_MILEAGE
            )
        )
        alData.add(
            TableRowData(
                mileageDistanceVariation.toString(),
                keyItem = DISTANCE_VARIATION_PERCENTAGE
            )
        )
        alData.add(
            TableRowData(
                mileageDurationVariation.toString(),
                keyItem = DURATION_VARIATION_PERCENTAGE
            )
        )
        // The playback and chart cells carry empty text and only hold a place under their column
        // key.
        alData.add(
            TableRowData(
                "",
                keyItem = PLAYBACK
            )
        )
        alData.add(
            TableRowData(
                "",
                keyItem = CHART
            )
        )
        alData.add(
            TableRowData(
                load.toString(),
                keyItem =  LOAD
            )
        )

        return alData
    }

    companion object {

        /**
         * This shared mutable column list is cleared and refilled by getTitleItems and read by
         * every getTableRowData call, so a new call to getTitleItems changes the rows built after
         * it.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        /**
         * Keys are compared as plain strings with Header.name, so the string value decides the
         * match, not the constant's name. For example, the consumption column is picked by
         * "avg_speed", and the end-time column by "reach_time".
         */
        const val START_TIME = "start_time"
        const val START_LOCATION = "start_location"
        const val END_TIME = "reach_time"
        const val END_LOCATION = "reach_location"
        const val DRIVER_NAME = "driver_name"
        const val DISTANCE = "travel_km"
        const val WORK_DURATION = "work_duration"
        const val RUNNING = "travel_time"
        const val IDLE = "idle_time"
        const val STOP = "park_duration"
        const val CONSUMPTION = "avg_speed"
        const val ACTUAL_DISTANCE_MILEAGE = "actual_distance_mileage"
        const val ACTUAL_DURATION_MILEAGE = "actual_duration_mileage"
        const val DISTANCE_VARIATION_PERCENTAGE =
            "distance_mileage_variation"
        const val DURATION_VARIATION_PERCENTAGE =
            "duration_mileage_variation"
        const val PLAYBACK = "preview"
        const val CHART = "fuel_chart_button"
        const val LOAD = "total_load"


        /**
         * Returns alTitleItem itself, not a copy, so the caller's list changes on the next call.
         * Header names keep their given order after the fixed start-time column, and names without
         * a column are dropped. For example, [driver_name, start_time, travel_km, foo] gives
         * [start_time, driver_name, travel_km].
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from stacking columns onto the previous layout.
            alTitleItem.clear()

            // This start-time item gets no width argument, so its width comes from TitleItem's
            // default and not from the 120 used in createTitleItem.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_start_time),
                    keyItem = START_TIME,
                )
            )

            // remove drops only the first "start_time", so a second copy in the headers would add
            // another start-time column. Any other repeated name also adds a repeated column.
            alCustomizedReportItem.map { it.name }.toMutableList().apply {
                remove(START_TIME)
            }.forEach { item ->
                if (createTitleItem(context).map { it.keyItem }.contains(item)) {
                    val position = createTitleItem(context).map { it.keyItem }.indexOf(item)
                    alTitleItem.add(createTitleItem(context)[position])
                }
            }
            return alTitleItem

        }

        /**
         * Returns the full catalogue of columns, each with a localized label from the context, a
         * width, and the key that links it to a cell. Its order does not affect the output, since
         * getTitleItems follows header order.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alItem = arrayListOf<TitleItem>()
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_start_time),
                    120,
                    keyItem = START_TIME
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_start_location),
                    160,
                    keyItem = START_LOCATION
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.end_time),
                    120,
                    keyItem = END_TIME
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_end_location),
                    160,
                    keyItem = END_LOCATION
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_driver),
                    160,
                    keyItem = DRIVER_NAME
                )
            )
            // Distance is the only column marked FieldDataType.DOUBLE; the others take TitleItem's
            // default type.
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    80,
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_working_duration),
                    160,
                    keyItem = WORK_DURATION
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    80,
                    keyItem = RUNNING
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_idle),
                    80,
                    keyItem = IDLE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.master_stop),
                    80,
                    keyItem = STOP
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.consumption),
                    160,
                    keyItem = CONSUMPTION
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.table_actual_mileage_distance),
                    200,
                    keyItem = ACTUAL_DISTANCE_MILEAGE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.table_actual_mileage_duration),
                    200,
                    keyItem = ACTUAL_DURATION_MILEAGE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.table_variation_distance),
                    200,
                    keyItem = DISTANCE_VARIATION_PERCENTAGE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.table_variation_duration),
                    200,
                    keyItem = DURATION_VARIATION_PERCENTAGE
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.playback),
                    80,
                    keyItem = PLAYBACK
                )
            )
            alItem.add(
                TitleItem(
                    context.getString(R.string.table_chart),
                    80,
                    keyItem = CHART
                )
            )
            // The load column is given no width, so TitleItem's default applies.
            alItem.add(
                TitleItem(
                    context.getString(R.string.load_label),
                    keyItem = LOAD
                )
            )
            return alItem
        }
    }
}
