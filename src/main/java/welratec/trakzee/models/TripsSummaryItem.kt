/*
 * Holds one trip summary record read from JSON by Gson and turns it into table cells for the
 * report overview. The companion's getTitleItems fills the shared alTitleItem column list. Each
 * instance's getTableRowData reads that list to pick its cells and order them by matching key
 * items. So getTitleItems must run before rows are built, or every row comes back empty. The
 * column key constants also serve as the JSON field names through SerializedName.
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

class TripsSummaryItem : Serializable, ITableData {

    @SerializedName(COMPANY_NAME)
    var company: String = ""

    @SerializedName(BRANCH)
    var branch: String = ""

    @SerializedName(TRIP_NAME_TYPE)
    var tripNameType: String = "" // "<trip name>-<trip type>"

    @SerializedName(DRIVER)
    var driver: String = ""

    @SerializedName(START_LOCATION)
    var startLocation: String = ""

    @SerializedName(END_LOCATION)
    var endLocation: String = ""

    /**
     * Held as text and put into its cell unchanged, while the Int and Double counts below go
     * through toString.
     */
    @SerializedName(TOTAL_ALERTS)
    var totalAlerts: String = "0"

    @SerializedName(ON_TIME)
    var onTime: Int = 0

    @SerializedName(DELAY)
    var delay: Int = 0

    @SerializedName(TOTAL)
    var total: Int = 0

    @SerializedName(TOTAL_DISTANCE)
    var totalDistance: Double = 0.0

    //non-json data
    val tripType: String
        get() = tripNameType.substringAfterLast("-", "").trim()

    /**
     * The match is case-sensitive. "Route A-PICKUP" gives tripType "PICKUP" and true, "Route
     * A-PickUp" gives false, and a value with no dash gives an empty tripType and false.
     */
    fun isPickUp(): Boolean{
        return tripType.equals("PICKUP", false)
    }

    // rows ordered by the current title items
    override fun getTableRowData(): ArrayList<TableRowData> {
            // Walks the shared title keys in order and takes the matching cell from
            // createTableRowData. Title keys with no cell are skipped and cells with no title are
            // left out, so an empty alTitleItem yields an empty row.
            val orderedRowData = ArrayList<TableRowData>()
            val titleKeys = alTitleItem.map { it.keyItem }
            val rowData = createTableRowData()
            val rowKeys = rowData.map { it.keyItem }
            titleKeys.forEach {
                if (rowKeys.contains(it)) {
                    // indexOf returns the first cell with that key, and each key appears once in
                    // createTableRowData.
                    orderedRowData.add(rowData[rowKeys.indexOf(it)])
                }
            }
            return orderedRowData
        }

    /**
     * Builds one cell per shown field, each tagged with the same key as its column; company,
     * branch, entityId and outputScaling get no cell.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {

        val tempTableRowData = ArrayList<TableRowData>().apply {
            add(TableRowData(tripNameType, keyItem = TRIP_NAME_TYPE))
            add(TableRowData(driver, keyItem = DRIVER))
            add(TableRowData(startLocation, keyItem = START_LOCATION))
            add(TableRowData(endLocation, keyItem = END_LOCATION))
            add(TableRowData(onTime.toString(), keyItem = ON_TIME))
            add(TableRowData(delay.toString(), keyItem = DELAY))
            add(TableRowData(total.toString(), keyItem = TOTAL))
            add(TableRowData(totalDistance.toString(), keyItem = TOTAL_DISTANCE))
            add(TableRowData(totalAlerts, keyItem = TOTAL_ALERTS))
        }

        return tempTableRowData
    }

    companion object {

        /**
         * Shared by every instance and replaced on each getTitleItems call, so all rows use one
         * column set.
         */
        var alTitleItem = ArrayList<TitleItem>()

        const val COMPANY_NAME = "col1"
        const val BRANCH = "col2"
        const val TRIP_NAME_TYPE = "col3"
        const val DRIVER = "col4"
        const val START_LOCATION = "start_location"
        const val END_LOCATION = "end_location"
        const val TOTAL_ALERTS = "alert_info"
        const val ON_TIME = "col7"
        const val DELAY = "col8"
        const val TOTAL = "col9"
        const val TOTAL_DISTANCE = "col10"

        /**
         * Because the final assignment replaces alTitleItem with a fresh createTitleItem list, the
         * returned list is always the nine columns in createTitleItem order, whatever
         * alCustomizedReportItem holds.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header> = ArrayList()): ArrayList<TitleItem> {
            alTitleItem.clear()

            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = TRIP_NAME_TYPE))

            //add title items as per customize report order
            val keyItems = alCustomizedReportItem.map { it.name }.toMutableList()
            keyItems.remove(TRIP_NAME_TYPE)
            val titleItems = createTitleItem(context)
            val mapTitleItemsKey = titleItems.map { it.keyItem }
            keyItems.forEach {
                if (mapTitleItemsKey.contains(it)) {
                    alTitleItem.add(titleItems[mapTitleItemsKey.indexOf(it)])
                }
            }

            //force replace already stored list
            alTitleItem = createTitleItem(context)
            return alTitleItem
        }

        /**
         * The two location columns get width 200, and the counts, distance and alerts columns are
         * typed INT.
         */
        private fun createTitleItem(context: Context) = ArrayList<TitleItem>().apply {
            add(TitleItem(context.getString(R.string.trip_name_trip_type), keyItem = TRIP_NAME_TYPE))
            add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))
            add(TitleItem(context.getString(R.string.master_start_location), width = 200, keyItem = START_LOCATION))
            add(TitleItem(context.getString(R.string.end_location), width = 200, keyItem = END_LOCATION))
            add(TitleItem(context.getString(R.string.on_time), fieldDataType = FieldDataType.INT, keyItem = ON_TIME))
            add(TitleItem(context.getString(R.string.delay), fieldDataType = FieldDataType.INT, keyItem = DELAY))
            add(TitleItem(context.getString(R.string.total), fieldDataType = FieldDataType.INT, keyItem = TOTAL))
            add(TitleItem(context.getString(R.string.total_distance), fieldDataType = FieldDataType.INT, keyItem = TOTAL_DISTANCE))
            add(TitleItem(context.getString(R.string.total_alerts), fieldDataType = FieldDataType.INT, keyItem = TOTAL_ALERTS))
        }
    }

    @SerializedName("pid")
    var entityId: String = ""
    @SerializedName("output_scaling")
    var outputScaling: String = ""
}
