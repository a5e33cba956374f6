/*
 * Holds one vehicle's fuel expense summary, read from JSON through Gson keys, and turns it into a
 * report table row whose cells follow a user-chosen column list. getTitleItems builds the header
 * columns into the shared companion list alTitleItem, with the vehicle column always first and the
 * rest in the order of the given headers. getTableRowData then reads that same shared list to pick
 * and order this item's cells by key. So getTitleItems must run before rows are built, and every
 * instance uses whichever columns were set last.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class FuelExpenseSummaryItem : Serializable, ITableData {

    @SerializedName("vehicle_id")
    var vehicleID = 0

    @SerializedName("pid")
    var pId: String = ""

    @SerializedName("vehicle_info")
    var vehicle: String = ""

    @SerializedName("fuel_expense")
    var fuelExpense: Double = 0.0

    @SerializedName("filled_qty")
    var filledQty: Double = 0.0

    @SerializedName("travelled_distance")
    var distance: Double = 0.0

    /**
     * Kept as text and passed to its cell unchanged, although its title column is marked DOUBLE.
     */
    @SerializedName("approx_mileage")
    var approxMileage = ""

    @SerializedName("cost_Per_Mile_Or_Kilometer")
    var costPerMile: Double = 0.0

    @SerializedName("total_travel_duration")
    var running: String = ""

    @SerializedName("total_idle_duration")
    var idle: String = ""

    /**
     * The defaults apply when the JSON has no such key; the three unit fields do not appear among
     * the table cells.
     */
    @SerializedName("fuel_unit")
    var fuelUnit = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit = "km"

    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    @SerializedName("distance_base_fuel_consm")
    var approxConsumption = ""

    /**
     * Walks the title keys in order and, for each one, takes the first cell with the same key, so
     * the row has one cell per matching column in header order. Keys with no cell are skipped, and
     * an empty alTitleItem gives an empty row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        val alTitleItemKeyItem = alTitleItem.map { titleItem ->
            titleItem.keyItem
        }

        val alCreate = createTableRowData()
        val alCreateKeyItem = alCreate.map {
            it.keyItem
        }


        // Example: titles [vehicle_info, fuel_expense] yield cells [vehicle, fuelExpense as text
        // such as "250.0"], whatever order createTableRowData uses.
        for (item in alTitleItemKeyItem) {
            if (alCreateKeyItem.contains(item)) {
                alTableRowData.add(alCreate[alCreateKeyItem.indexOf(item)])
            }
        }
        return alTableRowData
    }


    companion object {

        /**
         * Shared by all instances and refilled in place by every getTitleItems call.
         */
        var alTitleItem = ArrayList<TitleItem>()
        /**
         * These keys link a title column to its cell and are compared with Header.name values, so
         * a column shows only when a header name equals its key exactly.
         */
        const val VEHICLE_ID = "vehicle_id"
        const val VEHICLE = "vehicle_info"
        const val FUEL_EXPENSE = "fuel_expense"
        const val FILLED_QTY = "filled_qty"
        const val TRAVELLED_DISTANCE = "travelled_distance"
        const val APPROX_MILEAGE = "approx_mileage"
        const val COST_PER_MILE = "cost_per"
        const val TOTAL_TRAVEL_DURATION = "total_travel_duration"
        const val TOTAL_IDLE_DURATION = "total_idle_duration"
        const val FUEL_UNIT = "fuel_unit"
        const val DISTANCE_UNIT = "distance_unit"
        const val CURRENCY_UNIT = "currency_unit"
        const val APPROX_CONSUMPTION = "distance_base_fuel_consm"


        /**
         * For headers named [fuel_expense, vehicle_info, unknown], the result is [vehicle, fuel
         * expense]. Vehicle is added first and its header entry is removed so it is not repeated,
         * and names with no matching key are dropped.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            val selectedColumnNames = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first vehicle_info entry; a repeated name elsewhere would add
            // the same TitleItem twice.
            selectedColumnNames.remove(VEHICLE)
            createTitleItem(context).let { list ->
                val titleItemKeyItemList = list.map { it.keyItem}
                for (field in selectedColumnNames) {
                    if (titleItemKeyItemList.contains(field)) {
                        alTitleItem.add(list[titleItemKeyItemList.indexOf(field)])
                    }
                }
            }
         
            return alTitleItem
        }

        /**
         * Catalogue of every column this report can show; getTitleItems only looks items up in it
         * by key, so its order does not set the column order.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            list.add(TitleItem(context.getString(R.string.fuel_expense), keyItem = FUEL_EXPENSE))
            // The numeric columns are marked FieldDataType.DOUBLE; the others keep TitleItem's
            // default type.
            list.add(TitleItem(context.getString(R.string.master_filled_quantity), keyItem = FILLED_QTY, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.distance), keyItem = TRAVELLED_DISTANCE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.approx_mileage), keyItem = APPROX_MILEAGE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.cost_per_mile), keyItem = COST_PER_MILE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.running), keyItem = TOTAL_TRAVEL_DURATION))
            list.add(TitleItem(context.getString(R.string.idle), keyItem = TOTAL_IDLE_DURATION))
            list.add(TitleItem(context.getString(R.string.approx_consumption), keyItem = APPROX_CONSUMPTION))
            return list
        }
    }

    /**
     * Builds every cell of this item regardless of selection, and getTableRowData filters and
     * orders them. Doubles are rendered with Kotlin toString, so 12.5 becomes "12.5".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf(
            TableRowData(vehicle, keyItem = VEHICLE),
            TableRowData(fuelExpense.toString(), keyItem = FUEL_EXPENSE),
            TableRowData(filledQty.toString(), keyItem = FILLED_QTY),
            TableRowData(distance.toString(), keyItem = TRAVELLED_DISTANCE),
            TableRowData(approxMileage, keyItem = APPROX_MILEAGE),
            TableRowData(costPerMile.toString(), keyItem = COST_PER_MILE),
            TableRowData(running, keyItem = TOTAL_TRAVEL_DURATION),
            TableRowData(idle, keyItem = TOTAL_IDLE_DURATION),
            TableRowData(approxConsumption.toString(), keyItem = APPROX_CONSUMPTION)
        )
        return list
    }

}
