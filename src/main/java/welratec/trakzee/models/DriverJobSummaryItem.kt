/*
 * Maps one driver's job summary from JSON and turns it into a report table row whose columns are
 * chosen at runtime. getTitleItems builds the column list from customized headers and stores it in
 * the shared companion list alTitleItem. getTableRowData on each instance then emits cells in that
 * same column order by matching keyItem strings. Because the column list is shared, getTitleItems
 * must run before rows are built, and calling it again changes the columns for every instance.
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

class DriverJobSummaryItem: Serializable, ITableData {

    @SerializedName("pid")
    var pid: String = ""
        set(value) { field = value }

    @SerializedName("driver")
    var driver: String = "--"

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName("job_cost")
    var totalJobCost: Double = 0.0

    @SerializedName("allocated_job")
    var allocatedJobs: Int = 0

    @SerializedName("completed_without_error")
    var completedWithoutIssue: Int = 0

    @SerializedName("completed_with_error")
    var completedWithIssue: Int = 0

    @SerializedName("failed")
    var failed: Int = 0

    @SerializedName("total_alert")
    var totalAlert: Int = 0

    @SerializedName("completed")
    var completed: Int = 0

    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    @SerializedName("total_jobs")
    var totalJobs: Int = 0

    companion object {
        /**
         * Shared by all instances and rebuilt in place by getTitleItems; while it is empty,
         * getTableRowData returns no cells.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Each key equals its JSON field name and is the only link between a title and its cell,
         * so a title and a cell with the same key form one column.
         */
        const val DRIVER = "driver"
        const val DISTANCE = "distance"
        const val JOB_COST = "job_cost"
        const val ALLOCATED_JOB = "allocated_job"
        const val COMPLETED_WITHOUT_ERROR = "completed_without_error"
        const val COMPLETED_WITH_ERROR = "completed_with_error"
        const val FAILED = "failed"
        const val TOTAL_ALERT = "total_alert"
        const val COMPLETED = "completed"
        const val CURRENCY_UNIT = "currency_unit"
        const val TOTAL_JOBS = "total_jobs"

        /**
         * Lists every selectable column in a fixed order; getTitleItems picks from it by key, so a
         * header naming a key absent here adds no column.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER ))
            list.add(TitleItem(context.getString(R.string.distance), fieldDataType = FieldDataType.DOUBLE, keyItem = DISTANCE))
            list.add(TitleItem(context.getString(R.string.total_job_cost), fieldDataType = FieldDataType.INT, keyItem = JOB_COST))
            list.add(TitleItem(context.getString(R.string.allocated_job), fieldDataType = FieldDataType.INT, keyItem = ALLOCATED_JOB))
            list.add(TitleItem(context.getString(R.string.completed_without_issue), fieldDataType = FieldDataType.INT, keyItem = COMPLETED_WITHOUT_ERROR))
            list.add(TitleItem(context.getString(R.string.completed_with_issue), fieldDataType = FieldDataType.INT, keyItem = COMPLETED_WITH_ERROR))
            list.add(TitleItem(context.getString(R.string.failed), fieldDataType = FieldDataType.INT, keyItem = FAILED))
            list.add(TitleItem(context.getString(R.string.total_alert), fieldDataType = FieldDataType.INT, keyItem = TOTAL_ALERT))
            return list
        }

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The driver column always comes first, followed by the customized columns in their given order
            alTitleItem.add(TitleItem(context.getString(R.string.driver), sorting = true,  keyItem = DRIVER))

            // Copied into a mutable list so the driver entry can be dropped without touching the
            // caller's headers.
            val alAllowedReportItem = ArrayList(alCustomizedReportItem.map {
                it.name
            })
            // createTitleItem also holds a driver title, so without this a header named driver
            // would add a second, unsortable driver column; remove drops only the first match.
            alAllowedReportItem.remove(DRIVER)
            val list = createTitleItem(context)
            val alAllowedTableRowData = list.map { it.keyItem }
            // Headers set the order and unknown names are skipped: headers failed, driver,
            // distance, foo give columns driver, failed, distance. A repeated name adds the same
            // title twice.
            alAllowedReportItem.forEach { item ->
                if (alAllowedTableRowData.contains(item)) {
                    alTitleItem.add(list[alAllowedTableRowData.indexOf(item)])
                }
            }
            return alTitleItem
        }
    }

    /**
     * Builds every cell, then keeps those whose key is in the current column list, in column
     * order; with columns driver and failed and failed = 3, the row is the driver's name then 3.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val alAllowedReportItem = alTitleItem.map { it.keyItem }
        val alTableRowData = createTableRowData()
        val alAllowedTableRowData = alTableRowData.map { it.keyItem }
        alAllowedReportItem.forEach { item ->
            if (alAllowedTableRowData.contains(item)) {
                list.add(alTableRowData[alAllowedTableRowData.indexOf(item)])
            }
        }
        return list
    }

    /**
     * Numbers become text through toString, so distance 12.5 shows as 12.5 with no unit attached;
     * order here does not matter because getTableRowData reorders by key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(distance .toString(), keyItem = DISTANCE),
            TableRowData(totalJobCost .toString(), keyItem = JOB_COST),
            TableRowData(allocatedJobs .toString(), keyItem = ALLOCATED_JOB),
            TableRowData(completedWithoutIssue .toString(), keyItem = COMPLETED_WITHOUT_ERROR),
            TableRowData(completedWithIssue.toString(), keyItem = COMPLETED_WITH_ERROR),
            TableRowData(failed .toString(), keyItem = FAILED),
            TableRowData(totalAlert .toString(), keyItem = TOTAL_ALERT)
        )
    }
}
