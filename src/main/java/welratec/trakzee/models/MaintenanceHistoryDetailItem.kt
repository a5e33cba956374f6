/*
 * Describes one maintenance or incident record as a row of a report table, with Gson filling the
 * fields from JSON. The companion keeps one shared list of column titles. getTitleItems rebuilds
 * that list from the caller's headers, and getTableRowData then reads it to pick and order this
 * record's cells. getTitleItems must therefore run before rows are built; with an empty title
 * list, every record yields an empty row.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class MaintenanceHistoryDetailItem : Serializable, ITableData {
    companion object {
        const val OBJECT = "object"
        const val OBJECT_TYPE = "object_typee"
        const val LOCATION = "location11"
        const val TYPE = "event_type"
        const val MAINTENANCE_FOR = "maintenance_for"
        const val MAINTENANCE_DATE = "maintenance_date"
        const val ESTIMATED_RECOVERY_DATE = "estimated_recovery_date"
        const val RECOVERY_DATE = "recovery_date"
        const val TIME_TAKEN = "time_taken"
        const val EXPENSE = "expense"
        const val REMARK = "remark"
        const val IMAGES = "image_gallary"
        const val DESCRIPTION_OF_INJURIES = "desc_of_injury"
        const val DESCRIPTION_OF_VEHICLE_DAMAGE = "desc_vehicle_damage"
        const val OPPOSITE_VEHICLE_DETAIL = "opposite_vehicle"

        /**
         * Shared by every instance and caller, and read by getTableRowData, so each call of
         * getTitleItems changes the columns of all records built after it.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        /**
         * Returns the shared list itself rather than a copy, so a list held from an earlier call
         * is cleared and refilled by the next call; the object column always comes first, whatever
         * the header order.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = OBJECT))
            val listOfTitleItem = alCustomizedReportItem.map { it.name }.toMutableList()
            // Drops only the first "object" header, because that column was already added above;
            // header names that are not known keys are skipped by the loop below.
            listOfTitleItem.remove(OBJECT)
            val alTitleItem = createTitleItem(context)
            val alKeyItems = alTitleItem.map { it.keyItem }
            // Keeps the caller's header order. Example: headers remark, object, expense, foo give
            // titles object, remark, expense. A repeated header name adds its title twice.
            listOfTitleItem.forEach {
                if (alKeyItems.contains(it)) MaintenanceHistoryDetailItem.alTitleItem.add(alTitleItem[alKeyItems.indexOf(it)])
            }
            return MaintenanceHistoryDetailItem.alTitleItem
        }

        /**
         * Builds the full catalog of known columns with localized labels; getTitleItems picks from
         * it by key, so a new column needs an entry here and a matching cell in
         * createTableRowData.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = arrayListOf<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = OBJECT))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.object_type),
                    keyItem = OBJECT_TYPE
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.type), keyItem = TYPE))
            alTitleItem.add(TitleItem(context.getString(R.string.location), keyItem = LOCATION))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.desc_of_injuries),
                    keyItem = DESCRIPTION_OF_INJURIES
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.desc_of_vehicle_damage),
                    keyItem = DESCRIPTION_OF_VEHICLE_DAMAGE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.opposite_vehicle_detail),
                    keyItem = OPPOSITE_VEHICLE_DETAIL
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.maintenance_for),
                    keyItem = MAINTENANCE_FOR
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.maintenance_date),
                    keyItem = MAINTENANCE_DATE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.estimated_recovery_date),
                    keyItem = ESTIMATED_RECOVERY_DATE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.recovery_date),
                    keyItem = RECOVERY_DATE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.time_taken),
                    keyItem = TIME_TAKEN
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.expense), keyItem = EXPENSE))
            alTitleItem.add(TitleItem(context.getString(R.string.remark), keyItem = REMARK))
            alTitleItem.add(TitleItem(context.getString(R.string.attachment), keyItem = IMAGES))
            return alTitleItem
        }
    }

    /**
     * Unlike most text fields, this one and the maintenance fields default to an empty string
     * rather than "--", so a missing value shows as a blank cell.
     */
    @SerializedName("object")
    var vehicleNo: String = ""

    @SerializedName("object_type")
    var objectType: String = "--"

    @SerializedName("location")
    var location: String = "--"

    @SerializedName("injury_description")
    var descriptionOfInjuries: String = "--"

    @SerializedName("description")
    var descriptionOfVehicleDamage: String = "--"

    @SerializedName("opposite_vehicle_description")
    var oppositeVehicleDetail: String = "--"

    @SerializedName("type")
    var type: String = "--"

    /**
     * Together with lng this feeds position; a record with no coordinates stays at 0.0, 0.0.
     */
    @SerializedName("latitude")
    var lat: Double = 0.0

    @SerializedName("longitude")
    var lng: Double = 0.0

    @SerializedName("maintenance_for")
    var maintenanceFor: String = ""

    @SerializedName("maintenance_date")
    var maintenanceDate: String = ""

    @SerializedName("estimated_recovery_date")
    var estRecoveryDate = ""

    @SerializedName("recovery_date")
    var recoveryDate = ""

    /**
     * Shown as a plain integer in the time-taken column, with no unit added.
     */
    @SerializedName("time_taken")
    var takenDays = 0

    @SerializedName("expense")
    var expense = 0.0

    /**
     * Not placed in any table cell; the expense column shows only the number.
     */
    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    @SerializedName("remark")
    var remark = ""

    /**
     * The table shows only how many entries this list holds, not the entries themselves.
     */
    @SerializedName("images")
    val images = arrayListOf<String>()

    var isExpand = false


    /**
     * Builds a new LatLng from lat and lng on each read, so it always reflects the current
     * coordinates.
     */
    val position: LatLng
        get() = LatLng(lat, lng)

    // Rows are ordered to match the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Reads the shared companion title list, so getTitleItems must have been called first for
        // the wanted columns.
        val alTableSorted = arrayListOf<TableRowData>()

        val alKeyTitles = alTitleItem.map { it.keyItem }
        val alTableData = createTableRowData()
        val alKeyTableData = alTableData.map { it.keyItem }
        // Walks the title keys in order and picks the cell with the same key. Example: titles
        // object, remark give cells vehicleNo, remark. A title key with no matching cell is left
        // out instead of leaving an empty cell.
        alKeyTitles.forEach {
            if (alKeyTableData.contains(it)) alTableSorted.add(alTableData[alKeyTableData.indexOf(it)])
        }

        return alTableSorted
    }

    /**
     * Builds one cell for every column in the catalog, whether selected or not; getTableRowData
     * then filters and reorders them.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()
        alTableRowData.add(TableRowData(vehicleNo, keyItem = OBJECT))
        alTableRowData.add(TableRowData(objectType, keyItem = OBJECT_TYPE))
        alTableRowData.add(TableRowData(type, keyItem = TYPE))
        alTableRowData.add(TableRowData(location, keyItem = LOCATION))
        alTableRowData.add(
            TableRowData(
                descriptionOfInjuries,
                keyItem = DESCRIPTION_OF_INJURIES
            )
        )
        alTableRowData.add(
            TableRowData(
                descriptionOfVehicleDamage,
                keyItem = DESCRIPTION_OF_VEHICLE_DAMAGE
            )
        )
        alTableRowData.add(
            TableRowData(
                oppositeVehicleDetail,
                keyItem = OPPOSITE_VEHICLE_DETAIL
            )
        )
        alTableRowData.add(
            TableRowData(
                maintenanceFor.toString(),
                keyItem = MAINTENANCE_FOR
            )
        )
        alTableRowData.add(
            TableRowData(
                maintenanceDate.toString(),
                keyItem = MAINTENANCE_DATE
            )
        )
        alTableRowData.add(
            TableRowData(
                estRecoveryDate.toString(),
                keyItem = ESTIMATED_RECOVERY_DATE
            )
        )
        alTableRowData.add(
            TableRowData(
                recoveryDate.toString(),
                keyItem = RECOVERY_DATE
            )
        )
        alTableRowData.add(
            TableRowData(
                takenDays.toString(),
                keyItem = TIME_TAKEN
            )
        )
        // Uses Double.toString, so an expense of 1500 shows as "1500.0" with no currency unit.
        alTableRowData.add(TableRowData(expense.toString(), keyItem = EXPENSE))
        alTableRowData.add(TableRowData(remark.toString(), keyItem = REMARK))
        // Example: a record with three image entries shows "3" in the attachment column.
        alTableRowData.add(TableRowData(images.size.toString(), keyItem = IMAGES))
        return alTableRowData
    }
}
