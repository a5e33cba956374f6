/*
 * Maps one Gson-parsed ignition summary record to a row of a configurable report table. The
 * companion's getTitleItems builds the shared column list: the vehicle column comes first, then
 * each requested key that matches the fixed catalog from createTitleItem, in the requested order.
 * Each instance's getTableRowData reads that same shared list and picks its own cell values by
 * key. getTitleItems must therefore run before rows are built, or the cells will not line up with
 * the headers.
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
import welratec.trakzee.R

class IgnitionSummaryItem : Serializable, ITableData {

    companion object {

        const val VEHICLE = "vehicle_info"
        const val DURATION_ON = "duration_on"
        const val NO_OF_TIMES_ON = "no_of_times_on"
        const val DURATION_OFF = "duration_off"
        const val NO_OF_TIMES_OFF = "no_of_times_off"
        const val RUNNING = "running_duration"
        const val IDLE = "idle_duration"
        const val DRIVER = "driver_name"
        const val IMEI = "imei_no"
        const val STATUS = "now_status"

        /**
         * Shared by every instance. getTitleItems replaces its contents and getTableRowData reads
         * it, so one selection governs all rows until the next call. Before any call it is empty,
         * and every row comes out empty.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // The list is cleared rather than reassigned, so repeated calls do not pile up
            // columns. A caller still holding the previously returned list sees it change too.
            alTitleItem.clear()
            //keep first column always
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            val selectedColumns =
                alCustomizedReportItem.map { it.name }.toCollection(ArrayList())
            // The vehicle column is already first, so dropping its key here stops it appearing
            // twice. Only the first occurrence is removed.
            selectedColumns.remove(VEHICLE)
            val tableHeaders = createTitleItem(context)
            val headerList = tableHeaders.map { it.keyItem }
            // Keeps the caller's order and skips unknown keys. For example, names [idle,
            // vehicle_info, duration_on, speed] give the columns vehicle, idle and duration on. A
            // repeated name adds the same column twice.
            selectedColumns.onEach {
                if (headerList.contains(it)) {
                    alTitleItem.add(tableHeaders[headerList.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds the full catalog of known columns with localized labels. Its order does not set
         * the output order; getTitleItems does.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.on_duration),
                    keyItem = DURATION_ON,
                    fieldDataType = FieldDataType.DURATION
                ),
            )

            // Counts are typed INT and end-aligned, while the duration columns are typed DURATION.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.on_times),
                    keyItem = NO_OF_TIMES_ON,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.off_duration),
                    keyItem = DURATION_OFF,
                    fieldDataType = FieldDataType.DURATION
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.off_times),
                    keyItem = NO_OF_TIMES_OFF,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING,
                    fieldDataType = FieldDataType.DURATION
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.idle),
                    keyItem = IDLE,
                    fieldDataType = FieldDataType.DURATION
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER,
                    valueGravity = Gravity.START,
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.imei_number),
                    keyItem = IMEI,
                    valueGravity = Gravity.START
                ),
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.current_status),
                    keyItem = STATUS
                ),
            )
            return alTitleItem
        }
    }

    /**
     * Parsed but never placed in a table row.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("object")
    var vehicleNo = "--"

    @SerializedName("on_duration")
    var onDuration = "--"

    @SerializedName("on_times")
    var onTimes: Int = 0

    @SerializedName("off_duration")
    var offDuration = "--"

    @SerializedName("off_times")
    var offTimes: Int = 0

    @SerializedName("running")
    var running = "--"

    @SerializedName("idle")
    var idle = "--"

    @SerializedName("driver")
    var driver = "--"

    @SerializedName("imei_no")
    var imeiNo: Long = 0

    @SerializedName("current_status")
    var currentStatus: String = "--"

    /**
     * Walks the shared header keys in order and, for each one that has a cell, takes that cell.
     * For example, headers [vehicle_info, idle] yield [vehicleNo, idle]. A header repeated in the
     * list repeats its cell, which keeps the row aligned.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val titleKeys = alTitleItem.map { it.keyItem }
        val rowData = createTableRowData()
        val rowKeys = rowData.map { it.keyItem }
        return titleKeys.filter { rowKeys.contains(it) }.map { rowData[rowKeys.indexOf(it)] }.toCollection(
            ArrayList()
        )
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Builds one cell per known column. Numeric fields go in as their decimal text, so onTimes
        // 3 becomes "3".
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = VEHICLE),
            TableRowData(onDuration, keyItem = DURATION_ON),
            TableRowData("$onTimes", keyItem = NO_OF_TIMES_ON),
            TableRowData(offDuration, keyItem = DURATION_OFF),
            TableRowData("$offTimes", keyItem = NO_OF_TIMES_OFF),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData("$imeiNo", keyItem = IMEI),
            TableRowData(getPortStatus(), keyItem = STATUS),
        )
    }

    /**
     * NODATA, "--" or an empty status, in any letter case, becomes "na". The result is written
     * back into currentStatus, so the field itself changes the first time a row is built.
     */
    private fun getPortStatus(): String {
        if (currentStatus.equals("NODATA", ignoreCase = true)
            || currentStatus.equals("--", ignoreCase = true)
            || currentStatus.equals("",ignoreCase = true))
            currentStatus = "na"
        return currentStatus
    }

}
