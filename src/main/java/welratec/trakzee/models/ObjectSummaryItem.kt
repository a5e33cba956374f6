/*
 * Holds one row of an object summary report parsed from JSON by Gson and turns it into table cells
 * for the report overview library. A caller first runs getTitleItems, which fills the shared
 * companion list alTitleItem with the town column plus the chosen columns. Each instance's
 * getTableRowData then reads that list to emit its cells in the same order. Titles and cells are
 * matched only by the companion's key constants, so a column shows only when its key is in both
 * lists.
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

/**
 * Every field has an empty string or zero as its default, so a key absent from the JSON leaves
 * that default in the table cell.
 */
class ObjectSummaryItem : Serializable, ITableData {
    @SerializedName("town_name")
    var townName: String = ""

    @SerializedName("zone_name")
    var zoneName: String = ""

    @SerializedName("ward_name")
    var wardName: String = ""

    @SerializedName("object")
    var vehicle: String = ""

    @Expose
    @SerializedName("total_jobs")
    val totalJobs: Int = 0

    @SerializedName("total_checkpoints")
    var totalCheckPoints: Int = 0

    @SerializedName("early_visited_checkpoints")
    var earlyVisitedCheckPoints: Int = 0

    @SerializedName("ontime_visited_checkpoints")
    var onTimeVisitedCheckPoints: Int = 0

    @SerializedName("delayed_visited_checkpoints")
    var delayedVisitedCheckPoints: Int = 0

    @SerializedName("visited_checkpoints")
    var visitedCheckPoints: Int = 0

    @SerializedName("checkpoints_complete_status")
    var checkPointsCompletedStatus: Int = 0

    @SerializedName("distance_completed")
    var distanceCompleted: Int = 0

    @SerializedName("distance")
    var totalDistance: Double = 0.0

    @SerializedName("completed_without_error")
    var completedWithoutIssue: Int = 0

    @SerializedName("completed_with_error")
    var completedWithIssue: Int = 0

    /**
     * company, entityId and branch are parsed but get no cell in createTableRowData, so they never
     * appear in the table.
     */
    @SerializedName("company")
    var company: String = ""

    @SerializedName("failed")
    var failed: String = ""

    @SerializedName("total_alerts")
    var totalAlerts: Int = 0

    @Expose
    @SerializedName("entity_id")
    var entityId: String = ""

    @Expose
    @SerializedName("branch")
    var branch: String = ""

    // Keeps only the rows whose key is one of the selected title columns, in the columns' order
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Stays empty until getTitleItems has run, because alTitleItem starts empty.
        val localAllColumnItem = ArrayList<TableRowData>()
        alTitleItem.map {
            it.keyItem
        }.also { list ->
            createTableRowData().also { createdTableRow ->
                createdTableRow.map {
                    it.keyItem
                }.also { rowKeys ->
                    list.forEach {
                        // indexOf returns the first cell with that key, and createTableRowData
                        // makes one cell per key, so each title maps to exactly one cell; a title
                        // key with no cell adds nothing to the row.
                        if (it in rowKeys) {
                            localAllColumnItem.add(createdTableRow[rowKeys.indexOf(it)])
                        }
                    }
                }
            }
        }
        return localAllColumnItem
    }

    /**
     * Builds one cell per displayable field, turning numbers into text with toString; each keyItem
     * must equal the key of the matching title in createTitleItem for getTableRowData to find it.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val localAllColumnItem: ArrayList<TableRowData> = arrayListOf()
        localAllColumnItem.add(TableRowData(townName, keyItem = TOWNNAME))
        localAllColumnItem.add(TableRowData(zoneName, keyItem = ZONENAME))
        localAllColumnItem.add(TableRowData(wardName, keyItem = WARDNAME))
        localAllColumnItem.add(TableRowData(vehicle, keyItem = VEHICLE))
        localAllColumnItem.add(TableRowData(totalJobs.toString(), keyItem = JOB))
        // A Double prints with its decimal part, so 12.5 gives 12.5 and 0 gives 0.0, while the Int
        // fields print as whole numbers.
        localAllColumnItem.add(TableRowData(totalDistance.toString(), keyItem = TOTALDISTANCE))
        localAllColumnItem.add(TableRowData(totalCheckPoints.toString(), keyItem = TOTALCHECKPOINTS))
        localAllColumnItem.add(TableRowData(onTimeVisitedCheckPoints.toString(), keyItem = ONTIMEVISITED))
        localAllColumnItem.add(TableRowData(earlyVisitedCheckPoints.toString(), keyItem = EARLYVISITED))
        localAllColumnItem.add(TableRowData(delayedVisitedCheckPoints.toString(), keyItem = DELAYVISITED))
        localAllColumnItem.add(TableRowData(visitedCheckPoints.toString(), keyItem = VISITEDCHECKPOINTS))
        localAllColumnItem.add(TableRowData(checkPointsCompletedStatus.toString(), keyItem = CHECKPOINTSCOMPLETESTATUS))
        localAllColumnItem.add(TableRowData(distanceCompleted.toString(), keyItem = DISTANCECOMPLETED))
        localAllColumnItem.add(TableRowData(completedWithoutIssue.toString(), keyItem = COMPLETEDWITHOUTISSUE))
        localAllColumnItem.add(TableRowData(completedWithIssue.toString(), keyItem = COMPLETEDWITHISSUE))
        localAllColumnItem.add(TableRowData(failed, keyItem = FAILED))
        localAllColumnItem.add(TableRowData(totalAlerts.toString(), keyItem = TOTALALERTS))
        return localAllColumnItem
    }

    companion object {
        /**
         * Shared by all instances: written by getTitleItems and read by every getTableRowData
         * call, so the last selection applies to every row.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        const val TOWNNAME = "town_name"
        const val ZONENAME = "zone_name"
        const val WARDNAME = "ward_name"
        const val VEHICLE = "object"
        /**
         * Several column keys differ from the JSON names of their fields, such as allocated_job
         * for total_jobs and total_alert for total_alerts, so a column selection must use these
         * constants, not the serialized names.
         */
        const val JOB = "allocated_job"
        const val TOTALCHECKPOINTS = "total_checkpoints"
        const val ONTIMEVISITED = "visited_on_time"
        const val EARLYVISITED = "visited_early"
        const val DELAYVISITED = "visited_delay"
        const val VISITEDCHECKPOINTS = "visited_checkpoints"
        const val CHECKPOINTSCOMPLETESTATUS = "checkpoints_complete_status"
        const val DISTANCECOMPLETED = "distance_percentage"
        const val TOTALDISTANCE = "total_distance"
        const val COMPLETEDWITHOUTISSUE = "completed_without_error"
        const val COMPLETEDWITHISSUE = "completed_with_error"
        const val FAILED = "failed"
        const val TOTALALERTS = "total_alert"

        /**
         * Puts the town column first, then appends the selected columns in the order of
         * alCustomizedReportItem by matching each header's name against the column keys. Example:
         * names ward_name, town_name, total_alert and speed give the titles town, ward and total
         * alerts; speed is dropped because no column has that key.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            val townItem = TitleItem(context.getString(R.string.town), keyItem = TOWNNAME)
            alTitleItem.add(townItem)
            createTitleItem(context).map {
                it.keyItem
            }.also { tableHeader ->
                ArrayList<String>().also { customizeReportItem ->
                    customizeReportItem.addAll(alCustomizedReportItem.map {
                        it.name
                    })
                    // Drops the first town_name entry so the town column added above is not added
                    // twice; a later duplicate name would add its column again.
                    customizeReportItem.remove(TOWNNAME)
                    customizeReportItem.map {
                        if (it in tableHeader) {
                            // The full title list is rebuilt for each match and the entry at the
                            // key's index is taken, which works because createTitleItem always
                            // returns its columns in the same order.
                            alTitleItem.add(createTitleItem(context)[tableHeader.indexOf(it)])
                        }
                    }
                }
            }
            // Returns the same list object that getTableRowData reads, so changing the returned
            // list changes which cells are produced.
            return alTitleItem
        }

        /**
         * The local alTitleItem shadows the companion field, so building this full column list
         * leaves the shared selection untouched.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = arrayListOf<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.town), keyItem = TOWNNAME))
            alTitleItem.add(TitleItem(context.getString(R.string.zone), keyItem = ZONENAME))
            alTitleItem.add(TitleItem(context.getString(R.string.ward), keyItem = WARDNAME))
            alTitleItem.add(TitleItem(context.getString(R.string.`object`), keyItem = VEHICLE))
            // Numeric columns are marked INT or DOUBLE; the text columns and failed set no type
            // and keep the TitleItem default.
            alTitleItem.add(TitleItem(context.getString(R.string.job), keyItem = JOB, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.total_distance), keyItem = TOTALDISTANCE, fieldDataType = FieldDataType.DOUBLE))
            alTitleItem.add(TitleItem(context.getString(R.string.planned_checkpoints), keyItem = TOTALCHECKPOINTS, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.on_times), keyItem = ONTIMEVISITED, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.visited_early), keyItem = EARLYVISITED, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.visited_delay), keyItem = DELAYVISITED, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.visited_checkpoints), keyItem = VISITEDCHECKPOINTS, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.checkpoint_complete_status), keyItem = CHECKPOINTSCOMPLETESTATUS, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.distance_complete_status), keyItem = DISTANCECOMPLETED, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.completed_without_issue), keyItem = COMPLETEDWITHOUTISSUE, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.completed_with_issue), keyItem = COMPLETEDWITHISSUE, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.failed), keyItem = FAILED))
            alTitleItem.add(TitleItem(context.getString(R.string.total_alerts), keyItem = TOTALALERTS, fieldDataType = FieldDataType.INT))
            return alTitleItem
        }
    }
}
