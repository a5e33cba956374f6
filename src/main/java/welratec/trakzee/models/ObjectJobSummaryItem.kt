/*
 * Holds one object's job summary as Gson reads it from the serialized names, and turns it into a
 * table row whose cells follow the column order kept in the companion list alTitleItem.
 * getTitleItems must run before getTableRowData, because rows are built only for keys already in
 * that list. If the list is empty, every row is empty. Every instance shares the list, so
 * rebuilding it changes the columns of all rows.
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

class ObjectJobSummaryItem : Serializable,ITableData{
    @SerializedName("pid")
    var pid = "0"

    @SerializedName("object")
    var objectName = ""

    @SerializedName("object_type")
    var objectType = ""

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("distance_unit")
    var distanceUnit = "--"

    @SerializedName("job_cost")
    var totalJobCost: Double = 0.0

    @SerializedName("allocated_job")
    var allocatedJob: Int = 0

    @SerializedName("completed_without_error")
    var completedWithoutIssue: Int = 0

    @SerializedName("completed_with_error")
    var completedWithIssue: Int = 0

    @SerializedName("failed")
    var failed: Int = 0

    @SerializedName("total_alert")
    var totalAlert: Int = 0

    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    @SerializedName("total_jobs")
    var totalJobs: Int = 0

    @SerializedName("completed")
    var completed: Int = 0

    /**
     * Walks the title keys in column order and, for each one, takes the first cell with the same
     * key; keys with no cell are dropped. Example: titles object, failed, distance give the cells
     * objectName, the failed count and the distance, in that order.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list=ArrayList<TableRowData>()
        val allKey=alTitleItem.map { it.keyItem }
        val newList=createTableRowData()
        val listKey=newList.map { it.keyItem }
        for (ks in allKey)
        {
            if (listKey.contains(ks))
            {
                list.add(newList[listKey.indexOf(ks)])
            }
        }
        return list
    }

    /**
     * Builds one cell for each column this class can fill, with values as plain toString text, so
     * a distance of 12.5 becomes "12.5". Completed, total jobs and currency get no cell here.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(objectName, keyItem = OBJECT_NAME),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(totalJobCost.toString(), keyItem = JOB_COST),
            TableRowData(allocatedJob.toString(), keyItem = ALLOCATED_JOB),
            TableRowData(completedWithoutIssue.toString(), keyItem = COMPLETED_WITHOUT_ERROR),
            TableRowData(completedWithIssue.toString(), keyItem = COMPLETED_WITH_ERROR),
            TableRowData(failed.toString(), keyItem = FAILED),
            TableRowData(totalAlert.toString(), keyItem = TOTAL_ALERT)
        )
    }
    companion object{
        const val OBJECT_NAME="object"
        const val DISTANCE="distance"
        const val JOB_COST="job_cost"
        const val ALLOCATED_JOB="allocated_job"
        const val COMPLETED_WITHOUT_ERROR="completed_without_error"
        const val COMPLETED_WITH_ERROR="completed_with_error"
        const val FAILED="failed"
        const val TOTAL_ALERT="total_alert"
        const val CURRENCY_UNIT="currency_unit"

        const val COMPLETED="completed"
        const val TOTAL_JOBS="total_jobs"

        /**
         * Column order shared by all instances; only getTitleItems fills it, and getTableRowData
         * reads it.
         */
        var alTitleItem:ArrayList<TitleItem> = ArrayList()
        /**
         * Rebuilds the column list from scratch. The object column always comes first, then each
         * header name that matches a known title, in header order. Names with no known title are
         * skipped. Example: headers failed, object, foo give the columns object, failed.
         */
        fun getTitleItems(context: Context,
                          alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object),keyItem = OBJECT_NAME))
            val listName=alCustomizedReportItem.map { it.name }.toMutableList()
            // Removes only the first "object" name, so the object column already added is not
            // listed a second time.
            listName.remove(OBJECT_NAME)
            val list=createTitleItem(context)
            val listKey=list.map { it.keyItem }
            for (ks in listName)
            {
                if (listKey.contains(ks))
                {
                    alTitleItem.add(list[listKey.indexOf(ks)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every title this class knows, each tagged with its column's data type;
         * getTitleItems picks titles from it by key, and indexOf takes the first match.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list= ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_object),keyItem = OBJECT_NAME))
            list.add(TitleItem(context.getString(R.string.distance),keyItem = DISTANCE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.total_job_cost),keyItem = JOB_COST, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.allocated_job),keyItem = ALLOCATED_JOB, fieldDataType = FieldDataType.INT))
            list.add(TitleItem(context.getString(R.string.completed_without_issue),keyItem = COMPLETED_WITHOUT_ERROR, fieldDataType = FieldDataType.INT))
            list.add(TitleItem(context.getString(R.string.completed_with_issue),keyItem = COMPLETED_WITH_ERROR, fieldDataType = FieldDataType.INT))
            list.add(TitleItem(context.getString(R.string.failed),keyItem = FAILED, fieldDataType = FieldDataType.INT))
            list.add(TitleItem(context.getString(R.string.total_alert),keyItem = TOTAL_ALERT, fieldDataType = FieldDataType.INT))
            return list
        }
    }
}
