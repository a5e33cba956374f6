/*
 * Holds one row of a geofence summary report, filled from JSON by Gson, and turns it into table
 * cells for the report library. The companion's getTitleItems rebuilds the shared alTitleItem
 * column list from the chosen headers, with the vehicle column always first. Each instance's
 * getTableRowData then reads that same list to emit its cells in matching order. getTitleItems
 * must therefore run before any row is built, and the one column list is shared by every instance.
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

class GeofenceSummaryReportItem : Serializable, ITableData {

    @SerializedName("geofence_type_id")
    @Expose
    var geofenceTypeId: Int = 0

    /**
     * geofenceType, geofenceName and vehicleNo are lateinit and are read unchecked in
     * createTableRowData, so each must be assigned before getTableRowData is called or the read
     * throws.
     */
    @SerializedName("geofence_type")
    @Expose
    lateinit var geofenceType: String

    @SerializedName("no_of_geofence")
    @Expose
    var noOfGeofence: Int = 0

    /**
     * Returns the count as text because TableRowData cells take strings; it stays 0 when
     * total_visit is absent, since Gson uses the no-arg constructor and the initializer runs.
     */
    fun getTotalVisit(): String {
        return totalVisit.toString()
    }

    fun setTotalVisit(totalVisit: Int) {
        this.totalVisit = totalVisit
    }

    @SerializedName("total_visit")
    @Expose
    private var totalVisit: Int = 0

    @SerializedName("geofence_id")
    @Expose
    var geofenceId: Int = 0

    @SerializedName("geofence_name")
    @Expose
    lateinit var geofenceName: String

    @SerializedName("driver_name")
    @Expose
    var driverName: String = ""

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = 0

    @SerializedName("vehicle_no")
    @Expose
    lateinit var vehicleNo: String

    @SerializedName("pid")
    @Expose
    var pId = ""

    companion object {
        /**
         * Companion-level state shared by all instances: getTitleItems refills it and
         * getTableRowData reads it, so rebuilding it for another header set changes the columns of
         * every row built afterward.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val VEHICLE = "vehicle_info"
        const val TOTAL_VISIT = "no_of_visits"
        const val GEOFENCE_NAME = "geofence_name"
        const val GEOFENCE_TYPE = "geofence_type"
        const val DRIVER = "driver_name"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: MutableList<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from stacking columns; the same list object is
            // returned each time, so a caller holding an earlier result sees it change.
            alTitleItem.clear()
            //Addition of master object column is mandatory
            alTitleItem.add(
                TitleItem(context.getString(R.string.master_object), keyItem = "vehicle_info",
                )
            )

            // remove drops only the first vehicle_info entry, so a header list naming it once does
            // not produce a second vehicle column next to the mandatory one.
            val customNames = ArrayList<String>().apply {
                addAll(alCustomizedReportItem.map { it.name })
                remove(VEHICLE) //Remove column to add as mandatory column
            }
            val allTitle = createTitleItem(context)
            val keyItemNames = allTitle.map { it.keyItem }
            // Column order follows the header list and unknown names are skipped: headers
            // geofence_type, vehicle_info, no_of_visits, foo give vehicle_info, geofence_type,
            // no_of_visits.
            customNames.forEach { name ->
                if (keyItemNames.contains(name)) {
                    alTitleItem.add(allTitle[keyItemNames.indexOf(name)])
                }
            }
            return alTitleItem
        }

        /**
         * Catalogue of every column this report can show, looked up by keyItem; the visit count is
         * right-aligned and typed as INT, and the text columns are left-aligned.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(context.getString(R.string.master_object), keyItem = "vehicle_info")
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_no_of_visits), keyItem = "no_of_visits",
                    valueGravity = Gravity.END, fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(context.getString(R.string.master_geofence_name),
                    keyItem = "geofence_name", valueGravity = Gravity.START)
            )
            list.add(
                TitleItem(context.getString(R.string.master_geofence_type), keyItem = "geofence_type",
                    valueGravity = Gravity.START)
            )
            list.add(
                TitleItem(context.getString(R.string.master_driver), keyItem = "driver_name",
                    valueGravity = Gravity.START)
            )
            return list
        }
    }

    /*
    * Returns a list of table row data.
    * The items in the list are filtered to only include those with keys that are present in the alTitleItem list.
    * The keyItems in the returned list should be present in the title item list.
    * @return an ArrayList of TableRowData objects.
    * */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowData = arrayListOf<TableRowData>()
        val titleItemKeys = alTitleItem.map { it.keyItem }
        val allDeviceRow = createTableRowData()
        val keyItems = allDeviceRow.map { it.keyItem }
        // Cells come out in alTitleItem order, not in createTableRowData order; an empty
        // alTitleItem yields an empty row, and a key with no cell is skipped.
        titleItemKeys.forEach { key ->
            if (keyItems.contains(key)) { //Filter out custom row items based on alTitleItem items
                tableRowData.add(allDeviceRow[keyItems.indexOf(key)])
            }
        }
        return tableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val tableRowData = arrayListOf(
            TableRowData(vehicleNo, keyItem = "vehicle_info"),
            TableRowData(getTotalVisit(), keyItem = "no_of_visits"),
            TableRowData(geofenceName, keyItem = "geofence_name"),
            TableRowData(geofenceType, keyItem = "geofence_type"),
            TableRowData(driverName, keyItem = "driver_name")
        )
        return tableRowData
    }
}
