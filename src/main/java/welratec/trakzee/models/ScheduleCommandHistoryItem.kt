/*
 * Turns each command history record into one row of a report table whose columns come from a
 * header list. getTitleItems builds the shared column list in alTitleItem, always starting with
 * the object column. getTableRowData then orders each record's values by that list, so the titles
 * must be built before rows are read.
 */
package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication

class ScheduleCommandHistoryItem : Serializable, ITableData {
    @SerializedName("mail_status")
    val mailStatus: String = ""

    @SerializedName("reason")
    val reason: String = ""

    @SerializedName("sent_time")
    val sentTime: String = ""

    @SerializedName("vehicle_no")
    val objectName: String = ""

    /**
     * Keeps only the cells whose key appears among the current titles, in title order; with titles
     * OBJECT then REASON the row is objectName then reason, and an empty title list gives an empty
     * row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arrLocalRowData = ArrayList<TableRowData>()
        val alItemTitle = alTitleItem.map { it.keyItem }
        val arrTableRowData = createTableRowData()
        val alKeyRowData = arrTableRowData.map { it.keyItem }
        alItemTitle.forEach {
            val index = alKeyRowData.indexOf(it)
            if (alKeyRowData.contains(it)) arrLocalRowData.add(arrTableRowData[index])
        }
        return arrLocalRowData
    }

    private fun createTableRowData() = arrayListOf(
        TableRowData(objectName, keyItem = OBJECT),
        TableRowData(sentTime, keyItem = SENT_TIME),
        TableRowData(mailStatus, keyItem = COMMAND_STATUS),
        TableRowData(reason, keyItem = REASON)
    )

    companion object {
        const val OBJECT = "vehicle_id"
        const val SENT_TIME = "sent_time"
        const val COMMAND_STATUS = "mail_status"
        const val REASON = "reason"
        // Shared by every item and refilled by each getTitleItems call, which also changes any
        // list it returned earlier.
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    VTSApplication.instance.getString(R.string.master_object),
                    keyItem = OBJECT,
                )
            )

            // Header names are matched against the key constants; remove drops only the first
            // OBJECT because that column is already added, and unknown names are skipped, so
            // headers reason, sent_time, foo give columns OBJECT, REASON, SENT_TIME.
            val alItemTitle = alCustomizedReportItem.map { it.name }.toMutableList()
            alItemTitle.remove(OBJECT)

            val arrTitleItem = createTitleItem()
            val alKeyTitleItem = arrTitleItem.map { it.keyItem }
            alItemTitle.forEach {
                val index = alKeyTitleItem.indexOf(it)
                if (alKeyTitleItem.contains(it)) alTitleItem.add(arrTitleItem[index])
            }
            return alTitleItem
        }

        // Width and gravity are set only for the sent time and reason columns; the other columns
        // use TitleItem's defaults.
        private fun createTitleItem() = arrayListOf(
            TitleItem(
                VTSApplication.instance.getString(R.string.`object`),
                keyItem = OBJECT
            ),
            TitleItem(
                VTSApplication.instance.getString(R.string.sent_time),
                width = 200,
                keyItem = SENT_TIME
            ),
            TitleItem(
                VTSApplication.instance.getString(R.string.command_status),
                keyItem = COMMAND_STATUS
            ),
            TitleItem(
                VTSApplication.instance.getString(R.string.reason),
                width = 200,
                keyItem = REASON,
                valueGravity = Gravity.START
            )
        )
    }
}
