/*
 * Holds one vehicle's fuel consumption figures read from JSON and turns them into a report table
 * row whose columns follow a configurable header list. getTitleItems builds the column titles from
 * the caller's headers into the shared companion list alTitleItem. getTableRowData on each
 * instance reads that same list to pick and order its cells. getTitleItems must therefore run
 * before rows are built, and every instance's row follows whichever header set was applied last.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

class FuelConsumptionItem : ITableData {
    @SerializedName("vehicle_number")
    val vehicleNumber = ""

    @SerializedName(value = "working_duration")
    val workingDuration = ""

    /**
     * When the JSON lacks a key, the property keeps its initial value, so a missing idle duration
     * shows "--" while the other strings stay empty.
     */
    @SerializedName(value = "idle_duration")
    val idleDuration = "--"

    /**
     * The private setters leave these numbers readable from outside, while only the class itself
     * or reflection-based JSON binding can assign them.
     */
    @SerializedName("distance")
    var distance: Double = 0.0
        private set

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0
        private set

    @SerializedName("fuel_waste")
    var fuelWaste: Double = 0.0
        private set

    @SerializedName("fuel_distance")
    var fuelDistance: Double = 0.0
        private set

    @SerializedName("distance_based_mileage")
    var distanceBasedMileage: Double = 0.0
        private set

    @SerializedName("consumption_based_on_distance_mileage")
    var consumptionBasedOnDistanceMileage: Double = 0.0
        private set

    @SerializedName("consumption_based_on_duration_mileage")
    var consumptionBasedOnDurationMileage: Double = 0.0
        private set

    @SerializedName("hour_based_mileage")
    var hourBasedMileage: Double = 0.0
        private set

    companion object {
        /**
         * Shared by every instance: getTitleItems clears and refills it, and getTableRowData reads
         * it to decide which cells to emit and in what order. Until getTitleItems runs it is
         * empty, so rows come out empty.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * These keys tie a title in createTitleItem to its cell in createTableRowData, so a new
         * column needs an entry with the same key in both.
         */
        const val VEHICLE = "vehicle_info"
        const val DISTANCE = "total_running_km"
        const val WORKING_DURATION = "duration"
        const val IDLE_DURATION = "idle_duration"
        const val FUEL_WASTE = "fuel_waste"
        const val CONSUMPTION_BASED_ON_DISTANCE_MILEAGE = "fuel_distance_mileage"
        const val CONSUMPTION_BASED_ON_DURATION_MILEAGE = "duration_based_milage"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing here also empties the list returned by earlier calls, since the method
            // hands back this same object rather than a copy.
            alTitleItem.clear()
            // The vehicle column always comes first, whatever position vehicle_info has among the
            // headers.
            val titleItem = TitleItem(keyItem = VEHICLE, name = context.getString(R.string.master_object))
            alTitleItem.add(titleItem)

            val alTempHeaderKey: MutableList<String> = ArrayList()
            for (headerItem in alCustomizedReportItem)
                alTempHeaderKey.add(headerItem.name)

            // remove drops only the first vehicle_info, so the loop below does not add the vehicle
            // column again. A repeated vehicle_info would still add the catalog's VEHICLE title.
            alTempHeaderKey.remove(VEHICLE)

            val alTempTitleItem = createTitleItem(context)

            val alTempTitleKey: ArrayList<String> = ArrayList()
            for (titleItems in alTempTitleItem)
                alTempTitleKey.add(titleItems.keyItem)

            // Columns follow the header order, and header names with no catalog entry are skipped.
            // Example: headers [duration, vehicle_info, fuel_waste, speed] give titles
            // [vehicle_info, duration, fuel_waste].
            for (headerKey in alTempHeaderKey) {
                if (alTempTitleKey.contains(headerKey))
                    alTitleItem.add(alTempTitleItem[alTempTitleKey.indexOf(headerKey)])
            }

            return alTitleItem
        }

        /**
         * Builds the full catalog of columns this report can show, and getTitleItems picks from it
         * by key. Distance and the two consumption columns fix a width and end gravity, while the
         * rest keep TitleItem's defaults for those.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alItems: ArrayList<TitleItem> = ArrayList()

            // VEHICLE
            alItems.add(TitleItem(keyItem = VEHICLE, name = context.getString(R.string.`object`)))
            // DISTANCE
            alItems.add(
                TitleItem(
                    keyItem = DISTANCE,
                    name = context.getString(R.string.master_distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    width = 80,
                    valueGravity = Gravity.END
                )
            )

            // WORKING_DURATION
            alItems.add(
                TitleItem(
                    keyItem = WORKING_DURATION,
                    name = context.getString(R.string.master_working_duration),
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            // IDLE_DURATION
            alItems.add(
                TitleItem(
                    keyItem = IDLE_DURATION,
                    name = context.getString(R.string.idle)
                )
            )

            // FUEL_WASTE
            alItems.add(
                TitleItem(
                    keyItem = FUEL_WASTE,
                    name = context.getString(R.string.fuel_waste_due_to_idling)
                )
            )

            // CONSUMPTION_BASED_ON_DISTANCE_MILEAGE
            alItems.add(
                TitleItem(
                    keyItem = CONSUMPTION_BASED_ON_DISTANCE_MILEAGE,
                    name = context.getString(R.string.master_fuel_consumption_distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    width = 160,
                    valueGravity = Gravity.END
                )
            )

            // CONSUMPTION_BASED_ON_DURATION_MILEAGE
            alItems.add(
                TitleItem(
                    keyItem = CONSUMPTION_BASED_ON_DURATION_MILEAGE,
                    name = context.getString(R.string.master_fuel_consumption_duration),
                    fieldDataType = FieldDataType.DOUBLE,
                    width = 160,
                    valueGravity = Gravity.END
                )
            )

            return alItems
        }
    }

    /**
     * Returns this item's cells in the order of the titles currently in alTitleItem, keeping only
     * keys that have a cell. Example: after titles [vehicle_info, fuel_waste], the row is
     * [vehicleNumber, fuelWaste as text].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alResult: ArrayList<TableRowData> = ArrayList()
        val alTempKey: ArrayList<String> =
            ArrayList()
        for (titleItems in alTitleItem)
            alTempKey.add(titleItems.keyItem)

        val alDefaultCreatedTableRowData = createTableRowData()

        val alDefaultTempKey: ArrayList<String> = ArrayList()
        for (tableRowItems in alDefaultCreatedTableRowData)
            alDefaultTempKey.add(tableRowItems.keyItem)

        for (key in alTempKey) {
            if (alDefaultTempKey.contains(key))
                alResult.add(alDefaultCreatedTableRowData[alDefaultTempKey.indexOf(key)])
        }

        return alResult
    }

    /**
     * Builds one cell per catalog column. Double values are rendered with toString, so 0.0 shows
     * as "0.0" and very large values may appear in exponent form such as 1.0E7.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alResult: ArrayList<TableRowData> = ArrayList()

        // VEHICLE
        alResult.add(TableRowData(vehicleNumber, keyItem = VEHICLE))

        // Distance
        alResult.add(TableRowData(distance.toString(), keyItem = DISTANCE))

        // WORKING_DURATION
        alResult.add(TableRowData(workingDuration, keyItem = WORKING_DURATION))

        // IDLE_DURATION
        alResult.add(TableRowData(idleDuration, keyItem = IDLE_DURATION))

        // FUEL_WASTE
        alResult.add(TableRowData(fuelWaste.toString(), keyItem = FUEL_WASTE))

        // CONSUMPTION_BASED_ON_DISTANCE_MILEAGE
        alResult.add(TableRowData(consumptionBasedOnDistanceMileage.toString(), keyItem = CONSUMPTION_BASED_ON_DISTANCE_MILEAGE))

        // CONSUMPTION_BASED_ON_DURATION_MILEAGE
        alResult.add(TableRowData(consumptionBasedOnDurationMileage.toString(), keyItem = CONSUMPTION_BASED_ON_DURATION_MILEAGE))

        return alResult
    }
}
