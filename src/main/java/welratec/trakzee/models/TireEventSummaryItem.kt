/*
 * Turns one tire's event summary, filled from JSON by Gson field names, into report table cells,
 * using the same column scheme as TireEventDetailItem. The companion's getTitleItems fills the
 * shared alTitleItem from Header names, with the serial number as the fixed first column. Each
 * item's getTableRowData then keeps and orders its cells by that list, so getTitleItems must be
 * called first.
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

class TireEventSummaryItem : Serializable, ITableData {

    @SerializedName("tire_id")
    var tireId: Int = 0

    /**
     * tireId, serialNo and totalEvents have defaults. tireBrand and lastEventDate are lateinit and
     * must be set before getTableRowData, which reads both and throws on an unset one.
     */
    @SerializedName("tire_brand")
    lateinit var tireBrand: String

    @SerializedName("serial_no")
    var serialNo: String = ""

    @SerializedName("total_events")
    var totalEvents: Int = 0

    @SerializedName("last_event_date")
    lateinit var lastEventDate: String

    /**
     * Uses the same key matching as the detail item: cells follow alTitleItem order, and a cell
     * whose key is not listed is dropped. Example: columns [tire_serial_no, total_events] give
     * serialNo, then totalEvents as text such as "7".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val allListOfTitleItemKeys = alTitleItem.map { it.keyItem }
        val allTableRowData = this.createTableRowData()
        val allListOfTableRowDataKeys = allTableRowData.map { it.keyItem }

        val sortedTableRowData = arrayListOf<TableRowData>()
        allListOfTitleItemKeys.forEach { titleItemKey ->
            if (allListOfTableRowDataKeys.contains(titleItemKey)) {
                val findTableRowData = allTableRowData[allListOfTableRowDataKeys
                        .indexOf(titleItemKey)]
                sortedTableRowData.add(findTableRowData)
            }
        }
        return sortedTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // totalEvents is converted to text because every cell holds a string. Cell keys must match
        // the column keys in createTitleItem, or those cells never appear.
        val tableDataList = arrayListOf(
            TableRowData(serialNo, keyItem = SERIAL_NO),
            TableRowData(tireBrand, keyItem = TIRE_BRAND),
            TableRowData(totalEvents.toString(), keyItem = TOTAL_EVENTS),
            TableRowData(lastEventDate, keyItem = LAST_DATE)
        )
        return tableDataList
    }

    companion object {
        const val TIRE_BRAND = "tire_brand"
        const val SERIAL_NO = "tire_serial_no"
        const val TOTAL_EVENTS = "total_events"
        const val LAST_DATE = "last_event_date"

        /**
         * One list for the whole class, cleared and refilled by getTitleItems and returned to its
         * caller as the same object.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * The serial number always comes first, then each Header name that matches a known column,
         * in the given order. The serial key is removed from the names so it is not listed twice,
         * and unknown names are skipped. Example: names [total_events, tire_serial_no, x] give the
         * columns serial number, total events.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // set serial no as default
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.serial_no),
                    keyItem = SERIAL_NO
                )
            )
            // extract keys
            val titleKeysList = ArrayList(alCustomizedReportItem.map { it.name })
            // remove default column
            titleKeysList.remove(SERIAL_NO)
            // extract each column object
            val allListOfTitleItem = createTitleItem(context)
            // create a list of all key items
            val allListOfKeyItems = allListOfTitleItem.map { it.keyItem }
            for (key in titleKeysList) {
                // add available column object
                if (allListOfKeyItems.contains(key)) {
                    // find column object
                    val findTitleItem =
                        allListOfTitleItem[allListOfKeyItems.indexOf(key)]
                    alTitleItem.add(findTitleItem)
                }
            }
            return alTitleItem
        }

        /**
         * Lists the selectable columns, which getTitleItems looks up by key. Adding a column means
         * an entry here plus a cell with the same key in createTableRowData.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.tire_serial_no),
                    120,
                    keyItem = SERIAL_NO,
                    valueGravity = Gravity.START,
                    fieldDataType = FieldDataType.INT,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.tire_brand),
                    keyItem = TIRE_BRAND
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_events),
                    120,
                    keyItem = TOTAL_EVENTS,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.last_event_date),
                    160,
                    keyItem = LAST_DATE
                )
            )
            return alTitleItem
        }
    }
}
