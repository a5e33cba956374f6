/*
 * Describes one row of a debit summary table, parsed from JSON by Gson. getTitleItems and
 * getTableRowData build matching five-column lists, with the date first and the application name
 * last. The two lists must keep the same order.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class DebitSummaryItem : Serializable, ITableData {

    @SerializedName("opening_balance")
    @Expose
    var openingBalance = 0.0

    @SerializedName("debit_amount")
    @Expose
    var debitAmount = 0.0

    @SerializedName("closing_balance")
    @Expose
    var closingBalance = 0.0

    /**
     * applicationId here and debitMillis below are parsed but placed in no table cell.
     */
    @SerializedName("application_id")
    @Expose
    var applicationId = ""

    /**
     * Read from the applications_name key, unlike the application_name key that DebitDetailItem
     * uses.
     */
    @SerializedName("applications_name")
    @Expose
    var applicationsName = ""

    @SerializedName("debit_millis")
    @Expose
    var debitMillis = ""

    @SerializedName("debit_date")
    @Expose
    var debitDate = ""

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> = arrayListOf<TitleItem>().apply {
            add(TitleItem(context.getString(R.string.master_date)))
            add(TitleItem(context.getString(R.string.master_opening_balance)))
            add(TitleItem(context.getString(R.string.master_debit_amount)))
            add(TitleItem(context.getString(R.string.master_closing_balance)))
            add(TitleItem(context.getString(R.string.master_application)))
        }
    }

    /**
     * Balances print through Double.toString, so 250.5 appears as "250.5" with no rounding or
     * currency. debitDate is shown exactly as received.
     */
    override fun getTableRowData(): ArrayList<TableRowData> =
        arrayListOf(
            /// 01
            TableRowData(debitDate),
            /// 02
            TableRowData(openingBalance.toString()),
            /// 03
            TableRowData(debitAmount.toString()),
            /// 04
            TableRowData(closingBalance.toString()),
            /// 05
            TableRowData(applicationsName),
        )
}
