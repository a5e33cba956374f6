/*
 * Holds one vehicle's electric-vehicle trip summary, filled from JSON through Gson, and turns it
 * into a row for a report table. The companion's getTitleItems builds the column list from a
 * header list, always with the vehicle column first, and stores it in the shared alTitleItem.
 * getTableRowData then reads that shared list to order and filter its cells. getTitleItems must
 * therefore run before rows are built; otherwise alTitleItem is empty and every row is empty. The
 * column keys double as JSON field names, so one constant names both the field and its column.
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

class TripEVSummaryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("vehicle_info")
    var vehicleNo = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""

    @SerializedName(RUNNING)
    var running = ""

    @SerializedName(IDLE)
    var idle = ""

    @SerializedName(STOP)
    var stop = ""

    @SerializedName(INACTIVE)
    var inactive = ""

    @SerializedName(AVG_SPEED)
    var avgSpeed = 0.0

    @SerializedName(MAX_SPEED)
    var maxSpeed = 0.0

    @SerializedName(NO_OF_TRIP)
    var noOfTrip = 0

    @SerializedName(NO_OF_CHARGING_TIMES)
    var noOfChargingTime = 0

    @SerializedName(CHARGING_DURATION)
    var chargingDuration = ""

    @SerializedName("alert_hidden")
    var alerts = ""

    /**
     * Kept private and read through getDistance. The table cell below uses the raw Double text
     * instead.
     */
    @SerializedName(DISTANCE)
    private var distance = 0.0

    /**
     * Rounds to two decimals, so 3.14159 gives "3.14"; Locale.ENGLISH keeps a dot as the separator
     * whatever the device locale is.
     */
    fun getDistance(): String = String.format(Locale.ENGLISH, "%.2f", distance)

    /**
     * Gives the cells in the order of the current shared title list and leaves out any title whose
     * key has no cell. With titles keyed vehicle_info, no_of_trip and total_running_km, the row is
     * vehicleNo, noOfTrip and then distance. A new list is built on each call.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
            val act = ArrayList<TableRowData>()
            val list = alTitleItem.map {
                it.keyItem
            }
            val tableRowData = createTableRowData()
            val rowKeys = tableRowData.map {
                it.keyItem
            }
            list.forEach {
                if (rowKeys.contains(it)) {
                    // indexOf finds the right cell because every key in createTableRowData appears
                    // exactly once.
                    act.add(tableRowData[rowKeys.indexOf(it)])
                }
            }
            return act
        }

    /**
     * Builds one cell per known column key, whether or not that column is shown. Numbers become
     * text through toString, so an avgSpeed of 40.0 gives "40.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                vehicleNo,
                keyItem = VEHICLE
            ),
            TableRowData(
                distance.toString(),
                keyItem = DISTANCE
            ),
            TableRowData(
                running,
                keyItem = RUNNING
            ),
            TableRowData(
                idle,
                keyItem = IDLE
            ),
            TableRowData(
                stop,
                keyItem = STOP
            ),
            TableRowData(
                inactive,
                keyItem = INACTIVE
            ),
            TableRowData(
                avgSpeed.toString(),
                keyItem = AVG_SPEED
            ),
            TableRowData(
                maxSpeed.toString(),
                keyItem = MAX_SPEED
            ),
            TableRowData(
                noOfTrip.toString(),
                keyItem = NO_OF_TRIP
            ),
            TableRowData(
                noOfChargingTime.toString(),
                keyItem = NO_OF_CHARGING_TIMES
            ),
            TableRowData(
                chargingDuration,
                keyItem = CHARGING_DURATION
            ),
            TableRowData(
                alerts.toString(),
                keyItem = ALERTS
            ),
        )
    }

    companion object {
        const val ALERTS = "alert"
        const val VEHICLE = "vehicle_info"
        const val RUNNING = "total_running_duration"
        const val IDLE = "total_idle_duration"
        const val STOP = "total_stop_duration"
        const val INACTIVE = "inactive"
        const val DISTANCE = "total_running_km"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPEED = "max_speed"
        const val NO_OF_TRIP = "no_of_trip"
        const val NO_OF_CHARGING_TIMES = "no_of_charging"
        const val CHARGING_DURATION = "charging_duration"
        /**
         * Shared by every instance and replaced on each getTitleItems call, so rows built
         * afterwards follow the newest header list.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from adding the same columns again.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )
            // The names are copied into a mutable list so the vehicle key can be taken out. That
            // column was already added first above.
            val alKeyInHeaderList =
                ArrayList(alCustomizedReportItem.map {
                    it.name
                })
            // remove drops only the first matching name, so a second vehicle_info entry would
            // still reach the loop.
            alKeyInHeaderList.remove(VEHICLE)
            val alAllTitle = createTitleItem(context)
            val allKeyItem = alAllTitle.map { it.keyItem }
            // Columns follow the header list's order, and names with no known title are skipped.
            // Headers max_speed, vehicle_info and alert give the columns vehicle, max speed and
            // alert. A name repeated in the headers adds its column twice.
            alKeyInHeaderList.forEach {
                if (allKeyItem.contains(it)) {
                    alTitleItem.add(alAllTitle[allKeyItem.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every available column with its label, plus its width, alignment and data type
         * where they are set. Columns that set none of these keep the TitleItem defaults.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                ),
                TitleItem(
                    context.getString(R.string.master_distance),
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                ),
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING
                ),
                TitleItem(
                    context.getString(R.string.idle),
                    keyItem = IDLE
                ),
                TitleItem(
                    context.getString(R.string.stop),
                    width = 120,
                    keyItem = STOP
                ),
                TitleItem(
                    context.getString(R.string.inactive),
                    keyItem = INACTIVE
                ),
                TitleItem(
                    context.getString(R.string.avg_speed),
                    width = 120,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = AVG_SPEED
                ),
                TitleItem(
                    context.getString(R.string.max_speed),
                    width = 120,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MAX_SPEED
                ),
                TitleItem(
                    context.getString(R.string.master_no_trip),
                    fieldDataType = FieldDataType.INT,
                    keyItem = NO_OF_TRIP,
                ),
                TitleItem(
                    context.getString(R.string.no_of_charging_times),
                    fieldDataType = FieldDataType.INT,
                    keyItem = NO_OF_CHARGING_TIMES
                ),
                TitleItem(
                    context.getString(R.string.charging_duration),
                    keyItem = CHARGING_DURATION,
                ),
                TitleItem(
                    context.getString(R.string.master_alert),
                    fieldDataType = FieldDataType.INT,
                    width = 80,
                    valueGravity = Gravity.CENTER,
                    keyItem = ALERTS
                ),
            )
        }
    }
}
