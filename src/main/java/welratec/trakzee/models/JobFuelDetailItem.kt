/*
 * Holds one job's timing, checkpoint, cost and fuel figures, read from JSON under the keys in
 * @SerializedName, and turns them into report table cells. The companion chooses the columns:
 * getTitleItems rebuilds the shared alTitleItem list from a list of Header names, with status
 * always first. getTableRowData on each item then emits cells in that same order and drops any key
 * that has no title. Because every instance reads the one alTitleItem list, getTitleItems must run
 * before rows are built, and each later call changes the columns for all items.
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

/**
 * The companion keys repeat the JSON names, so one string links a field, its column title and its
 * cell.
 */
class JobFuelDetailItem : Serializable, ITableData {
    @SerializedName("status")
    var status = ""

    @SerializedName("estimated_start")
    var plannedStartTime = ""

    @SerializedName("actual_start_time")
    var actualStartTime = ""

    @SerializedName("start_diffrence")
    var startDifference = ""

    @SerializedName("estimated_end")
    var plannedEndTime = ""

    @SerializedName("work_end_time")
    var workEndTime = ""

    @SerializedName("actual_end")
    var actualEndTime = ""

    @SerializedName("end_diffrence")
    var endDifference = ""

    @SerializedName("duration")
    var jobDuration = ""

    @SerializedName("vehicle")
    var vehicleName = ""

    @SerializedName("driver")
    var driver = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""

    @SerializedName("speed_unit")
    var speedUnit = ""

    /**
     * Gson builds the object through the no-argument constructor, so these initial values remain
     * whenever a key is missing from the JSON.
     */
    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    @SerializedName("distance_unit")
    var distanceUnit = "--"

    @SerializedName("fuel_unit")
    val fuelUnit = "ltr"

    /**
     * The millis, vehicle id, vehicle type, job name and unit fields get no cell in
     * createTableRowData, so no column can show them even when a Header names them.
     */
    @SerializedName("end_millis")
    var endMillis = 0L

    @SerializedName("start_millis")
    var startMillis = 0L

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("job_name")
    var jobName = "--"

    @SerializedName("cost")
    var jobCost = 0.0

    @SerializedName("total_checkpoints")
    var allocatedPoints = 0

    @SerializedName("missed_checkpoints")
    var missedPoints = 0

    @SerializedName("visited_checkpoints")
    var visitedPoints = 0

    @SerializedName("alerts")
    var alert = 0

    @SerializedName("distance")
    var jobDistance = 0.0

    @SerializedName("est_fuel_consumption")
    var estFuelConsumption = 0.0

    @SerializedName("actual_fuel_consumption")
    var approxActualFuelConsumption = 0.0

    @SerializedName("est_fuel_cost")
    var estFuelCost = 0.0

    /**
     * Walks the title keys in column order and picks the cell with the same key from a freshly
     * built list. For example, titles [status, driver, cost] give cells [status, driver, "250.0"].
     * If getTitleItems has not run yet, alTitleItem is empty and the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val allotedItem = alTitleItem.map { it.keyItem }
        val tableRowItem = createTableRowData()
        val tableItem = tableRowItem.map { it.keyItem }
        val alAllotedItem = ArrayList<TableRowData>()
        // A title key that appears twice yields its cell twice, so cells stay aligned with the
        // titles.
        for (item in allotedItem) {
            // A title without a matching cell is skipped, which would shift every later cell under
            // the wrong title. createTitleItem and createTableRowData currently share the same 20
            // keys, and a key added to one needs adding to the other.
            if (tableItem.contains(item)) {
                alAllotedItem.add(tableRowItem[tableItem.indexOf(item)])
            }
        }
        return alAllotedItem
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // The cell order here does not matter, since getTableRowData reorders the cells by the
        // title keys.
        val alTableItem: ArrayList<TableRowData> = arrayListOf<TableRowData>().apply {
            add(TableRowData(status, keyItem = STATUS))
            add(TableRowData(plannedStartTime, keyItem = PLANNED_START_TIME))
            add(TableRowData(actualStartTime, keyItem = ACTUAL_START))
            add(TableRowData(startDifference, keyItem = START_DIFFERENCE))
            add(TableRowData(plannedEndTime, keyItem = PLANNED_END_TIME))
            add(TableRowData(workEndTime, keyItem = WORK_END_TIME))
            add(TableRowData(actualEndTime, keyItem = ACTUAL_END))
            add(TableRowData(endDifference, keyItem = END_DIFFERENCE))
            // Numbers become text through string templates without rounding or units, so a
            // distance of 12 shows as "12.0".
            add(TableRowData("$jobDistance", keyItem = JOB_DISTANCE))
            add(TableRowData(jobDuration, keyItem = JOB_DURATION))
            add(TableRowData("$jobCost", keyItem = JOB_COST))
            add(TableRowData("$allocatedPoints", keyItem = ALLOCATED_POINTS))
            add(TableRowData("$visitedPoints", keyItem = VISITED_POINTS))
            add(TableRowData("$missedPoints", keyItem = MISSED_POINTS))
            add(TableRowData(vehicleName, keyItem = OBJECT))
            add(TableRowData(driver, keyItem = DRIVER))
            add(TableRowData("$alert", keyItem = ALERT))
            add(TableRowData("$estFuelConsumption", keyItem = EST_FUEL_CONSUMPTION))
            add(
                TableRowData(
                    "$approxActualFuelConsumption",
                    keyItem = ACTUAL_FUEL_CONSUMPTION
                )
            )
            add(TableRowData("$estFuelCost", keyItem = EST_FUEL_COST))
        }
        return alTableItem
    }

    companion object {
        const val PLANNED_START_TIME = "estimated_start"
        const val ACTUAL_START = "actual_start_time"
        const val START_DIFFERENCE = "start_diffrence"
        const val PLANNED_END_TIME = "estimated_end"
        const val ACTUAL_END = "actual_end"
        const val END_DIFFERENCE = "end_diffrence"
        const val JOB_DURATION = "duration"
        const val OBJECT = "vehicle"
        const val DRIVER = "driver"
        /**
         * PLAYBACK, CURRENCY_UNIT and JOB_NAME have no entry in createTitleItem, so getTitleItems
         * drops these names from any Header list.
         */
        const val PLAYBACK = "preview"
        const val CURRENCY_UNIT = "currency_unit"
        const val JOB_NAME = "job_name"
        const val JOB_COST = "cost"
        const val ALLOCATED_POINTS = "total_checkpoints"
        const val VISITED_POINTS = "visited_checkpoints"
        const val MISSED_POINTS = "missed_checkpoints"
        const val ALERT = "alerts"
        const val JOB_DISTANCE = "distance"
        const val EST_FUEL_CONSUMPTION = "est_fuel_consumption"
        const val ACTUAL_FUEL_CONSUMPTION = "actual_fuel_consumption"
        const val EST_FUEL_COST = "est_fuel_cost"
        const val STATUS = "status"
        const val WORK_END_TIME = "work_end_time"
        /**
         * Shared by every JobFuelDetailItem and replaced in place by getTitleItems, so it defines
         * the columns for all rows built afterwards.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps titles from an earlier call out of the list. Status is then
            // added unconditionally, so it is column one even when no Header names it.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS,
                )
            )
            // remove drops only the first "status" name. A second one in the Header list would add
            // the status column again, together with its cell.
            val customizeItem = alCustomizedReportItem.map { it.name }.toMutableList()
            customizeItem.remove(STATUS)
            // Fresh titles with localized labels from the given Context are built on each call.
            val titleItem = createTitleItem(context)
            val tableItem = titleItem.map { it.keyItem }
            // The order follows the Header list, not createTitleItem, and names without a title
            // are ignored. For example, headers [driver, status, job_name, cost] give the columns
            // status, driver, cost.
            for (item in customizeItem) {
                if (tableItem.contains(item)) {
                    alTitleItem.add(titleItem[tableItem.indexOf(item)])
                }
            }
            // Returns the shared list itself, so a caller holding it sees later calls change its
            // contents.
            return alTitleItem
        }

        /**
         * This local alTitleItem shadows the companion field, so building the full title set never
         * touches the shared columns.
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
            // Both difference columns use the same R.string.difference label and differ only by
            // key.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.difference), keyItem =
                    START_DIFFERENCE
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
                    keyItem = JOB_COST
                )
            )
            // Marks the four integer counts as INT. The other titles use whatever default
            // TitleItem gives when no fieldDataType is passed.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.allocated_points),
                    keyItem = ALLOCATED_POINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.visited_points),
                    keyItem = VISITED_POINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.missed_points),
                    keyItem = MISSED_POINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.`object`), keyItem = OBJECT))
            alTitleItem.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert),
                    keyItem = ALERT,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.estimate_fuel_consumption),
                    keyItem = EST_FUEL_CONSUMPTION
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.approx_actual_fuel_consumption),
                    keyItem = ACTUAL_FUEL_CONSUMPTION
                )
            )
            // The estimated fuel cost is the last of the 20 titles, and each one matches a cell
            // key in createTableRowData.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.estimate_fuel_cost),
                    keyItem = EST_FUEL_COST
                )
            )
            return alTitleItem
        }
    }
}
