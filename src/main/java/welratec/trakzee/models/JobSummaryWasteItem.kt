/*
 * Represents one job summary waste report row, filled from JSON by the SerializedName keys, and
 * supplies both the table's column headers and this row's cells. getTitleItems builds the headers
 * into the shared companion list alTitleItem, and getTableRowData reads that same list to put this
 * row's cells in matching order. So getTitleItems must run before any row is built, and every
 * instance follows the columns of its latest call. Keys with no default title are dropped from
 * both headers and cells.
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

class JobSummaryWasteItem : Serializable, ITableData{

    @SerializedName("branch")
    var branch : String? = null

    @SerializedName("completed_with_error")
    var completedWithIssue : Int = 0

    @SerializedName("completed_without_error")
    var completedWithoutIssue : Int = 0

    @SerializedName("failed")
    var failed : Int = 0

    /**
     * Unlike the Int counts below, totalJobs is passed to its cell as received, with no
     * conversion.
     */
    @SerializedName("total_jobs")
    var totalJobs : String = ""

    @SerializedName("total_alerts")
    var totalAlerts : String = ""

    @SerializedName("ward_name")
    var wardName : String = ""

    @SerializedName("job_name")
    var jobName : String = ""

    @SerializedName("town_name")
    var townName : String = ""

    @SerializedName("company")
    var company : String = ""

    @SerializedName("zone_name")
    var zoneName : String = ""

    @SerializedName("entity_id")
    var entityId : String = ""

    companion object{

        const val TOWNNAME = "town_name"
        const val ZONENAME = "zone_id"
        const val WARDNAME = "ward_id"
        const val JOBNAME = "job_name"
        const val TOTALJOBS = "total_jobs"
        const val COMPLETEDWITHOUTISSUE = "completed_without_error"
        const val COMPLETEDWITHISSUE = "completed_with_error"
        const val FAILED = "failed"

        /**
         * Shared by all instances and replaced on each getTitleItems call. getTableRowData reads
         * it, so rows built before the first call get no cells.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        // Job name is always the first column; the others follow the order of the customized report.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing keeps columns from an earlier call from piling up on the next.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.job_name),
                keyItem = JOBNAME))

            // Copied into a mutable list so the job name key can be removed; remove drops only its
            // first occurrence. Example: names [ward_id, job_name, failed, other] give columns Job
            // name, Ward, Failed, and other is skipped because it has no default title.
            val listKeyItem = java.util.ArrayList(alCustomizedReportItem.map { it.name })
            listKeyItem.remove(JOBNAME)
            val listTitleItem = createTitleItem(context)
            val listKeyItemDefault = listTitleItem.map { it.keyItem }
            // A key that appears twice in the customized report adds the same column twice.
            listKeyItem.forEach {
                if (listKeyItemDefault.contains(it))
                    alTitleItem.add(listTitleItem[listKeyItemDefault.indexOf(it)])
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context):ArrayList<TitleItem>{
            val alTitleItem = arrayListOf<TitleItem>()

            alTitleItem.add(TitleItem(context.getString(R.string.town),
                keyItem = TOWNNAME))
            alTitleItem.add(TitleItem(context.getString(R.string.zone),
                keyItem = ZONENAME))
            alTitleItem.add(TitleItem(context.getString(R.string.ward),
                keyItem = WARDNAME))
            alTitleItem.add(TitleItem(context.getString(R.string.job_name),
                keyItem = JOBNAME))
            alTitleItem.add(TitleItem(context.getString(R.string.total_job),
                keyItem = TOTALJOBS))
            // The three count columns are marked INT; the text columns above use TitleItem's
            // default type.
            alTitleItem.add(TitleItem(context.getString(R.string.completed),
                keyItem = COMPLETEDWITHOUTISSUE,
                fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.completed_with_issue),
                keyItem = COMPLETEDWITHISSUE,
                fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.failed),
                keyItem = FAILED,
                fieldDataType = FieldDataType.INT))
            return alTitleItem
        }
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()

        // Uses the same key-matching as getTitleItems, so cells line up with headers only while
        // both lists use the same set of keys.
        val listKeyItem = alTitleItem.map { it.keyItem }
        val listTableRowData = createTableRowData()
        val listKeyItemDefault = listTableRowData.map { it.keyItem }
        listKeyItem.forEach {
            if (listKeyItemDefault.contains(it))
                alTableRowData.add(listTableRowData[listKeyItemDefault.indexOf(it)])
        }
        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Each keyItem here must equal a key in createTitleItem; a header whose key is missing
        // here gets no cell, and later cells shift left under the wrong headers.
        val alTableRow =
            arrayListOf<TableRowData>(
                TableRowData(townName, keyItem = TOWNNAME),
                TableRowData(zoneName, keyItem = ZONENAME),
                TableRowData(wardName, keyItem = WARDNAME),
                TableRowData(jobName, keyItem = JOBNAME),
                TableRowData(totalJobs, keyItem = TOTALJOBS),
                TableRowData(completedWithoutIssue.toString(), keyItem = COMPLETEDWITHOUTISSUE),
                TableRowData(completedWithIssue.toString(), keyItem = COMPLETEDWITHISSUE),
                TableRowData(failed.toString(), keyItem = FAILED),
            )
        return alTableRow
    }
}
