/*
 * Turns one row of an object efficiency report, read from JSON by Gson, into table cells ordered
 * by a column list shared through the companion object. getTitleItems must run first: it rebuilds
 * alTitleItem from the server's header names, always putting the date column first.
 * getTableRowData then picks this item's cell values in that same key order. Because alTitleItem
 * is shared companion state, every item's row follows whichever columns the most recent
 * getTitleItems call chose.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class ObjectEfficiencyDetailItem : ITableData, Serializable {
    @SerializedName(DATE)
    var date: String = ""

    @SerializedName(WORKING_TIME)
    var workingTime: String = "0"

    @SerializedName(EFFICIENCY)
    var efficiency: String = ""

    @SerializedName(STOPTIME)
    var stopTime: String = ""

    /**
     * vehicle and vehicleId have no cell in createTableRowData, so they never appear in the table.
     */
    @SerializedName("vehicle_no")
    var vehicle: String = ""

    @SerializedName(IDLETIME)
    var idleTime: String = ""

    @SerializedName("vehicle_id")
    var vehicleId: String = ""

    @SerializedName(TRAVELTIME)
    var travelTime: String = ""

    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTmpSelectedTable = ArrayList<TableRowData>()
        // Walking the title keys rather than the cells makes the row's order match the header's.
        // Any title key with no matching cell is skipped. For example, titles date, stop_time,
        // efficiency give the cells date, stop_time, efficiency.
        val alSelectedTitle = alTitleItem.map { it.keyItem }
        val one = createTableRowData()
        val two = one.map { it.keyItem }

        alSelectedTitle.forEach {
            if (two.contains(it)) {
                alTmpSelectedTable.add(one[two.indexOf(it)])
            }
        }
        return alTmpSelectedTable
    }


    /**
     * Builds one cell per known column key, in a fixed order. The cells are matched by key and not
     * by position, so this order does not decide the displayed order.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(date, keyItem = DATE),
            TableRowData(workingTime, keyItem = WORKING_TIME),
            TableRowData(efficiency, keyItem = EFFICIENCY),
            TableRowData(stopTime, keyItem = STOPTIME),
            TableRowData(idleTime, keyItem = IDLETIME),
            TableRowData(travelTime, keyItem = TRAVELTIME)
        )
    }

    companion object {
        const val DATE = "date"

        const val WORKING_TIME = "working_time"
        const val EFFICIENCY = "efficiency"
        const val STOPTIME = "stop_time"
        const val IDLETIME = "idle_time"
        const val TRAVELTIME = "travel_time"

        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from adding the same columns again.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.date),
                    keyItem = DATE,
                )
            )

            // added custom headers
            val headerKeys = alCustomizedReportItem.map { it.name }.toMutableList()
            // Date is dropped here because it was already added as the first column above. For
            // example, headers efficiency, date, stop_time, other give the columns date,
            // efficiency, stop_time.
            headerKeys.remove(DATE)

            val alTmpItem = createTitleItem(context)
            val tmpTitleItem = alTmpItem.map { it.keyItem }

            // Only server header names that match a known key become columns, in the server's
            // order after the date; unknown names are dropped.
            headerKeys.forEach {
                if (tmpTitleItem.contains(it)) {
                    alTitleItem.add(alTmpItem[tmpTitleItem.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * The columns the server's header names pick from, each with its own gravity.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            // The date entry here is never picked in getTitleItems, because "date" has already
            // been removed from headerKeys. Entries without a valueGravity keep TitleItem's
            // default.
            val alData = ArrayList<TitleItem>()
            alData.add(TitleItem(context.getString(R.string.date), keyItem = DATE))
            alData.add(
                TitleItem(
                    context.getString(R.string.working_time),
                    keyItem = WORKING_TIME,
                    valueGravity = Gravity.START
                )
            )
            alData.add(TitleItem(context.getString(R.string.efficiency), keyItem = EFFICIENCY))
            alData.add(
                TitleItem(
                    context.getString(R.string.stop_duration),
                    keyItem = STOPTIME,
                    valueGravity = Gravity.START
                )
            )
            alData.add(
                TitleItem(
                    context.getString(R.string.idle_duration),
                    keyItem = IDLETIME,
                    valueGravity = Gravity.START
                )
            )
            alData.add(
                TitleItem(
                    context.getString(R.string.travel_duration),
                    keyItem = TRAVELTIME,
                    valueGravity = Gravity.CENTER
                )
            )

            return alData
        }

    }
}
