/*
 * Turns one send-command report record, filled by Gson from JSON, into table cells whose columns
 * and order come from a title list kept in the companion object and shared by all instances.
 * getTitleItems builds that list from a customized header list, with the object column always
 * first. getTableRowData then reads the list to pick each row's cells by key and put them in
 * order. getTitleItems or setAlTitleItem must run first, because while the title list is empty
 * every row comes back empty.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class SendCommandSummaryItem: Serializable,ITableData {

    /**
     * Makes one cell per displayed field, then walks the shared title keys in order and keeps only
     * the cells whose key matches, so each row lines up with the header. For example, titles
     * [object, sent_time, reason] give cells [vehicleNo, sentTime, reason].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val titleKeys = getAlTitleItem().map { it.keyItem }
        val alTableRowData = arrayListOf<TableRowData>().apply {
            addAll(createTableRowData())
        }
        val keys = alTableRowData.map { it.keyItem }
        val result = arrayListOf<TableRowData>()
        for (key in titleKeys) {
            if (keys.contains(key)) {
                result.add(alTableRowData[keys.indexOf(key)])
            }
        }
        return result
    }

    /**
     * vehicleId and scheduleCommandId are parsed but get no cell, so they never appear in the
     * table.
     */
    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("schedule_command_id")
    var scheduleCommandId : String = ""

    @SerializedName("object")
    var vehicleNo : String = ""

    @SerializedName("type")
    var type : String = ""

    @SerializedName("device_type")
    var deviceType : String = ""

    @SerializedName("device_command")
    var deviceCommand : String = ""

    @SerializedName("schedule_for")
    var scheduleFor : String = ""

    @SerializedName("sent_time")
    var sentTime : String = ""

    @SerializedName("command_status")
    var commandStatus : String = ""

    @SerializedName("reason")
    var reason : String = ""

    /**
     * Keys here must match those in createTitleItem. A field whose key is missing from either list
     * is never shown.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = VEHICLE_NO),
            TableRowData(type, keyItem = TYPE),
            TableRowData(deviceType, keyItem = DEVICE_TYPE),
            TableRowData(deviceCommand, keyItem = DEVICE_COMMAND),
            TableRowData(scheduleFor, keyItem = SCHEDULE_FOR),
            TableRowData(sentTime, keyItem = SENT_TIME),
            TableRowData(commandStatus.toString(), keyItem = COMMAND_STATUS),
            TableRowData(reason, keyItem = REASON),
            )
    }



    /**
     * Each key equals the JSON name of its property and links a TitleItem to its TableRowData.
     */
    companion object {
            const val VEHICLE_NO ="object"
    const val TYPE  = "type"
    const val DEVICE_TYPE ="device_type"
    const val DEVICE_COMMAND = "device_command"
    const val SCHEDULE_FOR = "schedule_for"
    const val SENT_TIME = "sent_time"
    const val COMMAND_STATUS = "command_status"
    const val REASON = "reason"

        /**
         * There is one list for the whole class, so every row built after a call uses the same
         * columns.
         */
        private var alTitleItem = arrayListOf<TitleItem>()
        fun getAlTitleItem() = alTitleItem
        fun setAlTitleItem(alTitleItem: ArrayList<TitleItem>) {
            this.alTitleItem = alTitleItem
        }
        /**
         * Clears and refills the shared list in place and returns that same list, so the next call
         * also changes any list a caller kept. Header names that are not known keys are dropped:
         * headers [sent_time, object, reason, foo] give [object, sent_time, reason].
         */
        fun getTitleItems(context: Context, alCustomizedReportItem : List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_NO,
                )
            )
            val headerKeys = alCustomizedReportItem.map { it.name }
            val fetchHeaderKeys = arrayListOf<String>().apply {
                addAll(headerKeys)
            }
            // The object column is always added first, so skip it here to avoid a duplicate
            fetchHeaderKeys.remove(VEHICLE_NO)
            val alTitleItems = arrayListOf<TitleItem>().apply {
               addAll(createTitleItem(context))
            }
            val keys = alTitleItems.map { it.keyItem }
            for (key in fetchHeaderKeys) {
                if (keys.contains(key)) {
                    alTitleItem.add(alTitleItems[keys.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every available column; getTitleItems looks entries up here by key. The device
         * type and reason columns are given width 200.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al = arrayListOf<TitleItem>()
            al.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_NO,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.type),
                    keyItem = TYPE,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.device_type),
                    keyItem = DEVICE_TYPE,
                    width = 200,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.command),
                    keyItem = DEVICE_COMMAND,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.schedule_for),
                    keyItem = SCHEDULE_FOR,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.sent_time),
                    keyItem = SENT_TIME,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.command_status),
                    keyItem = COMMAND_STATUS,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.reason),
                    keyItem = REASON,
                    width = 200,
                )
            )

            return al

        }
    }
}
