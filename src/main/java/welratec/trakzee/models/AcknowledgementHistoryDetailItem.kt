/*
 * Models one acknowledgement-history detail record read by Gson and lays it out as a table row
 * whose columns follow a chosen header list. getTitleItems in the companion rebuilds the shared
 * alTitleItem column list. Each instance's getTableRowData then picks its cells in that same key
 * order, so the titles must be built before rows are asked for. All instances share alTitleItem,
 * so every row follows whichever header set was built last.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class AcknowledgementHistoryDetailItem : Serializable, ITableData {
    @SerializedName("service_name")
    var serviceName: String = ""

    @SerializedName("due_date")
    var dueDate: String = ""

    @SerializedName("acknowledge_date")
    var acknowledgeDate: String = ""

    @SerializedName("ack_added_on")
    var acknowledgeAddedOn: String = ""

    @SerializedName("acknowledge_status")
    var acknowledgeStatus: String = ""

    /**
     * Walks the shared title keys in order and adds the cell with the matching keyItem, skipping
     * keys that have no cell. If getTitleItems has not run, the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowData = arrayListOf<TableRowData>()
        val keyList1 = alTitleItem.map { it.keyItem }
        val keyList2 = createTableRowData().map { it.keyItem }
        for (key in keyList1) {
            if (keyList2.contains(key)) {
                // The index from keyList2 fits the fresh list because each createTableRowData call
                // yields the same five keys in the same order.
                tableRowData.add(createTableRowData()[keyList2.indexOf(key)])
            }
        }
        return tableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()
        alTableRowData.add(TableRowData(serviceName, keyItem = SERVICE_NAME))
        alTableRowData.add(TableRowData(dueDate, keyItem = DUE_DATE))
        alTableRowData.add(TableRowData(acknowledgeDate, keyItem = ACKNOWLEDGE_DATE))
        alTableRowData.add(TableRowData(acknowledgeAddedOn, keyItem = ACK_ADDED_ON))
        alTableRowData.add(TableRowData(acknowledgeStatus, keyItem = ACKNOWLEDGE_STATUS))
        return alTableRowData
    }

    companion object {
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from piling up columns. The service column is
            // then put first, whatever the header order.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.service), keyItem = SERVICE_NAME))
            val keyList1 = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first service_name entry, so the service title is not added
            // twice. Example: headers [ack_added_on, service_name, foo, due_date] give the keys
            // service_name, ack_added_on, due_date, and foo is ignored.
            keyList1.remove(SERVICE_NAME)

            val keyList2 = createTitleItem(context).map { it.keyItem }
            for (key in keyList1) {
                if (keyList2.contains(key)) {
                    alTitleItem.add(createTitleItem(context)[keyList2.indexOf(key)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val listTitleItems = arrayListOf<TitleItem>()
            listTitleItems.add(TitleItem(context.getString(R.string.service), keyItem = SERVICE_NAME))
            listTitleItems.add(TitleItem(context.getString(R.string.due_date), keyItem = DUE_DATE))
            listTitleItems.add(TitleItem(context.getString(R.string.acknowledge_date), 200, keyItem = ACKNOWLEDGE_DATE))
            listTitleItems.add(TitleItem(context.getString(R.string.acknowledge_added_on), 200, keyItem = ACK_ADDED_ON))
            listTitleItems.add(TitleItem(context.getString(R.string.acknowledge_status), 200, keyItem = ACKNOWLEDGE_STATUS))
            return listTitleItems
        }

        var alTitleItem = ArrayList<TitleItem>()


        const val SERVICE_NAME = "service_name"
        const val DUE_DATE = "due_date"
        const val ACKNOWLEDGE_STATUS = "acknowledge_status"
        const val ACKNOWLEDGE_DATE = "acknowledge_date"
        const val ACK_ADDED_ON = "ack_added_on"
    }
}
