/*
 * Holds one vehicle's fuel-abnormality summary, filled from JSON through the SerializedName keys,
 * and turns it into report table cells. The companion builds the shared column list alTitleItem
 * from a caller-supplied list of Header names: the vehicle column comes first, then each requested
 * name that matches a known column, in the caller's order. getTableRowData reads that same shared
 * list to choose and order this item's cells by key. So getTitleItems must run before rows are
 * built, and every later call changes the columns for all items.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.Locale
import welratec.trakzee.R

class FuelAbnormalSummaryItem: Serializable, ITableData {
    // Identifier
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    // Vehicle Details
    @SerializedName("vehicle_no")
    var vehicleNo: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("speed_unit")
    var spedUnit: String = ""

    // Operational data
    @SerializedName("work_hours")
    var workHours: String = ""

    @SerializedName("consumption")
    var consumption: Double = 0.00
    /**
     * Kept private so table code reads it only through getDistance, which formats it.
     */
    @SerializedName("distance")
    private var distance: Double = 0.00

    // Predefined Mileage
    @SerializedName("predefine_mileage_distance")
    var predefineMileageDistance: Double = 0.00

    @SerializedName("predefine_mileage_duration")
    var predefineMileageDuration: Double = 0.00

    // Actual Mileage
    @SerializedName("actual_distance_mileage")
    var actualDistanceMileage: Double = 0.00

    @SerializedName("actual_duration_mileage")
    var actualDurationMileage: Double = 0.00

    // Variation Data
    @SerializedName("no_variation")
    var noVariation: Int = 0

    @SerializedName("distance_variation_percentage")
    var distanceVariationPercentage: Double = 0.00

    @SerializedName("duration_variation_percentage")
    var durationVariationPercentage: Double = 0.00

    // Unit Information
    @SerializedName("fuel_unit")
    var fuelUnit: String = "ltr"

    /**
     * With the no-arg constructor Gson uses here, these defaults stay when the JSON omits the unit
     * keys.
     */
    @SerializedName("distance_unit")
    var distanceUnit: String = "km"

    @SerializedName("total_load")
    var totalLoad: Double = 0.0

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator on every device locale, and %.2f gives
     * two decimals, e.g. 3.14159 becomes "3.14".
     */
    fun getDistance(): String {
        return String.format(Locale.ENGLISH, "%.2f", distance)
    }

    fun setDistance(distance: Double) {
        this.distance = distance
    }

    /**
     * Walks the shared titles in order and keeps only cells whose key matches, so the row lines up
     * with the headers. If getTitleItems has not run, alTitleItem is empty and so is the row.
     * Example: titles [vehicle_no, consumption] give [vehicleNo cell, consumption cell].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arColTitle = ArrayList<TableRowData>()
        val alKeyTitle = alTitleItem.map { it.keyItem }
        val arColData = createTableRowData()
        val alKeyData = arColData.map { it.keyItem }
        alKeyTitle.forEach { key ->
            if (alKeyData.contains(key)) {
                arColTitle.add(arColData[alKeyData.indexOf(key)])
            }
        }
        return arColTitle
    }

    /**
     * Order here does not matter because getTableRowData reorders by key. Only distance is
     * formatted; other doubles use toString, e.g. consumption 5.0 shows "5.0".
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = VEHICLE),
            TableRowData(getDistance(), keyItem = DISTANCE),
            TableRowData(workHours, keyItem = WORK_HOURS),
            TableRowData(consumption.toString(), keyItem = CONSUMPTION),
            TableRowData(predefineMileageDistance.toString(), keyItem = PREDEFINE_MILEAGE_DISTANCE),
            TableRowData(predefineMileageDuration.toString(), keyItem = PREDEFINE_MILEAGE_DURATION),
            TableRowData(
                actualDistanceMileage.toString(),
                keyItem = ACTUAL_DISTANCE_MILEAGE
            ),
            TableRowData(actualDurationMileage.toString(), keyItem = ACTUAL_DURATION_MILEAGE),
            TableRowData(noVariation.toString(), keyItem = NO_OF_VARIATION),
            TableRowData(
                distanceVariationPercentage.toString(),
                keyItem = DISTANCE_VARIATION_PERCENTAGE
            ),
            TableRowData(
                durationVariationPercentage.toString(),
                keyItem = DURATION_VARIATION_PERCENTAGE
            ),
            TableRowData(totalLoad.toString(), keyItem = TOTAL_LOAD),
        )
    }

    /**
     * These are column keys, matched against Header names and the keyItem of cells and titles;
     * they are not the JSON keys, e.g. WORK_HOURS is "work_hour" while the field reads
     * "work_hours".
     */
    companion object {
        const val VEHICLE = "vehicle_no"
        const val DISTANCE = "distance"
        const val WORK_HOURS = "work_hour"
        const val CONSUMPTION = "consumption"
        const val PREDEFINE_MILEAGE_DISTANCE = "distance_mileage"
        const val PREDEFINE_MILEAGE_DURATION = "predefined_duration_mileage"
        const val ACTUAL_DISTANCE_MILEAGE = "actual_distance_mileage"
        const val ACTUAL_DURATION_MILEAGE = "actual_duration_mileage"
        const val NO_OF_VARIATION = "no_of_variation"
        const val DISTANCE_VARIATION_PERCENTAGE = "distance_variation_percentage"
        const val DURATION_VARIATION_PERCENTAGE = "duration_variation_percentage"
        const val TOTAL_LOAD = "total_load"

        /**
         * Shared by every instance: written by getTitleItems and read by getTableRowData.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first makes each call replace the previous columns instead of appending to
            // them.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))

            val alKeyTitle: List<String> = alCustomizedReportItem
                .map { it.name }
                .toMutableList()
                .apply {
                    // The vehicle column is already added above, so it is removed here to avoid a
                    // second copy; remove drops only the first occurrence.
                    remove(VEHICLE)
                }

            val arColData = createTitleItem(context)
            val alKeyData = arColData.map { it.keyItem }
            // Unknown names are skipped. Example: names [consumption, vehicle_no, foo, distance]
            // give columns vehicle, consumption, distance.
            alKeyTitle.forEach { key ->
                if (alKeyData.contains(key)) {
                    alTitleItem.add(arColData[alKeyData.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Built afresh on each call with strings from context; this is the full catalogue of
         * columns that getTitleItems picks from.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE),
                TitleItem(context.getString(R.string.master_distance), 160, fieldDataType = FieldDataType.DOUBLE, keyItem = DISTANCE),
                TitleItem(context.getString(R.string.master_work_hour), 80, keyItem = WORK_HOURS),
                TitleItem(context.getString(R.string.consumption), 160, fieldDataType = FieldDataType.DOUBLE, keyItem = CONSUMPTION),
                TitleItem(context.getString(R.string.table_predefined_mileage_distance), 200, fieldDataType = FieldDataType.DOUBLE, keyItem = PREDEFINE_MILEAGE_DISTANCE),
                TitleItem(context.getString(R.string.table_predefined_mileage_duration), 200, fieldDataType = FieldDataType.DOUBLE, keyItem = PREDEFINE_MILEAGE_DURATION),
                TitleItem(context.getString(R.string.table_actual_mileage_distance), 200, fieldDataType = FieldDataType.DOUBLE, keyItem = ACTUAL_DISTANCE_MILEAGE),
                TitleItem(context.getString(R.string.table_actual_mileage_duration), 200, fieldDataType = FieldDataType.DOUBLE, keyItem = ACTUAL_DURATION_MILEAGE),
                TitleItem(context.getString(R.string.table_no_variation), 80, fieldDataType = FieldDataType.INT, keyItem = NO_OF_VARIATION),
                TitleItem(context.getString(R.string.table_variation_distance), 200, fieldDataType = FieldDataType.DOUBLE, keyItem = DISTANCE_VARIATION_PERCENTAGE),
                TitleItem(context.getString(R.string.table_variation_duration), 200, fieldDataType = FieldDataType.DOUBLE, keyItem = DURATION_VARIATION_PERCENTAGE),
                TitleItem(context.getString(R.string.total_load_label), fieldDataType = FieldDataType.DOUBLE, keyItem = TOTAL_LOAD),
            )
        }
    }
}
