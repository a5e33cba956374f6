/*
 * Holds one vehicle's toll totals for a toll summary report, filled by Gson from JSON, and turns
 * them into table cells. The companion's getTitleItems picks columns from the saved header names
 * into its own shared alTitleItem, which is separate from the detail report's list.
 * getTableRowData reads that list to select and order each row's cells, so titles must be built
 * before rows. The vehicle column is always first.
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

class TollDistanceItem : Serializable, ITableData {
    @SerializedName("company")
    val company: String = ""

    @SerializedName("vehicle_no")
    val vehicleNo: String = ""

    @SerializedName("vehicle_id")
    val vehicleId: String = ""

    @SerializedName("driver")
    val driver: String = ""

    @SerializedName("distance_unit")
    val distanceUnit: String = ""

    @SerializedName("toll_total_cost")
    val tollTotalCost: String = ""

    @SerializedName("cost_unit")
    val costUnit: String = ""

    @SerializedName("toll_distance")
    var tollTotalDistance = 0.0
        private set

    @SerializedName("toll_station_visited")
    var tollStationVisited = 0
        private set

    /**
     * Keeps only cells whose key appears among alTitleItem's keys, in that list's order. Columns
     * [vehicle_information, toll_cost] give vehicleNo and then the cost text, and column keys with
     * no cell add nothing.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tmpTableRowData = ArrayList<TableRowData>()
        val keys = alTitleItem.map { it.keyItem }
        val itemsAccordingToKeys = createTableRowData()
        val rowKeys = itemsAccordingToKeys.map { it.keyItem }
        for (key in keys) {
            if (rowKeys.contains(key)) {
                tmpTableRowData.add(itemsAccordingToKeys[rowKeys.indexOf(key)])
            }
        }
        return tmpTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // The cost cell joins tollTotalCost and costUnit with a space, so "120.5" and "EUR" show
        // as "120.5 EUR" and two empty values show a single space. Distance and station count
        // print via toString.
        return arrayListOf(
            TableRowData(
                rowValue = vehicleNo,
                keyItem = OBJECT
            ),
            TableRowData(
                rowValue = driver,
                keyItem = DRIVER
            ),
            TableRowData(
                rowValue = tollTotalDistance.toString(),
                keyItem = TOTALDISTANCE
            ),
            TableRowData(
                rowValue = tollStationVisited.toString(),
                keyItem = TOLLSTATIONVISITED
            ),
            TableRowData(
                rowValue = "$tollTotalCost $costUnit",
                keyItem = TOLLTOTALCOST
            )
        )
    }

    /**
     * These keys must equal the Header.name values in the saved header list for a column to
     * appear.
     */
    companion object {
        const val OBJECT = "vehicle_information"
        const val DRIVER = "driver"
        const val TOTALDISTANCE = "running_km"
        const val TOLLSTATIONVISITED = "toll_station_visited"
        const val TOLLTOTALCOST = "toll_cost"

        /**
         * One list for all instances. Each getTitleItems call clears and refills this object and
         * returns it, so older references see the new columns.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * @param context
         * @param alCustomizedReportItem
         * This list is only Containing those items which is enabled in SavedField
         * @return ArrayList<TitleItem>
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The vehicle column goes first on every call and is not sortable. Its name is then
            // removed from the saved keys so it is not added twice.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT,
                    sorting = false
                )
            )
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            keys.remove(OBJECT)
            val itemsAccordingToKeys = createTitleItem(context)
            val tmpKeys = itemsAccordingToKeys.map { it.keyItem }
            // Appends titles in saved-header order, skipping names this class has no title for.
            for (key in keys) {
                if (tmpKeys.contains(key)) {
                    alTitleItem.add(itemsAccordingToKeys[tmpKeys.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Every title the summary report offers, labelled from string resources. The distance
         * column is typed DOUBLE and the station count INT.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val tmpTitleItem = ArrayList<TitleItem>()
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECT
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_distance),
                    keyItem = TOTALDISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.toll_station_visited),
                    keyItem = TOLLSTATIONVISITED,
                    fieldDataType = FieldDataType.INT
                )
            )
            tmpTitleItem.add(
                TitleItem(
                    context.getString(R.string.approx_toll_cost),
                    keyItem = TOLLTOTALCOST
                )
            )
            return tmpTitleItem
        }
    }

}
