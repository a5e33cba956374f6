/*
 * Turns one loading/unloading summary record, parsed from JSON by Gson, into table cells, and
 * builds the column titles for that report table. getTitleItems must run first. It fills the
 * shared companion list alTitleItem with the object column, followed by each server-chosen header
 * that has a known title. getTableRowData on every instance then picks its cells by matching each
 * title's keyItem. Because alTitleItem is one static list, a later getTitleItems call changes the
 * columns that every existing item reports.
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

class LoadingUnloadingSummaryItem : Serializable, ITableData {
    /**
     * Read from the object_name JSON key, but its cell is keyed COMPANY_NAME, so it fills the
     * first, master_object column.
     */
    @SerializedName(OBJECT_NAME)
    var vehicle: String = ""

    @SerializedName(LOADING_VALUE)
    var loading: String = ""

    @SerializedName(UNLOADING_VALUE)
    var unloading: String = ""

    @SerializedName(DISTANCE)
    var distance: Int = 0

    @SerializedName(RUNNING_TIME)
    var runningDuration: String = ""

    @SerializedName(IDLE_TIME)
    var idleDuration: String = ""

    @SerializedName(STOP_TIME)
    var stopDuration: String = ""

    @SerializedName(INACTIVE_TIME)
    var inactiveDuration: String = ""

    @SerializedName(ALERT)
    var alert: String = ""

    @SerializedName(UNIT)
    var unit: String = ""

    @SerializedName(LOADING_EVENT_COUNT)
    var loadingEventCount: String = ""

    @SerializedName(UNLOADING_EVENT_COUNT)
    var unLoadingEventCount: String = ""

    @SerializedName(PID)
    var pId: String = ""

    /**
     * Stays "Km" when the JSON has no output_scaling key, because Gson can build this class
     * through its no-argument constructor.
     */
    @SerializedName("output_scaling")
    var distanceUnit: String = "Km"

    // Rows are returned in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        // Title keys with no matching cell are skipped, so an empty alTitleItem (getTitleItems not
        // yet called) yields an empty row list.
        val titleKeyItems = alTitleItem.map { it.keyItem }
        val allTableRowData = createTableRowData()
        val rowKeyItems = allTableRowData.map { it.keyItem }
        titleKeyItems.forEach {
            // indexOf takes the first cell with that key; the cell keys are distinct, so each
            // title adds at most one cell.
            if (rowKeyItems.contains(it))
                alTableRowData.add(allTableRowData[rowKeyItems.indexOf(it)])
        }
        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Each cell carries the key of its column; the loading and unloading cells show amount
        // then event count, e.g. loading "12.5" with count "3" gives "12.5(3)".
        val alTableRowData = arrayListOf(
            TableRowData(vehicle, keyItem = COMPANY_NAME),
            TableRowData("$loading($loadingEventCount)", keyItem = LOADING_VALUE),
            TableRowData("$unloading($unLoadingEventCount)", keyItem = UNLOADING_VALUE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(runningDuration, keyItem = RUNNING_TIME),
            TableRowData(idleDuration, keyItem = IDLE_TIME),
            TableRowData(stopDuration, keyItem = STOP_TIME),
            TableRowData(inactiveDuration, keyItem = INACTIVE_TIME),
            TableRowData(alert, keyItem = ALERT),
        )
        return alTableRowData
    }


    companion object {
        /**
         * Shared by all instances and returned as-is by getTitleItems, so a caller holding the
         * returned list sees it cleared and refilled on the next call.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(
            context: Context, alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first makes repeated calls replace the previous column set rather than
            // append to it.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = COMPANY_NAME
                )
            )
            val headerKeys: MutableList<String> =
                alCustomizedReportItem.map { it.name }.toMutableList()
            // The object column was already added above, so dropping this key keeps it from
            // appearing twice when the headers list it once; remove drops only the first
            // occurrence.
            headerKeys.remove(COMPANY_NAME)
            val allCellTitleItem: ArrayList<TitleItem> = createTitleItem(context)
            val allCellKeyItems = allCellTitleItem.map { it.keyItem }
            headerKeys.forEach {
                // Columns follow the header order, and keys with no known title are ignored; e.g.
                // headers [distance, company_name, foo, alert] give titles [object, distance,
                // alert].
                if (allCellKeyItems.contains(it)) alTitleItem.add(allCellTitleItem[allCellKeyItems.indexOf(it)])
            }
            return alTitleItem
        }

        /**
         * Builds a fresh list of every supported column with names localized through context, used
         * only as the lookup table getTitleItems picks from.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = COMPANY_NAME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_loading),
                    keyItem = LOADING_VALUE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_unloading),
                    keyItem = UNLOADING_VALUE
                )
            )
            // Right-aligned and typed DOUBLE for the table, while the row supplies distance as an
            // Int turned into text.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    width = 80, keyItem = RUNNING_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_idle),
                    width = 80, keyItem = IDLE_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_stop),
                    width = 80, keyItem = STOP_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.inactive),
                    width = 80, keyItem = INACTIVE_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert),
                    width = 80, keyItem = ALERT
                )
            )
            return alTitleItem
        }


        const val BRANCH_NAME = "branch_name"
        const val COMPANY_NAME = "company_name"
        const val OBJECT_NAME = "object_name"
        const val PID = "pid"
        const val DISTANCE = "distance"
        const val RUNNING_TIME = "running_time"
        const val IDLE_TIME = "idle_time"
        const val STOP_TIME = "stop_time"
        const val INACTIVE_TIME = "inactive_time"
        const val ALERT = "alert"
        const val PLAYBACK = "playback"
        const val LOADING_VALUE = "loading_value"
        const val UNLOADING_VALUE = "unloading_value"
        const val UNIT = "load_unit"
        const val LOADING_EVENT_COUNT = "loading_event"
        const val UNLOADING_EVENT_COUNT = "unloading_event"
    }
}
