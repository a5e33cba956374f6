/*
 * Holds one trip of a base-location trip report and turns it into table cells for the report
 * overview. Gson fills the fields by JSON name, and most of those names are the same constants
 * that serve as column keys. getTitleItems must run first: it rebuilds the shared companion list
 * alTitleItem from the header list, and getTableRowData then reads that list, so every row's cells
 * follow the order of the title columns. Each side builds every known column and keeps only the
 * keys the headers ask for, so a header name with no matching constant gives neither a title nor a
 * cell.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Implements ITableData so the report table can ask each trip for its cells through
 * getTableRowData.
 */
class BaseLocationTripDetailItem : Serializable, ITableData {
    var tripNo: Int = 0

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_no")
    var vehicleName: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName(START_FENCE)
    var startFence: String = ""

    @SerializedName(END_FENCE)
    var endFence: String = ""

    @SerializedName(START_LOCATION)
    var startAddress: String = ""

    @SerializedName(START_TIME)
    var startTime: String = ""

    @SerializedName(END_LOCATION)
    var endAddress: String = ""

    @SerializedName(END_TIME)
    var endTime: String = ""

    @SerializedName(STOP_DURATION)
    var stopTime: String = ""

    @SerializedName(RUNNING_DURATION)
    var runningTime: String = ""

    /**
     * Shown through Double.toString, so 12.5 becomes "12.5" and the default becomes "0.0";
     * unauthorizedDistance is shown the same way.
     */
    @SerializedName(DISTANCE)
    var distance: Double = 0.0

    @SerializedName(UNAUTORIZE_DISTANCE)
    var unauthorizedDistance: Double = 0.0

    @SerializedName(MAX_SPEED)
    var maxSpeed: String = ""

    @SerializedName(AVG_SPEED)
    var avgSpeed: String = ""

    /**
     * fromMillis, toMillis, the vehicle fields and distanceUnit are read from JSON but have no
     * cell in createTableRowData.
     */
    @SerializedName("from_millis")
    var fromMillis: Long = 0

    @SerializedName("to_millis")
    var toMillis: Long = 0

    @SerializedName("output_scaling")
    var distanceUnit: String = "Km"

    @SerializedName(UNAUTHORIZE_DURATION)
    var unauthorizedDuration: String = ""

    @SerializedName(VISIT_POINT_TIME)
    var visitPointTime: String = ""

    @SerializedName(VISIT_POINT_LOCATION)
    var visitPointLocation: String = ""

    @SerializedName(VISIT_POINT_ADDRESS)
    var visitPointAddress: String = ""

    // Returns only the cells whose keys are among the current title columns, in the columns' order.
    override fun getTableRowData(): ArrayList<TableRowData> {
        // A title with a null keyItem becomes "" here and matches no cell, because every cell key
        // is a non-empty constant.
        val actual: List<String> = alTitleItem.map { it.keyItem.orEmpty() }
        val simulated = this.createTableRowData()
        val presentKeys = simulated.map { it.keyItem.orEmpty() }
        val filteredItems: ArrayList<TableRowData> = arrayListOf()
        actual.forEach { key ->
            if (presentKeys.contains(key)) {
                // Cell keys are unique, so indexOf finds the one match. For example, titles
                // [trip_no, distance, start_time] give cells [tripNo, "12.5", startTime].
                val index = presentKeys.indexOf(key)
                filteredItems.add(simulated[index])
            }
        }
        return filteredItems
    }

    /**
     * Each key here must equal a keyItem built in createTitleItem. A new column needs a constant,
     * a cell here and a title there, or it is dropped by the key filtering.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(tripNo.toString(), keyItem = TRIP_NO),
            TableRowData(startTime, keyItem = START_TIME),
            TableRowData(endTime, keyItem = END_TIME),
            TableRowData(startAddress, keyItem = START_LOCATION),
            TableRowData(startFence, keyItem = START_FENCE),
            TableRowData(endAddress, keyItem = END_LOCATION),
            TableRowData(endFence, keyItem = END_FENCE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(runningTime, keyItem = RUNNING_DURATION),
            TableRowData(stopTime, keyItem = STOP_DURATION),
            TableRowData(avgSpeed, keyItem = AVG_SPEED),
            TableRowData(maxSpeed, keyItem = MAX_SPEED),
            TableRowData(
                unauthorizedDistance.toString(),
                keyItem = UNAUTORIZE_DISTANCE
            ),
            TableRowData(unauthorizedDuration, keyItem = UNAUTHORIZE_DURATION),
            TableRowData(visitPointTime, keyItem = VISIT_POINT_TIME),
            TableRowData(visitPointLocation, keyItem = VISIT_POINT_LOCATION),
            TableRowData(visitPointAddress, keyItem = VISIT_POINT_ADDRESS)
        )
    }

    companion object {
        const val TRIP_NO = "trip_no"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val START_LOCATION = "start_location"
        const val START_FENCE = "start_geofence"
        const val END_LOCATION = "end_location"
        const val END_FENCE = "end_geofence"
        const val DISTANCE = "distance"
        const val RUNNING_DURATION = "running_duration"
        const val STOP_DURATION = "stop_duration"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPEED = "max_speed"
        const val UNAUTHORIZE_DURATION = "unauthorize_duration"
        /**
         * Shared by every instance and rebuilt in place by each getTitleItems call. Until that
         * call it is empty, so getTableRowData returns no cells.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        const val UNAUTORIZE_DISTANCE = "unautorize_distance"
        const val VISIT_POINT_TIME = "visit_point_time"
        const val VISIT_POINT_LOCATION = "visit_point_location"
        const val VISIT_POINT_ADDRESS = "visit_point_address"

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clears the same list instance that earlier calls returned, so holders of an earlier
            // result see the new columns.
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_no),
                    keyItem = TRIP_NO,
                )
            )
            // Header names may be null; a null never matches a known key and is skipped.
            val actual: MutableList<String?> = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first "trip_no", which keeps the trip number as the single
            // leading column. A second "trip_no", or any repeated header name, is added again as a
            // duplicate column.
            actual.remove(TRIP_NO)

            val simulatedTitleItems: ArrayList<TitleItem> = createTitleItem(context)
            val presentKeys: List<String?> = simulatedTitleItems.map { it.keyItem.orEmpty() }
            // For headers ["distance", "trip_no", "start_time", "foo"], the result is [trip_no,
            // distance, start_time], and "foo" is dropped.
            actual.forEach { key ->
                if (presentKeys.contains(key)) {
                    val index = presentKeys.indexOf(key)
                    alTitleItem.add(simulatedTitleItems[index])
                }
            }

            return alTitleItem
        }

        /**
         * Builds new TitleItems with labels from string resources on every call. Some titles get a
         * width of 160 or 200, and the rest keep TitleItem's default width.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val items: ArrayList<TitleItem> = arrayListOf()
            items.add(TitleItem(context.getString(R.string.master_no), keyItem = TRIP_NO))
            items.add(TitleItem(context.getString(R.string.master_start_time), width = 160, keyItem = START_TIME))
            items.add(TitleItem(context.getString(R.string.end_time), keyItem = END_TIME))
            items.add(TitleItem(context.getString(R.string.start_address), keyItem = START_LOCATION))
            items.add(TitleItem(context.getString(R.string.base_location_start), width = 200, keyItem = START_FENCE))
            items.add(TitleItem(context.getString(R.string.end_address), width = 200, keyItem = END_LOCATION))
            items.add(TitleItem(context.getString(R.string.base_location_end), width = 200, keyItem = END_FENCE))
            items.add(TitleItem(context.getString(R.string.distance), width = 200, keyItem = DISTANCE))
            items.add(TitleItem(context.getString(R.string.running), keyItem = RUNNING_DURATION))
            items.add(TitleItem(context.getString(R.string.stop), keyItem = STOP_DURATION))
            items.add(TitleItem(context.getString(R.string.avg), keyItem = AVG_SPEED))
            items.add(TitleItem(context.getString(R.string.max), keyItem = MAX_SPEED))
            items.add(TitleItem(context.getString(R.string.unauthorized_duration), width = 200, keyItem = UNAUTHORIZE_DURATION))
            items.add(TitleItem(context.getString(R.string.unauthorized_distance), width = 200, keyItem = UNAUTORIZE_DISTANCE))
            items.add(TitleItem(context.getString(R.string.visit_point_time), keyItem = VISIT_POINT_TIME))
            items.add(TitleItem(context.getString(R.string.visit_point_location), keyItem = VISIT_POINT_LOCATION))
            items.add(TitleItem(context.getString(R.string.visit_point_address), keyItem = VISIT_POINT_ADDRESS))

            return items
        }
    }
}
