/*
 * Holds one vehicle's fuel totals read from JSON and renders them as a single report row.
 * getTableRowData lists eight cells and getTitleItems lists eight headers in the same order, so
 * they pair by position and must be edited together. Numeric totals are doubles turned into text
 * with toString, so 42.0 appears as "42.0" with no rounding.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class FuelUsageSummaryItem : Serializable, ITableData {

    /**
     * The 0.0 default stays for any total that is missing from the JSON, and it prints as "0.0".
     */
    @Expose
    @SerializedName("distance")
    var distance = 0.0

    @Expose
    @SerializedName("ending_fuel")
    var endingFuel = 0.0

    @Expose
    @SerializedName("fuel_mileage")
    var fuelMileage = 0.0

    @Expose
    @SerializedName("fuel_used")
    var fuelUsed = 0.0

    @Expose
    @SerializedName("start_fuel")
    var startFuel = 0.0

    @Expose
    @SerializedName("idle")
    var idle: String = ""

    @Expose
    @SerializedName("vehicle_number")
    var vehicleNumber: String = ""

    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: String = ""

    @Expose
    @SerializedName("fuel_hour")
    var fuelHour: String = ""

    /**
     * The vehicle number comes first as the row label. Idle and fuelHour are already strings and
     * pass through unchanged, even when empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNumber),
            TableRowData(startFuel.toString()),
            TableRowData(endingFuel.toString()),
            TableRowData(fuelUsed.toString()),
            TableRowData(distance.toString()),
            TableRowData(idle),
            TableRowData(fuelMileage.toString()),
            TableRowData(fuelHour)
        )
    }

    companion object {
        /**
         * Every header except the object and idle columns sets valueGravity to Gravity.END. That
         * gives the six number-like cells, including the string fuelHour, this alignment, while
         * the other two keep the default.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val arrayList = arrayListOf<TitleItem>()
            arrayList.add(TitleItem(context.getString(R.string.master_object)))
            arrayList.add(TitleItem(context.getString(R.string.master_start_fuel), valueGravity = Gravity.END))
            arrayList.add(TitleItem(context.getString(R.string.master_end_fuel), valueGravity = Gravity.END))
            arrayList.add(TitleItem(context.getString(R.string.master_fuel_used), valueGravity = Gravity.END))
            arrayList.add(TitleItem(context.getString(R.string.master_distance), valueGravity = Gravity.END))
            arrayList.add(TitleItem(context.getString(R.string.master_idle)))
            arrayList.add(TitleItem(context.getString(R.string.master_fuel_mileage), valueGravity = Gravity.END))
            arrayList.add(TitleItem(context.getString(R.string.master_fuel_hour), valueGravity = Gravity.END))

            return arrayList
        }
    }
}
