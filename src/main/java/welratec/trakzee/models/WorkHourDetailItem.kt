/*
 * Models one row of the work-hour detail report: Gson fills the fields from JSON keys, and the
 * report table library reads the row through ITableData. getTitleItems rebuilds the column titles
 * in the companion list alTitleItem, which every instance shares. The start date/time column comes
 * first, and the customized header order follows. getTableRowData reads that same list to return
 * cell values in matching column order, so getTitleItems must run before any row is rendered;
 * until then the list is empty and every row comes back empty.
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

class WorkHourDetailItem : Serializable, ITableData {
    companion object {
        const val START_LOCATION = "start_location"
        const val END_LOCATION = "end_location"
        const val WORKING_DURATION = "work_hour"
        const val DISTANCE = "distance"
        const val START_DATE_TIME = "start_datetime"
        const val END_DATETIME = "end_datetime"
        const val SHOW_PATH = "show_path"

        /**
         * Holds the current column order for all detail rows; getTitleItems rebuilds it and
         * getTableRowData only reads it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {

            // Clearing first stops repeated calls from stacking titles from an earlier layout.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.start_date_time), keyItem = WorkHourDetailItem.START_DATE_TIME))
            val nameList = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first start_datetime entry, because that column was already
            // added above. Example: headers [distance, start_datetime, foo, end_location] give the
            // titles start date/time, distance and end location; foo matches no key and is
            // skipped.
            nameList.remove(WorkHourDetailItem.START_DATE_TIME)
            val tempTitleItem = createTitleItem(context)
            val tempList = tempTitleItem.map { it.keyItem }
            nameList.forEach {
                // Each catalog key appears once, so indexOf maps a header name to exactly one
                // title.
                if (tempList.contains(it)) {
                    alTitleItem.add(tempTitleItem.get(tempList.indexOf(it)))
                }
            }
            return alTitleItem
        }

        /**
         * Builds the full catalog of seven detail titles, fresh on each call. Its keys must match
         * those in createTableRowData, or a column gets a title but no cell and the later cells
         * shift left.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val mcTitleItem = ArrayList<TitleItem>()

            mcTitleItem.add(TitleItem(context.getString(R.string.start_date_time), keyItem = WorkHourDetailItem.START_DATE_TIME))
            // Location columns are start-aligned and given width 200, unlike the other columns.
            mcTitleItem.add(TitleItem(context.getString(R.string.master_start_location), valueGravity = Gravity.START, width = 200, keyItem = WorkHourDetailItem.START_LOCATION))
            mcTitleItem.add(TitleItem(context.getString(R.string.end_date_time), keyItem = WorkHourDetailItem.END_DATETIME))
            mcTitleItem.add(TitleItem(context.getString(R.string.master_end_location), valueGravity = Gravity.START, width = 200, keyItem = WorkHourDetailItem.END_LOCATION))
            // Typed DOUBLE, while its cell in createTableRowData is distance.toString(); for
            // example, 12.5 becomes "12.5".
            mcTitleItem.add(TitleItem(context.getString(R.string.distance), fieldDataType = FieldDataType.DOUBLE, keyItem = WorkHourDetailItem.DISTANCE))
            mcTitleItem.add(TitleItem(context.getString(R.string.work_duration), keyItem = WorkHourDetailItem.WORKING_DURATION))
            mcTitleItem.add(TitleItem(context.getString(R.string.show_path), keyItem = WorkHourDetailItem.SHOW_PATH))
            return mcTitleItem
        }
    }

    @SerializedName("distance")
    var distance = 0.0
    var isExpand: Boolean = false

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_location")
    var endLocation: String = ""

    @SerializedName("work_hour")
    var workingDuration: String = ""

    @SerializedName("show_path")
    var showPath: String = ""

    @SerializedName("start_lat")
    var startLat: Double = 0.0

    @SerializedName("start_lon")
    var startLon: Double = 0.0

    @SerializedName("start_datetime")
    var startDateTime: String = ""

    @SerializedName("end_datetime")
    var endDateTime: String = ""

    @SerializedName("end_lat")
    var endLat: Double = 0.0

    @SerializedName("end_lon")
    var endLon: Double = 0.0

    @SerializedName("end_millis")
    var endMillis: Long = 0

    /**
     * Walks the shared title keys in order and picks the cell with the same key, so cell i lines
     * up with title i. With the example above it returns startDateTime, distance and endLocation.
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

    /**
     * Builds one cell per catalog key from this row's values; getTableRowData then chooses and
     * orders them.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val tableRowDataList: ArrayList<TableRowData> = ArrayList()
        tableRowDataList.add(TableRowData(startDateTime, keyItem = START_DATE_TIME))
        tableRowDataList.add(TableRowData(startLocation, keyItem = START_LOCATION))
        tableRowDataList.add(TableRowData(endDateTime, keyItem = END_DATETIME))
        tableRowDataList.add(TableRowData(endLocation, keyItem = END_LOCATION))
        tableRowDataList.add(TableRowData(distance.toString(), keyItem = DISTANCE))
        tableRowDataList.add(TableRowData(workingDuration, keyItem = WORKING_DURATION))
        tableRowDataList.add(TableRowData(showPath, keyItem = SHOW_PATH))
        return tableRowDataList
    }

}
