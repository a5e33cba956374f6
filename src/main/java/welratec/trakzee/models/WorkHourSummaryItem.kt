/*
 * Models one row of the work-hour summary report, filled by Gson from JSON and rendered by the
 * report table library through ITableData. getTitleItems writes the column titles into the
 * companion list alTitleItem, which all instances share. The object column always comes first,
 * then the customized headers in their given order. getTableRowData reads that list to return cell
 * values in the same order, so the titles must be built before rows are read.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class WorkHourSummaryItem : Serializable, ITableData {
    companion object {
        const val OBJECT = "object"
        const val DRIVER = "driver"
        const val DISTANCE = "distance"
        const val WORK_DURATION = "work_hour"

        /**
         * Shared column order for every summary row; each getTitleItems call replaces it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // Object title stays first, the customized titles follow
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT,
                )
            )
            val nameList = alCustomizedReportItem.map { it.name }.toMutableList()
            // Removes the first object entry because that column was already added above. Example:
            // headers [work_hour, object, driver] give the titles object, work duration and
            // driver.
            nameList.remove(OBJECT)
            val tempTitleItem = createTitleItem(context)
            val tempList = tempTitleItem.map { it.keyItem }
            // Names with no matching catalog key are skipped, and each matched name adds its title
            // in header order.
            nameList.forEach {
                if (tempList.contains(it)) {
                    alTitleItem.add(tempTitleItem.get(tempList.indexOf(it)))
                }
            }

            return alTitleItem
        }

        /**
         * Catalog of the four summary titles, one entry per key; a header name missing here never
         * becomes a column.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val vehicleTitleItem = ArrayList<TitleItem>()
            vehicleTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT
                )
            )
            vehicleTitleItem.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER,
                    width = 200
                )
            )
            vehicleTitleItem.add(
                TitleItem(
                    context.getString(R.string.distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )
            vehicleTitleItem.add(
                TitleItem(
                    context.getString(R.string.work_duration),
                    keyItem = WORK_DURATION
                )
            )
            return vehicleTitleItem
        }
    }

    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("vehicle_id")
    var vehicleId = 0

    /**
     * The JSON key object fills the OBJECT column. The "--" default stays when Gson builds the row
     * through this class's no-arg constructor and the key is absent.
     */
    @SerializedName("object")
    var vehicleNo: String = "--"

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName("work_hour")
    var workDuration: String = "--"

    @SerializedName("pid")
    var pid: String = ""

    /**
     * Matches each shared title key to the cell with the same key. With the example above it
     * returns vehicleNo, workDuration and driver.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowDataList: ArrayList<TableRowData> = ArrayList()
        val nameList = alTitleItem.map { it.keyItem }
        val tempRowList = createTableRowData()
        val tempList = tempRowList.map { it.keyItem }
        nameList.forEach {
            if (tempList.contains(it)) {
                val tableRowData = tempRowList.get(tempList.indexOf(it))
                tableRowDataList.add(tableRowData)
            }
        }
        return tableRowDataList
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val tableRowDataList: ArrayList<TableRowData> = ArrayList()
        tableRowDataList.add(TableRowData(vehicleNo, keyItem = OBJECT))
        tableRowDataList.add(TableRowData(driver, keyItem = DRIVER))
        // Distance goes to a DOUBLE-typed column as its Double text; for example, 3.0 gives "3.0".
        tableRowDataList.add(TableRowData(distance.toString(), keyItem = DISTANCE))
        tableRowDataList.add(TableRowData(workDuration, keyItem = WORK_DURATION))
        return tableRowDataList
    }
}
