/*
 * Holds one vehicle's inactivity summary read from JSON and turns it into table cells for the
 * report overview. getTitleItems fills the shared list alTitleItem with column titles, and
 * getTableRowData reads that list to pick and order this item's cells, so titles must be built
 * first. Every item reads the same list, so rebuilding it changes the columns for all items.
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

class InactiveSummaryItem: Serializable, ITableData {

    @SerializedName("VEHICLE_NO")
    lateinit var vehicleNo : String


    @SerializedName("TOTAL_NO_OF_INACTIVE")
    var totalNoOfInactive : Int = 0

    @SerializedName("VEHICLE_ID")
    var vehicleId : Int = 0

    @SerializedName("driver")
    lateinit var driverName : String


    @SerializedName("VEHICLE_TYPE")
    lateinit var vehcileType : String


    @SerializedName("TOTAL_INACTIVE_TIME")
    lateinit var totalInactiveTime : String


    @SerializedName("MAX_INACTIVE_TIME")
    lateinit var maxInactiveTime : String


    // Rows ordered by the currently selected title columns
    override fun getTableRowData() = alTitleItem.map { it.keyItem }.let { titleKeys ->
        createTableRowData().let { rows ->
            rows.map { it.keyItem }.let { rowKeys ->
                arrayListOf<TableRowData>().apply {
                    // Walks title keys rather than cells, so cells follow column order and cells
                    // without a title are dropped; titles [VEHICLE, MAXINACTIVE, DRIVER] give
                    // vehicleNo, maxInactiveTime, driverName.
                    titleKeys.forEach { key ->
                        if (rowKeys.contains(key)) {
                            add(rows[rowKeys.indexOf(key)])
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads each lateinit text field shown, so vehicleNo, totalInactiveTime, maxInactiveTime and
     * driverName must be set before rows are requested.
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(vehicleNo, keyItem = VEHICLE),
        TableRowData(totalNoOfInactive.toString(), keyItem = TOTALNOOFINACTIVE),
        TableRowData(totalInactiveTime, keyItem = INACTIVETIME),
        TableRowData(maxInactiveTime, keyItem = MAXINACTIVE),
        TableRowData(driverName, keyItem = DRIVER)
    )

    companion object{
        // Shared by every instance; written by getTitleItems, read by getTableRowData.
        var alTitleItem = arrayListOf<TitleItem>()
        const val VEHICLE = "vehicle_information"
        const val TOTALNOOFINACTIVE = "no_of_count"
        const val INACTIVETIME = "inactive_duration"
        const val MAXINACTIVE = "max_stop_duration"
        const val DRIVER = "driver_name"

        // Clears and refills alTitleItem: object and max-inactive always lead, then titles follow
        // header-name order, skipping names without a title. Those two keys are removed from the
        // names (first occurrence only) to avoid adding them twice; names [driver_name,
        // no_of_count, foo] give VEHICLE, MAXINACTIVE, DRIVER, TOTALNOOFINACTIVE.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>) = alTitleItem.apply {
            clear()
            context.run {
                add(TitleItem(context!!.getString(R.string.master_object),keyItem = VEHICLE))
                add(TitleItem(context!!.getString(R.string.master_max_inactive),keyItem = MAXINACTIVE))

                alCustomizedReportItem.map { it.name }.toMutableList().apply {
                    remove(VEHICLE)
                    remove(MAXINACTIVE)
                }.let { customizedKeys ->
                    createTitleItem(context).let { titleItems ->
                        titleItems.map { it.keyItem }.let { rightSideKeys ->
                            customizedKeys.forEach { key ->
                                if (rightSideKeys.contains(key)) add(titleItems[rightSideKeys.indexOf(key)])
                            }
                        }
                    }
                }
            }
        }

        // Every available column, used as a lookup by key; only the count column is typed INT and
        // end-aligned.
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf<TitleItem>().apply {
                add(TitleItem(context!!.getString(R.string.master_object), keyItem = VEHICLE))
                add(TitleItem(context!!.getString(R.string.master_no_of_times), fieldDataType = FieldDataType.INT, valueGravity = Gravity.END, keyItem = TOTALNOOFINACTIVE))
                add(TitleItem(context!!.getString(R.string.master_inactive), width = 80, keyItem = INACTIVETIME))
                add(TitleItem(context!!.getString(R.string.master_max_inactive),keyItem = MAXINACTIVE))
                add(TitleItem(context!!.getString(R.string.driver),keyItem = DRIVER))
            }
        }



    }
}
