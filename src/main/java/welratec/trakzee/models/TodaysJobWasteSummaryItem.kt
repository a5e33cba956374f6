/*
 * Models one job's summary row from a JSON report and shapes it into a configurable report table.
 * Gson fills the fields, and the companion holds the column keys plus one shared title list.
 * getTitleItems must run first: it rebuilds that list with the Job column first and then the
 * requested headers in the order given. Each instance's getTableRowData then reads the same shared
 * list, so its cells come out in the same order as the titles. A key is shown only if it appears
 * both in the header list and in the catalog of known columns.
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
 * Each instance supplies one table row, and the column set comes from the companion's shared title
 * list rather than from the instance.
 */
class TodaysJobWasteSummaryItem : Serializable, ITableData {

    @SerializedName("vehicle_id")
    var vehicleId: String = ""

    /**
     * Filled from the JSON "object" field and shown under the OBJECT key, whose value is
     * "vehicle".
     */
    @SerializedName("object")
    var vehicleNo = ""

    /**
     * The column key strings are separate from the JSON names. This count is shown under
     * PLANNED_CHECKPOINTS, whose value is "total_checkpoints", while totalCheckPoints is read from
     * JSON "total_checkpoints" and shown under TOTALCHECKPOINTS.
     */
    @SerializedName("planned_checkpoints")
    var plannedCheckpoints = 0

    @SerializedName("ontime_visited_checkpoints")
    var onTimeVisitedPoints = 0

    @SerializedName("early_visited_checkpoints")
    var earlyVisited = 0

    @SerializedName("delayed_visited_checkpoints")
    var delayVisited = 0

    @SerializedName("total_checkpoints")
    var totalCheckPoints = 0

    @SerializedName("missed_checkpoints")
    var missedCheckpoints = 0

    @SerializedName("alerts")
    var alerts = 0

    @SerializedName("status")
    var status = ""

    @SerializedName("planned_start_time")
    var plannedStartTime = ""

    @SerializedName("actual_start_time")
    var actualStartTime = ""

    @SerializedName("planned_end_time")
    var plannedEndTime = ""

    @SerializedName("actual_end_time")
    var actualEndTime = ""

    @SerializedName("checkpoints_complete_status")
    var checkpointsCompleteStatus = ""

    /**
     * Rendered with Double.toString, so a value of 12 shows as "12.0".
     */
    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("distance_completed")
    var distanceCompleted = ""

    @SerializedName("job_name")
    var jobName = ""

    @SerializedName("town_name")
    var townName = ""

    @SerializedName("ward_name")
    var wardName = ""

    @SerializedName("zone_name")
    var zoneName = ""

    @SerializedName("preview")
    var preview = ""

    @SerializedName("entity_id")
    var entityID = ""

    companion object {
        /**
         * These values are compared with Header.name and with each TitleItem and TableRowData
         * keyItem, so a header, its title and its cell must all use the same string.
         */
        const val STATUS = "status"

        const val PLANNED_START_TIME = "estimated_start"
        const val PLANNED_END_TIME = "estimated_end"
        const val ACTUAL_START_TIME = "start_diffrence"
        const val ACTUAL_END_TIME = "end_diffrence"
        const val ONTIMEVISITED = "visited_on_time"
        const val VISITED_EARLY = "visited_early"
        const val VISITED_DELAY = "visited_delay"
        const val MISSED_CHECKPOINTS = "missed"
        const val OBJECT = "vehicle"
        const val CHECKPOINTSTATUS = "checkpoints_complete_status"
        const val JOB = "job"
        const val TOWNNAME = "town_name"
        const val WARDNAME = "ward_name"
        const val ZONENAME = "zone_name"
        const val TOTALCHECKPOINTS = "visited_checkpoints"
        const val JOB_DISTANCE = "distance"
        const val DISTANCEPERCENTAGE = "distance_percentage"

        /**
         * Shared by every instance and rebuilt by each getTitleItems call, so the title list built
         * last decides the cells of all rows produced afterwards.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        const val ALERTS = "alerts"
        const val PLANNED_CHECKPOINTS = "total_checkpoints"
        /**
         * Example: header names [status, job, vehicle, foo] become [status, vehicle, foo] after
         * JOB is removed. That gives the titles Job, Status and Object, and foo is skipped because
         * the catalog has no such key.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing is needed because the list is reused across calls; without it, titles would
            // pile up from earlier calls.
            alTitleItem.clear()
            // Job always comes first whatever the headers say. It is built without the 200
            // argument, so that parameter takes TitleItem's default here rather than the catalog
            // entry's value.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job),
                    keyItem = JOB
                )
            )
            val filteredList =
                alCustomizedReportItem.map { it.name }.toCollection(ArrayList())
            // ArrayList.remove drops only the first "job" entry, so a header list that holds "job"
            // twice still adds a second Job column.
            filteredList.remove(JOB)
            // The full catalog is rebuilt on every call from the context's localized strings.
            val allTitleItemList = createTitleItem(context)
            val allKeyList = allTitleItemList.map { it.keyItem }
            // the first title with a matching key is used
            filteredList.forEach { key ->
                if (allKeyList.contains(key))
                    // indexOf takes the first catalog entry with this key, and repeated header
                    // keys add that entry once per repeat.
                    alTitleItem.add(allTitleItemList[allKeyList.indexOf(key)])
            }
            // Returns the shared list itself, so a caller's reference changes when getTitleItems
            // runs again.
            return alTitleItem
        }

        /**
         * Catalog order does not decide column order; the header order in getTitleItems does.
         */
        private fun createTitleItem(
            context: Context
        ): ArrayList<TitleItem> {
            val alTempItem = arrayListOf<TitleItem>()

            alTempItem.add(
                TitleItem(
                    context.getString(R.string.job),
                    200,
                    keyItem = JOB
                )
            )

            alTempItem.add(
                TitleItem(
                    context.getString(R.string.town),
                    200,
                    keyItem = TOWNNAME
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.zone),
                    200,
                    keyItem = ZONENAME
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.ward),
                    200,
                    keyItem = WARDNAME
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.status),
                    200,
                    keyItem = STATUS
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.`object`),
                    200,
                    keyItem = OBJECT
                )
            )
            // The four time columns set valueGravity to Gravity.START, while the other columns
            // keep TitleItem's default.
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.planned_start_time),
                    200,
                    keyItem = PLANNED_START_TIME,
                    valueGravity = Gravity.START
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.planned_end_time),
                    200,
                    keyItem = PLANNED_END_TIME,
                    valueGravity = Gravity.START
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.actual_start_time),
                    200,
                    keyItem = ACTUAL_START_TIME,
                    valueGravity = Gravity.START
                )
            )
            // Unlike its neighbours, this entry omits the 200 argument, so TitleItem's default
            // applies to that parameter.
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.actual_end_time),
                    keyItem = ACTUAL_END_TIME,
                    valueGravity = Gravity.START
                )
            )

            // Columns from here on are tagged FieldDataType.INT.
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.planned_checkpoints),
                    200,
                    keyItem = PLANNED_CHECKPOINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.ontime_visited),
                    keyItem = ONTIMEVISITED,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.visited_early),
                    keyItem = VISITED_EARLY,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.visited_delay),
                    keyItem = VISITED_DELAY,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.total_visited_points),
                    200,
                    keyItem = TOTALCHECKPOINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.missed_checkpoints),
                    200,
                    keyItem = MISSED_CHECKPOINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.checkpoint_complete_status),
                    200,
                    keyItem = CHECKPOINTSTATUS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.distance),
                    keyItem = JOB_DISTANCE,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTempItem.add(
                TitleItem(
                    context.getString(R.string.distance_completed),
                    keyItem = DISTANCEPERCENTAGE,
                    fieldDataType = FieldDataType.INT
                )
            )


            return alTempItem
        }
    }

    /**
     * Returns an empty list if getTitleItems has not yet filled alTitleItem, because the key list
     * below comes only from it.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val rowDataFilterList = arrayListOf<TableRowData>()
        // Taking the keys from the shared titles keeps this row's cells in the same order as the
        // header row.
        val filteredList = alTitleItem.map { it.keyItem }
        val rowDataList = createTableRowData()
        val allRowDataList = rowDataList.map { it.keyItem }
        // Example: titles keyed [job, status, vehicle] give the cells [jobName, status,
        // vehicleNo]. A title key with no cell here is skipped, which would shift later cells one
        // column left.
        filteredList.forEach { key ->
            if (allRowDataList.contains(key))
                rowDataFilterList.add(rowDataList[allRowDataList.indexOf(key)])
        }
        return rowDataFilterList
    }

    /**
     * Every catalog key needs one cell here, or that column's values go missing from rows. Numbers
     * become text, so planned checkpoints of 12 gives "12".
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(
            jobName,
            keyItem = JOB
        ),
        TableRowData(
            townName,
            keyItem = TOWNNAME
        ),
        TableRowData(
            zoneName,
            keyItem = ZONENAME
        ),
        TableRowData(
            wardName,
            keyItem = WARDNAME
        ),
        TableRowData(
            status,
            keyItem = STATUS
        ),
        TableRowData(
            vehicleNo,
            keyItem = OBJECT
        ),
        TableRowData(
            plannedStartTime,
            keyItem = PLANNED_START_TIME
        ),
        TableRowData(
            plannedEndTime,
            keyItem = PLANNED_END_TIME
        ),
        TableRowData(
            actualStartTime,
            keyItem = ACTUAL_START_TIME
        ),
        TableRowData(
            actualEndTime,
            keyItem = ACTUAL_END_TIME
        ),
        TableRowData(
            plannedCheckpoints.toString(),
            keyItem = PLANNED_CHECKPOINTS
        ),
        TableRowData(
            onTimeVisitedPoints.toString(),
            keyItem = ONTIMEVISITED
        ),
        TableRowData(
            earlyVisited.toString(),
            keyItem = VISITED_EARLY
        ),
        TableRowData(
            delayVisited.toString(),
            keyItem = VISITED_DELAY
        ),
        TableRowData(
            totalCheckPoints.toString(),
            keyItem = TOTALCHECKPOINTS
        ),
        TableRowData(
            missedCheckpoints.toString(),
            keyItem = MISSED_CHECKPOINTS
        ),
        TableRowData(
            checkpointsCompleteStatus,
            keyItem = CHECKPOINTSTATUS
        ),
        TableRowData(
            distance.toString(),
            keyItem = JOB_DISTANCE
        ),
        TableRowData(
            distanceCompleted,
            keyItem = DISTANCEPERCENTAGE
        )
    )

}
