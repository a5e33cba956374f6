/*
 * Maps one Gson-parsed immobilizer event to a row of a configurable report table. The companion's
 * getTitleItems fills the shared column list. It always starts with the action column, then adds
 * each requested key known to createTitleItem, in the requested order. getTableRowData on each
 * instance reads that list and returns its own cells in the same order. Column selection must
 * therefore happen before rows are built, and it applies to all instances at once.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class ImmobilizeDetailItem : Serializable, ITableData {

    companion object {
        const val IMMOBILIZE_ACTION = "immobilize_action"
        const val EVENT_DATE = "event_date"
        const val EVENT_BY = "event_by"
        const val IMMOBILIZE_VIA = "immobilize_via"
        const val SMS_RECEIVER = "sms_receiver"
        const val EMAIL_RECEIVER = "email_receiver"

        /**
         * Shared by every instance. It stays empty until getTitleItems runs, and until then each
         * row is empty.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // The list is cleared so columns from an earlier selection do not carry over into this
            // one.
            alTitleItem.clear()
            //keep first column always
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.action),
                    keyItem = IMMOBILIZE_ACTION,
                )
            )
            val selectedColumns =
                alCustomizedReportItem.map { it.name }.toCollection(ArrayList())
            // The action column is already first, so its key is removed once to avoid a duplicate.
            // Unknown keys are skipped below: for example, [sms_receiver, foo, event_date] gives
            // action, SMS receiver and event date.
            selectedColumns.remove(IMMOBILIZE_ACTION)
            val tableHeaders = createTitleItem(context)
            val headerList = tableHeaders.map { it.keyItem }
            selectedColumns.onEach {
                if (headerList.contains(it)) {
                    alTitleItem.add(tableHeaders[headerList.indexOf(it)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.action),
                    keyItem = IMMOBILIZE_ACTION,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_date),
                    keyItem = EVENT_DATE
                )
            )
            // The three free-text columns, event by and the SMS and email receivers, pass 200 as
            // the second argument and start-align their values.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_by),
                    200,
                    keyItem = EVENT_BY,
                    valueGravity = Gravity.START,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.immobilize_vai),
                    keyItem = IMMOBILIZE_VIA
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.sms_receiver),
                    200,
                    keyItem = SMS_RECEIVER,
                    valueGravity = Gravity.START
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.email_receiver),
                    200,
                    keyItem = EMAIL_RECEIVER,
                    valueGravity = Gravity.START
                )
            )
            return alTitleItem
        }
    }

    /**
     * All fields default to empty strings, which are kept when a key is absent from the JSON.
     */
    @SerializedName("immobilize_action")
    var immobilizeAction: String = ""

    @SerializedName("event_date")
    var eventDate: String = ""

    @SerializedName("event_by")
    var eventBy: String = ""

    @SerializedName("immobilize_via")
    var immobilizeVai: String = ""

    @SerializedName("sms_receiver")
    var smsReceiver: String = ""

    @SerializedName("email_receiver")
    var emailReceiver: String = ""

    /**
     * Picks this item's cells in the order of the shared header keys, skipping headers that have
     * no cell. A header listed twice repeats its cell.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val titleKeys = alTitleItem.map { it.keyItem }
        val rowData = createTableRowData()
        val rowKeys = rowData.map { it.keyItem }
        return titleKeys.filter { rowKeys.contains(it) }.map { rowData[rowKeys.indexOf(it)] }.toCollection(
            ArrayList()
        )
    }

    /**
     * One cell per known column, each tagged with the key its header uses.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(immobilizeAction, keyItem = IMMOBILIZE_ACTION),
            TableRowData(eventDate, keyItem = EVENT_DATE),
            TableRowData(eventBy, keyItem = EVENT_BY),
            TableRowData(immobilizeVai, keyItem = IMMOBILIZE_VIA),
            TableRowData(smsReceiver, keyItem = SMS_RECEIVER),
            TableRowData(emailReceiver, keyItem = EMAIL_RECEIVER),
        )
    }

}
