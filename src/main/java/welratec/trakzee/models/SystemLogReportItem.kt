/*
 * Turns one logged packet into a report row whose columns follow the user's selected headers.
 * getTitleItems fills the shared alTitleItem with the object column first and then each known
 * selected key; getTableRowData builds all three cells and keeps those whose key appears there, in
 * the same order. The error cell is computed from errorStatuses rather than read as a field from
 * the server.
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
 * One raw data packet of the system log report with the errors the server found in it. A packet
 * with one error shows that error's code; one with several shows "n".
 */
class SystemLogReportItem : Serializable, ITableData {

    @SerializedName("vehicle_no")
    var vehicleNo: String = ""

    @SerializedName("date_time")
    var dateTime: String = ""

    /**
     * Not among the cells built by createTableRowData, so it never shows as a table column here.
     */
    @SerializedName("data_string")
    var dataString: String = ""

    /**
     * Defaults to an empty list, so a packet without error_status gets an empty error cell.
     */
    @SerializedName("error_status")
    var errorStatuses: ArrayList<ErrorStatus> = ArrayList()

    class ErrorStatus : Serializable {
        @SerializedName("error_id")
        var errorId: String = ""

        @SerializedName("error_msg")
        var errorMsg: String = ""
    }

    /**
     * Examples: no errors gives an empty cell; one error with an empty id gives "0", and one with
     * a non-empty id shows that id; two or more errors give "n" whatever their ids.
     */
    private val errorCode: String
        get() = when {
            errorStatuses.size > 1 -> "n"
            errorStatuses.size == 1 -> errorStatuses[0].errorId.ifEmpty { "0" }
            else -> ""
        }

    /**
     * With an empty alTitleItem, such as before getTitleItems has run, the row has no cells.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val rows = createTableRowData()
        val rowKeys = rows.map { it.keyItem }
        for (key in alTitleItem.map { it.keyItem }) {
            if (rowKeys.contains(key)) {
                list.add(rows[rowKeys.indexOf(key)])
            }
        }
        return list
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicleNo, keyItem = VEHICLE),
        TableRowData(dateTime, keyItem = DATE_TIME),
        TableRowData(errorCode, keyItem = ERROR_CODE)
    )

    companion object {
        const val VEHICLE = "vehicle_no"
        const val DATE_TIME = "date_time"
        const val ERROR_CODE = "error_code"

        /**
         * Shared by every row: getTitleItems must fill it before rows are built.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        // Example: headers error_code, vehicle_no, date_time give the columns object, error code,
        // date time. After the fixed object column, the server's order decides the rest.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The object column always comes first.
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            // Dropped so the object column, already added first, is not added a second time.
            keys.remove(VEHICLE)
            val titles = createTitleItem(context)
            val titleKeys = titles.map { it.keyItem }
            for (key in keys) {
                if (titleKeys.contains(key)) {
                    alTitleItem.add(titles[titleKeys.indexOf(key)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE),
            TitleItem(context.getString(R.string.master_date_time), 200, keyItem = DATE_TIME),
            TitleItem(context.getString(R.string.error_code), keyItem = ERROR_CODE)
        )
    }
}
