/*
 * Turns RPM working-period records into header and row cells for a report table. The order of
 * calls matters: getTitleItems fills the shared companion alTitleItem from the customized report
 * headers, and getTableRowData on every instance reads that list to choose and order its cells.
 * Headers and cells are matched only through their keyItem strings. Until getTitleItems runs, rows
 * come out empty.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class RPMDetailSummaryItem : Serializable, ITableData {
    /**
     * Each field defaults to an empty string, which stays in place when the JSON has no such key.
     */
    @Expose
    @SerializedName("duration")
    var duration = ""

    @Expose
    @SerializedName("working_duration")
    var workingDuration = ""

    @Expose
    @SerializedName("from_working_date")
    var fromWorkingDate = ""

    @Expose
    @SerializedName("to_working_date")
    var toWorkingDate = ""

    @Expose
    @SerializedName("location")
    var location = ""

    // Only the columns present in alTitleItem are returned, in that order
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alColumn: ArrayList<TableRowData> = ArrayList()
        // For example, title keys [from_date_time, location, duration] give the cells
        // [fromWorkingDate, location, duration], whatever order createTableRowData uses.
        val columnIds: List<String> = alTitleItem.map { it.keyItem }
        val alFullColumn = createTableRowData()
        val dataSummaryIds = alFullColumn.map { it.keyItem }
        // A title key with no matching cell is skipped, so the row can be shorter than the header
        // list.
        columnIds.forEach { id ->
            if (dataSummaryIds.contains(id)) alColumn.add(alFullColumn[dataSummaryIds.indexOf(id)])
        }
        return alColumn
    }

    /**
     * Gives every cell in a fixed order, and each keyItem must equal the matching title key. The
     * match is made by key, not by position.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(fromWorkingDate, keyItem = FROM_WORKING_DATE),
            TableRowData(toWorkingDate, keyItem = TO_WORKING_DATE),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(workingDuration, keyItem = WORKING_DURATION),
            TableRowData(location, keyItem = LOCATION),
        )
    }

    companion object {
        /**
         * The one list is shared by all instances and is rebuilt by each getTitleItems call, so
         * rows follow the most recent header set.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val FROM_WORKING_DATE = "from_date_time"
        const val TO_WORKING_DATE = "to_date_time"
        const val DURATION = "duration"
        /**
         * Header.name must equal this exact string for the working-duration column to appear.
         */
        const val WORKING_DURATION = "total_woking_duration"
        const val LOCATION = "location"

        // The from-date column always comes first; the rest follow the customized report order
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // It is cleared and refilled in place, so any caller still holding a list returned
            // earlier sees the new contents.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.from_working_date),
                    keyItem = FROM_WORKING_DATE,
                )
            )
            // remove drops only the first from-date name, which keeps the column from being added
            // a second time. A repeated name in the input is added again.
            val columnIds: MutableList<String> = alCustomizedReportItem.map { it.name }.toMutableList()
            columnIds.remove(FROM_WORKING_DATE)
            val alFullColumn = createTitleItem(context)
            val headerIds = alFullColumn.map { it.keyItem }
            // For example, headers [location, from_date_time, foo, duration] give [from date,
            // location, duration], and foo is dropped because createTitleItem has no such key.
            columnIds.forEach { id ->
                if (headerIds.contains(id)) {
                    alTitleItem.add(alFullColumn[headerIds.indexOf(id)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds a new list on each call; the local alTitleItem hides the shared one. Working
         * duration gets width 80 and location gets width 200, and the other columns keep
         * TitleItem's default.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.from_working_date),
                    keyItem = FROM_WORKING_DATE,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.to_working_date),
                    keyItem = TO_WORKING_DATE,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.duration),
                    keyItem = DURATION,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_working_duration),
                    keyItem = WORKING_DURATION,
                    width = 80
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.location),
                    keyItem = LOCATION,
                    width = 200
                )
            )
            return alTitleItem
        }
    }
}
