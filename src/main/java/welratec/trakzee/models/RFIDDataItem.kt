/*
 * Holds one RFID tag event parsed from JSON and turns it into row cells for an overview report
 * table. The companion's getTitleItems builds the column list from the customised headers into the
 * shared alTitleItem, and getTableRowData orders each item's cells by that same list.
 * getTitleItems therefore has to run first; until it does, every row comes back empty.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class RFIDDataItem : ITableData {
    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lng = 0.0

    @SerializedName("millis")
    @Expose
    var millis: Long = 0

    @SerializedName("step_in_out")
    @Expose
    var stepInOut = ""

    @SerializedName("location")
    @Expose
    var location = ""

    @SerializedName("time")
    @Expose
    var time = ""

    @SerializedName("allocated_to")
    @Expose
    var allocatedTo = ""

    @SerializedName("rfid_tag")
    @Expose
    var rfidTag = ""

    @SerializedName("vehicle_number")
    @Expose
    var vehicleNumber = ""

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = ""

    @SerializedName("driver")
    @Expose
    var driver = ""

    //region Overview Functions
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keeps only cells whose key appears among the current titles, in title order; with titles
        // [vehicle_info, time] the row is [vehicleNumber, time].
        val alData = ArrayList<TableRowData>()
        val alTitle = alTitleItem.map { it.keyItem }
        val alNewTemp = createTableRowData()
        val alNewKeys = alNewTemp.map { it.keyItem }
        alTitle.forEach {
            if (alNewKeys.contains(it)) {
                alData.add(alNewTemp[alNewKeys.indexOf(it)])
            }
        }
        return alData
    }

    /**
     * Builds every cell in a fixed order, keyed by the same constants as the titles so the two
     * lists can be matched.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alData = ArrayList<TableRowData>()
        alData.add(TableRowData(vehicleNumber, keyItem = VEHICLE))
        alData.add(TableRowData(rfidTag, keyItem = RFID_TAG))
        alData.add(TableRowData(allocatedTo, keyItem = ALLOCATED_TO))
        alData.add(TableRowData(time, keyItem = TIME))
        // The location cell also carries a link built from the place text and the coordinates.
        alData.add(
            TableRowData(
                location,
                Utility.getLocationHyperLink(location, lat, lng),
                keyItem = LOCATION
            )
        )
        alData.add(TableRowData(stepInOut, keyItem = STEP_IN_OUT))
        return alData
    }

    companion object {
        /**
         * Shared by all instances and rebuilt in place by getTitleItems, so all rows follow the
         * latest column set.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val VEHICLE = "vehicle_info"
        const val RFID_TAG = "rfid_tag"
        const val ALLOCATED_TO = "allocated_to"
        const val TIME = "time"
        const val LOCATION = "location"
        const val STEP_IN_OUT = "step_in_out"
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Cleared first so repeated calls do not pile up columns.
            alTitleItem.clear()
            val titleAlReportMenu = alTitleItem
            // The vehicle column always comes first, whatever headers are passed.
            titleAlReportMenu.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            val alCustKeys = alCustomizedReportItem.map { item -> item.name }.toMutableList()
            // Dropped so the vehicle column is not added a second time; remove drops only its
            // first occurrence.
            alCustKeys.remove(VEHICLE)
            val alNewTitle = createTitleItem(context)
            val alNewTitleKeys = alNewTitle.map { item -> item.keyItem }
            // Header order sets column order and unknown names are skipped: [location,
            // vehicle_info, foo, time] gives vehicle, location, time.
            alCustKeys.forEach { item ->
                if (alNewTitleKeys.contains(item)) {
                    alTitleItem.add(alNewTitle[alNewTitleKeys.indexOf(item)])
                }
            }
            // Returns the shared list itself, not a copy.
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alReportTitle = ArrayList<TitleItem>()
            alReportTitle.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            alReportTitle.add(TitleItem(context.getString(R.string.master_rfid_tag), keyItem = RFID_TAG))
            alReportTitle.add(TitleItem(context.getString(R.string.master_allocated_to), keyItem = ALLOCATED_TO))
            alReportTitle.add(TitleItem(context.getString(R.string.master_time), keyItem = TIME))
            // The location column gets width 200; the others keep TitleItem's default width.
            alReportTitle.add(TitleItem(context.getString(R.string.master_location), width = 200, keyItem = LOCATION))
            alReportTitle.add(TitleItem(context.getString(R.string.master_step_in_out), keyItem = STEP_IN_OUT))
            return alReportTitle
        }
    }
    //endregion
}
