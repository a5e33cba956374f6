/*
 * Holds one vehicle's expiry record, read from JSON through the Gson names and stored as a Room
 * row keyed by vehicle id. As table data it supplies header titles from the companion and one row
 * of cells per item, both in the order object, date, status.
 */
package welratec.trakzee.roomdatabase.expiredobjects

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

/**
 * A replace insert overwrites any row with the same vehicleId. sortingStatusCode has no serialized
 * name, so it keeps its default unless code sets it.
 */
@Entity(tableName = "object_expiry_table")
data class ObjectExpiryItem(
    @PrimaryKey
    @SerializedName("id")
    val vehicleId: Int = 0,
    @SerializedName("name")
    val vehicleNumber: String = "",
    @SerializedName("expiry_date")
    val expiryDate: String = "",
    @SerializedName("expiry_status")
    val status: Int = 0,
    @SerializedName("status")
    var statusName: String = "",
    @SerializedName("is_suspended")
    var isVehicleSuspend: Boolean = false,
    @SerializedName("expire_day_count")
    var validity: String = "",
    var sortingStatusCode: Int = 0
): ITableData {
    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> =
            ArrayList<TitleItem>().apply {
                add(
                    TitleItem(
                        context.getString(R.string.master_object),
                    )
                )
                // Only the date title gets a second argument, 200; the other titles use the
                // constructor defaults.
                add(
                    TitleItem(
                        context.getString(R.string.master_date),
                        200
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.status),
                    )
                )
            }
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        return ArrayList<TableRowData>().apply {
            add(TableRowData(vehicleNumber))
            add(TableRowData(expiryDate))
            // Uses the statusName text rather than the numeric status, which keeps three cells to
            // match the three titles.
            add(TableRowData(statusName))
        }
    }

}
