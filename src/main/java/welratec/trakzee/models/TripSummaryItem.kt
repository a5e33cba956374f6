/*
 * Models one vehicle's trip summary, which Gson fills from JSON and which supplies both the column
 * titles and the cell values of a report table. getTitleItems turns a list of headers into an
 * ordered set of columns, with the vehicle column always first, and stores them in the shared
 * companion list alTitleItem. getTableRowData then reads that same list to produce this record's
 * cells in the same order. Both sides look up entries by key string in fixed catalogs, so
 * getTitleItems must run before rows are built, because rows follow whatever columns it last
 * stored.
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

class TripSummaryItem : Serializable, ITableData {

    /**
     * These keys are column identifiers that are matched against Header names and shared by the
     * title and cell catalogs. They are not the JSON field names: DISTANCE is "total_running_km",
     * while the JSON field is "distance".
     */
    companion object {
        const val VEHICLE = "vehicle_info"
        const val DRIVER = "driver_name"
        const val NOOFTRIPS = "no_of_trip"
        const val DISTANCE = "total_running_km"
        const val AVG = "avg_speed"
        const val MAX = "max_speed"
        const val RUNNINGTIME = "total_running_duration"
        const val STOPTIME = "total_stop_duration"
        const val OVERSPEED = "overspeed"
        const val IDLETIME = "total_idle_duration"
        const val INACTIVETIME = "total_inactive_duration"
        const val FIRST_IGNITION_TIME = "first_ignition_time"
        const val FIRST_IGNITION_ON = "first_ignition_on"
        const val LAST_IGNITION_TIME = "last_ignition_time"
        const val LAST_IGNITION_OFF = "last_ignition_off"
        const val ALERT = "alert"
        const val TOLLCOST = "toll_cost"
        const val IMMOBILIZE_VALUE = "immobilize_value"

        /**
         * Shared by every instance and caller, so only one column set is in effect at a time: each
         * getTitleItems call replaces its contents, and each getTableRowData call reads it.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing keeps the same list object rather than making a new one, so a caller still
            // holding a list returned earlier sees the new columns as well.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    keyItem = VEHICLE,
                    name = context.getString(R.string.master_object),
                )
            )
            // Copying into an ArrayList allows remove(), which drops only the first VEHICLE
            // because it was already added in front. For example, headers [driver_name,
            // vehicle_info, no_of_trip] give columns [vehicle_info, driver_name, no_of_trip].
            val keyList = ArrayList(alCustomizedReportItem.map { it.name })
            keyList.remove(VEHICLE)
            val titleItemList = createTitleItem(context)
            val stringList = titleItemList.map { it.keyItem }
            // indexOf returns -1 for a header name missing from the catalog, and getOrNull(-1) is
            // null, so unknown names are skipped silently. A name listed twice is added twice.
            for (item in keyList) {
                titleItemList.getOrNull(stringList.indexOf(item))
                    ?.apply {
                        alTitleItem.add(this)
                    }
            }
            // Returns the shared companion list itself, not a copy.
            return alTitleItem
        }

        /**
         * Holds the full set of columns with labels, data types and widths. The order here does
         * not decide the displayed order, which follows the header order in getTitleItems. Labels
         * are resolved from context on every call.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = mutableListOf<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    keyItem = VEHICLE,
                    name = context.getString(R.string.master_object)
                )
            )
            // Numeric columns carry a FieldDataType of INT or DOUBLE. Only the trip count,
            // distance and alert columns set valueGravity to END.
            alTitleItem.add(
                TitleItem(
                    keyItem = NOOFTRIPS,
                    name = context.getString(R.string.master_no_trip),
                    fieldDataType = FieldDataType.INT,
                    width = 80,
                    valueGravity = Gravity.END
                )
            )
            alTitleItem.add(
                TitleItem(
                    keyItem = DISTANCE,
                    name = context.getString(R.string.master_distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    width = 80,
                    valueGravity = Gravity.END
                )
            )
            alTitleItem.add(
                TitleItem(
                    keyItem = RUNNINGTIME,
                    name = context.getString(R.string.running),
                    width = 80
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = STOPTIME,
                    name = context.getString(R.string.stop),
                    width = 80
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = IDLETIME,
                    name = context.getString(R.string.idle),
                    width = 80
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = INACTIVETIME,
                    name = context.getString(R.string.inactive),
                    width = 80
                )
            )

            // The four ignition columns use width 200, wider than every other column.
            alTitleItem.add(
                TitleItem(
                    keyItem = FIRST_IGNITION_TIME,
                    name = context.getString(R.string.first_ignition_on_time),
                    width = 200
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = FIRST_IGNITION_ON,
                    name = context.getString(R.string.first_ignition_on_location),
                    width = 200
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = LAST_IGNITION_TIME,
                    name = context.getString(R.string.last_ignition_off_time),
                    width = 200
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = LAST_IGNITION_OFF,
                    name = context.getString(R.string.last_ignition_off_location),
                    width = 200
                )
            )

            // Average, max, overspeed and toll cost are typed INT but keep the default gravity.
            alTitleItem.add(
                TitleItem(
                    keyItem = AVG,
                    name = context.getString(R.string.master_avg),
                    fieldDataType = FieldDataType.INT,
                    width = 120
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = MAX,
                    name = context.getString(R.string.master_max),
                    fieldDataType = FieldDataType.INT,
                    width = 120
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = OVERSPEED,
                    name = context.getString(R.string.master_overspeed_only),
                    fieldDataType = FieldDataType.INT,
                    width = 120
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = TOLLCOST,
                    name = context.getString(R.string.approx_toll_cost),
                    fieldDataType = FieldDataType.INT,
                    width = 120
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = ALERT,
                    name = context.getString(R.string.master_alert),
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                )
            )

            // Driver and immobilize are plain text columns with no FieldDataType set.
            alTitleItem.add(
                TitleItem(
                    keyItem = DRIVER,
                    name = context.getString(R.string.driver),
                    width = 120
                )
            )

            alTitleItem.add(
                TitleItem(
                    keyItem = IMMOBILIZE_VALUE,
                    name = context.getString(R.string.immobilize),
                    width = 80
                )
            )

            // The cast succeeds because mutableListOf creates an ArrayList on the JVM.
            return alTitleItem as ArrayList<TitleItem>
        }

    }

    /**
     * Gson fills these fields by their SerializedName; when the JSON omits a field, the initial
     * value shown here stays.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_no")
    var vehicleNo: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("alerts")
    var alerts: Int = 0

    @SerializedName("avg")
    var avg: Int = 0

    @SerializedName("max")
    var max: Int = 0

    @SerializedName("immobilize_value")
    var immobilizeValue: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @SerializedName("toll_cost")
    var tollCost = 0

    /**
     * The JSON field "duration" lands in stopTime and feeds the STOPTIME cell.
     */
    @SerializedName("duration")
    var stopTime: String = ""

    /**
     * The "--" default makes the cell show a dash when the JSON has no ignition data, as long as
     * Gson builds the object through its no-argument constructor.
     */
    @SerializedName("first_ignition_time")
    var firstIgnitionTime: String = "--"

    @SerializedName("driver")
    var driverName: String = ""

    @SerializedName("last_ignition_time")
    var lastIgnitionTime: String = "--"

    @SerializedName("first_ignition_on")
    var firstIgnitionOn: String = "--"

    @SerializedName("last_ignition_off")
    var lastIgnitionOff: String = "--"

    @SerializedName("overspeed")
    var overSpeed: Int = 0

    @SerializedName("total_trips")
    var totalTrips: Int = 0

    @SerializedName("running_time")
    var runningTime: String = ""

    @SerializedName("idle_time")
    var idleTime: String = ""

    @SerializedName("total_inactive_duration")
    var inactiveTime: String = ""

    /**
     * Private, so the table reads distance only as getDistance's formatted string.
     */
    @SerializedName("distance")
    private var distance:Double = 0.0

    fun getDistance():String{
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is, and
        // %.2f gives two decimal places: 3.14159 becomes "3.14" and 5.0 becomes "5.00".
        return String.format(Locale.ENGLISH, "%.2f", distance)
    }

    /**
     * Stores the raw value unrounded; rounding happens only when getDistance formats it.
     */
    fun setDistance(distance:Double){
        this.distance = distance
    }

    @SerializedName("sped_unit")
    var spedUnit: String? = null

    // Rows follow the order of the currently selected title items.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()
        // The key order comes from the companion list, not from this instance. If getTitleItems
        // has never run, the list is empty and the row has no cells.
        val keyList = alTitleItem.map { it.keyItem }
        val list = createTableRowData()
        val stringList = list.map { it.keyItem }
        // Uses the same index lookup as getTitleItems, and both catalogs hold the same 18 keys, so
        // each title gets exactly one cell in the same position, duplicates included.
        for (item in keyList) {
            list.getOrNull(stringList.indexOf(item))
                ?.apply {
                    alTableRowData.add(this)
                }
        }
        return alTableRowData
    }

    /**
     * Builds every cell as a string: integer fields through toString and distance through
     * getDistance. Adding a column means adding its key both here and in createTitleItem, or the
     * row ends up shorter than the titles.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()
        alTableRowData.add(TableRowData(vehicleNo, keyItem = VEHICLE))
        alTableRowData.add(TableRowData(totalTrips.toString(), keyItem = NOOFTRIPS))
        alTableRowData.add(TableRowData(getDistance(), keyItem = DISTANCE))
        alTableRowData.add(TableRowData(runningTime, keyItem = RUNNINGTIME))
        alTableRowData.add(TableRowData(stopTime, keyItem = STOPTIME))
        alTableRowData.add(TableRowData(idleTime, keyItem = IDLETIME))
        alTableRowData.add(TableRowData(inactiveTime, keyItem = INACTIVETIME))
        alTableRowData.add(TableRowData(firstIgnitionTime, keyItem = FIRST_IGNITION_TIME))
        alTableRowData.add(TableRowData(firstIgnitionOn, keyItem = FIRST_IGNITION_ON))
        alTableRowData.add(TableRowData(lastIgnitionTime, keyItem = LAST_IGNITION_TIME))
        alTableRowData.add(TableRowData(lastIgnitionOff, keyItem = LAST_IGNITION_OFF))
        alTableRowData.add(TableRowData(avg.toString(), keyItem = AVG))
        alTableRowData.add(TableRowData(max.toString(), keyItem = MAX))
        alTableRowData.add(TableRowData(overSpeed.toString(), keyItem = OVERSPEED))
        alTableRowData.add(TableRowData(tollCost.toString(), keyItem = TOLLCOST))
        alTableRowData.add(TableRowData(alerts.toString(), keyItem = ALERT))
        alTableRowData.add(TableRowData(driverName, keyItem = DRIVER))
        // The last entry matches the last title in createTitleItem, but catalog order does not
        // matter because lookup is by key.
        alTableRowData.add(TableRowData(immobilizeValue, keyItem = IMMOBILIZE_VALUE))
        return alTableRowData
    }
}
