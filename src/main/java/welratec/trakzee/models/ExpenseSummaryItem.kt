/*
 * Models one vehicle's expense summary read from JSON and turns it into cells for a configurable
 * report table. The column choice and order come from getTitleItems, which fills the companion's
 * shared alTitleItem from the full catalog that createTitleItem builds, filtered by the caller's
 * headers. getTableRowData then builds every possible cell in createTableRowData and keeps only
 * those whose key appears in alTitleItem, in that list's order. Because the column list is shared
 * and static, getTitleItems must run before rows are requested. Every item's rows follow whatever
 * columns the latest call chose, and while the list is empty no cells are returned.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Every property has an initializer, so the class has a no-argument constructor and these defaults
 * remain when a JSON key is absent.
 */
class ExpenseSummaryItem : Serializable, ITableData {
    /**
     * vehicleId, companyName and branchName are stored but never put in a table cell here; the
     * vehicle column shows vehicleInfo instead.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("company_name")
    var companyName: String = ""

    @SerializedName("branch_name")
    var branchName: String = ""

    @SerializedName("vehicle_info")
    var vehicleInfo: String = ""

    /**
     * Each per-category amount becomes one cell through Double.toString, so 0.0 shows as "0.0" and
     * 12000000.0 shows as "1.2E7", because values of ten million or more switch to exponent form.
     */
    @SerializedName("accidents_type")
    var accidents: Double = 0.0

    @SerializedName("bonuses_type")
    var bonuses: Double = 0.0

    @SerializedName("breakdown_type")
    var breakdown: Double = 0.0

    @SerializedName("depreciation_type")
    var depreciation: Double = 0.0

    @SerializedName("drivers_type")
    var drivers: Double = 0.0

    @SerializedName("financing_type")
    var financing: Double = 0.0

    @SerializedName("fines_type")
    var fines: Double = 0.0

    /**
     * The table key for fuel is FUEL ("expense_fuel"), not this JSON name, so a header must use
     * "expense_fuel" for the fuel column to appear.
     */
    @SerializedName("fuel_type")
    var fuel: Double = 0.0

    @SerializedName("insurance_type")
    var insurance: Double = 0.0

    @SerializedName("maintenance_type")
    var maintenance: Double = 0.0

    @SerializedName("substance_type")
    var substance: Double = 0.0

    @SerializedName("tax_rates_type")
    var taxRates: Double = 0.0

    @SerializedName("toll_roads_type")
    var tollRoads: Double = 0.0

    @SerializedName("tyre_type")
    var tyre: Double = 0.0

    /**
     * The avoidable and unavoidable totals and their breakdown lists are not read by any table
     * column built in this class.
     */
    @SerializedName("avoidable_cost")
    var avoidableCost: Double = 0.0

    /**
     * Falls back to INR when the JSON omits the unit. It is not shown in the table.
     */
    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    @SerializedName("total_expense")
    var totalExpense: Double = 0.0

    @SerializedName("unavoidable_cost")
    var unavoidableCost: Double = 0.0

    @SerializedName("unavoidable_costs")
    var unavoidableCosts: ArrayList<Costs> = arrayListOf()

    @SerializedName("avoidable_costs")
    var avoidableCosts: ArrayList<Costs> = arrayListOf()

    /**
     * Already text, so it goes into its cell unchanged, unlike the numeric fields.
     */
    @SerializedName("others")
    var others: String = ""

    /**
     * One line of a cost breakdown, holding a category id, an amount, a display name and an icon
     * string.
     */
    class Costs : Serializable {
        @SerializedName("expense_category")
        var expenseCategory: Int = 0

        @SerializedName("value")
        var value: Double = 0.0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("icon")
        var icon: String = ""
    }

    /**
     * Returns this item's cells in the current column order. For example, if alTitleItem holds the
     * keys VEHICLE, TOTAL_EXPENSE and FUEL, the result is vehicleInfo, then totalExpense, then
     * fuel as strings.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = arrayListOf()
        val alPersistedItemKey: ArrayList<String> = arrayListOf()

        // Column order is taken from the shared alTitleItem, so this returns an empty list until
        // getTitleItems has filled it.
        alTitleItem.forEach { titleItem -> alPersistedItemKey.add(titleItem.keyItem) }
        val alTableData = createTableRowData()
        val alTableDataItemKey: ArrayList<String> = arrayListOf()
        alTableData.forEach { data -> alTableDataItemKey.add(data.keyItem) }
        // indexOf finds the first row carrying the key. Keys in createTableRowData are distinct,
        // so each column gets one cell, and title keys with no matching row are skipped.
        alPersistedItemKey.forEach {
            if (alTableDataItemKey.contains(it))
                alTableRowData.add(alTableData[alTableDataItemKey.indexOf(it)])
        }
        return alTableRowData
    }

    /**
     * Builds one cell for each supported column, labelled with the same key constants the title
     * catalog uses. The order of this list does not matter, because getTableRowData reorders the
     * cells by title key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                vehicleInfo,
                keyItem = VEHICLE
            ),
            TableRowData(
                fuel.toString(),
                keyItem = FUEL
            ),
            TableRowData(
                tyre.toString(),
                keyItem = TYRE
            ),
            TableRowData(
                maintenance.toString(),
                keyItem = MAINTENANCE
            ),
            TableRowData(
                breakdown.toString(),
                keyItem = BREAKDOWN
            ),
            TableRowData(
                accidents.toString(),
                keyItem = ACCIDENTS
            ),
            TableRowData(
                fines.toString(),
                keyItem = FINES
            ),
            TableRowData(
                tollRoads.toString(),
                keyItem = TOLL_ROAD
            ),
            TableRowData(
                substance.toString(),
                keyItem = SUBSTANCE
            ),
            TableRowData(
                bonuses.toString(),
                keyItem = BONUSES
            ),
            TableRowData(
                depreciation.toString(),
                keyItem = DEPRECIATION
            ),
            TableRowData(
                financing.toString(),
                keyItem = FINANCING
            ),
            TableRowData(
                drivers.toString(),
                keyItem = DRIVER
            ),
            TableRowData(
                insurance.toString(),
                keyItem = INSURANCE
            ),
            TableRowData(
                taxRates.toString(),
                keyItem = TAX
            ),
            TableRowData(
                others,
                keyItem = OTHERS,
            ),
            TableRowData(totalExpense.toString(),
                keyItem = TOTAL_EXPENSE)
        )
    }
    /**
     * These key constants link title columns to row cells. A column only gets values if
     * createTitleItem and createTableRowData use the same constant.
     */
    companion object {
        const val VEHICLE = "vehicle_info"
        const val FUEL = "expense_fuel"
        const val TYRE = "tyre_type"
        const val MAINTENANCE = "maintenance_type"
        const val BREAKDOWN = "breakdown_type"
        const val ACCIDENTS = "accidents_type"
        const val FINES = "fines_type"
        const val TOLL_ROAD = "toll_roads_type"
        const val SUBSTANCE = "substance_type"
        const val BONUSES = "bonuses_type"
        const val DEPRECIATION = "depreciation_type"
        const val FINANCING = "financing_type"
        const val DRIVER = "drivers_type"
        const val INSURANCE = "insurance_type"
        const val TAX = "tax_rates_type"
        const val OTHERS = "others"
        const val TOTAL_EXPENSE = "total_expense"

        /**
         * A shared, mutable column list that every instance's getTableRowData reads. getTitleItems
         * replaces its contents in place.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        /**
         * Builds the active column list from the caller's header names. For example, headers named
         * "total_expense", "fuel_type" and "expense_fuel" give the columns vehicle, total expense
         * and fuel. "fuel_type" is dropped because the fuel column's key is "expense_fuel".
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing reuses the same list, so a list returned by an earlier call changes as
            // well.
            alTitleItem.clear()
            // The vehicle column always comes first, whatever the headers ask for.
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))

            val alReportItemKey = arrayListOf<String>()
            alCustomizedReportItem.forEach { header -> alReportItemKey.add(header.name) }

            // Only the first VEHICLE entry is removed, which keeps vehicle from appearing twice. A
            // second VEHICLE in the headers would still add another vehicle column.
            alReportItemKey.remove(VEHICLE)
            val alTitleItemAll = createTitleItem(context)
            val alTitleItemKey = arrayListOf<String>()
            alTitleItemAll.forEach { header -> alTitleItemKey.add(header.keyItem) }
            // Header order sets the column order. Names not found in the catalog are dropped, and
            // a repeated name adds a repeated column.
            alReportItemKey.forEach {
                if (alTitleItemKey.contains(it)) {
                    alTitleItem.add(alTitleItemAll[alTitleItemKey.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds a fresh catalog of every column on each call. This local list shadows the
         * companion's alTitleItem.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )
            // The amount columns share a width of 160 and END gravity so their numbers align
            // right. Most of them are marked DOUBLE.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.fuel),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = FUEL,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.tyre),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = TYRE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.maintanance),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = MAINTENANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.break_down),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = BREAKDOWN,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.accidents),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = ACCIDENTS,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.fines),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = FINES,
                    fieldDataType = FieldDataType.DOUBLE,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.toll_roads),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = TOLL_ROAD,
                    fieldDataType = FieldDataType.DOUBLE,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.substance),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = SUBSTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.bonuses),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = BONUSES,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.depreciation),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = DEPRECIATION,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.finacing),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = FINANCING,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            // This column sets no fieldDataType, so it takes TitleItem's default, unlike its
            // neighbours.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.drivers),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = DRIVER,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.insurance),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = INSURANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.taxes_and_rates),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = TAX,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            // A text column that keeps TitleItem's default width, gravity and data type.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.other), keyItem = OTHERS,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = TOTAL_EXPENSE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            return alTitleItem
        }
    }


}
