/*
 * Describes one fuel expense record that is read from JSON through Gson field names and shown as a
 * row of a report table. The companion keeps one shared column list, alTitleItem, which
 * getTitleItems rebuilds from the user's header settings. getTableRowData then reads that same
 * list, so every instance lays out its cells in the same column order. getTitleItems must run
 * before rows are built; until then the list is empty and each row comes out empty.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class FuelExpenseDetailItem : Serializable, ITableData {

    companion object {

        /**
         * Shared by all instances and by every caller of getTitleItems, so rebuilding it changes
         * the column order for every row built after that.
         */
        var alTitleItem = ArrayList<TitleItem>()

        const val EXPENSE_DATE = "expense_date"
        const val EXPENSE_BY = "expense_by"
        const val AMOUNT = "expense_amount"
        const val REFERENCE_NO = "reference_no"
        const val FUEL_SOURCE = "fuel_source"
        const val DESCRIPTION = "description"
        const val DISTANCE = "travelled_distance"
        const val ODOMETER_GPS = "odometer_gps"
        const val ODOMETER_EXPENSE = "odometer_expense"
        const val WORK_HOUR = "work_hour"
        const val FILLED_QTY = "filled_quantity"
        const val PER_UNIT_COST = "per_unit_cost"
        const val DOWNLOAD_BILL = "download_bill"
        const val COST_PER_MILE = "cost_per"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val LOCATION_ADDRESS = "location_address"
        const val FUEL_UNIT = "fuel_unit"
        const val DISTANCE_UNIT = "distance_unit"
        const val CURRENCY_UNIT = "currency_unit"

        /**
         * Returns the same list object it fills in place, so a caller that keeps the result sees
         * later rebuilds.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Expense date is always the first column, whatever position it has in the settings.
            alTitleItem.apply {
                clear()
                add(
                    TitleItem(
                        name = context.getString(R.string.expense_date),
                        keyItem = EXPENSE_DATE
                    )
                )
                //Order by Settings
                val listItemOfSettings = ArrayList(alCustomizedReportItem.map { it.name })
                    .also { it.remove(EXPENSE_DATE) }
                // Header names are matched against column keys in settings order, and names with
                // no column are skipped. For example, settings of expense_amount, fuel_unit and
                // description give the columns expense_date, expense_amount, description. A name
                // listed twice adds that column twice.
                createTitleItem(context)
                    .also { list ->
                        list.map { it.keyItem }.also { keyList ->
                            listItemOfSettings.forEach { key ->
                                if (keyList.contains(key)) add(list[keyList.indexOf(key)])
                            }
                        }
                    }
            }
            return alTitleItem
        }

        /**
         * Lists all 15 column candidates, each with a localized title. Latitude, longitude and the
         * unit keys have no entry here, so they never become columns.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return ArrayList<TitleItem>().apply {
                add(TitleItem(context.getString(R.string.expense_date), keyItem = EXPENSE_DATE))
                add(TitleItem(context.getString(R.string.master_expense_by), keyItem = EXPENSE_BY))
                add(TitleItem(context.getString(R.string.amount), keyItem = AMOUNT))
                add(
                    TitleItem(
                        context.getString(R.string.reference_number),
                        keyItem = REFERENCE_NO
                    )
                )
                add(TitleItem(context.getString(R.string.fuel_source), keyItem = FUEL_SOURCE))
                add(TitleItem(context.getString(R.string.description), keyItem = DESCRIPTION))
                add(TitleItem(context.getString(R.string.distance), keyItem = DISTANCE))
                add(
                    TitleItem(
                        context.getString(R.string.odometer_based_on_gps),
                        keyItem = ODOMETER_GPS
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.odometer_based_on_expense),
                        keyItem = ODOMETER_EXPENSE
                    )
                )
                add(TitleItem(context.getString(R.string.work_hour), keyItem = WORK_HOUR))
                add(
                    TitleItem(
                        context.getString(R.string.filled_quantity),
                        keyItem = FILLED_QTY
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.master_per_liter_cost),
                        keyItem = PER_UNIT_COST
                    )
                )
                add(TitleItem(context.getString(R.string.downlaod_bill), keyItem = DOWNLOAD_BILL))
                add(TitleItem(context.getString(R.string.cost_per_mile), keyItem = COST_PER_MILE))
                // The address is the only column with a set width, 200.
                add(
                    TitleItem(
                        context.getString(R.string.location_address),
                        keyItem = LOCATION_ADDRESS,
                        width = 200
                    )
                )
            }
        }
    }

    @SerializedName("expense_date")
    var expenseDate: String = ""

    @SerializedName("expense_by")
    var expenseBy: String = ""

    /**
     * Numeric values are kept as strings, with "0.0" as the default for the ones shown as numbers.
     */
    @SerializedName("expense_amount")
    var amount: String = "0.0"

    @SerializedName("reference_no")
    var referenceNumber: String = ""

    @SerializedName("fuel_source")
    var fuelSource: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("travelled_distance")
    var distance: String = "0.0"

    @SerializedName("odometer_gps")
    var odometerGps: String = ""

    @SerializedName("odometer_expense")
    var odometerExpense: String = ""

    @SerializedName("work_hour")
    var workHour: String = ""

    @SerializedName("filled_quantity")
    var filledQty: String = "0.0"

    @SerializedName("per_unit_cost")
    var perUnitCost: String = "0.0"

    @SerializedName("download_bill")
    var downloadBill: String = ""

    /**
     * This JSON key differs from COST_PER_MILE, which is the key used only for the table column.
     */
    @SerializedName("cost_Per_Mile_Or_Kilometer")
    var costPerMile: String = "0.0"

    @SerializedName("location_address")
    var locationAddress: String = ""

    /**
     * The unit defaults of ltr, km and INR apply when the JSON omits these fields. None of the
     * three is placed in a table cell.
     */
    @SerializedName("fuel_unit")
    var fuelUnit: String = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit: String = "km"

    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    /**
     * The coordinates are plain doubles that default to 0.0. getPosition joins them into a map
     * LatLng.
     */
    @SerializedName("latitude")
    @Expose
    var lat = 0.0

    @SerializedName("longitude")
    @Expose
    var lng = 0.0

    var isExpand = false

    fun getPosition(): LatLng {
        return LatLng(lat, lng)
    }

    /**
     * Orders this record's cells by the current shared column list. A cell whose key is not a
     * column is dropped, and a column key that appears twice yields its cell twice.
     */
    override fun getTableRowData(): ArrayList<TableRowData> = ArrayList<TableRowData>().apply {
        val listItemOfTitle = alTitleItem.map { it.keyItem }
        createTableRowData().also { listRowData ->
            val listKeyItem = listRowData.map { it.keyItem }
            // indexOf returns the first match, so each key maps to one fixed cell from
            // createTableRowData.
            listItemOfTitle.forEach { key ->
                if (listKeyItem.contains(key)) add(listRowData[listKeyItem.indexOf(key)])
            }
        }
    }

    /**
     * Builds one cell for each of the 15 keys in createTitleItem, so every column that can exist
     * has a value. Calling toString on these String fields returns the same text.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(expenseDate, keyItem = EXPENSE_DATE),
        TableRowData(expenseBy, keyItem = EXPENSE_BY),
        TableRowData(amount.toString(), keyItem = AMOUNT),
        TableRowData(referenceNumber, keyItem = REFERENCE_NO),
        TableRowData(fuelSource, keyItem = FUEL_SOURCE),
        TableRowData(description, keyItem = DESCRIPTION),
        TableRowData(distance.toString(), keyItem = DISTANCE),
        TableRowData(odometerGps, keyItem = ODOMETER_GPS),
        TableRowData(odometerExpense, keyItem = ODOMETER_EXPENSE),
        TableRowData(workHour, keyItem = WORK_HOUR),
        TableRowData(filledQty.toString(), keyItem = FILLED_QTY),
        TableRowData(perUnitCost.toString(), keyItem = PER_UNIT_COST),
        TableRowData(downloadBill, keyItem = DOWNLOAD_BILL),
        TableRowData(costPerMile.toString(), keyItem = COST_PER_MILE),
        TableRowData(locationAddress, keyItem = LOCATION_ADDRESS)
    )
}
