/*
 * Turns live vehicle RPM status records into header and row cells for a report table.
 * getTitleItems must run first: it rebuilds the shared companion alTitleItem, which
 * getTableRowData on every instance reads to choose and order its cells. Headers and cells are
 * paired only through equal keyItem strings, and the status column always comes first. Before any
 * getTitleItems call, rows are empty.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class RPMStatusItem : Serializable, ITableData {
    /**
     * Read from JSON, but createTableRowData gives it no cell, so it never shows in the table.
     */
    @Expose
    @SerializedName("rpm_calibration_id")
    var rpmCalibrationId = ""

    @Expose
    @SerializedName("last_data_time")
    var lastDataTime = ""

    @Expose
    @SerializedName("port")
    var port = ""

    /**
     * Read from JSON but never shown; the column keyed OBJECT shows vehicle, not this field.
     */
    @Expose
    @SerializedName("vehicle_type")
    var vehicleType = ""

    @Expose
    @SerializedName("location")
    var location = ""

    @Expose
    @SerializedName("vehicle_status")
    var vehicleStatus = ""

    @Expose
    @SerializedName("rpm_value")
    var rpmValue = ""

    /**
     * Fills the cell keyed OBJECT, whose string is "type".
     */
    @Expose
    @SerializedName("vehicle")
    var vehicle = ""

    // Only the columns present in alTitleItem are returned, in that order
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alColumn: ArrayList<TableRowData> = ArrayList()
        // For example, title keys [vehicle_status, rpmvalue, port_no] give the cells
        // [vehicleStatus, rpmValue, port]. A key with no cell is skipped.
        val columnIds: List<String> = alTitleItem.map { it.keyItem }
        val alFullColumn = createTableRowData()
        val dataSummaryIds = alFullColumn.map { it.keyItem }
        columnIds.forEach { id ->
            if (dataSummaryIds.contains(id)) alColumn.add(alFullColumn[dataSummaryIds.indexOf(id)])
        }
        return alColumn
    }

    /**
     * Gives every displayable cell, each keyed to match a title from createTitleItem. The order
     * here does not matter, because getTableRowData picks cells by key.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleStatus, keyItem = STATUS),
            TableRowData(vehicle, keyItem = OBJECT),
            TableRowData(location, keyItem = LOCATION),
            TableRowData(port, keyItem = PORT),
            TableRowData(lastDataTime, keyItem = LAST_DATA_TIME),
            TableRowData(rpmValue, keyItem = RPM_VALUE),
        )
    }

    companion object {
        /**
         * Shared by all instances and replaced in place by each getTitleItems call, so every row
         * built afterwards follows the latest header set.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val STATUS = "vehicle_status"
        /**
         * The header name "type" selects the column that shows the vehicle field.
         */
        const val OBJECT = "type"
        const val LOCATION = "location"
        const val PORT = "port_no"
        const val LAST_DATA_TIME = "last_update_time"
        const val RPM_VALUE = "rpmvalue"

        // The status column always comes first; the rest follow the customized report order
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Cleared and refilled in place, so a list returned by an earlier call changes too.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS,
                )
            )
            val columnIds: MutableList<String> = alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first status name is removed, so the column added above is not added twice.
            // A second status entry, or any repeated name, adds a duplicate column.
            columnIds.remove(STATUS)
            val alFullColumn = createTitleItem(context)
            val headerIds = alFullColumn.map { it.keyItem }
            // For example, headers [port_no, vehicle_status, x, rpmvalue] give [status, port, rpm
            // value]; x has no match and is dropped.
            columnIds.forEach { id ->
                if (headerIds.contains(id)) {
                    alTitleItem.add(alFullColumn[headerIds.indexOf(id)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds a new list on each call; the local alTitleItem hides the shared one. Status is
         * centered and RPM value sits at the end edge. Status, port, last data time and RPM value
         * are 80 wide, and the other columns keep TitleItem's defaults.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS,
                    width = 80,
                    valueGravity = Gravity.CENTER_HORIZONTAL,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.`object`),
                    keyItem = OBJECT,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.location),
                    keyItem = LOCATION,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.port),
                    keyItem = PORT,
                    width = 80,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_last_data_time),
                    keyItem = LAST_DATA_TIME,
                    width = 80,
                )
            )
            // Gravity.END puts the value at the end edge, which is the right edge in left-to-right
            // layouts, so numbers line up.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.rpm_value),
                    keyItem = RPM_VALUE,
                    width = 80,
                    valueGravity = Gravity.END,
                )
            )
            return alTitleItem
        }
    }
}
