/*
 * Models one trip of an unplanned-usage detail report, read from JSON by Gson through the
 * serialized names, and turns it into table cells. The companion's getTitleItems fills the shared
 * alTitleItem. Every instance's getTableRowData then reads that list to pick and order its cells,
 * so titles must be built before rows are asked for, and while alTitleItem is empty a row has no
 * cells.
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
import welratec.trakzee.interfaces.ITripPlayback

class UnplannedUsageDetailItem : Serializable, ITableData, ITripPlayback {
    @SerializedName("trip_no")
    var tripNo: Int = 0

    @SerializedName("trip_start_time")
    var tripStartTime: String = ""

    @SerializedName("trip_start_time_millis")
    var startMillis: Long = 0

    @SerializedName("trip_start_location")
    var tripStartLocation: String = ""

    @SerializedName("trip_end_time")
    var tripEndTime: String = ""

    @SerializedName("trip_end_time_millis")
    var endMillis: Long = 0

    @SerializedName("trip_end_location")
    var tripEndLocation: String = ""

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("duration")
    var duration: String = ""

    // "~"-separated: vehicle id, IMEI number, vehicle number
    @SerializedName("playback")
    var playback: String = ""

    @SerializedName("output_scaling")
    var outputScaling: String = ""

    override val actualTripId: Int get() {
        return 0
    }

    // Returns the row cells in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowData = ArrayList<TableRowData>()
        val titleKeys = alTitleItem.map { it.keyItem }
        val allRowDatas = createTableRowData()
        val rowKeys = allRowDatas.map { it.keyItem }
        // Walks the title keys rather than the cells, so titles with no cell are skipped and cells
        // with no title are left out; e.g. titles trip_no, distance, trip_start_time give tripNo,
        // distance, tripStartTime in that order.
        titleKeys.forEach {
            if (rowKeys.contains(it)) {
                tableRowData.add(allRowDatas[rowKeys.indexOf(it)])
            }
        }
        return tableRowData
    }

    /**
     * One cell per shown field, each tagged with the key its title uses; the two millis fields and
     * outputScaling get no cell, and distance 12.5 becomes "12.5".
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        val rowData = arrayListOf(
            TableRowData(tripNo.toString(), keyItem = TRIP_NO),
            TableRowData(tripStartTime, keyItem = TRIP_START_TIME),
            TableRowData(tripStartLocation, keyItem = TRIP_START_LOCATION),
            TableRowData(tripEndTime, keyItem = TRIP_END_TIME),
            TableRowData(tripEndLocation, keyItem = TRIP_END_LOCATION),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(playback, keyItem = PLAYBACK)
        )
        return rowData
    }

    override val vehicleId: Int get() {
        // Splits playback on "~" and parses the first piece, with a missing or non-numeric piece
        // giving 0; "12~3567~AB12" gives 12 and an empty playback gives 0.
        return playback.split("~").getOrNull(0)?.toIntOrNull() ?: 0
    }

    fun getImeiNo(): String {
        return playback.split("~").getOrNull(1)?.toString() ?: ""
    }

    fun getVehicleNo(): String {
        // Third piece of playback, or an empty string when absent; "12~3567~AB12" gives "AB12",
        // and getImeiNo gives "3567".
        return playback.split("~").getOrNull(2)?.toString() ?: ""
    }

    companion object {
        const val TRIP_NO = "trip_no"
        const val TRIP_START_TIME = "trip_start_time"
        const val TRIP_START_TIME_MILLIS = "trip_start_time_millis"
        const val TRIP_START_LOCATION = "trip_start_location"
        const val TRIP_END_TIME = "trip_end_time"
        const val TRIP_END_TIME_MILLIS = "trip_end_time_millis"
        const val TRIP_END_LOCATION = "trip_end_location"
        const val DISTANCE = "distance"
        const val DURATION = "duration"
        const val PLAYBACK = "playback"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header> = ArrayList()
        ): ArrayList<TitleItem> {
            // Rebuilds the shared list in place, so rows formatted afterwards by any instance
            // follow the new columns.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.trip_no), keyItem = TRIP_NO))

            var finalKeys: ArrayList<String> = ArrayList()
            alCustomizedReportItem.forEach { finalKeys.add(it.name) }

            // Trip number is always placed first above, so its first occurrence among the header
            // names is removed to avoid showing it twice.
            finalKeys.remove(TRIP_NO)

            val titleItemList = createTitleItem(context)
            val listKeys = titleItemList.map { it.keyItem }
            // Header names keep their order and are matched to default titles by key, and unknown
            // names are dropped; e.g. distance, trip_no, foo gives trip_no then distance.
            finalKeys.forEach {
                if (listKeys.contains(it)) {
                    alTitleItem.add(titleItemList[listKeys.indexOf(it)])
                }
            }

            // With no headers, all eight default columns are used, in a newly assigned list, so a
            // list returned earlier is no longer the shared one.
            if (alCustomizedReportItem.isEmpty()) {
                alTitleItem = createTitleItem(context)
            }

            return alTitleItem
        }

        /**
         * Returns a fresh list of the eight default titles on each call, with labels from string
         * resources; this sets the default column order, and both location columns are 200 wide.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem: ArrayList<TitleItem> = ArrayList()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.trip_no),
                    fieldDataType = FieldDataType.INT,
                    keyItem = TRIP_NO
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.trip_start_time),
                    keyItem = TRIP_START_TIME
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.trip_start_location),
                    width = 200,
                    keyItem = TRIP_START_LOCATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.trip_end_time),
                    keyItem = TRIP_END_TIME
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.trip_end_location),
                    width = 200,
                    keyItem = TRIP_END_LOCATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.duration),
                    keyItem = DURATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.playback),
                    keyItem = PLAYBACK
                )
            )
            return alTitleItem
        }

        /**
         * Shared by all instances, written by getTitleItems and read by getTableRowData.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
    }
}
