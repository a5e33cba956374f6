/*
 * Holds one maintenance reminder status record that Gson fills from JSON keys, and presents it as
 * one row of an overview table. The companion's getTitleItems builds the column headers, and
 * getTableRowData builds the matching cells. Both lists have eleven entries in the same order, so
 * cell i sits under header i, and adding or moving a column means editing both. Several mapped
 * fields, such as statusId, maintenanceId and vehicleId, are carried but not shown in the table.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.Locale
import welratec.trakzee.R

class ReminderStatusItem : Serializable, ITableData {

    @Expose
    @SerializedName("status_id")
    var statusId: String = ""

    @Expose
    @SerializedName("status_name")
    var statusName: String = ""

    @Expose
    @SerializedName("notification")
    var notification: String = ""

    @Expose
    @SerializedName("rmn_work_hour")
    var remainingWorkHour: String = ""

    @Expose
    @SerializedName("rmn_days")
    var remainingDays: String = ""

    @Expose
    @SerializedName("rmn_mileage")
    var remainingMileage: String = ""

    @Expose
    @SerializedName("last_mnt_work_hour")
    var lastMaintenanceWorkHour: String = ""

    @Expose
    @SerializedName("last_mnt_date")
    var lastMaintenanceDate: String = ""

    /**
     * Epoch-style millisecond value; the table shows this raw number as text, not the formatted
     * lastMaintenanceDate string.
     */
    @Expose
    @SerializedName("last_mnt_date_milli")
    var lastMaintenanceDateMilli: Long = 0

    // Rounded to two decimals on read
    @Expose
    @SerializedName("last_mnt_mileage")
    var lastMaintenanceMileage: Double = 0.00
        get() {
            return String.format(Locale.ENGLISH, "%.2f", field).toDouble()
        }

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("mnt_id")
    var maintenanceId: String = ""

    @Expose
    @SerializedName("mnt_type")
    var maintenanceType: String = ""

    @Expose
    @SerializedName("vehicle_number")
    var vehicleNumber: String = ""

    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: String = ""

    var isCheck = false

    var statusTitle = ""
    var statusValue = ""

    companion object {
        /**
         * Each call builds a new list, with labels resolved through the context so they follow the
         * app's language.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val itemList = ArrayList<TitleItem>()
            itemList.add(TitleItem(context.getString(R.string.master_object)))
            itemList.add(TitleItem(context.getString(R.string.master_maintance_type)))
            itemList.add(TitleItem(context.getString(R.string.master_status)))
            itemList.add(TitleItem(context.getString(R.string.master_description)))
            itemList.add(TitleItem(context.getString(R.string.master_last_maintenance_date)))
            // Only this header is typed DOUBLE, matching the one cell that holds a formatted
            // number.
            itemList.add(TitleItem(context.getString(R.string.master_last_maintenance_mileage),fieldDataType = FieldDataType.DOUBLE))
            itemList.add(TitleItem(context.getString(R.string.master_last_maintenance_work_hour)))
            itemList.add(TitleItem(context.getString(R.string.master_remaining_mileage)))
            itemList.add(TitleItem(context.getString(R.string.master_remaining_days)))
            itemList.add(TitleItem(context.getString(R.string.master_remaining_work_hour)))
            itemList.add(TitleItem(context.getString(R.string.master_notification)))
            return itemList
        }
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Cells follow getTitleItems' order exactly. Mileage is formatted again with the device
        // locale, so its separator may be a comma even though the getter's rounding used ENGLISH.
        // All other cells pass through unchanged.
        val tableRowDataList = arrayListOf(
            TableRowData(vehicleNumber),
            TableRowData(maintenanceType),
            TableRowData(statusName),
            TableRowData(description),
            TableRowData(lastMaintenanceDateMilli.toString()),
            TableRowData(String.format(Locale.getDefault(),"%.2f",lastMaintenanceMileage)),
            TableRowData(lastMaintenanceWorkHour),
            TableRowData(remainingMileage),
            TableRowData(remainingDays),
            TableRowData(remainingWorkHour),
            TableRowData(notification)
        )

        return tableRowDataList
    }
}
