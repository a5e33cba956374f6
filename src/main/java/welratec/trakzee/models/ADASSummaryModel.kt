/*
 * Models an ADAS event summary report. Gson fills adasEventSummary with one AdasEventSummary per
 * row, and each row renders itself as table cells. The companion list alTitleItem holds the chosen
 * columns, rebuilt by getTitleItems with the company column always first. getTableRowData orders
 * each row's cells by that list, so titles must be built before rows. Columns and cells are
 * matched by key strings.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class ADASSummaryModel : Serializable {

    @Expose
    @SerializedName("adas_event_summary")
    var adasEventSummary: ArrayList<AdasEventSummary> = arrayListOf()

    /**
     * pId and driverId are read from the JSON but have no cell, so they never appear as columns.
     */
    class AdasEventSummary : ITableData, Serializable {
        @SerializedName("pid")
        val pId = ""

        @SerializedName("company")
        val company = ""

        @SerializedName("branch")
        val branch = ""

        @SerializedName("driver")
        val driver = ""

        @SerializedName("adas_event")
        val adasEvent = ""

        @SerializedName(TOTAL_COUNT)
        var totalCount = 0

        @SerializedName("driver_id")
        var driverId = 0

        @SerializedName(EVENT_DURATION)
        val eventDuration = ""

        // Picks, for each column key in alTitleItem, the cell with the same key, giving cells in
        // column order. An empty alTitleItem yields an empty row.
        override fun getTableRowData(): ArrayList<TableRowData> {
            val data = ArrayList<TableRowData>()
            val titleItemKeyItemList = alTitleItem.map { it.keyItem }
            val alAllKeyItem = createTableRowData()
            val allKeyItemList = alAllKeyItem.map { it.keyItem }
            for (keyItem in titleItemKeyItemList) {
                if (allKeyItemList.contains(keyItem))
                    data.add(alAllKeyItem[allKeyItemList.indexOf(keyItem)])
            }
            return data
        }

        // Builds one cell per available column. The count becomes text, so 7 shows as "7", and a
        // missing count shows as "0".
        private fun createTableRowData(): ArrayList<TableRowData> {
            return arrayListOf<TableRowData>().apply {
                add(TableRowData(company, keyItem = COMPANY))
                add(TableRowData(branch, keyItem = BRANCH))
                add(TableRowData(driver, keyItem = DRIVER))
                add(TableRowData(adasEvent, keyItem = ADAS_EVENT))
                add(TableRowData(totalCount.toString(), keyItem = TOTAL_COUNT))
                add(TableRowData(eventDuration, keyItem = EVENT_DURATION))
            }
        }

        companion object {
            /**
             * These keys match header names, not JSON names: ADAS_EVENT is "adas_event_1" and
             * DRIVER is "driver_name", while the JSON uses adas_event and driver.
             */
            const val COMPANY = "company"
            const val BRANCH = "branch"
            const val DRIVER = "driver_name"
            const val ADAS_EVENT = "adas_event_1"
            const val TOTAL_COUNT = "total_count"
            const val EVENT_DURATION = "event_duration"

            /**
             * One list shared by every summary row; each getTitleItems call clears and refills it,
             * so the last call decides the columns for all rows.
             */
            var alTitleItem: ArrayList<TitleItem> = arrayListOf()

            fun getTitleItems(
                context: Context, alCustomizedReportItem: List<Header>
            ): ArrayList<TitleItem> {
                alTitleItem.clear()
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.company),
                        keyItem = Companion.COMPANY
                    )
                )
                // COMPANY is removed because it was added first; only its first occurrence goes,
                // and names with no matching title are dropped. Example: names [total_count,
                // company, driver_name] give company, total count, driver.
                val noObjectKeyItem = alCustomizedReportItem.map { it.name }.toMutableList()
                noObjectKeyItem.remove(COMPANY)
                val alAllTitleItem = createTitleItem(context)
                val allKeyItemList = alAllTitleItem.map { it.keyItem }
                for (keyItem in noObjectKeyItem) {
                    if (allKeyItemList.contains(keyItem))
                        alTitleItem.add(alAllTitleItem[allKeyItemList.indexOf(keyItem)])
                }
                return alTitleItem
            }

            /**
             * Lists every available column with its title and alignment. Branch, driver and event
             * name align values to the start and the count aligns to the end. The event name
             * passes 200 and the count passes 80 as a positional second argument.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val items = arrayListOf<TitleItem>()

                items.add(
                    TitleItem(
                        context.getString(R.string.company),
                        keyItem = COMPANY
                    )
                )

                items.add(
                    TitleItem(
                        context.getString(R.string.branch),
                        valueGravity = Gravity.START,
                        keyItem = BRANCH
                    )
                )

                items.add(
                    TitleItem(
                        context.getString(R.string.driver),
                        valueGravity = Gravity.START,
                        keyItem = DRIVER
                    )
                )

                items.add(
                    TitleItem(
                        context.getString(R.string.adas_event_name),
                        200,
                        valueGravity = Gravity.START,
                        keyItem = ADAS_EVENT
                    )
                )

                items.add(
                    TitleItem(
                        context.getString(R.string.total_count),
                        80,
                        valueGravity = Gravity.END,
                        keyItem = TOTAL_COUNT
                    )
                )

                items.add(
                    TitleItem(
                        context.getString(R.string.event_duration),
                        keyItem = EVENT_DURATION
                    )
                )
                return items
            }

        }
    }
}
