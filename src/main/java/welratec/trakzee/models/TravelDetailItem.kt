/*
 * Holds one row of a travel report as parsed by Gson and turns it into table cells for a report
 * table through ITableData. The companion builds the column titles. getTitleItems fills the shared
 * alTitleItem with the date column first. It then adds the columns from createTitleItem whose keys
 * match the given header names, in header order. getTableRowData later reads alTitleItem to pick
 * and order the cells that createTableRowData produces, so getTitleItems must run first; while
 * alTitleItem is empty every row comes back empty. Because alTitleItem lives in the companion,
 * rebuilding it changes the column set for every item.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import kotlin.math.roundToInt
import welratec.trakzee.R

class TravelDetailItem : ITableData {
    /**
     * The lateinit String fields stay unset if the JSON lacks their key, and reading one then
     * throws UninitializedPropertyAccessException; createTableRowData reads date, runningtime,
     * ideltime, stoptime and inactivetime, and the speed getters read AVGSPEED and MAXSPEED.
     */
    @SerializedName("COMPANY")
    lateinit var company: String

    @SerializedName("VEHICLE_ID")
    lateinit var vehicleId: String

    @SerializedName("VEHICLE_NUMBER")
    lateinit var vehicleNumber: String

    @SerializedName("DATE")
    lateinit var date: String

    @SerializedName("RUNNINGTIME")
    lateinit var runningtime: String

    @SerializedName("IDLETIME")
    lateinit var ideltime: String

    @SerializedName("STOPTIME")
    lateinit var stoptime: String

    @SerializedName("INACTIVETIME")
    lateinit var inactivetime: String

    @SerializedName("ALERT")
    lateinit var alert: String

    /**
     * Kept as raw text; getAvgspeed converts it on every call.
     */
    @SerializedName("AVGSPEED")
    private lateinit var AVGSPEED: String

    @SerializedName("MAXSPEED")
    private lateinit var MAXSPEED: String

    @SerializedName("VEHICLE_TYPE")
    var vehicleType: String = ""


    @SerializedName("ignition_on_time")
    var ignitionOn: String = ""

    @SerializedName("ignition_off_time")
    var ignitionOff: String = ""


    @SerializedName("toll_cost")
    var tollCost = 0


    @SerializedName("RUNNINGDISTANCE")
    private var RUNNINGDISTANCE: Float = 0.0f

    @SerializedName("day_start_odom")
    var startOdometer: Double = 0.0


    @SerializedName("day_end_odom")
    var endOdometer: Double = 0.0


    @SerializedName("start_location")
    var startLocation: String = ""


    @SerializedName("end_location")
    var endLocation: String = ""


    /**
     * Parses the raw text and rounds to a whole number with ties going up, so "42.5" gives "43"
     * and "42.4" gives "42"; text that is not a number throws NumberFormatException.
     */
    fun getAvgspeed(): String {
        return AVGSPEED.toFloat().roundToInt().toString()
    }

    /**
     * Same conversion as getAvgspeed, applied to MAXSPEED.
     */
    fun getMaxspeed(): String {
        return MAXSPEED.toFloat().roundToInt().toString()
    }

    fun getRunningdistance(): Float {
        return RUNNINGDISTANCE
    }

    @SerializedName("MILLISECOND")
    var millisecond: Long = 0

    /**
     * These constants are column keys shared by title and row building, not JSON names; some
     * differ from the serialized names, such as start_odometer against day_start_odom.
     */
    companion object {
        const val TOLLCOST ="toll_cost"
        const val STARTODOMETER ="start_odometer"
        const val STOPODOMETER ="end_odometer"
        const val STARTLOCATION ="start_location"
        const val ENDLOCATION ="end_location"
        const val IDLE ="idle_duration"
        const val INACTIVE ="inactive_duration"
        const val STOP ="stop_duration"
        const val AVG ="avg_speed"
        const val MAX ="max_spped"
        const val DISTANCE ="running_km"
        const val RUNNING ="running_duration"
        const val FIRST_IGNITION_ON ="first_ignition_on"
        const val LAST_IGNITION_OFF ="last_ignition_off"
        const val TRAVEL_DATE ="travel_date"

        /**
         * Shared by all instances: getTitleItems refills it and getTableRowData reads it, so the
         * last header set chosen governs the cells of every row.
         */
        var alTitleItem= ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {

            // Clearing the list rather than reassigning it keeps the same object, so a list
            // returned by an earlier call changes as well.
            alTitleItem.clear()
            val alList: MutableList<String> = arrayListOf()
            val alItem: ArrayList<TitleItem> = arrayListOf()

            //Add Default Columns
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_date),
                    keyItem = TRAVEL_DATE
                )
            )


            // Example: headers max_spped, travel_date, running_km, foo leave max_spped,
            // running_km, foo after the removal below, giving titles date, max, distance; foo has
            // no matching column and is skipped.
            for (item in alCustomizedReportItem) {
                alList.add(item.name)
            }

            // The date column was already added first, so its header is dropped here; remove takes
            // out only the first occurrence.
            alList.remove(TRAVEL_DATE)

            alItem.addAll(createTitleItem(context))

            val keyLists = alItem.map { it.keyItem }

            // Titles follow header order, not the order in createTitleItem; a header name listed
            // twice adds the same TitleItem twice.
            for (key in alList) {
                if (keyLists.contains(key)) {
                    alTitleItem.add(alItem[keyLists.indexOf(key)])
                }
            }

            return alTitleItem
        }

        /**
         * Builds a fresh list of all thirteen columns on each call; its keys must match those in
         * createTableRowData, or that column gets no cell and the later cells shift left under the
         * wrong titles.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alItem: ArrayList<TitleItem> = arrayListOf()

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_date),
                    keyItem = TRAVEL_DATE
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.ignition_on),
                    keyItem = FIRST_IGNITION_ON,
                    width = 200
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE,
                    width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING,
                    width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_idle),
                    keyItem = IDLE, width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_stop),
                    keyItem = STOP, width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_inactive),
                    keyItem = INACTIVE, width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_avg),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT,
                    keyItem = AVG, width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.master_max),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT,
                    keyItem = MAX, width = 80
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.toll_cost),
                    keyItem = TOLLCOST
                )
            )


            alItem.add(
                TitleItem(
                    context.getString(R.string.start_odometer),
                    fieldDataType = FieldDataType.INT,
                    keyItem = STARTODOMETER
                )
            )

            alItem.add(
                TitleItem(
                    context.getString(R.string.end_odometer),
                    fieldDataType = FieldDataType.INT,
                    keyItem = STOPODOMETER
                )
            )


            alItem.add(
                TitleItem(
                    context.getString(R.string.ignition_off),
                    keyItem = LAST_IGNITION_OFF,
                    width = 200
                )
            )

            return alItem
        }
    }

    /**
     * Walks the title keys in order and takes the cell with the same key, so cells line up with
     * the title columns; a title key with no cell is skipped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = arrayListOf()


        val alItem: ArrayList<TableRowData> = arrayListOf()

        // Rows follow the order of the selected title columns
        val keyTitleItems = alTitleItem.map { it.keyItem }
        alItem.addAll(createTableRowData())

        val keyRowItem = alItem.map { it.keyItem }
        for (key in keyTitleItems) {
            if (keyRowItem.contains(key)) {
                alTableRowData.add(alItem[keyRowItem.indexOf(key)])
            }
        }

        return alTableRowData
    }

    /**
     * Cell text comes from the raw fields: distance and odometers use Float and Double toString,
     * for example "12.5" and "1200.0", while both speeds are rounded to whole numbers.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        val tableRow: ArrayList<TableRowData> = arrayListOf()
        tableRow.add(TableRowData(date, keyItem = TRAVEL_DATE))
        tableRow.add(TableRowData(ignitionOn, keyItem = FIRST_IGNITION_ON))
        tableRow.add(TableRowData(getRunningdistance().toString(), keyItem = DISTANCE))
        tableRow.add(TableRowData(runningtime, keyItem = RUNNING))
        tableRow.add(TableRowData(ideltime, keyItem = IDLE))
        tableRow.add(TableRowData(stoptime, keyItem = STOP))
        tableRow.add(TableRowData(inactivetime, keyItem = INACTIVE))
        tableRow.add(TableRowData(getAvgspeed(), keyItem = AVG))
        tableRow.add(TableRowData(getMaxspeed(), keyItem = MAX))
        tableRow.add(TableRowData(tollCost.toString(), keyItem = TOLLCOST))
        tableRow.add(TableRowData( startOdometer.toString(), keyItem = STARTODOMETER))
        tableRow.add(TableRowData(endOdometer.toString(), keyItem = STOPODOMETER))
        tableRow.add(TableRowData(ignitionOff, keyItem = LAST_IGNITION_OFF))
        return tableRow
    }


    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @SerializedName("SPEEDUNIT")
    var speedUnit: String = ""
}
