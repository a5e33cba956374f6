/*
 * Turns one ignition period into a table row whose cells follow a column set chosen per report
 * configuration. getTitleItems builds the shared alTitleItem from the server's selected header
 * names, always with status first, and getTableRowData then picks this item's cells in that same
 * order by key. getTitleItems must therefore run before rows are built: until then a row comes out
 * empty, and afterwards every row follows the latest call. The location cells carry a hyperlink
 * built from the stored coordinates, while the millis and coordinate fields keep the numbers
 * behind the display texts.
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
import welratec.trakzee.extra.Utility

/**
 * One ignition on period of a vehicle in the ignition detail report: where and when it started and
 * ended, with the running and idle time inside it.
 */
class IgnitionDetailItem : ITableData, Serializable {

    /**
     * Column keys: each one is the header name the server sends and also the keyItem of both a
     * title and a cell, which is the only link between a header and its cell.
     */
    companion object {
        const val STATUS = "port_status"
        const val START_TIME = "start_time"
        const val START_LOCATION = "start_location"
        const val END_TIME = "end_time"
        const val END_LOCATION = "end_location"
        const val RUNNING = "running_duration"
        const val IDLE = "idle_duration"
        const val SHOW_PATH = "show_path"

        /**
         * Shared by every instance: getTableRowData reads the columns chosen by the last
         * getTitleItems call.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Example: headers end_time, port_status, idle and an unknown key give the columns status,
         * end time, idle. port_status is removed from the list because status was already added
         * first, and the unknown key has no title, so it is skipped.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Cleared first so a repeated call replaces the previous column set instead of
            // appending to it; the list returned is this same shared object, so earlier holders of
            // it see the change too.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            keys.remove(STATUS)
            val titles = createTitleItem(context)
            val titleKeys = titles.map { it.keyItem }
            // Each selected key is looked up by indexOf in the full title list, so the selection
            // order, not the order in createTitleItem, decides the column order.
            keys.forEach {
                if (titleKeys.contains(it)) {
                    alTitleItem.add(titles[titleKeys.indexOf(it)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arrayList = ArrayList<TitleItem>()
            arrayList.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            arrayList.add(TitleItem(context.getString(R.string.master_start_time), 200, keyItem = START_TIME, fieldDataType = FieldDataType.DATE_TIME))
            arrayList.add(TitleItem(context.getString(R.string.master_start_location), 230, keyItem = START_LOCATION))
            arrayList.add(TitleItem(context.getString(R.string.end_time), 200, keyItem = END_TIME, fieldDataType = FieldDataType.DATE_TIME))
            arrayList.add(TitleItem(context.getString(R.string.master_end_location), 230, keyItem = END_LOCATION))
            arrayList.add(TitleItem(context.getString(R.string.running), keyItem = RUNNING, fieldDataType = FieldDataType.DURATION))
            arrayList.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE, fieldDataType = FieldDataType.DURATION))
            arrayList.add(TitleItem(context.getString(R.string.show_path), 80, keyItem = SHOW_PATH))
            return arrayList
        }
    }

    /**
     * Text fields default to "--", so a field the server leaves out shows a dash rather than an
     * empty cell.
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

    @SerializedName("running")
    var running: String = "--"

    @SerializedName("idle")
    var idle: String = "--"

    @SerializedName("show_path")
    var isShowPath = false

    /**
     * The numeric start time beside the startTime text; the JSON end_millis is read into
     * reachMillis, whose name differs from its key.
     */
    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_millis")
    var reachMillis: Long = 0

    /**
     * The start and end coordinates go only into the location hyperlinks here; when the server
     * leaves them out, the links are built from 0.0.
     */
    @SerializedName("start_lat")
    var startLat: Double = 0.0

    @SerializedName("start_lng")
    var startLng: Double = 0.0

    @SerializedName("end_lat")
    var endLat: Double = 0.0

    @SerializedName("end_lng")
    var endLng: Double = 0.0

    /**
     * UI state with no SerializedName; it starts false for every parsed item.
     */
    var isExpand = false

    /**
     * Only keys present in alTitleItem get a cell, in its order. An empty alTitleItem gives an
     * empty row, and a title with no matching cell is skipped, so a row never has more cells than
     * there are titles.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arrayList = ArrayList<TableRowData>()
        val alTableRowData = createTableRowData()
        val rowKeys = alTableRowData.map { it.keyItem }
        alTitleItem.map { it.keyItem }.forEach {
            if (rowKeys.contains(it)) {
                arrayList.add(alTableRowData[rowKeys.indexOf(it)])
            }
        }
        return arrayList
    }

    /**
     * The show path cell has no text of its own: IgnitionDetailAdapter draws the path icon in it.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        // Built again on each call, so the hyperlinks and texts always reflect the current field
        // values.
        return arrayListOf(
            TableRowData(status, keyItem = STATUS),
            TableRowData(startTime, keyItem = START_TIME),
            TableRowData(startLocation, Utility.getLocationHyperLink(startLocation, startLat, startLng), keyItem = START_LOCATION),
            TableRowData(endTime, keyItem = END_TIME),
            TableRowData(endLocation, Utility.getLocationHyperLink(endLocation, endLat, endLng), keyItem = END_LOCATION),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData("", keyItem = SHOW_PATH)
        )
    }
}
