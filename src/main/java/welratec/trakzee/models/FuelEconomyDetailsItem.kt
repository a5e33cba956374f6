/*
 * Models one row of a fuel economy report, filled by Gson from JSON and shown through the report
 * table library's ITableData interface. The companion builds the column headers: createTitleItem
 * makes every known column with its width, alignment and data type, and getTitleItems filters
 * those by the caller's headers into the shared alTitleItem list, with the date column first.
 * getTableRowData later reads that same shared list to emit each row's cells in matching key
 * order. getTitleItems must therefore run before rows are rendered, and every row follows
 * whichever header set was built last.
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
 * Each instance holds one report row, and createTableRowData turns its field values into cell
 * text.
 */
class FuelEconomyDetailsItem : Serializable, ITableData {
    /**
     * These key strings tie a header to its cell by matching Header.name and TableRowData.keyItem;
     * they are separate from the JSON names in the annotations below, e.g. START_FUEL is
     * "start_fuel" while the field is read from "start_level".
     */
    companion object {
        const val DATE = "for_date"
        const val START_LOCATION = "start_location"
        const val START_FUEL = "start_fuel"
        const val FILL = "refill"
        const val DRAIN = "drain"
        const val END_FUEL = "end_fuel"
        const val END_LOCATION = "end_location"
        const val DISTANCE = "distance"
        const val WORK_HOURS = "work_hour"
        const val CONSUMPTION = "consumption"
        const val MILEAGE = "mileage"
        const val MILEAGE_VARIATION = "mileage_var"
        const val MILEAGE_DURATION = "mileage_hour"
        const val MILEAGE_DURATION_VARIATION = "mileage_var_hour"
        const val START_TIME = "start_time"
        const val DURATION = "travel_time"
        const val APPROX_LOAD = "day_load"

        /**
         * Shared by all instances: getTitleItems clears and refills it and returns this same
         * object, so a list returned earlier changes on the next call; while it is empty,
         * getTableRowData returns no cells.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from stacking columns onto the previous result.
            alTitleItem.clear()
            val dateItem = context.getString(R.string.master_date)
            // Date is always the first column, even if the headers never name it, and it is built
            // with TitleItem defaults rather than the 80-wide date item from createTitleItem.
            alTitleItem.add(TitleItem(dateItem, keyItem = DATE))
            var listReportItems = alCustomizedReportItem.map { it.name }.toMutableList()
                    as ArrayList<String>
            // Only the first "for_date" is removed, so date is not added twice; a second
            // occurrence in the headers would add the createTitleItem date item as well.
            listReportItems.remove(DATE)
            val listTitle = createTitleItem(context)
            val listKeys = listTitle.map { it.keyItem }
            // Caller order decides column order, unknown names are dropped and repeated names are
            // added again; e.g. headers [distance, unknown, for_date, mileage] give date,
            // distance, mileage.
            listReportItems.forEach {
                if (listKeys.contains(it)) alTitleItem.add(listTitle[listKeys.indexOf(it)])
            }
            return alTitleItem
        }

        /**
         * Returns a new list each call, resolving labels from context; its order only serves as a
         * lookup table, because getTitleItems takes the order from the headers. The positional
         * integer is the column width.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val listTitleItem = ArrayList<TitleItem>()
            val date = context.getString(R.string.master_date)
            listTitleItem.add(TitleItem(date, 80, keyItem = DATE))
            val startLoc = context.getString(R.string.master_start_location)
            listTitleItem.add(
                TitleItem(
                    startLoc, 200,
                    valueGravity = Gravity.START, keyItem = START_LOCATION
                )
            )
            val startFuel = context.getString(R.string.start_fuel_level)
            listTitleItem.add(
                TitleItem(
                    startFuel, 160, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = START_FUEL
                )
            )
            // Width is passed by name here, giving the same 80 that other items pass positionally.
            val fill = context.getString(R.string.fill)
            listTitleItem.add(
                TitleItem(
                    fill, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = FILL, width = 80
                )
            )
            val drain = context.getString(R.string.drain)
            listTitleItem.add(
                TitleItem(
                    drain, 160, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DRAIN
                )
            )
            val endFuel = context.getString(R.string.end_fuel_level)
            listTitleItem.add(
                TitleItem(
                    endFuel, 160, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = END_FUEL
                )
            )
            val endLoc = context.getString(R.string.master_end_location)
            listTitleItem.add(
                TitleItem(
                    endLoc, 200, valueGravity = Gravity.START,
                    keyItem = END_LOCATION
                )
            )
            val distance = context.getString(R.string.master_distance)
            // No fieldDataType is given, so the TitleItem default applies, and values align to the
            // end.
            listTitleItem.add(TitleItem(distance, 160, valueGravity = Gravity.END, keyItem = DISTANCE))
            // Typed STRING to match workHours, which is kept as text rather than a number.
            val workHr = context.getString(R.string.master_work_hour)
            listTitleItem.add(
                TitleItem(
                    workHr, 80, fieldDataType = FieldDataType.STRING,
                    keyItem = WORK_HOURS
                )
            )
            val consumption = context.getString(R.string.consumption)
            listTitleItem.add(
                TitleItem(
                    consumption, 160, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = CONSUMPTION
                )
            )
            val mileageDist = context.getString(R.string.mileage_based_on_distance)
            listTitleItem.add(
                TitleItem(
                    mileageDist, 200,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MILEAGE
                )
            )
            val mileageDistVar = context.getString(R.string.table_distance_mileage_variation)
            listTitleItem.add(
                TitleItem(
                    mileageDistVar, 200, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MILEAGE_VARIATION
                )
            )
            val mileageDuration = context.getString(R.string.mileage_based_on_duration)
            listTitleItem.add(
                TitleItem(
                    mileageDuration, 200,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MILEAGE_DURATION
                )
            )
            val mileageDurVar = context.getString(R.string.table_duration_mileage_variation)
            listTitleItem.add(
                TitleItem(
                    mileageDurVar, 200, fieldDataType = FieldDataType.DOUBLE,
                    keyItem = MILEAGE_DURATION_VARIATION
                )
            )
            // No width is given, so this column takes the TitleItem default width.
            val avgLoad = context.getString(R.string.approx_load_label)
            listTitleItem.add(TitleItem(avgLoad, fieldDataType = FieldDataType.DOUBLE,
                keyItem = APPROX_LOAD))
            return listTitleItem
        }
    }

    @SerializedName("date")
    var date: String = ""

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("start_level")
    var startLevel: Double = 0.0

    @SerializedName("fill")
    var fill: Double = 0.0

    @SerializedName("drain")
    var drain: Double = 0.0

    @SerializedName("end_level")
    var endLevel: Double = 0.0

    @SerializedName("end_location")
    var endLocation: String = ""

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("work_hours")
    var workHours: String = ""

    @SerializedName("consumption")
    var consumption: Double = 0.0

    @SerializedName("mileage_distance")
    var mileageDistance: Double = 0.0

    @SerializedName("mileage_distance_variation")
    var mileageDistanceVariation: String = ""

    @SerializedName("mileage_duration")
    var mileageDuration: Double = 0.0

    @SerializedName("mileage_duration_variation")
    var mileageDurationVariation: String = ""

    @SerializedName("day_load")
    var approxLoad: Double = 0.0

    /**
     * Gson keeps this initial value when the JSON omits the field; no unit is written into any
     * cell.
     */
    @SerializedName("fuel_unit")
    var fuelUnit: String = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit: String = "km"

    /**
     * fromMillis and toMillis are read from JSON but produce no table cell.
     */
    @SerializedName("from_millis")
    var fromMillis: Long = 0

    @SerializedName("to_millis")
    var toMillis: Long = 0

    /**
     * Builds every cell, then keeps only those whose key appears in alTitleItem, in that list's
     * order, so cells line up with the headers from the latest getTitleItems call.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val listTableData = ArrayList<TableRowData>()
        val keysAddedExtraData = alTitleItem.map { it.keyItem }
        val listTableRowData = createTableRowData()
        val listTableDataKeys = listTableRowData.map { it.keyItem }
        keysAddedExtraData.forEach {
            // Header keys with no matching cell are skipped, and indexOf takes the first cell for
            // a key, so a header repeated in alTitleItem repeats its cell.
            if (listTableDataKeys.contains(it)) listTableData.add(listTableRowData[listTableDataKeys.indexOf(it)])
        }
        return listTableData
    }

    /**
     * Doubles become text through Kotlin's toString with no rounding or unit, e.g. 12.5 gives
     * "12.5" and an absent value gives "0.0"; the String fields pass through unchanged.
     */
    fun createTableRowData(): java.util.ArrayList<TableRowData> {
        val listTableRowData = arrayListOf(
            TableRowData(date.toString(), keyItem = DATE),
            TableRowData(startLocation.toString(), keyItem = START_LOCATION),
            TableRowData(startLevel.toString(), keyItem = START_FUEL),
            TableRowData(fill.toString(), keyItem = FILL),
            TableRowData(drain.toString(), keyItem = DRAIN),
            TableRowData(endLevel.toString(), keyItem = END_FUEL),
            TableRowData(endLocation.toString(), keyItem = END_LOCATION),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(workHours.toString(), keyItem = WORK_HOURS),
            TableRowData(consumption.toString(), keyItem = CONSUMPTION),
            TableRowData(mileageDistance.toString(), keyItem = MILEAGE),
            TableRowData(
                mileageDistanceVariation.toString(),
                keyItem = MILEAGE_VARIATION
            ),
            TableRowData(mileageDuration.toString(), keyItem = MILEAGE_DURATION),
            TableRowData(
                mileageDurationVariation.toString(),
                keyItem = MILEAGE_DURATION_VARIATION
            ),
            TableRowData(approxLoad.toString(), keyItem = APPROX_LOAD)
        )
        return listTableRowData
    }
}
