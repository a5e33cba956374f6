/*
 * Holds one vehicle's fuel summary parsed from JSON and turns it into a report table row.
 * getTitleItems builds eight headers and getTableRowData builds eight cells in the same order, so
 * both must change together. Numbers are kept as Double and only turned into text when a row is
 * built. Serializable lets an instance pass through Java serialization.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import welratec.trakzee.R

class EventWiseFuelUsageSummaryModel : Serializable, ITableData {
    @Expose
    @SerializedName("object")
    var objectNumber: String = ""

    /**
     * vehicleId is parsed but has no column in either the row or the headers.
     */
    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    /**
     * The Double fields default to 0.0, so a key missing from the JSON leaves the field at zero
     * rather than null.
     */
    @Expose
    @SerializedName("start_fuel")
    var startFuel: Double = 0.0

    @Expose
    @SerializedName("refill_volume")
    var refillVolume: Double = 0.0

    @Expose
    @SerializedName("pilfrage_volume")
    var pilfrageVolume: Double = 0.0

    @Expose
    @SerializedName("ending_volume")
    var endingVolume: Double = 0.0

    @Expose
    @SerializedName("fuel_usage")
    var fuelUsage: Double = 0.0

    @Expose
    @SerializedName("distance_covered")
    var distanceCovered: Double = 0.0

    @Expose
    @SerializedName("fuel_mileage")
    var fuelMileage: Double = 0.0

    /**
     * Each Double is rendered with toString, so 12.5 becomes "12.5", a missing value shows "0.0",
     * and large values such as 1.0E7 show in exponent form. The object number is the only text
     * cell and leads the row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(this.objectNumber),
            TableRowData(this.startFuel.toString()),
            TableRowData(this.refillVolume.toString()),
            TableRowData(this.pilfrageVolume.toString()),
            TableRowData(this.endingVolume.toString()),
            TableRowData(this.fuelUsage.toString()),
            TableRowData(this.distanceCovered.toString()),
            TableRowData(this.fuelMileage.toString())
        )
    }

    companion object {
        /**
         * Unlike the detail headers, these pass no number after the text. Each numeric header sets
         * end gravity and tags its field type as DOUBLE, while the first header, the object, keeps
         * the defaults.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            return ArrayList<TitleItem>().apply {
                add(
                    TitleItem(
                        context.getString(R.string.master_object)
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.start_fuel),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.refill_volume),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.pilferage_volume),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.ending_volume),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.fuel_usage),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.distance_covered),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
                // Fuel mileage is the last column, matching the last cell built in
                // getTableRowData.
                add(
                    TitleItem(
                        context.getString(R.string.fuel_mileage),
                        valueGravity = Gravity.END,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )
            }
        }
    }
}
