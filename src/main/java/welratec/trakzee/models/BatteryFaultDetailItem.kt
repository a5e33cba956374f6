/*
 * Maps one battery fault event, read from JSON through Gson field names, onto a report table row.
 * As in the summary model, getTitleItems rebuilds a static column list from the header selection
 * with the date always first. getTableRowData follows that list, so it must run after the titles
 * are built.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class BatteryFaultDetailItem : Serializable, ITableData {


    @SerializedName("date_and_time")
    var date = ""

    @SerializedName("event_name")
    var eventName = ""

    @SerializedName("fault_name")
    var faultName = ""

    @SerializedName("location")
    var location = ""

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lng = 0.0

    companion object {

        const val DATE = "date_and_time"
        const val EVENT_NAME = "event_name"
        const val FAULT_NAME = "fault_name"
        const val LOCATION = "location"
        /**
         * Unlike the other keys this one has no matching JSON field, so it names a column only.
         */
        const val MAP = "show_map"

        /**
         * Every fault item shares this list, so a later getTitleItems call changes the columns of
         * all rows built afterwards.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first makes each call replace the previous column set.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    name = context.getString(R.string.date),
                    keyItem = DATE,
                )
            )
            // Date is always first, so its header entry is removed; only its first occurrence
            // goes.
            val keyItems = alCustomizedReportItem.map { it.name }.toMutableList()
            keyItems.remove(DATE)
            val filters = keyItems
            // Unknown header names are skipped and repeated ones give repeated columns.
            val allItems = createTitleItem(context).map { it.keyItem }
            for (filter in filters) {
                // The catalog is rebuilt for each match; the index from the first build stays
                // valid because every build has the same order.
                if (allItems.contains(filter)) alTitleItem.add(createTitleItem(context)[allItems.indexOf(filter)])
            }
            return alTitleItem
        }

        /**
         * Location is the only column with a set width.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = arrayListOf<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.date),
                    keyItem = DATE
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.event_name),
                    keyItem = EVENT_NAME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.fault_name),
                    keyItem = FAULT_NAME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.location),
                    width = 230,
                    keyItem = LOCATION
                )
            )
            list.add(TitleItem(context.getString(R.string.map), keyItem = MAP))
            return list
        }
    }

    // Rows follow the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf<TableRowData>()
        val filters = alTitleItem.map { it.keyItem }
        val allItems = createTableRowData().map { it.keyItem }
        for (filter in filters) {
            if (allItems.contains(filter)) {
                list.add(createTableRowData()[allItems.indexOf(filter)])
            }
        }
        return list
    }

    /**
     * Key strings must match the catalog so that each selected column finds its cell.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf<TableRowData>()
        list.add(
            TableRowData(
                date,
                keyItem = DATE
            )
        )
        list.add(
            TableRowData(
                eventName,
                keyItem = EVENT_NAME
            )
        )
        list.add(
            TableRowData(
                faultName,
                keyItem = FAULT_NAME
            )
        )
        list.add(
            TableRowData(
                location,
                keyItem = LOCATION
            )
        )
        // The map cell carries no text; it lets a selected map column still find a matching cell.
        list.add(
            TableRowData(
                "",
                keyItem = MAP
            )
        )
        return list
    }
}
