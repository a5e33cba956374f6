/*
 * Holds one Gson-parsed row of an engine temperature summary report and feeds it to the report
 * library's table through ITableData. The companion object builds the column headers and stores
 * the chosen, ordered set in the shared alTitleItem list. getTableRowData reads that same list to
 * decide which cells to return and in what order, so getTitleItems must run before rows are built.
 * Until it does, or if it matched no headers, every row comes back empty. Columns and cells are
 * matched only through the keyItem constants.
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
import welratec.trakzee.R

/**
 * Gson fills these fields through the no-arg constructor, so a field the JSON omits keeps its
 * default: "" for text, "--" for running and idle, and zero for numbers.
 */
class EngineTempretureSummaryModel : Serializable, ITableData {
    @Expose
    @SerializedName("object")
    var objectNumber: String = ""

    @Expose
    @SerializedName("distance")
    var distance: Double = 0.0

    @Expose
    @SerializedName("running")
    var running: String = "--"

    @Expose
    @SerializedName("idle")
    var idle: String = "--"

    @Expose
    @SerializedName("max_temperature")
    var maxTemperature: Double = 0.0

    @Expose
    @SerializedName("min_temperature")
    var minTemperature: Double = 0.0

    /**
     * The JSON key here is "no_above_ideal", but the table cell uses the NO_OF_TIMES_ABOVE_IDEAL
     * key, so the two names are linked only in createTableRowData.
     */
    @Expose
    @SerializedName("no_above_ideal")
    var noAboveIdeal: Int = 0

    @Expose
    @SerializedName("no_below_ideal")
    var noBelowIdeal: Int = 0

    /**
     * vehicleId and redirectScreenId are parsed but never placed in a table cell.
     */
    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @Expose
    @SerializedName("redirect_screen_id")
    var redirectScreenId: String = ""

    /**
     * Each constant is both a column's keyItem and a cell's keyItem. Header names from the
     * customized report must equal these strings to be shown.
     */
    companion object {
        const val VEHICLE = "object"
        const val DISTANCE = "distance"
        const val RUNNING = "running"
        const val IDLE = "idle"
        const val MAX_TEMPERATURE = "max_temperature"
        const val MIN_TEMPERATURE = "min_temperature"
        const val NO_OF_TIMES_ABOVE_IDEAL = "no_of_times_above_ideal"
        const val NO_OF_TIMES_BELOW_IDEAL = "no_of_times_below_ideal"

        /**
         * This list is shared by every instance. getTitleItems rewrites it, and getTableRowData
         * reads it to choose and order cells.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        /**
         * Returns all eight columns in a fixed order, as a new list on each call. Numeric columns
         * get a DOUBLE or INT type and END gravity, while running and idle keep the default
         * gravity.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {

            val mAlTitleItem = arrayListOf<TitleItem>()

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    width = 0,
                    keyItem = VEHICLE
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    width = 80,
                    valueGravity = Gravity.END,
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.running),
                    width = 80,
                    keyItem = RUNNING
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_idle),
                    width = 80,
                    keyItem = IDLE
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_max_temperature),
                    width = 120,
                    keyItem = MAX_TEMPERATURE,
                    fieldDataType = FieldDataType.DOUBLE,
                    valueGravity = Gravity.END
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_min_temperature),
                    width = 120,
                    keyItem = MIN_TEMPERATURE,
                    fieldDataType = FieldDataType.DOUBLE,
                    valueGravity = Gravity.END
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.no_of_times_above_ideal),
                    width = 120,
                    keyItem = NO_OF_TIMES_ABOVE_IDEAL,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END
                )
            )

            mAlTitleItem.add(
                TitleItem(
                    context.getString(R.string.no_of_times_below_ideal),
                    width = 120,
                    keyItem = NO_OF_TIMES_BELOW_IDEAL,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END
                )
            )

            return mAlTitleItem
        }

        /**
         *source: alCustomizedReportItem's name (value)
         *destination: titleItem's keyItem (value)
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {

            // Clearing first keeps repeated calls from piling up columns from earlier reports.
            alTitleItem.clear()

            //we have to add this manually
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    width = 0,
                    keyItem = VEHICLE
                )
            )

            // For example, headers ["distance","object","max_temperature","other"] become
            // ["distance","max_temperature","other"] after the removal. The columns are then
            // object, distance and max_temperature, and the unknown "other" is dropped.
            val alHeaderValue = alCustomizedReportItem.map {
                it.name
            }.toMutableList()

            // remove drops only the first "object", so the object column added above is not
            // repeated. A repeated name other than "object" would add its column twice.
            alHeaderValue.remove(VEHICLE) //we remove manually because by default is added

            val alAllTitleItem = createTitleItem(context)
            val alAllKeyItem = alAllTitleItem.map {
                it.keyItem
            }

            // keep the order of the customized report headers
            alHeaderValue.map {
                if (alAllKeyItem.contains(it))
                    alTitleItem.add(alAllTitleItem[alAllKeyItem.indexOf(it)])
            }

            return alTitleItem
        }
    }


    /**
     * Builds all eight cells from the current field values, with numbers turned into text by
     * toString, so a distance of 12.5 shows as "12.5" and 0.0 as "0.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(objectNumber, keyItem = VEHICLE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(maxTemperature.toString(), keyItem = MAX_TEMPERATURE),
            TableRowData(minTemperature.toString(), keyItem = MIN_TEMPERATURE),
            TableRowData(noAboveIdeal.toString(), keyItem = NO_OF_TIMES_ABOVE_IDEAL),
            TableRowData(noBelowIdeal.toString(), keyItem = NO_OF_TIMES_BELOW_IDEAL),
        )
    }

    /**
     * For each column key in alTitleItem, finds the cell with the same key and adds it, so the
     * cells line up with the headers. Keys with no cell are skipped. Each match builds the cell
     * list again and takes the cell at the found index.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alResult = arrayListOf<TableRowData>()

        val arTitleKey = alTitleItem.map {
            it.keyItem
        }
        val alKeyItem = createTableRowData().map {
            it.keyItem
        }

        arTitleKey.map {
            val index = alKeyItem.indexOf(it)
            if (index != -1)
                alResult.add(createTableRowData()[index])
        }

        return alResult
    }
}
