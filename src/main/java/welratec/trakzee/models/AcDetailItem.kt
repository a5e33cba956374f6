/*
 * Maps one JSON record of an on/off period, read by its Gson field names, onto a row of a
 * configurable report table. The companion's getTitleItems turns a list of Header names into
 * TitleItem columns and stores them in the shared alTitleItem, with the status column always
 * first. getTableRowData reads that shared list to pick and order this record's cells. So
 * getTitleItems must run before rows are built, and every instance follows the columns from the
 * latest call.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class AcDetailItem : ITableData, Serializable {

    companion object {
        /**
         * These are column keys matched between TitleItem and TableRowData, not the JSON names;
         * for example, ON_LOCATION pairs with the start_location field. SHOW_PATH has no entry in
         * createTitleItem, so a header of that name never becomes a column.
         */
        const val STATUS = "port_status"
        const val START_TIME = "start_time"
        const val ON_LOCATION = "on_location"
        const val END_TIME = "end_time"
        const val OFF_LOCATION = "off_location"
        const val ON_DURATION = "on_duration"
        const val OFF_DURATION = "off_duration"
        const val SHOW_PATH = "show_path"

        /**
         * All instances share this list. getTitleItems clears and refills this same object, so a
         * list returned earlier changes on the next call.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            // remove drops only the first STATUS name, so the fixed first column is not repeated.
            // Header names with no matching title are skipped, and the rest keep their given
            // order. Example: headers start_time, port_status, show_path, on_duration give columns
            // status, start_time, on_duration.
            val keys = alCustomizedReportItem.map { e -> e.name }.toMutableList()
            keys.remove(STATUS)
            val titles = createTitleItem(context)
            val reqKeys = titles.map { e -> e.keyItem }
            keys.forEach {
                if (reqKeys.contains(it)) {
                    alTitleItem.add(titles[reqKeys.indexOf(it)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arrayList = ArrayList<TitleItem>()
            arrayList.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            arrayList.add(TitleItem(context.getString(R.string.master_start_time), 200, keyItem = START_TIME, fieldDataType = FieldDataType.DATE_TIME))
            arrayList.add(TitleItem(context.getString(R.string.master_start_location), 230, keyItem = ON_LOCATION))
            arrayList.add(TitleItem(context.getString(R.string.end_time), 200, keyItem = END_TIME, fieldDataType = FieldDataType.DATE_TIME))
            arrayList.add(TitleItem(context.getString(R.string.master_end_location), 230, keyItem = OFF_LOCATION))
            arrayList.add(TitleItem(context.getString(R.string.on_duration), keyItem = ON_DURATION, fieldDataType = FieldDataType.DURATION))
            arrayList.add(TitleItem(context.getString(R.string.off_duration), keyItem = OFF_DURATION, fieldDataType = FieldDataType.DURATION))
            return arrayList
        }
    }

    /**
     * Text fields default to --, which stays when the JSON omits the key, so missing values show a
     * dash.
     */
    @SerializedName("status")
    var status: String = "--"

    @SerializedName("start_time")
    var startTime: String = "--"

    @SerializedName("start_location")
    var startLocation: String = "--"

    @SerializedName("end_time")
    var endTime: String = "--"

    @SerializedName("end_location")
    var endLocation: String = "--"

    @SerializedName("on_duration")
    var onDuration: String = "--"

    @SerializedName("off_duration")
    var offDuration: String = "--"

    @Expose
    @SerializedName("show_path")
    var isShowPath = false

    @Expose
    @SerializedName("start_millis")
    var startMillis: Long = 0

    @Expose
    @SerializedName("end_millis")
    var reachMillis: Long = 0

    /**
     * Coordinates stay 0.0 when absent; they only feed the location links in createTableRowData.
     */
    @SerializedName("start_lat")
    var startLat: Double = 0.0

    @SerializedName("start_lng")
    var startLng: Double = 0.0

    @SerializedName("end_lat")
    var endLat: Double = 0.0

    @SerializedName("end_lng")
    var endLng: Double = 0.0

    var isExpand = false

    // Returns the row cells in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Cells are looked up by key in title order, and a title with no cell is skipped. If
        // getTitleItems has never run, the result is empty.
        val arrayList = ArrayList<TableRowData>()
        val alKey = alTitleItem.map { it.keyItem }
        val alTableRowData = createTableRowData()
        val alKeyTableRow = alTableRowData.map { it.keyItem }
        alKey.forEach {
            if (alKeyTableRow.contains(it)) {
                arrayList.add(alTableRowData[alKeyTableRow.indexOf(it)])
            }
        }
        return arrayList
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Builds every cell whatever the columns are. The two location cells also carry a link
        // from Utility.getLocationHyperLink, built from the place text and its coordinates.
        return arrayListOf(
            TableRowData(status, keyItem = STATUS),
            TableRowData(startTime, keyItem = START_TIME),
            TableRowData(startLocation, Utility.getLocationHyperLink(startLocation, startLat, startLng), keyItem = ON_LOCATION),
            TableRowData(endTime, keyItem = END_TIME),
            TableRowData(endLocation, Utility.getLocationHyperLink(endLocation, endLat, endLng), keyItem = OFF_LOCATION),
            TableRowData(onDuration, keyItem = ON_DURATION),
            TableRowData(offDuration, keyItem = OFF_DURATION),
        )
    }
}
