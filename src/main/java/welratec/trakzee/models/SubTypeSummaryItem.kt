/*
 * Holds one expense summary line, parsed by Gson, for a vehicle with its category, type and
 * subtype and the total spent. getTableRowData gives five cells in a fixed order, and
 * getTitleItems gives five titles in that same order. Because the cells carry no keys, cells and
 * titles are matched only by their positions.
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

class SubTypeSummaryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: Int = 0

    @SerializedName("total_expense")
    @Expose
    var totalExpense: Int = 0

    @SerializedName("vehicle")
    @Expose
    var vehicle: String = ""

    @SerializedName("expense_category")
    @Expose
    var expenseCategory: String = ""

    @SerializedName("expense_type")
    @Expose
    var expenseType: String = ""

    @SerializedName("subtype")
    @Expose
    var subType: String = ""

    /**
     * Reordering or adding a cell here requires the same change in getTitleItems, or values appear
     * under the wrong titles.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle),
            TableRowData(expenseCategory),
            TableRowData(expenseType),
            TableRowData(subType),
            TableRowData(totalExpense.toString()),
        )
    }

    companion object {
        /**
         * Returns a new list on each call, so callers share no title state.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val resultItem = ArrayList<TitleItem>()

            resultItem.add(TitleItem(context.getString(R.string.master_object)))
            resultItem.add(TitleItem(context.getString(R.string.master_expense_category)))
            resultItem.add(TitleItem(context.getString(R.string.master_expense_type)))
            resultItem.add(TitleItem(context.getString(R.string.subtype)))
            resultItem.add(TitleItem(context.getString(R.string.total_expense)))

            return resultItem
        }
    }
}
