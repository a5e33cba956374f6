/*
 * Models one row of the loading/unloading detail report, filled by Gson from JSON keys and shown
 * as table cells. The companion's getTitleItems builds the column list from a header list and
 * stores it in the shared alTitleItem. getTableRowData later reads that same shared list to pick
 * and order each row's cells, so getTitleItems must run before rows are built. The key constants
 * tie each column title to its cell.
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

/**
 * Each instance is one report row. Its cells come out in the column order most recently set by
 * getTitleItems.
 */
class LoadingUnloadingDetailItem : Serializable, ITableData {

    @SerializedName("sr_no")
    var srNo: String = ""

    /**
     * Distance is the only numeric cell, shown with Double.toString: 12.5 becomes "12.5" and the
     * default 0.0 becomes "0.0".
     */
    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("event")
    var event: String = ""

    @SerializedName("event_start_date")
    var eventStart: String = ""

    @SerializedName("event_end_date")
    var eventEnd: String = ""

    @SerializedName("running_time")
    var runningDuration: String = ""

    @SerializedName("idle_time")
    var idleDuration: String = ""

    @SerializedName("stop_time")
    var stopDuration: String = ""

    @SerializedName("inactive_time")
    var inactiveDuration: String = ""

    @SerializedName("alert")
    var alert: String = ""

    @SerializedName("load_value")
    var loadValue: String = ""

    @SerializedName("location")
    var location: String = ""

    /**
     * Unit, lat and lon have no entry in either default list, so these methods never put them in
     * the table.
     */
    @SerializedName("load_unit")
    var unit: String = ""

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lon: Double = 0.0

    companion object {
        /**
         * These keys repeat the JSON names and act as keyItem on both TitleItem and TableRowData.
         * A column appears only if its key is in the header list and in both default lists.
         */
        const val SR_NO = "sr_no"
        const val DISTANCE = "distance"
        const val EVENT = "event"
        const val EVENT_START_DATE = "event_start_date"
        const val EVENT_END_DATE = "event_end_date"
        const val RUNNING_TIME = "running_time"
        const val IDLE_TIME = "idle_time"
        const val STOP_TIME = "stop_time"
        const val INACTIVE_TIME = "inactive_time"
        const val ALERT = "alert"
        const val LOAD_VALUE = "load_value"
        const val LOCATION = "location"
        const val LAT = "lat"
        const val LON = "lng"
        const val PLAYBACK = "playback"
        const val UNIT = "load_unit"

        // The serial number column always comes first; the rest follow the customized report order.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clears the shared list so repeated calls don't stack columns from earlier reports.
            // The same list object is returned each time, so any reference kept from an earlier
            // call sees the new columns.
            alTitleItem.clear()

            // The serial column is placed first, wherever the headers put it or even if they omit
            // it.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.sr_no),
                    80,
                    false,
                    Gravity.CENTER,
                    SR_NO,
                    FieldDataType.INT,
                    true
                )
            )

            val alEnableTitleItem = alCustomizedReportItem.map {
                it.name
            }.toMutableList()

            // Removes only the first "sr_no" so the fixed first column isn't added twice. A second
            // "sr_no" in the headers would still match and add another serial column.
            alEnableTitleItem.remove(SR_NO)

            // The default columns are rebuilt on each call, with labels resolved from the given
            // context.
            val alDefaultTitleItem = createTitleItem(context)
            val alDefaultKeyTitleItem = alDefaultTitleItem.map { it.keyItem }

            // Header order sets the column order, and names with no default entry are skipped. For
            // example, headers [event, sr_no, lat, distance] leave [event, lat, distance] after
            // the removal. Since lat is skipped, the columns become sr_no, event, distance.
            alEnableTitleItem.forEach { item ->
                if (alDefaultKeyTitleItem.contains(item)) {
                    // indexOf finds the first default with that key. A header name given twice
                    // adds the same TitleItem object twice.
                    alTitleItem.add(alDefaultTitleItem[alDefaultKeyTitleItem.indexOf(item)])
                }
            }


            return alTitleItem
        }

        /**
         * Shared by all instances and all calls, so the most recent getTitleItems call decides the
         * columns for every row. It starts empty, so rows built before any call get no cells.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        /**
         * Holds one entry per displayable key. The order here doesn't matter, because
         * getTitleItems reorders the entries by header order.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alDefaultTitleItem: ArrayList<TitleItem> = ArrayList()
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.sr_no),
                    80,
                    false,
                    Gravity.CENTER,
                    SR_NO,
                    FieldDataType.INT,
                    true
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.event),
                    0,
                    false,
                    Gravity.NO_GRAVITY,
                    EVENT
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    80,
                    false,
                    Gravity.END,
                    DISTANCE,
                    FieldDataType.DOUBLE
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    80,
                    false,
                    Gravity.NO_GRAVITY,
                    RUNNING_TIME
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_idle),
                    80,
                    false,
                    Gravity.NO_GRAVITY,
                    IDLE_TIME
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_stop),
                    80,
                    false,
                    Gravity.NO_GRAVITY,
                    STOP_TIME
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.inactive),
                    80,
                    false,
                    Gravity.NO_GRAVITY,
                    INACTIVE_TIME
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_date),
                    0,
                    false,
                    Gravity.NO_GRAVITY,
                    EVENT_START_DATE
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.end_date),
                    0,
                    false,
                    Gravity.NO_GRAVITY,
                    EVENT_END_DATE
                )
            )
            // The alert column is typed INT, although the alert value arrives as a String.
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert),
                    80,
                    false,
                    Gravity.NO_GRAVITY,
                    ALERT,
                    FieldDataType.INT
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.location),
                    200,
                    false,
                    Gravity.NO_GRAVITY,
                    LOCATION
                )
            )
            alDefaultTitleItem.add(
                TitleItem(
                    context.getString(R.string.load_value_label),
                    80,
                    false,
                    Gravity.NO_GRAVITY,
                    LOAD_VALUE
                )
            )

            return alDefaultTitleItem
        }

    }

    /**
     * Walks the keys of the shared column list and picks the cell with the same key, so cell i
     * lines up with title i. Every key in the default title list has a matching cell, so the row
     * has as many cells as there are columns.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()

        val alEnableTitleItem = alTitleItem.map {
            it.keyItem
        }

        val alDefaultRowData = createTableRowData()
        val alDefaultKeyRowData = alDefaultRowData.map { it.keyItem }


        alEnableTitleItem.forEach { item ->
            if (alDefaultKeyRowData.contains(item)) {
                alTableRowData.add(alDefaultRowData[alDefaultKeyRowData.indexOf(item)])
            }
        }

        return alTableRowData
    }

    /**
     * Builds a cell for every displayable key from this instance's current field values. To add a
     * new column, give it an entry here and in createTitleItem with the same key, or it won't
     * show.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(
            srNo,
            keyItem = SR_NO
        ),
        TableRowData(
            event,
            keyItem = EVENT
        ),
        TableRowData(
            distance.toString(),
            keyItem = DISTANCE
        ),
        TableRowData(
            runningDuration,
            keyItem = RUNNING_TIME
        ),
        TableRowData(
            idleDuration,
            keyItem = IDLE_TIME
        ),
        TableRowData(
            stopDuration,
            keyItem = STOP_TIME
        ),
        TableRowData(
            inactiveDuration,
            keyItem = INACTIVE_TIME
        ),
        TableRowData(
            alert,
            keyItem = ALERT
        ),
        TableRowData(
            location,
            keyItem = LOCATION
        ),
        TableRowData(
            eventStart,
            keyItem = EVENT_START_DATE
        ),
        TableRowData(
            eventEnd,
            keyItem = EVENT_END_DATE
        ),
        TableRowData(
            loadValue,
            keyItem = LOAD_VALUE
        )
    )

    var isExpand = false
}
