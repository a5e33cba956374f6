/*
 * Holds one vehicle's visit at an address, filled by Gson from JSON, and shows it as a row of the
 * address-wise detail table. The companion's getTitleItems fills the shared alTitleItem column
 * list from a customized header list. getTableRowData then orders this item's cells by that list,
 * so column setup must happen first. Titles and cells match only through the shared key constants.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class AddressWiseDetailItem : Serializable,ITableData {

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_name")
    var vehicleName: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("driver_name")
    var driverName: String = ""

    @SerializedName("arrived_time")
    var arrivedTime: String = ""

    @SerializedName("departure_time")
    var departureTime: String = ""

    @SerializedName("stop_time")
    var stopTime: String = ""

    // Row cells ordered like the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Cells are built fresh on every call, and only cells whose key appears in the current
        // alTitleItem are returned, in title order. If getTitleItems has not run yet, the row is
        // empty.
        val returnTableRowData = ArrayList<TableRowData>()
        val listOfTitleKeys = alTitleItem.map { it.keyItem }
        val tableRowData = createTableRowData()
        val listOfCreatedItemKeys = tableRowData.map { it.keyItem }
        for (key in listOfTitleKeys) {
            if (listOfCreatedItemKeys.contains(key)) {
                val index = listOfCreatedItemKeys.indexOf(key)
                returnTableRowData.add(tableRowData[index])
            }
        }
        return returnTableRowData
    }

    /**
     * One cell per known column. A header key with no cell here, or a cell with no title, is left
     * out of the row.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val tableRowDataList = ArrayList<TableRowData>()
        tableRowDataList.add(TableRowData(vehicleName, keyItem = VEHICLE_INFO))
        tableRowDataList.add(TableRowData(driverName, keyItem = DRIVER_NAME))
        tableRowDataList.add(TableRowData(arrivedTime, keyItem = ARRIVED_TIME))
        tableRowDataList.add(TableRowData(departureTime, keyItem = DEP_TIME))
        tableRowDataList.add(TableRowData(stopTime, keyItem = TOT_STOP))
        return tableRowDataList
    }

    companion object {
        const val VEHICLE_INFO = "vehicle_info"
        const val DRIVER_NAME = "driver_name"
        const val ARRIVED_TIME = "arrived_time1"
        const val DEP_TIME = "dep_time2"
        const val TOT_STOP = "tot_stop"
        /**
         * This list is shared by every instance and rewritten by each getTitleItems call, so rows
         * follow the most recent column selection.
         */
        var alTitleItem = ArrayList<TitleItem>()
        // The object column always comes first, the rest follow the customized report order
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is cleared first so that repeated calls replace the columns instead of
            // adding to them.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_INFO
                )
            )
            val listFromResponse =
                ArrayList(alCustomizedReportItem.map { it.name })
            // The object column is fixed at the front above, so its key is removed here to avoid a
            // second copy.
            listFromResponse.remove(VEHICLE_INFO)
            val titleItems = createTitleItem(context)
            val listOfTitleKeys = titleItems.map { it.keyItem }
            // Header names must equal the key strings exactly, for example "arrived_time1", or the
            // column is dropped. Duplicate header names add the same TitleItem more than once.
            for (key in listFromResponse) {
                if (listOfTitleKeys.contains(key)) {
                    val index = listOfTitleKeys.indexOf(key)
                    alTitleItem.add(titleItems[index])
                }
            }
            return alTitleItem
        }

        /**
         * Serves only as a lookup table of titles and widths by key. The final column order comes
         * from the header list, not from the order here.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_INFO
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.master_driver), width = 160, keyItem = DRIVER_NAME))
            alTitleItem.add(TitleItem(context.getString(R.string.master_arrival_time), keyItem = ARRIVED_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.master_departure_time), keyItem = DEP_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.master_stop), keyItem = TOT_STOP))
            return alTitleItem
        }
    }
}
