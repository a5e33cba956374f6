/*
 * Turns one Gson-parsed alert record into a row of an overview table whose columns follow a
 * customized header list. getTitleItems builds the column titles into the shared companion list
 * alTitleItem. getTableRowData on each instance reads that same list to order its cells, so titles
 * must be built before rows are asked for. Columns and cells are matched by string key constants,
 * not by position, and every item follows whichever column set was built last.
 */
package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication

class AddAlertOverViewItem : ITableData {
    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("alert_type")
    @Expose
    var alertType: String = ""
    @SerializedName("alert_name")
    @Expose
    var alertName: String=""
    @SerializedName("sms")
    @Expose
    var sms: String=""
    @SerializedName("alert_id")
    @Expose
    var alertId: String=""
    @SerializedName("notification")
    @Expose
    var notification: String=""
    @SerializedName("severity")
    @Expose
    var severity: String=""

    companion object {

        /**
         * These are table column keys rather than JSON names, so EMAIL is "emailid" although the
         * parsed field is "email".
         */
        const val NAME = "specification_name"
        const val ALERT_TYPE = "alert_type"
        const val SMS = "sms"
        const val EMAIL = "emailid"
        const val NOTIFICATION = "notification"
        const val SEVERITY = "severity"
        /**
         * Starts empty, so any row built before getTitleItems runs has no cells.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Rebuilds alTitleItem in place and returns that same list, so earlier holders see each
         * rebuild. The name column always comes first, then known header names in header order.
         * For example, headers sms, specification_name, severity, foo give name, sms, severity,
         * and foo is dropped.
         */
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()


            alTitleItem.add(
                TitleItem(
                    VTSApplication.instance.getString(R.string.master_object),
                    valueGravity = Gravity.START, keyItem = NAME
                )
            )

            val keyItemList =
                ArrayList(alCustomizedReportItem.map { it.name })
            // ArrayList.remove(Object) drops only the first NAME, because the name column is
            // already placed; a second NAME header would also add the master_name title.
            keyItemList.remove(NAME)

            val tempTitleItem = createTitleItem()
            val tempTitleItemKeyItemList =
                tempTitleItem.map { it.keyItem }

            // keep the customized column order, only for columns this report knows
            for (keyItem in keyItemList)
            {
                // indexOf returns the first match, so a header that repeats in the list adds the
                // same TitleItem twice.
                if (tempTitleItemKeyItemList.contains(keyItem)) {
                    alTitleItem.add(tempTitleItem[tempTitleItemKeyItemList.indexOf(keyItem)])
                }
            }
            return alTitleItem
        }

        /**
         * A fresh catalog of every column this report can show, built on each call; getTitleItems
         * only copies entries out of it.
         */
        private fun createTitleItem(): ArrayList<TitleItem> {
            val context = VTSApplication.instance
            val title = ArrayList<TitleItem>()

            title.add(
                TitleItem(
                    context.getString(R.string.master_name),
                    valueGravity = Gravity.START,
                    keyItem = NAME
                )
            )
            title.add(
                TitleItem(
                    context.getString(R.string.master_alert_type),
                    valueGravity = Gravity.START,
                    keyItem = ALERT_TYPE
                )
            )
            title.add(
                TitleItem(
                    context.getString(R.string.master_sms),
                    keyItem = SMS
                )
            )
            title.add(
                TitleItem(
                    context.getString(R.string.master_email),
                    keyItem = EMAIL
                )
            )
            title.add(
                TitleItem(
                    context.getString(R.string.master_notification),
                    keyItem = NOTIFICATION
                )
            )
            title.add(
                TitleItem(
                    context.getString(R.string.severity),
                    keyItem = SEVERITY
                )
            )


            return title
        }
    }

    /**
     * Cells follow the key order of alTitleItem. A key with no matching cell is skipped, but every
     * title key comes from the same constants, so each title gets a cell, repeats included.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val rowData: ArrayList<TableRowData> = arrayListOf()
        val alKeyItem: ArrayList<String> = arrayListOf()
        for (titleItem in alTitleItem) {
            alKeyItem.add(titleItem.keyItem)
        }
        val tempKeyItem = createTableRowData()
        val tempKeyItemKey = tempKeyItem.map { it.keyItem }
        for (keyItem in alKeyItem) {
            if (tempKeyItemKey.contains(keyItem)) {
                rowData.add(tempKeyItem[tempKeyItemKey.indexOf(keyItem)])
            }

        }
        return rowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val title = ArrayList<TableRowData>()

        title.add(TableRowData(rowValue = alertName, keyItem = NAME))
        title.add(TableRowData(rowValue = alertType, keyItem = ALERT_TYPE))
        title.add(TableRowData(rowValue = sms, keyItem = SMS))
        title.add(TableRowData(rowValue = email, keyItem = EMAIL))
        title.add(TableRowData(rowValue = notification, keyItem = NOTIFICATION))
        title.add(TableRowData(rowValue = severity, keyItem = SEVERITY))

        return title
    }
}
