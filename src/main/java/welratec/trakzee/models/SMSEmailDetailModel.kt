/*
 * Turns one SMS/email alert record, filled by Gson from JSON, into table cells ordered by a column
 * list kept in the companion and shared by every instance. getTitleItems rebuilds that list from
 * the requested headers, always with the alert-type column first, and getTableRowData then picks
 * each instance's cells by matching key. getTitleItems must run first: with an empty list every
 * row is empty, and a later call reshapes rows built after it.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R

class SMSEmailDetailModel : ITableData {
    @SerializedName("alert_time")
    @Expose
    var alertTime: String = "--"

    @SerializedName("alert_type")
    @Expose
    var alertType: String = "--"

    @SerializedName("sms")
    @Expose
    var sms: Boolean = false

    @SerializedName("sms_send")
    @Expose
    var smsSend: String = "--"

    @SerializedName("email")
    @Expose
    var email: Boolean = false

    /**
     * For each shared column key in order, copies the cell this model has for that key, so cells
     * line up under their titles; keys it lacks are skipped. Example: columns alert_type, sms,
     * email with sms true give alertType, "true", "false".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alValue = mutableListOf<TableRowData>()
        val alHeaderName = alTitleItem.map { it.keyItem }
        val alAvailableValue = createTableRowData()
        val alAvailableHeaderName = alAvailableValue.map { it.keyItem }

        for (it in alHeaderName) {
            if (alAvailableHeaderName.contains(it)) {
                alValue.add(
                    alAvailableValue[alAvailableHeaderName.indexOf(
                        it
                    )]
                )
            }
        }

        // mutableListOf returns an ArrayList on the JVM, so this cast succeeds.
        return alValue as ArrayList<TableRowData>
    }

    /**
     * Every cell this model can show, tagged with the same key as its title so the two can be
     * matched; booleans become "true" or "false".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                alertType,
                keyItem = ALERT_TYPE
            ),
            TableRowData(
                alertTime,
                keyItem = ALERT_TIME
            ),
            TableRowData(
                sms.toString(),
                keyItem = SMS
            ),
            TableRowData(
                smsSend,
                keyItem = TOTAL_SMS
            ),
            TableRowData(
                email.toString(),
                keyItem = EMAIL
            ),
        )
    }

    companion object {
        const val ALERT_TYPE = "alert_type"
        const val ALERT_TIME = "alert_generation_time"
        const val SMS = "sms"
        const val TOTAL_SMS = "total_sms_send"
        const val EMAIL = "email"

        /**
         * Rebuilt by getTitleItems; it decides both the header row and the cell order of every
         * getTableRowData call.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_alert_type),
                    keyItem = ALERT_TYPE,
                )
            )

            val alHeaderName = alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first alert_type is removed, since that column was already added above.
            // Unknown names are then skipped, and each repeat adds the column again. Example: sms,
            // alert_type, email, foo gives master alert type, sms, email.
            alHeaderName.remove(ALERT_TYPE)
            val alAvailableTitle = createTitleItem(context)
            val alAvailableHeaderName = alAvailableTitle.map { it.keyItem }

            for (it in alHeaderName) {
                if (alAvailableHeaderName.contains(it)) {
                    alTitleItem.add(
                        alAvailableTitle[alAvailableHeaderName.indexOf(
                            it
                        )]
                    )
                }
            }

            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitles = arrayListOf<TitleItem>()
            alTitles.add(
                TitleItem(
                    context.getString(R.string.alert_type),
                    keyItem = ALERT_TYPE,
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.alert_generation_time),
                    keyItem = ALERT_TIME,
                    valueGravity = Gravity.CENTER,
                    width = 200
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.sms),
                    keyItem = SMS,
                    width = 80
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.total_sms_send),
                    keyItem = TOTAL_SMS,
                    valueGravity = Gravity.END
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.email),
                    keyItem = EMAIL,
                    width = 80
                )
            )

            return alTitles
        }
    }
}
