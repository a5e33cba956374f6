/*
 * Turns a job summary record parsed by Gson into one row of a report table whose columns the
 * caller chooses. getTitleItems builds the column titles from a list of headers and stores them in
 * the companion's shared alTitleItem. getTableRowData on each item then reads that same list to
 * pick and order its cells, so the titles must be built before any row is requested. The string
 * constants are the keys that pair each title with its cell.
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

class JobDetailSummaryItem : Serializable, ITableData {
    companion object {
        const val STATUS = "status"
        const val DATE = "job_date"
        const val VEHICLE = "vehicle"
        const val PLANNEDSTARTTIME = "estimated_start"
        const val ACTUALSTARTTIME = "start_diffrence"
        const val PLANNEDENDTIME = "estimated_end"
        const val ACTUALENDTIME = "end_diffrence"
        const val PLANNEDPOINTS = "total_checkpoints"
        const val VISITEDPOINTS = "visited_checkpoints"
        const val MISSEDPOINTS = "missed_checkpoints"
        const val ONTIMEVISITED = "visited_on_time"
        const val EARLYVISITED = "visited_early"
        const val DELAYEDVISITED = "visited_delay"
        const val CHECKPOINTSTATUS = "checkpoints_complete_status"
        const val JOBDISTANCE = "distance"
        const val DISTANCEPERCENT = "distance_percentage"

        /**
         * Shared by every instance: getTitleItems fills it, and getTableRowData on every item
         * reads it. While empty, every row comes out empty.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Example: header names ["vehicle", "status", "distance", "foo"] give the titles Status,
         * Object, Distance. Status is put first, "vehicle" and "distance" follow in header order,
         * and "foo" is dropped because no title has that key.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first keeps columns from an earlier call from piling up in the shared list.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            // Status is already the first column, so its first occurrence is taken out of the
            // chosen names to avoid a second Status column.
            val alCustomFields =
                alCustomizedReportItem.map { it.name }.toMutableList().apply { remove(STATUS) }.toList()
            // The full catalogue of titles, searched by key below. A name listed twice in the
            // headers yields two columns.
            val alItems = createTitleItem(context)
            val alKey = alItems.map { it.keyItem }
            // Column order follows the header list, not the catalogue; names with no matching key
            // add nothing.
            alCustomFields.forEach { key ->
                if (alKey.contains(key))
                    alTitleItem.add(alItems[alKey.indexOf(key)])
            }
            return alTitleItem
        }

        /**
         * Builds a fresh title for every known column each time it is called, with text from the
         * context's string resources.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val itemList = ArrayList<TitleItem>()
            itemList.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            itemList.add(TitleItem(context.getString(R.string.date), keyItem = DATE))
            itemList.add(TitleItem(context.getString(R.string.`object`), keyItem = VEHICLE))
            itemList.add(TitleItem(context.getString(R.string.planned_start_time), keyItem = PLANNEDSTARTTIME))
            itemList.add(TitleItem(context.getString(R.string.actual_start_time), keyItem = ACTUALSTARTTIME))
            itemList.add(TitleItem(context.getString(R.string.planned_end_time), keyItem = PLANNEDENDTIME))
            itemList.add(TitleItem(context.getString(R.string.actual_end_time), keyItem = ACTUALENDTIME))
            itemList.add(TitleItem(context.getString(R.string.planned_checkpoints), keyItem = PLANNEDPOINTS))
            itemList.add(TitleItem(context.getString(R.string.total_visited_points), keyItem = VISITEDPOINTS))
            itemList.add(TitleItem(context.getString(R.string.missed_points), keyItem = MISSEDPOINTS))
            // Only the three on-time, early and delayed visit columns are given the INT data type
            // here; the others use TitleItem's default.
            itemList.add(
                TitleItem(
                    context.getString(R.string.ontime_visited),
                    fieldDataType = FieldDataType.INT,
                    keyItem = ONTIMEVISITED
                )
            )
            itemList.add(
                TitleItem(
                    context.getString(R.string.visited_early),
                    fieldDataType = FieldDataType.INT,
                    keyItem = EARLYVISITED
                )
            )
            itemList.add(
                TitleItem(
                    context.getString(R.string.visited_delay),
                    fieldDataType = FieldDataType.INT,
                    keyItem = DELAYEDVISITED
                )
            )
            itemList.add(
                TitleItem(
                    context.getString(R.string.checkpoint_complete_status),
                    keyItem = CHECKPOINTSTATUS
                )
            )
            itemList.add(TitleItem(context.getString(R.string.distance), keyItem = JOBDISTANCE))
            itemList.add(TitleItem(context.getString(R.string.distance_completed), keyItem = DISTANCEPERCENT))
            return itemList
        }
    }

    @SerializedName("entity_id")
    var entityId: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""

    /**
     * Read from "job_date" and shown in the DATE column.
     */
    @SerializedName("job_date")
    var jobDuration: String = ""

    @SerializedName("actual_start_time")
    var actualStartTime: String = ""

    @SerializedName("planned_start_time")
    var plannedStartTime: String = ""

    @SerializedName("actual_end_time")
    var actualEndTime: String = ""

    @SerializedName("planned_end_time")
    var plannedEndTime: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("planned_checkp oints")
    var plannedCheckpoints: Int = 0

    @SerializedName("visited_checkpoints")
    var visitedPoints: Int = 0

    @SerializedName("missed_checkpoints")
    var missedPoints: Int = 0

    @SerializedName("ontime_visited_checkpoints")
    var onTimeVisitedPoints: Int = 0

    @SerializedName("delayed_visited_checkpoints")
    var delayedVisitedPoints: Int = 0

    @SerializedName("early_visited_checkpoints")
    var earlyVisitedPoints: Int = 0

    @SerializedName("checkpoints_complete_status")
    var checkpointsCompleteStatus: String = ""

    /**
     * Alerts, entity id and preview are parsed but never placed in any table cell.
     */
    @SerializedName("alerts")
    var alerts: Int = 0

    /**
     * Shown through Double.toString, so a distance of 12.5 appears as "12.5" and an unset one as
     * "0.0".
     */
    @SerializedName("distance")
    var jobDistance: Double = 0.0

    @Expose
    @SerializedName("distance_completed")
    var distanceCompleted: String = ""

    @SerializedName("preview")
    var playback: String = ""

    /**
     * Walks the shared titles in order and takes the cell with the same key, so the cells line up
     * with the columns from getTitleItems. Example: titles Status, Object give [status, vehicle].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val titleKeys = alTitleItem.map { it.keyItem }
        val rowData = createTableRowData()
        val rowKeys = rowData.map { it.keyItem }
        titleKeys.forEach {
            if (rowKeys.contains(it))
                list.add(rowData[rowKeys.indexOf(it)])
        }
        return list
    }

    /**
     * Holds one cell per known key; its order does not matter, because getTableRowData reorders
     * the cells by title. Int counts are turned into text with toString.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf<TableRowData>().apply {
            add(TableRowData(status, keyItem = STATUS))
            add(TableRowData(jobDuration, keyItem = DATE))
            add(TableRowData(vehicle, keyItem = VEHICLE))
            add(TableRowData(plannedStartTime, keyItem = PLANNEDSTARTTIME))
            add(TableRowData(actualStartTime, keyItem = ACTUALSTARTTIME))
            add(TableRowData(plannedEndTime, keyItem = PLANNEDENDTIME))
            add(TableRowData(actualEndTime, keyItem = ACTUALENDTIME))
            add(TableRowData(plannedCheckpoints.toString(), keyItem = PLANNEDPOINTS))
            add(TableRowData(onTimeVisitedPoints.toString(), keyItem = ONTIMEVISITED))
            add(TableRowData(visitedPoints.toString(), keyItem = VISITEDPOINTS))
            add(TableRowData(missedPoints.toString(), keyItem = MISSEDPOINTS))
            add(TableRowData(earlyVisitedPoints.toString(), keyItem = EARLYVISITED))
            add(TableRowData(delayedVisitedPoints.toString(), keyItem = DELAYEDVISITED))
            add(TableRowData(checkpointsCompleteStatus, keyItem = CHECKPOINTSTATUS))
            add(TableRowData(jobDistance.toString(), keyItem = JOBDISTANCE))
            add(TableRowData(distanceCompleted, keyItem = DISTANCEPERCENT))
        }
    }
}
