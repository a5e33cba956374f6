/*
 * Maps one vehicle's alternator-voltage summary, parsed by Gson from JSON fields, onto report
 * table columns and cells. getTitleItems builds the column list from a customized header list and
 * stores it in the companion's shared alTitleItem. getTableRowData then reads that same list to
 * pick and order each row's cells by key. So getTitleItems must run before rows are built: while
 * alTitleItem is empty every row comes back empty, and all instances share whichever column set
 * was built last.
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

class AlternatorVoltageSummaryModel :
    Serializable,
    ITableData {

    @SerializedName("distance")
    @Expose
    var distance: Double = 0.0

    @SerializedName("max_voltage")
    @Expose
    var maxVoltage: Double = 0.0

    @SerializedName("min_voltage")
    @Expose
    var minVoltage: Double = 0.0

    @SerializedName("no_above_ideal")
    @Expose
    var noAboveIdeal: Int = 0

    @SerializedName("no_below_ideal")
    @Expose
    var noBelowIdeal: Int = 0

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: Int = 0

    /**
     * The running and idle cells show these "--" defaults when the JSON omits those fields, while
     * the numeric fields fall back to zero.
     */
    @SerializedName("idle")
    @Expose
    var idle: String = "--"

    @SerializedName("running")
    @Expose
    var running: String = "--"

    @SerializedName("object")
    @Expose
    var objectNumber: String = ""

    @SerializedName("redirect_screen_id")
    @Expose
    var redirectScreenId: String = ""

    /**
     * These column keys match title items with row cells; the two count keys differ from the JSON
     * names no_above_ideal and no_below_ideal.
     */
    companion object {
        const val VEHICLE = "object"
        const val RUNNING = "running"
        const val IDLE = "idle"
        const val MAX_VOLTAGE = "max_voltage"
        const val MIN_VOLTAGE = "min_voltage"
        const val NO_OF_TIMES_ABOVE_IDEAL = "no_of_times_above_ideal"
        const val DISTANCE = "distance"
        const val NO_OF_TIMES_BELOW_IDEAL = "no_of_times_below_ideal"
        /**
         * This is shared mutable state: every getTitleItems call rewrites it and every instance's
         * getTableRowData reads it.
         */
        var alTitleItem = ArrayList<TitleItem>()

        // The object column always comes first; the rest follow the customized report's order.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object), keyItem = VEHICLE)
            )
            val listKeyReportList = ArrayList<String>()
            alCustomizedReportItem.forEach { listKeyReportList.add(it.name) }
            // ArrayList.remove drops only the first "object" entry, so the object column added
            // above is not repeated, though any other repeated header name is added again.
            listKeyReportList.remove(VEHICLE)
            val fullTitle = createTitleItem(context)
            val fullKey = ArrayList<String>()
            fullTitle.forEach { fullKey.add(it.keyItem) }
            // Headers are walked in their given order and names with no matching column are
            // skipped; for example, headers idle, object, distance, foo give columns object, idle,
            // distance.
            listKeyReportList.forEach { key ->
                if (fullKey.contains(key)) {
                    alTitleItem.add(fullTitle[fullKey.indexOf(key)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.run {
                add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
                // Numeric columns pass width, a flag, Gravity.END alignment, key and FieldDataType
                // positionally; the text columns set only width and key by name.
                add(TitleItem(context.getString(R.string.master_distance), 80, false, Gravity.END, DISTANCE , FieldDataType.DOUBLE))
                add(TitleItem(context.getString(R.string.running), 80, keyItem = RUNNING))
                add(TitleItem(context.getString(R.string.master_idle), 80, keyItem = IDLE))
                add(TitleItem(context.getString(R.string.max_voltage), 80, false, Gravity.END, MAX_VOLTAGE, FieldDataType.DOUBLE))
                add(TitleItem(context.getString(R.string.min_voltage), 120, false, Gravity.END, MIN_VOLTAGE, FieldDataType.DOUBLE))
                add(TitleItem(context.getString(R.string.no_of_times_above_ideal), 120, false, Gravity.END, NO_OF_TIMES_ABOVE_IDEAL, FieldDataType.INT))
                add(TitleItem(context.getString(R.string.no_of_times_below_ideal),  120, false, Gravity.END, NO_OF_TIMES_BELOW_IDEAL, FieldDataType.INT))
            }
            return list
        }
    }

    /**
     * Cell text comes from Kotlin's toString, so a distance of 12.5 shows as 12.5 and 0 shows as
     * 0.0; the order here does not decide display order.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(objectNumber, keyItem = VEHICLE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(maxVoltage.toString(), keyItem = MAX_VOLTAGE),
            TableRowData(minVoltage.toString(), keyItem = MIN_VOLTAGE),
            TableRowData(noAboveIdeal.toString(), keyItem = NO_OF_TIMES_ABOVE_IDEAL),
            TableRowData(noBelowIdeal.toString(), keyItem = NO_OF_TIMES_BELOW_IDEAL)
        )
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val alRowData = ArrayList<TableRowData>()
        val listTitleItem = ArrayList<String>()
        alTitleItem.forEach { listTitleItem.add(it.keyItem) }
        val fullData = createTableRowData()
        val listFullData = ArrayList<String>()
        fullData.forEach { listFullData.add(it.keyItem) }
        // Cells follow alTitleItem's order, so they line up with the columns from the latest
        // getTitleItems call; indexOf takes the first cell with a matching key.
        listTitleItem.forEach { key ->
            if (listFullData.contains(key)) {
                alRowData.add(fullData[listFullData.indexOf(key)])
            }
        }
        return alRowData
    }

}
