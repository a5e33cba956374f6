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

/**
 * One vehicle of the idle summary report: how often and how long it idled, and its longest idle
 * with place and times.
 */
class IdleSummaryItem : Serializable, ITableData {

    @SerializedName("VEHICLE_ID")
    var vehicleID: Int = 0

    @SerializedName("VEHICLE_NO")
    var vehicleNo: String = ""

    /**
     * Kept as the text the server sends; the card adapter reads it as a whole number.
     */
    @SerializedName("TOTAL_NO_OF_IDLE")
    var totalNoOfIdle: String = "0"

    @SerializedName("TOTAL_IDLE_TIME")
    var totalIdleTime: String = ""

    @SerializedName("MAX_IDLE_TIME")
    var maxIdleTime: String = ""

    @SerializedName("MAX_IDLE_LOCATION")
    var maxIdleAddress: String = ""

    @SerializedName("MAX_IDLE_START_TIME")
    var maxIdleStartTime: String = ""

    @SerializedName("MAX_IDLE_END_TIME")
    var maxIdleEndTime: String = ""

    /**
     * Cells come out in alTitleItem order, so each sits under its header. A title with no cell is
     * skipped, and nothing comes out before getTitleItems has run.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val rows = createTableRowData()
        val rowKeys = rows.map { it.keyItem }
        alTitleItem.map { it.keyItem }.forEach { key ->
            if (rowKeys.contains(key)) {
                list.add(rows[rowKeys.indexOf(key)])
            }
        }
        return list
    }

    /**
     * Only these four keys can become cells. The longest idle place and its start and end times
     * are never shown in the table.
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(vehicleNo, keyItem = VEHICLE),
        TableRowData(totalNoOfIdle, keyItem = TOTALNOOFIDLE),
        TableRowData(totalIdleTime, keyItem = IDLETIME),
        TableRowData(maxIdleTime, keyItem = MAXIDLE)
    )

    companion object {
        /**
         * Shared by every instance: getTitleItems must fill it before any rows are built.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        const val VEHICLE = "vehicle_information"
        const val TOTALNOOFIDLE = "no_of_count"
        const val IDLETIME = "idle_duration"
        const val MAXIDLE = "max_idle_duration"

        /**
         * Vehicle always comes first; the customized keys follow in the order the server sends
         * them, and keys unknown to createTitleItem are dropped.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is shared, so it is cleared first. A second call replaces the columns
            // instead of appending to them.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            // Removed because vehicle was already added first. remove drops only the first match,
            // so a key sent twice still yields a second vehicle column.
            keys.remove(VEHICLE)
            val titleItems = createTitleItem(context)
            val titleKeys = titleItems.map { it.keyItem }
            keys.forEach { key ->
                if (titleKeys.contains(key)) alTitleItem.add(titleItems[titleKeys.indexOf(key)])
            }
            // Returns the shared list itself, so a caller's changes reach every row.
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE),
                TitleItem(context.getString(R.string.master_no_of_times), valueGravity = Gravity.END, keyItem = TOTALNOOFIDLE, fieldDataType = FieldDataType.INT),
                TitleItem(context.getString(R.string.master_idle_duration), keyItem = IDLETIME, fieldDataType = FieldDataType.DURATION),
                TitleItem(context.getString(R.string.master_max), keyItem = MAXIDLE, fieldDataType = FieldDataType.DURATION)
            )
        }
    }
}
