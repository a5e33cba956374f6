/*
 * Holds one announcement record filled by Gson and turns it into report table cells. getTitleItems
 * rebuilds the shared static alTitleItem column list: the time column first, then each known
 * column in the order of the given headers. getTableRowData reads that same list, so getTitleItems
 * must run first; until then the list is empty and so are the rows. Cells and columns are paired
 * by keyItem, so the column order decides the cell order.
 */
package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication
import java.io.Serializable

class AnnouncementOverViewWasteItem : ITableData, Serializable {
    // Rows follow the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
            val list = arrayListOf<TableRowData>()
            val listKey = alTitleItem.map { it.keyItem }
            val alTableData = createTableRowData()
            val listKeyOfData = alTableData.map { it.keyItem }
            listKey.forEach {
                if (listKeyOfData.contains(it)) {
                    // indexOf returns the first match, so a key listed twice in alTitleItem adds
                    // the same cell twice.
                    list.add(alTableData[listKeyOfData.indexOf(it)])
                }
            }
            return list
        }

    companion object {
        const val ANNOUNCEMENT_TIME = "announcement_datetime"
        const val SUBJECT = "message"
        const val ANNOUNCEMENT_VIA = "announcement_via"
        const val RECEIVER_USER_LEVEL = "receiver_user_level"
        const val RECEIVER = "receiver"
        const val EDIT_SCHEDULE = "edit_schedule"
        const val PRIORITY = "priority"

        /**
         * This list is shared by every instance. getTitleItems clears and refills it and returns
         * this same object, so callers keeping the result see later rebuilds.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    VTSApplication.instance.getString(R.string.announcement_time),
                    0, false,
                    0, ANNOUNCEMENT_TIME
                )
            )
            // The time column is always first, so it is skipped from the customized order
            val listKey = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first occurrence, so a header named announcement_datetime
            // twice would still add one more time column.
            listKey.remove(ANNOUNCEMENT_TIME)
            val mapOfTitleItem = createTitleItem()
            val listAllKey = mapOfTitleItem.map { it.keyItem }
            // Header names with no matching key are skipped. For headers [priority, message, foo]
            // the columns become time, priority, subject; the subject key is "message".
            listKey.forEach {
                if (listAllKey.contains(it)) {
                    alTitleItem.add(mapOfTitleItem[listAllKey.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds a new list of all seven known columns on each call. The time and via columns are
         * 160 wide, and the others pass 0.
         */
        private fun createTitleItem(): ArrayList<TitleItem> {
            val app = VTSApplication.instance
            var list = arrayListOf<TitleItem>()
            list.add(
                TitleItem(
                    app.getString(R.string.announcement_time),
                    160, false,
                    Gravity.CENTER, ANNOUNCEMENT_TIME
                )
            )
            list.add(
                TitleItem(
                    app.getString(R.string.subject),
                    0, false,
                    Gravity.START, SUBJECT
                )
            )
            list.add(
                TitleItem(
                    app.getString(R.string.announcement_via),
                    160, false,
                    Gravity.START, ANNOUNCEMENT_VIA
                )
            )
            list.add(
                TitleItem(
                    app.getString(R.string.receiver_user_level),
                    0, false,
                    Gravity.START, RECEIVER_USER_LEVEL
                )
            )

            list.add(
                TitleItem(
                    app.getString(R.string.receiver),
                    0, false,
                    0, RECEIVER
                )
            )
            list.add(
                TitleItem(
                    app.getString(R.string.edit_schedule),
                    0, false,
                    0, EDIT_SCHEDULE, FieldDataType.INT
                )
            )

            list.add(
                TitleItem(
                    app.getString(R.string.announcement_priority),
                    0, false,
                    0, PRIORITY
                )
            )
            return list
        }
    }

    @SerializedName("announcement_id")
    @Expose
    var announcementId = 0

    @SerializedName("message")
    @Expose
    var message: String = ""

    /**
     * Gson reads this from "announcement_time", but the table shows it under the
     * announcement_datetime column key.
     */
    @SerializedName("announcement_time")
    @Expose
    var announcementTime: String = ""


    @SerializedName("announcement_via")
    @Expose
    var announcementVia: String = ""

    @SerializedName("priority")
    @Expose
    var priority: String = ""

    @SerializedName("receiver_user_level")
    @Expose
    var receiverUserLevel: String = ""

    @SerializedName("receiver")
    @Expose
    var receiver: String = ""

    /**
     * receiverNames, days, startDate, endDate and announcementId are stored but never put in a
     * table cell.
     */
    @SerializedName("receiver_names")
    @Expose
    var receiverNames: ArrayList<String> = ArrayList<String>()

    @SerializedName("days")
    @Expose
    var days = "1"

    @SerializedName("start_date")
    @Expose
    var startDate: Long = 0

    @SerializedName("end_date")
    @Expose
    var endDate: Long = 0

    @SerializedName("schedule_type")
    @Expose
    var scheduleType: Int = 0

    /**
     * Holds one cell per column key in a fixed order. scheduleType is turned into text to fill the
     * edit schedule column.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(announcementTime, keyItem = ANNOUNCEMENT_TIME),
            TableRowData(message, keyItem = SUBJECT),
            TableRowData(announcementVia, keyItem = ANNOUNCEMENT_VIA),
            TableRowData(receiverUserLevel, keyItem = RECEIVER_USER_LEVEL),
            TableRowData(receiver, keyItem = RECEIVER),
            TableRowData(scheduleType.toString(), keyItem = EDIT_SCHEDULE),
            TableRowData(priority, keyItem = PRIORITY)
        )
    }
}
