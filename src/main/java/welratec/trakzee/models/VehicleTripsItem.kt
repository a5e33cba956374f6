/*
 * Holds one vehicle's row of the school bus vehicle trips summary, read from JSON by the names in
 * its Gson @SerializedName annotations, and turns that row into cells for the report table. The
 * companion's getTitleItems builds the column headers and keeps them in alTitleItem.
 * getTableRowData then builds one cell per field, tagged with the same key constants, and returns
 * only the cells whose key a header carries, in header order. Until getTitleItems has run,
 * alTitleItem is empty and every row comes back empty.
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
import welratec.trakzee.extension.toDistanceUnit

/**
 * One vehicle of the school bus vehicle trips summary: its trips, how many ran on time or late,
 * the distance and the alerts. entityId is what the detail report is asked for.
 */
class VehicleTripsItem : Serializable, ITableData {

    @SerializedName("entity_id")
    var entityId: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""

    /**
     * This count is a number, while the on-time, delay and alert counts arrive as strings; the
     * trips cell turns it into text with toString.
     */
    @SerializedName("total")
    var total: Int = 0

    @SerializedName("on_time")
    var onTime: String = ""

    @SerializedName("delay")
    var delay: String = ""

    /**
     * Stays "0" when the answer has no total_distance. The distance cell joins this value, a space
     * and the text toDistanceUnit gives for outputScaling, which is itself "Kilometer" when
     * absent.
     */
    @SerializedName("total_distance")
    var totalDistance: String = "0"

    @SerializedName("output_scaling")
    var outputScaling: String = "Kilometer"

    @SerializedName("total_alerts")
    var totalAlerts: String = ""

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("school")
    var company: String = ""

    @SerializedName("branch")
    var branch: String = ""

    /**
     * Cells follow the order of the shared alTitleItem, so each lines up with its column.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val alTableData = createTableRowData()
        val keysTableData = alTableData.map { it.keyItem }
        // Walks the header keys, not the cells. A cell with no header is dropped and a header with
        // no cell is skipped. With only the VEHICLE and TOTAL headers, the row holds the vehicle
        // and trips cells and leaves out the other seven.
        alTitleItem.map { it.keyItem }.forEach {
            if (keysTableData.contains(it)) {
                list.add(alTableData[keysTableData.indexOf(it)])
            }
        }
        return list
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicle, keyItem = VEHICLE),
        TableRowData(total.toString(), keyItem = TOTAL),
        TableRowData(onTime, keyItem = ON_TIME),
        TableRowData(delay, keyItem = DELAY),
        TableRowData("$totalDistance ${outputScaling.toDistanceUnit()}", keyItem = TOTAL_DISTANCE),
        TableRowData(totalAlerts, keyItem = TOTAL_ALERTS),
        TableRowData(driver, keyItem = DRIVER),
        TableRowData(company, keyItem = SCHOOL),
        TableRowData(branch, keyItem = BRANCH)
    )

    companion object {
        const val VEHICLE = "vehicle"
        const val TOTAL = "total"
        const val ON_TIME = "on_time"
        const val DELAY = "delay"
        const val TOTAL_DISTANCE = "total_distance"
        const val TOTAL_ALERTS = "total_alerts"
        const val DRIVER = "driver"
        const val SCHOOL = "school"
        const val BRANCH = "branch"

        /**
         * Shared by every instance; getTableRowData reads it, so getTitleItems must run first.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * This report has fixed columns, vehicle first.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            // Replaces the shared list on each call, so the headers follow the strings of the
            // latest context; any width or field type left unset falls back to TitleItem's
            // defaults.
            alTitleItem = arrayListOf(
                TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE),
                TitleItem(context.getString(R.string.trips), 80, keyItem = TOTAL, fieldDataType = FieldDataType.INT),
                TitleItem(context.getString(R.string.on_time), 80, keyItem = ON_TIME, fieldDataType = FieldDataType.INT),
                TitleItem(context.getString(R.string.delay), 80, keyItem = DELAY, fieldDataType = FieldDataType.INT),
                TitleItem(context.getString(R.string.master_distance), keyItem = TOTAL_DISTANCE),
                TitleItem(context.getString(R.string.alerts), 80, keyItem = TOTAL_ALERTS, fieldDataType = FieldDataType.INT),
                TitleItem(context.getString(R.string.driver), 160, keyItem = DRIVER),
                TitleItem(context.getString(R.string.school), 160, keyItem = SCHOOL),
                TitleItem(context.getString(R.string.branch), 160, keyItem = BRANCH)
            )
            return alTitleItem
        }
    }
}
