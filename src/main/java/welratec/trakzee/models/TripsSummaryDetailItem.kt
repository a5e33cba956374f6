/*
 * Models one row of a trips summary report: Gson fills the fields from JSON keys such as trip_no
 * and col2 to col12, and the item turns itself into table cells. Column titles live in one
 * companion list shared by every instance. getTitleItems or setAlTitleItem sets that list, and
 * getTableRowData then returns this item's cells in the list's key order, so titles must be set
 * before rows are built. The playback string also supplies the vehicle and trip ids used for
 * playback.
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
import welratec.trakzee.interfaces.ITripPlayback

/**
 * The implicit no-arg constructor lets Gson start from these defaults, so a key absent from the
 * JSON leaves its field at "", 0 or 0.0.
 */
class TripsSummaryDetailItem : Serializable, ITableData, ITripPlayback {

    @SerializedName("trip_no")
    var tripNo = ""

    @SerializedName("col2")
    var vehicle = ""

    @SerializedName("col3")
    var startTime = ""

    @SerializedName("col4")
    var startLocation = ""

    @SerializedName("col5")
    var endTime = ""

    @SerializedName("col6")
    var endLocation = ""

    @SerializedName("col7")
    var missed = 0

    @SerializedName("col8")
    var visited = 0

    @SerializedName("col9")
    var total = 0

    @SerializedName("col10")
    var unwantedStop = 0

    /**
     * Shown through Double.toString, so 12.5 becomes "12.5" and 3.0 becomes "3.0".
     */
    @SerializedName("col11")
    var distance = 0.0

    @SerializedName("col12")
    var delay = ""

    @SerializedName("status")
    var tripStatus = ""

    @SerializedName("playback")
    var playback = ""

    /**
     * Neither tripStatusId nor outputScaling is among the cells that createTableRowData emits.
     */
    @SerializedName("trip_status_id")
    var tripStatusId: Int = 0

    @SerializedName("output_scaling")
    var outputScaling = ""

    companion object {
        const val TRIP_NO = "trip_no"
        const val OBJECT = "col2"
        const val START_TIME = "col3"
        const val START_LOCATION = "col4"
        const val END_TIME = "col5"
        const val END_LOCATION = "col6"
        const val MISSED = "col7"
        const val VISITED = "col8"
        const val TOTAL = "col9"
        const val UNWANTED_STOP = "col10"
        const val DISTANCE = "col11"
        const val DELAY = "col12"
        const val STATUS = "status"
        const val PLAYBACK = "playback"


        const val TRIP_STATUS_ID = "trip_status_id"

        /**
         * Held in the companion, so every instance shares it, and it decides which cells each row
         * returns and in what order.
         */
        private var alTitleItem: ArrayList<TitleItem> = ArrayList()
        fun getAlTitleItem() = alTitleItem
        /**
         * This stores the caller's list itself, and a later getTitleItems call clears that same
         * list at its first step.
         */
        fun setAlTitleItem(alTitleItem: ArrayList<TitleItem>) {
            this.alTitleItem = alTitleItem
        }
        /**
         * Header names are matched against known column keys. The result is the full
         * createTitleItem list, which also becomes the shared title list.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header> = ArrayList()): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.points), keyItem = TRIP_NO))

            // trip_no is removed from the header keys because it was already added as the first
            // title.
            val alKeyItems: MutableList<String> = alCustomizedReportItem.map { it.name }.toMutableList()
            if (alKeyItems.contains(TRIP_NO)) { alKeyItems.remove(TRIP_NO) }
            val alTitleItems = createTitleItem(context = context)
            val alTitleKeyItems = alTitleItems.map { it.keyItem }
            for (item in alKeyItems) {
                if (alTitleKeyItems.contains(item)) {
                    alTitleItem.add(alTitleItems[alTitleKeyItems.indexOf(item)])
                }
            }
            // The customized list is replaced by the full set of columns
            alTitleItem = createTitleItem(context = context)
            // The caller gets the same instance that getTableRowData reads, so changing it changes
            // the layout of every row built later.
            return alTitleItem
        }

        /**
         * Builds a new list on each call, with fourteen columns in a fixed order. Each key matches
         * exactly one cell from createTableRowData.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem: ArrayList<TitleItem> = ArrayList()
            alTitleItem.add(
                TitleItem(context.getString(R.string.trip_no), valueGravity = Gravity.END, keyItem = TRIP_NO)
            )
            alTitleItem.add(TitleItem(context.getString(R.string.`object`), keyItem = OBJECT))
            alTitleItem.add(TitleItem(context.getString(R.string.master_start_time), keyItem = START_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.master_start_location), keyItem = START_LOCATION, width = 200))
            alTitleItem.add(TitleItem(context.getString(R.string.end_time), keyItem = END_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.end_location), keyItem = END_LOCATION, width = 200))
            alTitleItem.add(TitleItem(context.getString(R.string.missed), keyItem = MISSED, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.visited), keyItem = VISITED, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.total), keyItem = TOTAL, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.unwanted_stop), keyItem = UNWANTED_STOP, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.distance), keyItem = DISTANCE, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.delay), keyItem = DELAY, fieldDataType = FieldDataType.DOUBLE))
            alTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            alTitleItem.add(TitleItem(context.getString(R.string.playback), keyItem = PLAYBACK))
            return alTitleItem
        }
    }

    /**
     * Cells follow the shared title order, and a title key with no matching cell is skipped. If no
     * titles are set, the row is empty. With titles keyed [status, trip_no], the row is tripStatus
     * followed by tripNo.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val value: MutableList<TableRowData> = ArrayList()
        // indexOf returns the first match, which is exact because createTableRowData uses each key
        // once. A key repeated in the titles produces a repeated cell.
        val alTitleKeyItems = alTitleItem.map { it.keyItem }
        val alRowItems = createTableRowData()
        val alRowKeyItems = alRowItems.map { it.keyItem }
        for (item in alTitleKeyItems) {
            if (alRowKeyItems.contains(item)) {
                value.add(alRowItems[alRowKeyItems.indexOf(item)])
            }
        }
        return value as ArrayList<TableRowData>
    }

    /**
     * All cells are strings, with numeric fields converted by toString. Callers that need a column
     * subset go through getTableRowData.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = ArrayList()
        with(alTableRowData) {
            add(TableRowData(tripNo, keyItem = TRIP_NO))
            add(TableRowData(vehicle, keyItem = OBJECT))
            add(TableRowData(startTime, keyItem = START_TIME))
            add(TableRowData(startLocation, keyItem = START_LOCATION))
            add(TableRowData(endTime, keyItem = END_TIME))
            add(TableRowData(endLocation, keyItem = END_LOCATION))
            add(TableRowData(missed.toString(), keyItem = MISSED))
            add(TableRowData(visited.toString(), keyItem = VISITED))
            add(TableRowData(total.toString(), keyItem = TOTAL))
            add(TableRowData(unwantedStop.toString(), keyItem = UNWANTED_STOP))
            add(TableRowData(distance.toString(), keyItem = DISTANCE))
            add(TableRowData(delay, keyItem = DELAY))
            add(TableRowData(tripStatus, keyItem = STATUS))
            add(TableRowData(playback, keyItem = PLAYBACK))
        }
        return alTableRowData
    }

    // playback holds "~"-separated fields: index 0 is the vehicle id, index 6 the trip id
    override val vehicleId: Int
        get() = playback.split("~").getOrNull(0)?.toIntOrNull() ?: 0

    /**
     * For "12~a~b~c~d~e~34", vehicleId is 12 and actualTripId is 34. Fewer than seven fields or a
     * non-numeric field gives 0.
     */
    override val actualTripId: Int
        get() = playback.split("~").getOrNull(6)?.toIntOrNull() ?: 0
}
