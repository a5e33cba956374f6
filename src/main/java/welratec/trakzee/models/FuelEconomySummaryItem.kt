/*
 * Turns one vehicle's fuel economy figures, read by Gson from JSON, into table cells for a report
 * whose columns the caller picks. The companion builds the column titles from a list of headers
 * and keeps them in the shared alTitleItem list. getTableRowData reads that list to choose and
 * order each row's cells, so getTitleItems must run before rows are built. Titles and cells are
 * matched only through the key constants at the end of the companion.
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

class FuelEconomySummaryItem : Serializable, ITableData {

    @SerializedName("vehicle_no")
    var vehicleNo = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("sped_unit")
    var spedUnit = ""

    /**
     * Private so callers reach it only through getDistance, which returns text, or setDistance.
     */
    @SerializedName("distance")
    private var distance = 0.0

    @SerializedName("work_hours")
    var workHours = ""

    @SerializedName("avg_speed")
    var avgSpeed = ""

    @SerializedName("max_speed")
    var maxSpeed = ""

    /**
     * Stays "ltr" when the JSON has no fuel_unit key, and the same holds for "km" below.
     */
    @SerializedName("fuel_unit")
    var fuelUnit = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit = "km"

    @SerializedName("fill")
    var fill = 0.0

    @SerializedName("no_fill")
    var noFill = 0

    @SerializedName("drain")
    var drain = 0.0

    @SerializedName("no_drain")
    var noDrain = 0

    @SerializedName("total_load")
    var totalLoad = 0.0

    @SerializedName("start_level")
    var startLevel = 0.0

    @SerializedName("end_level")
    var endLevel = 0.0

    @SerializedName("consumption")
    var consumption = 0.0

    @SerializedName("mileage_distance")
    var mileageDistance = 0.0

    @SerializedName("mileage_duration")
    var mileageDuration = 0.0

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is, and the
     * value is rounded to two places, so 7.456 gives "7.46".
     */
    fun getDistance() =
        String.format(Locale.ENGLISH, "%.2f", distance)

    fun setDistance(distance: Double) {
        this.distance = distance
    }

    // Returns only the row cells whose columns are selected, in the order of the title items
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Walks the title keys, so the cells come out in column order, and any key with no
        // matching cell is skipped; an empty alTitleItem gives an empty row.
        val alSelectedItem = ArrayList<TableRowData>()
        val alKeys = alTitleItem.map {
            it.keyItem
        }
        // This key list has the same order as createTableRowData, so an index found here picks the
        // matching cell there.
        val alTableKeys = createTableRowData().map {
            it.keyItem
        }
        for (key in alKeys) {
            if (alTableKeys.contains(key)) {
                // Builds the whole cell list again for each matched key. With titles [vehicle_no,
                // drain, distance], the row is vehicleNo, drain, then the formatted distance.
                alSelectedItem.add(createTableRowData()[alTableKeys.indexOf(key)])
            }
        }
        return alSelectedItem
    }

      /**
       * Builds all fifteen cells in a fixed order. Doubles other than distance use toString, so a
       * fill of 3.0 shows as "3.0", not "3.00".
       */
      fun createTableRowData() = arrayListOf(
        TableRowData(
            vehicleNo,
            keyItem = VEHICLE
        ),
        TableRowData(getDistance(), keyItem = DISTANCE),
        TableRowData(
            workHours, keyItem = WORK_HOURS
        ),
        TableRowData(startLevel.toString(), keyItem = START_FUEL),
        TableRowData(
           avgSpeed, keyItem= AVG_SPEED
        ),
        TableRowData(
            maxSpeed, keyItem= MAX_SPEED
        ),
        TableRowData(
            fill.toString(), keyItem = FILL
        ),
        TableRowData(
            noFill.toString(), keyItem = NO_FILL
        ),
        TableRowData(
            drain.toString(), keyItem = DRAIN
        ),
        TableRowData(noDrain.toString(), keyItem = NO_DRAIN),
        TableRowData(
            endLevel.toString(), keyItem= END_FUEL
        ),
        TableRowData(
            consumption.toString(), keyItem = CONSUMPTION
        ),
        TableRowData(
            mileageDistance.toString(), keyItem = MILEAGE
        ),
        TableRowData(mileageDuration.toString(), keyItem = MILEAGE_DURATION),
        TableRowData(totalLoad.toString(), keyItem = TOTAL_LOAD)
    )

    companion object {
        // One list shared by every instance, and each getTitleItems call replaces its contents.
        var alTitleItem = arrayListOf<TitleItem>()

        // Vehicle column always comes first, followed by the customized columns in their given order
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Cleared first so repeated calls do not pile up columns from earlier calls.
            alTitleItem.clear()
            // Only this vehicle title sets sorting = true; the vehicle entry in createTitleItem
            // does not.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                    sorting = true
                )
            )
            var alKeys = alCustomizedReportItem.map {
                it.name
            }.toMutableList()
            // The vehicle column was already added above, so this removes its key to avoid a
            // second copy. remove drops only the first occurrence.
            alKeys.remove(VEHICLE)
            var alTitleKeys = createTitleItem(context).map {
                it.keyItem
            }
            // Header names that match no key are skipped, and a repeated name adds its column
            // twice. Headers [distance, vehicle_no, drain] give titles [vehicle, distance, drain].
            for (item in alKeys) {
                if (alTitleKeys.contains(item)) {
                    alTitleItem.add(createTitleItem(context)[alTitleKeys.indexOf(item)])
                }
            }
            return alTitleItem
        }

        // Gives one title per key, in the same order as createTableRowData, with a number and a
        // data type. The vehicle and total load entries leave both of those to the TitleItem
        // defaults.
        fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(
                context.getString(R.string.master_object),
                keyItem = VEHICLE
            ),
            TitleItem(context.getString(R.string.master_distance), 80, keyItem = DISTANCE, fieldDataType = FieldDataType.DOUBLE),
            TitleItem(context.getString(R.string.master_work_hour), 80, keyItem = WORK_HOURS, fieldDataType = FieldDataType.STRING),
            TitleItem(
                context.getString(R.string.start_fuel_level),
                160,
                keyItem = START_FUEL, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.avg_speed),
                160,
                keyItem = AVG_SPEED, fieldDataType = FieldDataType.INT
            ),
            TitleItem(
                context.getString(R.string.max_speed),
                80,
                keyItem = MAX_SPEED, fieldDataType = FieldDataType.INT
            ),
            TitleItem(
                context.getString(R.string.fill),
                80,
                keyItem = FILL, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.no_fill),
                160,
                keyItem = NO_FILL, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.drain),
                160,
                keyItem = DRAIN, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.no_of_drain),
                160,
                keyItem = NO_DRAIN, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.end_fuel_level),
                160,
                keyItem = END_FUEL, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.consumption),
                160,
                keyItem = CONSUMPTION, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.mileage_based_on_distance),
                200,
                keyItem = MILEAGE, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.mileage_based_on_duration),
                200,
                keyItem = MILEAGE_DURATION, fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.total_load_label),
                keyItem = TOTAL_LOAD, fieldDataType = FieldDataType.DOUBLE
            )
        )
        // These strings match Header.name and tie each title to its cell. Some differ from the
        // JSON names: FILL is "refill", while the field's serialized name is "fill".
        const val VEHICLE = "vehicle_no"
        const val DISTANCE = "distance"
        const val WORK_HOURS = "work_hour"
        const val START_FUEL = "start_fuel"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPEED = "max_speed"
        const val FILL = "refill"
        const val NO_FILL = "refill_count"
        const val DRAIN = "drain"
        const val NO_DRAIN = "drain_count"
        const val END_FUEL = "end_fuel"
        const val CONSUMPTION = "consumption"
        const val MILEAGE = "mileage"
        const val MILEAGE_DURATION = "mileage_duration"
        const val TOTAL_LOAD = "total_load"
    }

}
