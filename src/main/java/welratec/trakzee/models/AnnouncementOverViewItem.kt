/*
 * Represents one announcement as a row of an overview table, with eight keyed cells. The companion
 * builds the column list that every row shares, putting a subject column first and then following
 * the order of the header names. getTableRowData reads the shared alTitleItem list to order its
 * cells, so getTitleItems must run before rows are built. Otherwise rows come back empty or laid
 * out for an older header set.
 */
package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication

class AnnouncementOverViewItem : ITableData, Serializable {

    @Expose
    @SerializedName("announcement_id")
    var announcementId = 0

    @SerializedName("subject")
    var subject = ""

    @SerializedName("summary")
    var summary = ""

    @SerializedName("message_url")
    var messageUrl = ""

    @Expose
    @SerializedName("end_date")
    var endDate = 0L

    @Expose
    @SerializedName("schedule_type")
    var scheduleType = 0

    @Expose
    @SerializedName("start_date")
    var startDate = 0L

    @Expose
    @SerializedName("message")
    var message = ""

    @Expose
    @SerializedName("announcement_time")
    var announcementTime = ""

    @Expose
    @SerializedName("announcement_via")
    var announcementVia = ""

    @Expose
    @SerializedName("priority")
    var priority = ""

    @Expose
    @SerializedName("receiver_user_level")
    var receiverUserLevel = ""

    @Expose
    @SerializedName("receiver")
    var receiver = ""

    @Expose
    @SerializedName("receiver_names")
    var receiverNames = ArrayList<String>()

    @Expose
    @SerializedName("days")
    var days = "1"

    // Rows in the same order as the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
            // Maps each current column to its key, then picks the cell with that key. Keys that
            // have no cell are skipped. For columns [message, priority] the row is [subject value,
            // priority value].
            val rowData = ArrayList<TableRowData>()
            val titleList1: List<String> = alTitleItem.map {
                it.keyItem
            }
            // Built anew on each call from the current field values, so later field changes show
            // up on the next call.
            val tempData = createTableRowData()
            val titleList2: List<String?> = tempData.map {
                it.keyItem
            }
            for (i in titleList1) {
                // indexOf gives -1 for a missing key, but the index is only used after the
                // membership check below.
                val index = titleList2.indexOf(i)
                if (i in titleList2) {
                    rowData.add(tempData[index])
                }
            }
            return rowData
        }

    /**
     * Makes one cell per constant. The cell keyed SUBJECT ("message") holds the subject field,
     * while the message field goes under VIEW.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val rowData = arrayListOf<TableRowData>()
        rowData.add(TableRowData(subject, keyItem = SUBJECT))
        rowData.add(TableRowData(message, keyItem = VIEW))
        rowData.add(TableRowData(announcementTime, keyItem = ANNOUNCEMENT_TIME))
        rowData.add(TableRowData(announcementVia, keyItem = ANNOUNCEMENT_VIA))
        rowData.add(TableRowData(receiverUserLevel, keyItem = RECEIVER_USER_LEVEL))
        rowData.add(TableRowData(receiver, keyItem = RECEIVER))
        // Stored as the decimal text of the Int, which matches the INT field type of the
        // EDIT_SCHEDULE column.
        rowData.add(TableRowData(scheduleType.toString(), keyItem = EDIT_SCHEDULE))
        rowData.add(TableRowData(priority, keyItem = PRIORITY))
        return rowData
    }

    /**
     * Column keys. They are matched against both the header names given to getTitleItems and the
     * cell keys.
     */
    companion object {

        const val SUBJECT = "message"
        const val VIEW = "anno_message_view"
        const val ANNOUNCEMENT_TIME = "announcement_datetime"
        const val ANNOUNCEMENT_VIA = "announcement_via"
        const val RECEIVER_USER_LEVEL = "receiver_user_level"
        const val RECEIVER = "receiver"
        const val EDIT_SCHEDULE = "edit_schedule"
        const val PRIORITY = "priority"

        /**
         * Shared by every instance. getTitleItems clears it and refills it in place, so any holder
         * of the returned list sees each rebuild.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Unknown header names are dropped, and repeated names add the same TitleItem again. For
         * headers [priority, message, receiver] the columns are SUBJECT, PRIORITY, RECEIVER.
         */
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The first column is always SUBJECT, labelled with the subject string and
            // marked default, whatever the headers say.
            alTitleItem.add(
                TitleItem(
                    name = VTSApplication.instance.getString(R.string.subject),
                    keyItem = SUBJECT
                )
            )
            val titleList1: MutableList<String> =
                alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first "message", so the subject column added above is not
            // repeated; a second "message" in the headers still adds another one.
            titleList1.remove(SUBJECT)

            // Fresh TitleItems with localized names are made on each call.
            val tempData: ArrayList<TitleItem> = createTitleItem()
            val titleList2: List<String?> = tempData.map { it.keyItem }

            for (i in titleList1) {
                val index = titleList2.indexOf(i)
                if (i in titleList2) {
                    alTitleItem.add(tempData[index])
                }
            }


            return alTitleItem
        }

        /**
         * Gives each key its label, width and value gravity. Entries without a width or gravity
         * keep TitleItem's defaults.
         */
        private fun createTitleItem(): ArrayList<TitleItem> {
            // Labels are read through VTSApplication.instance, so this needs that instance to be
            // set.
            val context = VTSApplication.instance
            val list = ArrayList<TitleItem>()

            list.add(
                TitleItem(
                    name = context.getString(R.string.subject),
                    valueGravity = Gravity.START,
                    keyItem = SUBJECT
                )
            )
            list.add(
                TitleItem(
                    name = context.getString(R.string.view),
                    width = 80,
                    valueGravity = Gravity.CENTER,
                    keyItem = VIEW
                )
            )
            list.add(
                TitleItem(
                    name = context.getString(R.string.announcement_time),
                    width = 160,
                    valueGravity = Gravity.CENTER,
                    keyItem = ANNOUNCEMENT_TIME
                )
            )
            list.add(
                TitleItem(
                    name = context.getString(R.string.announcement_via),
                    width = 160,
                    valueGravity = Gravity.START,
                    keyItem = ANNOUNCEMENT_VIA
                )
            )
            list.add(
                TitleItem(
                    name = context.getString(R.string.receiver_user_level),
                    valueGravity = Gravity.START,
                    keyItem = RECEIVER_USER_LEVEL
                )
            )

            list.add(
                TitleItem(
                    name = context.getString(R.string.receiver),
                    keyItem = RECEIVER
                )
            )

            list.add(
                TitleItem(
                    name = context.getString(R.string.edit_schedule),
                    keyItem = EDIT_SCHEDULE, fieldDataType = FieldDataType.INT
                )
            )

            list.add(
                TitleItem(
                    name = context.getString(R.string.announcement_priority),
                    keyItem = PRIORITY
                )
            )

            return list
        }

    }
}
