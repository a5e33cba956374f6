/*
 * MaintenanceDetailItem is a Gson-mapped, Serializable record of one vehicle maintenance event,
 * and it renders itself as one report table row of ten text cells. The companion's getTitleItems
 * builds the ten matching column headers with widths and alignments. Cells and headers are matched
 * only by position, so adding or moving a column means changing both lists in the same order. Row
 * building gets its Context from VTSApplication.getInstance(), so the application instance must
 * exist first.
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
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.VTSApplication

data class MaintenanceDetailItem(
    @SerializedName("company_id") val companyId: Int,
    @SerializedName("company_name") val company: String,
    @SerializedName("branch_id") val branchId: Int,
    @SerializedName("branch_name") val branch: String,
    @SerializedName("vehicle_id") val vehicleId: Int,
    @SerializedName("vehicle_name") val vehicle: String="",
    @SerializedName("maintenance_id") val maintenanceId: Int,
    @SerializedName("maintenance_date") val maintenanceDate: String,
    @SerializedName("maintenance_date_millis") val maintenanceDateMillies:Long,
    @SerializedName("maintenance_for") val maintenanceType: String,
    @SerializedName("maintenance_for_id") val maintenanceTypeId: Int,
    @SerializedName("estimated_recovery_date") val estimateRecoveryDate: String,
    @SerializedName("estimated_recovery_date_millis") val estimateRecoveryMillies:Long,
    @SerializedName("recovery_date_millis") val recoveryDateMillies:Long,
    @SerializedName("recovery_date") val recoveryDate: String,
    @SerializedName("time_taken") val timeTaken: String,
    @SerializedName("is_vehicle_in_maintenance") val isVehicleInMaintenance: Boolean,
    @SerializedName("remarks") val remark: String
): ITableData, Serializable {
    /**
     * Builds the cells in header order. Plain strings go in unchanged, and the three millisecond
     * timestamps are formatted through DateUtility.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        // The application context is used for the date formatting, so no caller-supplied Context
        // is needed.
        val context = VTSApplication.getInstance()
        return arrayListOf(
            TableRowData(vehicle),
            TableRowData(company),
            TableRowData(branch),
            TableRowData(isVehicleInMaintenance.toString()),
            TableRowData(maintenanceType),
            TableRowData(if(maintenanceDateMillies.toString()=="0") "" else DateUtility.getUserFormattedDateAndTime(context, maintenanceDateMillies)),
            TableRowData(if(estimateRecoveryMillies.toString()=="0") "" else DateUtility.getUserFormattedDateAndTime(context, estimateRecoveryMillies)),
            TableRowData(if(recoveryDateMillies.toString()!="0") DateUtility.getUserFormattedDateAndTime(context, recoveryDateMillies) else ""),
            TableRowData(timeTaken),
            TableRowData(remark)
        )
    }

    companion object {
        /**
         * Each title takes a label, a width and a valueGravity. The width values used are 80, 120
         * and 200.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {

            return arrayListOf<TitleItem>().apply {
                // The vehicle column is the only one with the seventh TitleItem flag set
                add(TitleItem(context.getString(R.string.vehicle), 120, valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.company), 120, valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.branch), 120, valueGravity = Gravity.START))
                // This fourth header sits over the isVehicleInMaintenance cell, not over
                // maintenanceType.
                add(TitleItem(context.getString(R.string.maintenance), 200, valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.maintenance_type), 120, valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.maintenance_date), 200, valueGravity = Gravity.CENTER))
                add(TitleItem(context.getString(R.string.estimate_recovery_date), 200, valueGravity = Gravity.CENTER))
                add(TitleItem(context.getString(R.string.recovery_date), 200, valueGravity = Gravity.CENTER))
                // This column is right-aligned and is the narrowest one, at width 80.
                add(TitleItem(context.getString(R.string.time), 80, valueGravity = Gravity.END))
                add(TitleItem(context.getString(R.string.remark), 120, valueGravity = Gravity.START))
            }
        }
    }
}
