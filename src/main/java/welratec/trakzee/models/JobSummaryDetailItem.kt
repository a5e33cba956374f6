/*
 * Models one job summary row read from JSON and turns it into table cells whose columns follow a
 * title list shared by every instance. getTitleItems fills the companion's alTitleItem with a
 * status column first, then with each caller header whose name matches a built-in title, in header
 * order. getTableRowData reads that same list to pick and order this row's cells, so it must run
 * after getTitleItems. The key constants link the two steps, and most of them also equal the JSON
 * name of the field they label.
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

class JobSummaryDetailItem : Serializable, ITableData {
    companion object {
        /**
         * PLAYBACK and CURRENCY_UNIT have no entry in createTitleItem or createTableRowData, so a
         * header with either name never becomes a column.
         */
        const val PLAYBACK: String = "preview"
        const val PLANNED_START_TIME: String = "estimated_start"
        const val ACTUAL_START: String = "actual_start_time"
        const val PLANNED_END_TIME: String = "estimated_end"
        const val WORK_END_TIME: String = "work_end_time"
        const val ACTUAL_END: String = "actual_end"
        const val JOB_DISTANCE: String = "distance"
        /**
         * These values equal the JSON names of startDifference and endDifference below, as the
         * other keys do for their fields.
         */
        const val START_DIFFERENCE: String = "start_diffrence"
        const val END_DIFFERENCE: String = "end_diffrence"
        const val JOB_DURATION: String = "duration"
        const val JOB_COST: String = "cost"
        const val ALLOCATED_POINTS: String = "total_checkpoints"
        const val VISITED_POINTS: String = "visited_checkpoints"
        const val MISSED_POINTS: String = "missed_checkpoints"
        const val OBJECT: String = "vehicle"
        const val DRIVER: String = "driver"
        const val ALERT: String = "alerts"
        const val TOTAL_LOAD: String = "total_load"
        const val STATUS: String = "status"
        const val CURRENCY_UNIT: String = "currency_unit"

        /**
         * The one list that getTableRowData reads, so every row gets the same columns;
         * getTitleItems clears and refills this same object, so a list it returned earlier changes
         * when it is called again.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Example: headers named driver, status, cost and preview give the columns status, driver
         * and cost. Status is forced first, the header named status is dropped so the column does
         * not repeat, preview has no built-in title and is skipped, and the rest keep the header
         * order. Empty headers leave only the status column.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Without clearing, columns from an earlier call would pile up in the shared list.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS
                )
            )
            // Copied into a new list so the caller's headers are untouched; remove drops only the
            // first element equal to STATUS.
            val tempList = ArrayList(alCustomizedReportItem.map { it.name })
            tempList.remove(STATUS)

            // The titles are rebuilt on each call, so their labels come from the resources of the
            // context passed in.
            val createTempList = createTitleItem(context)
            val createTempListKey = ArrayList(createTempList.map { it.keyItem })
            for (key in tempList) {
                // The match is by key, so a header name with no built-in title is ignored, and a
                // name given twice adds the same TitleItem twice.
                if (createTempListKey.contains(key)) {
                    alTitleItem.add(createTempList[createTempListKey.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every column the table can show, each label paired with the key that
         * createTableRowData uses for its cell; numeric columns set DOUBLE or INT, and the rest
         * keep TitleItem's default type. The order here does not reach the table, which follows
         * the header order.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.planned_start_time),
                    keyItem = PLANNED_START_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.actual_start_time),
                    keyItem = ACTUAL_START
                )
            )
            // Both difference columns use the same label, and only their keys tell them apart.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.difference),
                    keyItem = START_DIFFERENCE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.planned_end_time),
                    keyItem = PLANNED_END_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.work_end_time),
                    keyItem = WORK_END_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.actual_end_time),
                    keyItem = ACTUAL_END
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.difference),
                    keyItem = END_DIFFERENCE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = JOB_DISTANCE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_duration),
                    keyItem = JOB_DURATION
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_cost),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = JOB_COST
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.allocated_points),
                    fieldDataType = FieldDataType.INT,
                    keyItem = ALLOCATED_POINTS
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.visited_points),
                    fieldDataType = FieldDataType.INT,
                    keyItem = VISITED_POINTS
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.missed_points),
                    fieldDataType = FieldDataType.INT,
                    keyItem = MISSED_POINTS
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.`object`), keyItem = OBJECT))
            alTitleItem.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert),
                    fieldDataType = FieldDataType.INT,
                    keyItem = ALERT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_load_label),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = TOTAL_LOAD
                )
            )
            return alTitleItem
        }
    }

    /**
     * A default stays when the JSON lacks its key, such as "--" for jobName and "INR" for
     * currencyUnit; fields not read in createTableRowData appear in no table cell.
     */
    @SerializedName("pid")
    var pId: String = ""

    @SerializedName("job_id")
    var jobId: Int = 0

    @SerializedName("job_name")
    var jobName: String = "--"

    @SerializedName("status")
    var status: String = ""

    @SerializedName("estimated_start")
    var plannedStartTime: String = ""

    @SerializedName("actual_start_time")
    var actualStartTime: String = ""

    @SerializedName("start_diffrence")
    var startDifference: String = ""

    @SerializedName("estimated_end")
    var plannedEndTime: String = ""

    @SerializedName("work_end_time")
    var workEndTime: String = ""

    @SerializedName("actual_end")
    var actualEndTime: String = ""

    @SerializedName("end_diffrence")
    var endDifference: String = ""

    @SerializedName("duration")
    var jobDuration: String = ""

    @SerializedName("vehicle")
    var vehicleName: String = ""

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName("distance")
    var jobDistance = 0.0

    @SerializedName("cost")
    var jobCost = 0.0

    @SerializedName("total_checkpoints")
    var allocatedPoints: Int = 0

    @SerializedName("visited_checkpoints")
    var visitedPoints: Int = 0

    @SerializedName("missed_checkpoints")
    var missedPoints: Int = 0

    @SerializedName("alerts")
    var alert: Int = 0

    @SerializedName("total_load")
    var totalLoad = 0.0

    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_millis")
    var endMillis: Long = 0

    /**
     * Returns this job's cells in the order of the shared title list, skipping any title with no
     * cell. Continuing the example, the titles status, driver and cost give the status text, the
     * driver name and the cost as text, such as 1250.0 for a cost of 1250. If getTitleItems has
     * not run yet, the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTablePortion = ArrayList<TableRowData>()
        val tableTitle = alTitleItem.map { it.keyItem }

        // The cells are rebuilt from the current field values on each call, so changes to the
        // fields show up the next time.
        val items = createTableRowData()
        val tableKey = items.map { it.keyItem }
        for (y in tableTitle) {
            if (tableKey.contains(y)) {
                alTablePortion.add(items[tableKey.indexOf(y)])
            }
        }
        return alTablePortion
    }

    /**
     * Numbers become text through toString with no unit or rounding, so a jobDistance of 3.0 reads
     * "3.0" and an unset count reads "0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val al = arrayListOf(
            TableRowData(status, keyItem = STATUS),
            TableRowData(plannedStartTime, keyItem = PLANNED_START_TIME),
            TableRowData(actualStartTime.toString(), keyItem = ACTUAL_START),
            TableRowData(
                startDifference,
                keyItem = START_DIFFERENCE
            ),
            TableRowData(plannedEndTime, keyItem = PLANNED_END_TIME),
            TableRowData(workEndTime, keyItem = WORK_END_TIME),
            TableRowData(actualEndTime, keyItem = ACTUAL_END),
            TableRowData(endDifference, keyItem = END_DIFFERENCE),
            TableRowData(jobDistance.toString(), keyItem = JOB_DISTANCE),
            TableRowData(jobDuration, keyItem = JOB_DURATION),
            TableRowData(jobCost.toString(), keyItem = JOB_COST),
            TableRowData(allocatedPoints.toString(), keyItem = ALLOCATED_POINTS),
            TableRowData(visitedPoints.toString(), keyItem = VISITED_POINTS),
            TableRowData(missedPoints.toString(), keyItem = MISSED_POINTS),
            TableRowData(vehicleName, keyItem = OBJECT),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(alert.toString(), keyItem = ALERT),
            TableRowData(totalLoad.toString(), keyItem = TOTAL_LOAD),
        )
        return al
    }

}
