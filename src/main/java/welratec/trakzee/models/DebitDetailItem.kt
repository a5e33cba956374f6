/*
 * Describes one row of a debit detail table. Gson fills the fields from the named JSON keys,
 * getTitleItems supplies the column headers and getTableRowData turns a parsed item into cells.
 * Headers and cells line up only by position, so both lists must keep the same seven-column order.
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

class DebitDetailItem : Serializable, ITableData {

    @SerializedName("active_entity_count")
    @Expose
    var activeEntityCount = 0

    @SerializedName("cost")
    @Expose
    var cost = 0.0

    @SerializedName("opening_balance")
    @Expose
    var openingBalance = 0.0

    @SerializedName("debit_amount")
    @Expose
    var debitAmount = 0.0

    @SerializedName("closing_balance")
    @Expose
    var closingBalance = 0.0

    @SerializedName("entity_type")
    @Expose
    var entityType = ""

    @SerializedName("application_name")
    @Expose
    var applicationName = ""

    companion object {
        /**
         * Builds new localized headers from the given Context on each call. Any column added,
         * removed or moved here must be changed the same way in getTableRowData.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> = arrayListOf<TitleItem>().apply {
            add(TitleItem(context.getString(R.string.master_application)))
            add(TitleItem(context.getString(R.string.master_enity_type)))
            add(TitleItem(context.getString(R.string.master_active_entity_count)))
            add(TitleItem(context.getString(R.string.master_cost)))
            add(TitleItem(context.getString(R.string.master_opening_balance)))
            add(TitleItem(context.getString(R.string.master_debit_amount)))
            add(TitleItem(context.getString(R.string.master_closing_balance)))
        }
    }

    /**
     * Numbers go through plain toString with no formatting, so a cost of 1500.0 shows as "1500.0"
     * and 12000000.0 shows as "1.2E7".
     */
    override fun getTableRowData(): ArrayList<TableRowData> =
        arrayListOf(
            /// 01
            TableRowData(applicationName),
            /// 02
            TableRowData(entityType),
            /// 03
            TableRowData(activeEntityCount.toString()),
            /// 04
            TableRowData(cost.toString()),
            /// 05
            TableRowData(openingBalance.toString()),
            /// 06
            TableRowData(debitAmount.toString()),
            /// 07
            TableRowData(closingBalance.toString()),
        )
}
