/*
 * Builds a per-vehicle stop summary row from JSON and serves it to a customizable report table.
 * getTitleItems lists the columns to show and their order, taken from a header list, and keeps
 * them in the shared companion list alTitleItem. getTableRowData then reads that shared list to
 * pick and order this item's cells. So getTitleItems must run before rows are built, and the
 * string keys in the companion tie each title to its cell.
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

class StopSummaryItem : Serializable, ITableData {
    @SerializedName("VEHICLE_ID")
    var vehicleID: Int = 0

    @SerializedName("COMPANY")
    var company: String = ""

    @SerializedName("VEHICLE_TYPE")
    var vehicleType: String = ""

    @SerializedName("VEHICLE_NUMBER")
    var vehicleNumber: String = ""

    @SerializedName("DATE")
    var date: String = ""

    @SerializedName("STOPTIME")
    var stoptime: String = ""

    @SerializedName("DURATION_UNIT")
    var durationUnit: String = ""

    @SerializedName("TOTALSTOP")
    var totalstop: String = ""

    @SerializedName("MAXSPEED")
    var maxspeed: String = ""

    @SerializedName("IDELTIME")
    var ideltime: String = ""

    @SerializedName("INACTIVETIME")
    var inactivetime: String = ""

    @SerializedName("RUNNINGTIME")
    var runningtime: String = ""

    @SerializedName("ALERT")
    var alert: String = ""

    @SerializedName("AVGSPEED")
    var avgspeed: String = ""

    @SerializedName("RUNNINGDISTANCE")
    var runningdistance: Double = 0.0

    @SerializedName("SPEEDUNIT")
    var speedunit: String = ""

    @SerializedName("max_stop")
    var maxStop: String = ""

    @SerializedName("MAX_STOP_LOCATION")
    var maxStoppageAddress: String = ""

    @SerializedName("MAX_STOP_START_TIME")
    var maxStoppageStartTime: String = ""

    @SerializedName("MAX_STOP_END_TIME")
    var maxStoppageEndTime: String = ""

    /**
     * Formats with the default locale to two decimals, so 3.14159 becomes "3.14", and the decimal
     * separator follows the device locale.
     */
    fun getRoundRunningDistance(): String {
        return String.format("%.2f", runningdistance)
    }

    companion object {

        /**
         * Each key appears once in the column catalog and once in the cell list; a column and its
         * cell are matched only through these equal strings.
         */
        const val VEHICLE = "vehicle_info"
        const val STOP = "no_of_stop"
        const val STOPTIME = "total_stop_duration"
        const val MAXSPEED = "max_speed"
        const val ALERT = "alert"
        const val MAXSTOP = "max_stop_duration"

        /**
         * Shared by every instance: getTitleItems rewrites it, and getTableRowData on any item
         * reads it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Cleared first so that repeated calls rebuild the list instead of appending to the
            // previous columns.
            alTitleItem.clear()

            // The vehicle column is placed first whatever the headers say. Its last argument is
            // true, while the catalog entry built in createTitleItem passes false.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    0,
                    false,
                    0,
                    VEHICLE,
                    FieldDataType.STRING,
                    true
                )
            )

            // the vehicle column is always added first, so it is skipped here to avoid a duplicate
            val allowColumnList = ArrayList(alCustomizedReportItem.map { it.name })
            allowColumnList.remove(VEHICLE)
            val titleItem = createTitleItem(context)
            // Columns follow the header order, and names not in the catalog are dropped. For
            // headers [max_speed, vehicle_info, foo, no_of_stop] the result is vehicle, max speed,
            // then number of stops. A name repeated in the headers adds its column twice, because
            // remove drops only the first VEHICLE.
            val alreadyAddedItem = titleItem.map { it.keyItem }
            allowColumnList.forEach { column ->
                if (alreadyAddedItem.contains(column)) {
                    alTitleItem.add(titleItem[alreadyAddedItem.indexOf(column)])
                }
            }

            return alTitleItem
        }

        //customized table report
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            // This local list shadows the companion field, so building the catalog never touches
            // the shared list.
            val alTitleItem: ArrayList<TitleItem> = ArrayList()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    0,
                    false,
                    0,
                    VEHICLE,
                    FieldDataType.STRING,
                    false
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_no_of_Stops),
                    80,
                    false,
                    0,
                    STOP,
                    FieldDataType.INT
                )
            )
            // No data type is passed here or for the max stoppage column, so the constructor's
            // default applies.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_stop),
                    80,
                    false,
                    0,
                    STOPTIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.max_stoppage),
                    120,
                    false,
                    0,
                    MAXSTOP
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.max_speed),
                    120,
                    false,
                    0,
                    MAXSPEED,
                    FieldDataType.INT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_alert),
                    80,
                    false,
                    0,
                    ALERT,
                    FieldDataType.INT
                )
            )

            return alTitleItem
        }
    }


    //customized table report
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keys come from the shared title list, so cells line up with the columns. If
        // getTitleItems has not run yet, the list is empty and the row has no cells.
        val allowedRowDataKey = ArrayList(alTitleItem.map { it.keyItem })
        // The full set of cells is rebuilt on every call from the current field values.
        val availableRowDataKey = createTableRowData()
        val alTableRowData = ArrayList<TableRowData>()
        val alreadyAddedItem = availableRowDataKey.map { it.keyItem }
        allowedRowDataKey.forEach { item ->
            if (alreadyAddedItem.contains(item)) {
                // indexOf returns the first cell with that key; each key is used once in
                // createTableRowData, so the lookup is exact.
                alTableRowData.add(availableRowDataKey[alreadyAddedItem.indexOf(item)])
            }
        }
        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = ArrayList()
        // The vehicle column shows vehicleNumber, not vehicleID.
        alTableRowData.add(TableRowData(vehicleNumber, keyItem = VEHICLE))

        alTableRowData.add(TableRowData("$totalstop", keyItem = STOP))
        alTableRowData.add(TableRowData(stoptime, keyItem = STOPTIME))
        alTableRowData.add(TableRowData(maxStop, keyItem = MAXSTOP))
        alTableRowData.add(TableRowData("$maxspeed", keyItem = MAXSPEED))
        alTableRowData.add(TableRowData(alert, keyItem = ALERT))

        return alTableRowData
    }
}
