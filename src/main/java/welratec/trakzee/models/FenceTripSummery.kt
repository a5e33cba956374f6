/*
 * Holds one fence-to-fence trip record that Gson fills from JSON, and turns it into cells for a
 * report table through ITableData. The companion's getTitleItems builds the shared static
 * alTitleItem column list: the vehicle column comes first, then each customized header whose name
 * matches a column in the master catalogue, in header order. getTableRowData reads that same
 * shared list to pick and order this instance's cells, so getTitleItems must run before rows are
 * built. The column list is shared by every instance. Each key constant equals its field's
 * serialized JSON name, so a header name, a column key and a cell key for the same value are one
 * string.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class FenceTripSummery : Serializable, ITableData {

    /**
     * A Double, unlike the other cell values, so createTableRowData converts it with toString;
     * 12.5 becomes "12.5" and the default becomes "0.0".
     */
    @SerializedName("running_km")
    var distance = 0.0
    @SerializedName("last_running_km")
    var lastDistance = 0.0

    /**
     * vehicleId and vehicleType are deserialized but get no cell in createTableRowData, so they
     * never appear as table values.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_information")
    var vehicleName = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("driver_name")
    var driverName: String = ""

    @SerializedName("start_fence")
    var startFence: String = ""

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("start_time")
    var startTime: String = ""

    @SerializedName("start_temperature")
    var startTemperature: String = ""

    @SerializedName("end_fence")
    var endFence: String = ""

    @SerializedName("end_location")
    var endLocation: String = ""

    @SerializedName("end_time")
    var endTime: String = ""

    @SerializedName("end_temperature")
    var endTemperature: String = ""

    @SerializedName("running_duration")
    var runningTime: String = ""

    @SerializedName("idle_duration")
    var idleTime: String = ""

    @SerializedName("stop_duration")
    var stopTime: String = ""

    /**
     * Has no cell either; "Km" remains when the JSON omits output_scaling, because the class has a
     * no-arg constructor that Gson can use, so property initializers run.
     */
    @SerializedName("output_scaling")
    var distanceUnit: String = "Km"

    @SerializedName("inactive_duration")
    var inactiveDuration: String = ""


    // Rows are returned in the order of the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val mappedData = arrayListOf<TableRowData>()
        // Column keys in the order getTitleItems last stored them; an empty alTitleItem yields an
        // empty result.
        val tableColumn = alTitleItem.mapTo(arrayListOf()) {
            it.keyItem
        }
        // Cells are built fresh on each call, so they show the fields' current values.
        val alenum = createTableRowData()

        val tableColumnKey = alenum.mapTo(arrayListOf()) {
            it.keyItem
        }
        // Walks the columns, not the cells, so the output follows column order. Example: column
        // keys [vehicle_information, end_time, driver_name] give cells vehicleName, endTime,
        // driverName. A column with no matching cell is dropped rather than filled with a blank.
        tableColumn.forEach { key: String ->
            if (tableColumnKey.contains(key)) {
                mappedData.add(alenum[tableColumnKey.indexOf(key)])
            }
        }
        return mappedData

    }

    /**
     * Builds one cell for each displayable field, in a fixed order that does not matter, because
     * callers look cells up by key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                keyItem = VEHICLE,
                rowValue = vehicleName
            ),
            TableRowData(
                keyItem = DRIVER_NAME,
                rowValue = driverName
            ),
            TableRowData(
                keyItem = START_FENCE,
                rowValue = startFence
            ),
            TableRowData(
                keyItem = START_LOCATION,
                rowValue = startLocation
            ),
            TableRowData(
                keyItem = START_TIME,
                rowValue = startTime
            ),
            TableRowData(
                keyItem = START_TEMPERATURE,
                rowValue = startTemperature
            ),
            TableRowData(
                keyItem = END_FENCE,
                rowValue = endFence
            ),
            TableRowData(
                keyItem = END_LOCATION,
                rowValue = endLocation
            ),
            TableRowData(
                keyItem = END_TIME,
                rowValue = endTime
            ),
            TableRowData(
                keyItem = END_TEMPERATURE,
                rowValue = endTemperature
            ),
            TableRowData(
                keyItem = DISTANCE,
                rowValue = distance.toString()
            ),
            TableRowData(
                keyItem = LAST_DISTANCE,
                rowValue = lastDistance.toString()
            ),
            TableRowData(
                keyItem = RUNNING_DURATION,
                rowValue = runningTime
            ),
            TableRowData(
                keyItem = IDLE_DURATION,
                rowValue = idleTime
            ),
            TableRowData(
                keyItem = STOP_DURATION,
                rowValue = stopTime
            ),
            TableRowData(
                keyItem = INACTIVE_DURATION,
                rowValue = inactiveDuration
            )
        )
    }

    /**
     * Shared by all instances; getTitleItems fills alTitleItem and getTableRowData reads it.
     */
    companion object {
        const val VEHICLE = "vehicle_information"
        const val PLAYBACK = "preview"
        const val DRIVER_NAME = "driver_name"
        const val START_FENCE = "start_fence"
        const val START_LOCATION = "start_location"
        const val START_TIME = "start_time"
        const val START_TEMPERATURE = "start_temperature"
        const val END_FENCE = "end_fence"
        const val END_LOCATION = "end_location"
        const val END_TIME = "end_time"
        const val END_TEMPERATURE = "end_temperature"
        const val DISTANCE = "running_km"
        const val LAST_DISTANCE = "last_running_km"
        const val RUNNING_DURATION = "running_duration"
        const val IDLE_DURATION = "idle_duration"
        const val STOP_DURATION = "stop_duration"
        const val INACTIVE_DURATION = "inactive_duration"
        /**
         * Replaced in place by each getTitleItems call. The returned list is this same object, so
         * callers that hold it see the changes made by later calls.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Without the clear, repeated calls would keep appending columns.
            alTitleItem.clear()
            // The vehicle column always comes first, whatever the header list contains.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            val alCustomizedReportKey = alCustomizedReportItem.mapTo(arrayListOf()) {
                it.name
            }
            // Removed here because it was added above, which keeps the vehicle column from
            // appearing twice.
            alCustomizedReportKey.remove(VEHICLE)
            // Rebuilt on each call so its titles use the given context's localized strings.
            val tableMasterData = createTitleItem(context)
            val tableMasterKey = tableMasterData.mapTo(arrayListOf()) {
                it.keyItem
            }

            // Header order sets column order, and names outside the catalogue are skipped.
            // Example: headers [end_time, vehicle_information, foo, driver_name] give columns
            // vehicle, end_time, driver_name. A name repeated in the headers adds its column
            // again.
            alCustomizedReportKey.forEach { key ->
                if (tableMasterKey.contains(key)) {
                    alTitleItem.add(tableMasterData[tableMasterKey.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * The master column catalogue. Wide text columns set width to 160 or 200 and the rest keep
         * TitleItem's default. The two distance columns are marked DOUBLE. End temperature comes
         * before end time here, but lookups are by key, so this order never reaches the table.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                ),
                TitleItem(
                    context.getString(R.string.driver),
                    width = 160,
                    keyItem = DRIVER_NAME,
                ),
                TitleItem(
                    context.getString(R.string.strat_fence),
                    width = 160,
                    keyItem = START_FENCE,
                ),
                TitleItem(
                    context.getString(R.string.master_start_location),
                    width = 200,
                    keyItem = START_LOCATION,
                ),
                TitleItem(
                    context.getString(R.string.start_time),
                    keyItem = START_TIME
                ),
                TitleItem(
                    context.getString(R.string.start_temperature),
                    keyItem = START_TEMPERATURE,
                ),
                TitleItem(
                    context.getString(R.string.end_fence),
                    keyItem = END_FENCE,
                ),
                TitleItem(
                    context.getString(R.string.master_end_location),
                    width = 200,
                    keyItem = END_LOCATION,
                ),
                TitleItem(
                    context.getString(R.string.end_temperature),
                    keyItem = END_TEMPERATURE,
                ),
                TitleItem(
                    context.getString(R.string.end_time),
                    keyItem = END_TIME,
                ),
                TitleItem(
                    context.getString(R.string.master_distance),
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.last_distance),
                    keyItem = LAST_DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING_DURATION,
                ),
                TitleItem(
                    context.getString(R.string.idle),
                    keyItem = IDLE_DURATION,
                ),
                TitleItem(
                    context.getString(R.string.stop),
                    keyItem = STOP_DURATION,
                ),
                TitleItem(
                    context.getString(R.string.inactive_duration),
                    keyItem = INACTIVE_DURATION,
                )
            )
        }
    }

}
