/*
 * Holds one object's expiry record, which Gson reads from lower-case JSON keys, and turns it into
 * a three-cell table row. The cell order matches the three header cells from getTitleItems: name,
 * expiry date and status text.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.TableItem
import com.welratec.report.overview.model.TableRow
import com.welratec.report.overview.model.TableTitleItem
import com.welratec.trakzee.R

data class ObjectExpiryItem(
    @SerializedName("name") val vehicleNumber: String = "",
    @SerializedName("expiry_date") val expiryDate: String = "",
    @SerializedName("expiry_status") val status: Int = 0,
    @SerializedName("id") val vehicleId: Int = 0,
    @SerializedName("status") var statusName: String = "",
    @SerializedName("is_suspended") var isVehicleSuspend: Boolean = false,
    var sortingStatusCode: Int =
        0
) : TableItem {

    /**
     * The status cell uses the text statusName from the "status" key, not the numeric
     * expiry_status, and neither sortingStatusCode nor isVehicleSuspend appears in the row.
     */
    override fun getTableRowData(): ArrayList<TableRow> {
        val rows = ArrayList<TableRow>()
        rows.add(TableRow(vehicleNumber))
        rows.add(TableRow(expiryDate))
        rows.add(TableRow(statusName))
        return rows
    }

    companion object {
        fun getTitleItems(
            context: Context
        ): ArrayList<TableTitleItem> {
            val items = ArrayList<TableTitleItem>()
            items.add(TableTitleItem(context.getString(R.string.master_object)))
            // The 200 given here applies only to the date column, while the other two columns use
            // the defaults.
            items.add(TableTitleItem(context.getString(R.string.master_date),200))
            items.add(TableTitleItem(context.getString(R.string.status)))
            return items
        }

    }
}
