/*
 * Holds one row of a work-hour versus fuel and mileage report and renders it as table cells. Gson
 * fills the fields from JSON, and the companion builds the report's column headers. getTitleItems
 * stores its result in the shared alTitleItem, and getTableRowData then reads that list to choose
 * and order each row's cells. getTitleItems must therefore run first: until it does, alTitleItem
 * is empty and every row comes out with no cells.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

class WorkHourVsFuelMileageItem : ITableData {

    companion object {
        /**
         * These keys link each header to its cell through keyItem. Several of them also serve as
         * the JSON names of the fields below.
         */
        const val OBJECT: String = "vehicle_information"
        const val DATE: String = "date"
        const val FUEL_CONSUMPTION: String = "fuel_consumption"
        const val AVG_MILEAGE: String = "avg"
        const val WORK_HOUR: String = "work_hour"
        /**
         * These bucket keys expand to values such as "work_hour_from_0_to_2". They are used only
         * as column keys; the JSON names for the buckets are "work_hour_0" to "work_hour_11".
         */
        const val WORK_HOUR_0_2: String = WORK_HOUR + "_from_0_to_2"
        const val WORK_HOUR_2_4: String = WORK_HOUR + "_from_2_to_4"
        const val WORK_HOUR_4_6: String = WORK_HOUR + "_from_4_to_6"
        const val WORK_HOUR_6_8: String = WORK_HOUR + "_from_6_to_8"
        const val WORK_HOUR_8_10: String = WORK_HOUR + "_from_8_to_10"
        const val WORK_HOUR_10_12: String = WORK_HOUR + "_from_10_to_12"
        const val WORK_HOUR_12_14: String = WORK_HOUR + "_from_12_to_14"
        const val WORK_HOUR_14_16: String = WORK_HOUR + "_from_14_to_16"
        const val WORK_HOUR_16_18: String = WORK_HOUR + "_from_16_to_18"
        const val WORK_HOUR_18_20: String = WORK_HOUR + "_from_18_to_20"
        const val WORK_HOUR_20_22: String = WORK_HOUR + "_from_20_to_22"
        const val WORK_HOUR_22_24: String = WORK_HOUR + "_from_22_to_24"

        /**
         * One list shared by all instances and replaced on each getTitleItems call. Callers that
         * keep the returned list see it cleared and refilled the next time getTitleItems runs.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        /**
         * Puts the date column first, then adds the customized header names in their given order,
         * keeping only names that match a known column. For example, names ["avg", "date", "foo",
         * "work_hour"] give the columns date, avg, work_hour.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: MutableList<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.date),
                    keyItem = DATE,
                )
            )

            // Remaining columns follow the order of the customized report items
            val alRowItem = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first "date", so a second "date" name would add the date
            // column again.
            alRowItem.remove(DATE)
            val alTitleItemTemp =
                createTitleItem(context)

            // Names with no matching column, such as "foo", are dropped here. A name listed twice
            // passes the filter twice, so its column appears twice.
            val items = alRowItem.filter {
                alTitleItemTemp.map { it.keyItem }.contains(it)
            }
            items.forEach {
                // indexOf returns the first template whose keyItem matches. The filter above
                // guarantees a match, so the index is never -1.
                val indexBaseRowItem = alTitleItemTemp.map { it.keyItem }.indexOf(it)
                alTitleItem.add(alTitleItemTemp[indexBaseRowItem])
            }
            return alTitleItem
        }

        /**
         * Template for every known column. The two numeric columns are marked DOUBLE, and the
         * twelve two-hour bucket columns are given width 160.
         */
        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(
                context.getString(R.string.date),
                keyItem = DATE
            ),
            TitleItem(
                context.getString(R.string.master_object),
                keyItem = OBJECT
            ),
            TitleItem(
                context.getString(R.string.work_hour) + "(WH)",
                keyItem = WORK_HOUR
            ),
            TitleItem(
                context.getString(R.string.CONSUMPTION_SUMMARY) + "(C)",
                keyItem = FUEL_CONSUMPTION,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.avg_mileage) + "(M)",
                keyItem = AVG_MILEAGE,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.work_hour_0_2),
                width = 160,
                keyItem = WORK_HOUR_0_2
            ),
            TitleItem(
                context.getString(R.string.work_hour_2_4),
                width = 160,
                keyItem = WORK_HOUR_2_4
            ),
            TitleItem(
                context.getString(R.string.work_hour_4_6),
                width = 160,
                keyItem = WORK_HOUR_4_6
            ),
            TitleItem(
                context.getString(R.string.work_hour_6_8),
                width = 160,
                keyItem = WORK_HOUR_6_8
            ),
            TitleItem(
                context.getString(R.string.work_hour_8_10),
                width = 160,
                keyItem = WORK_HOUR_8_10
            ),
            TitleItem(
                context.getString(R.string.work_hour_10_12),
                width = 160,
                keyItem = WORK_HOUR_10_12
            ),
            TitleItem(
                context.getString(R.string.work_hour_12_14),
                width = 160,
                keyItem = WORK_HOUR_12_14
            ),
            TitleItem(
                context.getString(R.string.work_hour_14_16),
                width = 160,
                keyItem = WORK_HOUR_14_16
            ),
            TitleItem(
                context.getString(R.string.work_hour_16_18),
                width = 160,
                keyItem = WORK_HOUR_16_18
            ),
            TitleItem(
                context.getString(R.string.work_hour_18_20),
                width = 160,
                keyItem = WORK_HOUR_18_20
            ),
            TitleItem(
                context.getString(R.string.work_hour_20_22),
                width = 160,
                keyItem = WORK_HOUR_20_22
            ),
            TitleItem(
                context.getString(R.string.work_hour_22_24),
                width = 160,
                keyItem = WORK_HOUR_22_24
            )
        )
    }


    /**
     * Gson fills these fields by reflection. A key missing from the JSON leaves the field at its
     * default, "" for text or zero for numbers.
     */
    @SerializedName(OBJECT)
    val vehicleNumber: String = ""

    @SerializedName(DATE)
    val date: String = ""

    /**
     * Read from JSON but never turned into a table cell.
     */
    @SerializedName("vehicle_id")
    var vehicleId = 0
        private set

    @SerializedName(WORK_HOUR)
    val workHour: String = ""

    @SerializedName(FUEL_CONSUMPTION)
    var fuelConsumption = 0.0
        private set

    @SerializedName(AVG_MILEAGE)
    var averageMileage = 0.0
        private set

    /**
     * The JSON index n goes into the field for hours 2n to 2n+2. For example, "work_hour_5" fills
     * workHour_10_12.
     */
    @SerializedName("work_hour_0")
    val workHour_0_2: String = ""

    @SerializedName("work_hour_1")
    val workHour_2_4: String = ""

    @SerializedName("work_hour_2")
    val workHour_4_6: String = ""

    @SerializedName("work_hour_3")
    val workHour_6_8: String = ""

    @SerializedName("work_hour_4")
    val workHour_8_10: String = ""

    @SerializedName("work_hour_5")
    val workHour_10_12: String = ""

    @SerializedName("work_hour_6")
    val workHour_12_14: String = ""

    @SerializedName("work_hour_7")
    val workHour_14_16: String = ""

    @SerializedName("work_hour_8")
    val workHour_16_18: String = ""

    @SerializedName("work_hour_9")
    val workHour_18_20: String = ""

    @SerializedName("work_hour_10")
    val workHour_20_22: String = ""

    @SerializedName("work_hour_11")
    val workHour_22_24: String = ""


    // Rows are returned in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Walks the current columns in order and picks the matching cell for each one.
        val list = ArrayList<TableRowData>()
        // The columns come from the shared list, so a row's layout changes whenever getTitleItems
        // is called again.
        val keys = alTitleItem.map { it.keyItem }
        val alRowData = createTableRowData()
        val keyData = alRowData.map { it.keyItem }
        // Columns without a matching cell are skipped, and cells that are not current columns are
        // left out. With columns [date, avg], the row holds the date cell followed by the avg
        // cell.
        keys.forEach { key ->
            if (keyData.contains(key))
                // If a key appears twice in the columns, the same cell is added twice.
                list.add(alRowData[keyData.indexOf(key)])
        }
        return list
    }

    /**
     * Builds a cell for every field except vehicleId. The doubles are shown with toString, so 12.5
     * becomes "12.5" and an absent value becomes "0.0".
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(date, keyItem = DATE),
        TableRowData(vehicleNumber, keyItem = OBJECT),
        TableRowData(workHour, keyItem = WORK_HOUR),
        TableRowData(fuelConsumption.toString(), keyItem = FUEL_CONSUMPTION),
        TableRowData(averageMileage.toString(), keyItem = AVG_MILEAGE),
        TableRowData(workHour_0_2, keyItem = WORK_HOUR_0_2),
        TableRowData(workHour_2_4, keyItem = WORK_HOUR_2_4),
        TableRowData(workHour_4_6, keyItem = WORK_HOUR_4_6),
        TableRowData(workHour_6_8, keyItem = WORK_HOUR_6_8),
        TableRowData(workHour_8_10, keyItem = WORK_HOUR_8_10),
        TableRowData(workHour_10_12, keyItem = WORK_HOUR_10_12),
        TableRowData(workHour_12_14, keyItem = WORK_HOUR_12_14),
        TableRowData(workHour_14_16, keyItem = WORK_HOUR_14_16),
        TableRowData(workHour_16_18, keyItem = WORK_HOUR_16_18),
        TableRowData(workHour_18_20, keyItem = WORK_HOUR_18_20),
        TableRowData(workHour_20_22, keyItem = WORK_HOUR_20_22),
        TableRowData(workHour_22_24, keyItem = WORK_HOUR_22_24),
    )
}
