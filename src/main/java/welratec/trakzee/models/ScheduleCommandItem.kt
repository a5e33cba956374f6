/*
 * Turns one schedule-command record parsed from JSON into table cells, and its companion builds
 * the matching column titles. getTitleItems fills the shared alTitleItem list, and getTableRowData
 * reads that list to order each row's cells. Titles must therefore be built first; until then
 * every row comes back empty. Cells and columns are matched only by their key strings.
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

class ScheduleCommandItem : Serializable, ITableData {

    /**
     * The setter is private, so only Gson parsing fills this value. It is also shown as text in
     * the HISTORY cell.
     */
    @SerializedName("schedule_command_id")
    var scheduleId: Int = 0
        private set

    @SerializedName("company")
    val company: String = ""

    @SerializedName("device")
    val deviceType: String = ""

    @SerializedName("schedule_for")
    val scheduleFor: String = ""

    @SerializedName("type")
    val type: String = ""

    @SerializedName("command")
    val command: String = ""

    /**
     * Walks the title keys in order and picks the built cell with the same key. For example,
     * titles [company_id, gps_device_command_iframe_id] give the company cell and then the command
     * cell. The other four cells are dropped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val titlePossibleItems = alTitleItem.map { it.keyItem }
        val createList = createTableRowData()
        val realItems = createList.map { it.keyItem }
        // Keep the row cells in the same order as the current title columns
        titlePossibleItems.forEach {
            if (realItems.contains(it)) list.add(createList[realItems.indexOf(it)])
        }
        return list
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(company, "", COMPANY),
            TableRowData(type, "", TYPE),
            TableRowData(deviceType, "", DEVICE_TYPE),
            TableRowData(command, "", COMMAND),
            TableRowData(scheduleFor, "", SCHEDULE_FOR),
            TableRowData(scheduleId.toString(), "", HISTORY)
        )
    }

    companion object {
        /**
         * The first column is always company_id with the master_object label. The caller's header
         * names follow in their own order, keeping only names that createTitleItem knows. For
         * example, headers [type, company_id, foo] give company_id and then type.
         */
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clears and refills the same shared list, so a list returned by an earlier call
            // changes as well.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    VTSApplication.instance.getString(R.string.master_object),
                    0,
                    false,
                    0,
                    COMPANY,
                )
            )
            val keyItems = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first company_id, so the company column is not added a second
            // time by the loop below.
            keyItems.remove(COMPANY)
            val listOfPossibleItem = createTitleItem()
            val possibleKeyItems = listOfPossibleItem.map { it.keyItem }
            keyItems.forEach {
                if (possibleKeyItems.contains(it)) alTitleItem.add(listOfPossibleItem[possibleKeyItems.indexOf(it)])
            }
            return (alTitleItem)
        }

        private fun createTitleItem(): ArrayList<TitleItem> {
            val context = VTSApplication.instance
            val alTitle = ArrayList<TitleItem>()
            alTitle.add(TitleItem(context.getString(R.string.company), 0, false, 0, COMPANY))
            alTitle.add(TitleItem(context.getString(R.string.type), 0, false, Gravity.START, TYPE))
            alTitle.add(TitleItem(context.getString(R.string.device_type), 160, false, Gravity.START, DEVICE_TYPE))
            alTitle.add(TitleItem(context.getString(R.string.command), 0, false, Gravity.START, COMMAND))
            alTitle.add(TitleItem(context.getString(R.string.schedule_for), 0, false, Gravity.START, SCHEDULE_FOR))
            alTitle.add(TitleItem(context.getString(R.string.history), 0, false, 0, HISTORY))
            return alTitle
        }

        /**
         * Shared by every item: getTitleItems writes it and getTableRowData reads it.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * These keys are used by both titles and cells. A caller's header name must equal one of
         * them for its column to appear.
         */
        const val COMPANY = "company_id"
        const val TYPE = "type"
        const val DEVICE_TYPE = "gps_device_model_id"
        const val COMMAND = "gps_device_command_iframe_id"
        const val SCHEDULE_FOR = "schedule_for"
        const val HISTORY = "history"
    }
}
