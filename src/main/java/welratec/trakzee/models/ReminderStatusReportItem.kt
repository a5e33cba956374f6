/*
 * Holds one row of a reminder status report as parsed from JSON and turns it into columns and
 * cells for a report table. getTitleItems builds the column list from a list of Header names and
 * stores it in the shared companion list alTitleItem. getTableRowData then reads that same list to
 * pick and order this item's cells. Because of this shared state, getTitleItems must run before
 * rows are built, and every item's row follows whichever columns were built last.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Gson fills fields by their SerializedName keys, and the defaults give empty strings, zeros and
 * false for any field the JSON leaves out. Most values stay strings exactly as sent and are shown
 * unchanged in cells.
 */
data class ReminderStatusReportItem(
    @SerializedName("reminder_id")
    val reminderId: Int = 0,

    @SerializedName("object")
    val objectName: String = "",

    @SerializedName("vehicle_id")
    val vehicleId: Int = 0,

    @SerializedName("reminder_type")
    val reminderType: String = "",

    @SerializedName("last_ack_date")
    val lastAcknowledgeDate: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("days_remaining")
    val daysRemaining: String = "",

    @SerializedName("distance_remaining")
    val distanceRemaining: String = "",

    @SerializedName("engine_hour_remaining")
    val engineHourRemaining: String = "",

    @SerializedName("notified")
    val notified: String = "",

    @SerializedName("notify_date")
    val notifyDate: String = "",

    @SerializedName("ack_reminder")
    val ackReminder: String = "",

    @SerializedName("rm_status")
    val status: String = "",

    @SerializedName("consider_lat_long")
    val considerLatLong: Boolean = false,

    @SerializedName("is_distance")
    val isDistance: Boolean = false,

    @SerializedName("distance")
    var distance: Int = 0,

    @SerializedName("is_hour")
    val isHour: Boolean = false,

    @SerializedName("hour")
    var hour: Int = 0,

    @SerializedName("is_date")
    val isDate: Boolean = false,

    @SerializedName("month")
    val month: Int = 0,

    @SerializedName("issue_date")
    val issueDate: String = "",

    @SerializedName("expiry_date")
    val expireDate: String = "",

    @SerializedName("due_month")
    val dueDays: String = "",

    @SerializedName("schedule_type")
    val scheduleType: String = "",
) : Serializable, ITableData {
    // These keys link a TitleItem to the TableRowData with the same key, and getTitleItems
    // compares them with Header names. Some differ from the JSON field names:
    // PREVIOUS_ACKNOWLEDGEMENT_DATE, for example, carries the value of last_ack_date.
    companion object {
        const val OBJECT = "object"
        const val ACKNOWLEDGEMENT_REMINDER = "ack_reminder"
        const val REMINDER_TYPE = "reminder_type"
        const val PREVIOUS_ACKNOWLEDGEMENT_DATE = "remainder_start_date"
        const val DESCRIPTION = "description"
        const val DAY = "days_remaining"
        const val DISTANCE = "distance_remaining"
        const val ENGINE_HOUR = "engine_hour_remaining"
        const val NOTIFIED = "notified"
        const val NOTIFY_DATE = "notify_date"
        const val ISSUE_DATE = "issue_date"
        const val EXPIRE_DATE = "expiry_date"
        const val DUE_DAYS = "due_month"
        const val SCHEDULE_TYPE = "reminder_schedule"
        const val STATUS = "rm_status"


        /**
         * One list shared by all items and callers. getTitleItems rewrites it in place and returns
         * it, so a caller that keeps the returned list sees every later rebuild.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops columns from an earlier call from piling up.
            alTitleItem.clear()
            // The object column always comes first with its own label, wherever object appears in
            // the headers.
            alTitleItem.add(
                TitleItem(context.getString(R.string.master_object), keyItem = OBJECT)
            )
            val itemKeys: MutableList<String> =
                alCustomizedReportItem.map { it.name }.toMutableList()

            // remove drops only the first object name, so a single object header does not add the
            // object column a second time.
            itemKeys.remove(OBJECT)

            val titleItemHashMap = createTitleItem(context)
            val keys = titleItemHashMap.map { it.keyItem }

            // Header order sets column order, and names with no known key are skipped. Example:
            // the headers rm_status, object, foo, description give the columns object, status,
            // description.
            itemKeys.forEach { key ->
                if (keys.contains(key)) {
                    // indexOf returns the first match; the keys in the column list are distinct,
                    // so that is the only match.
                    val index = keys.indexOf(key)
                    alTitleItem.add(titleItemHashMap.get(index))
                }
            }

            return alTitleItem
        }

        /**
         * Lists every column this report can show, looked up by key. Date columns carry
         * FieldDataType.DATE, and some columns pass 200 or 160 as a second argument.
         */
        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.`object`), keyItem = OBJECT),
            TitleItem(context.getString(R.string.acknowledge_reminder), keyItem = ACKNOWLEDGEMENT_REMINDER),
            TitleItem(context.getString(R.string.status), keyItem = STATUS),
            TitleItem(context.getString(R.string.reminder_type), keyItem = REMINDER_TYPE),
            TitleItem(context.getString(R.string.previous_acknowledgement_date), 200, keyItem = PREVIOUS_ACKNOWLEDGEMENT_DATE, fieldDataType = FieldDataType.DATE),
            TitleItem(context.getString(R.string.description), 160, keyItem = DESCRIPTION),
            TitleItem(context.getString(R.string.day), 160, keyItem = DAY),
            TitleItem(context.getString(R.string.distance), 160, keyItem = DISTANCE),
            TitleItem(context.getString(R.string.engine_hour), keyItem = ENGINE_HOUR),
            TitleItem(context.getString(R.string.notified), keyItem = NOTIFIED),
            TitleItem(context.getString(R.string.notify_date), keyItem = NOTIFY_DATE, fieldDataType = FieldDataType.DATE),
            TitleItem(context.getString(R.string.issue_date), keyItem = ISSUE_DATE, fieldDataType = FieldDataType.DATE),
            TitleItem(context.getString(R.string.expire_date), keyItem = EXPIRE_DATE, fieldDataType = FieldDataType.DATE),
            TitleItem(context.getString(R.string.due_days), keyItem = DUE_DAYS),
            TitleItem(context.getString(R.string.schedule), keyItem = SCHEDULE_TYPE)
        )
    }

    // Returns this item's cells in the order of the current alTitleItem. If getTitleItems has not
    // run, or it built no columns, the row comes back empty.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRow = ArrayList<TableRowData>()
        val keys: List<String> = alTitleItem.map { item -> item.keyItem }

        // this@rows is the full list of cells, and the inner this is that list's keys, so an index
        // found by key points at the matching cell. Example: the columns object, rm_status give
        // the cells objectName then status.
        with(createTableRowData()) rows@{
            with(this.map { it.keyItem }) {
                keys.forEach { key ->
                    if (this.contains(key)) {
                        val index = this.indexOf(key)
                        tableRow.add(this@rows[index])
                    }
                }
            }
        }
           return tableRow
    }
    // Builds one cell per known column, keyed like createTitleItem so that each cell finds its
    // column.
    private fun createTableRowData() = arrayListOf(
        TableRowData(keyItem = OBJECT, rowValue = objectName),
        TableRowData(keyItem = ACKNOWLEDGEMENT_REMINDER, rowValue = ackReminder),
        TableRowData(keyItem = STATUS, rowValue = status),
        TableRowData(keyItem = REMINDER_TYPE, rowValue = reminderType),
        TableRowData(keyItem = PREVIOUS_ACKNOWLEDGEMENT_DATE, rowValue = lastAcknowledgeDate),
        TableRowData(keyItem = DESCRIPTION, rowValue = description),
        TableRowData(keyItem = DAY, rowValue = daysRemaining),
        TableRowData(keyItem = DISTANCE, rowValue = distanceRemaining),
        TableRowData(keyItem = ENGINE_HOUR, rowValue = engineHourRemaining),
        TableRowData(keyItem = NOTIFIED, rowValue = notified),
        TableRowData(keyItem = NOTIFY_DATE, rowValue = notifyDate),
        TableRowData(keyItem = ISSUE_DATE, rowValue = issueDate),
        TableRowData(keyItem = EXPIRE_DATE, rowValue = expireDate),
        TableRowData(keyItem = DUE_DAYS, rowValue = dueDays),
        TableRowData(keyItem = SCHEDULE_TYPE, rowValue = scheduleType)
    )
}
