/*
 * Holds one vehicle's geofence visit summary parsed from JSON and turns it into cells for a report
 * table. The companion keeps one column list in alTitleItem, which every instance shares.
 * getTitleItems fills that list with the vehicle column first and then the remaining columns in
 * the order of the customized headers. getTableRowData reads the same list to put this row's cells
 * in matching order. getTitleItems must therefore run before rows are built; until then the list
 * is empty and every row comes back with no cells.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class GeofenceVisitSummeryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_information")
    var vehicleName: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("geofence_duration")
    var geofenceDuration: String = ""

    @SerializedName("no_of_visits")
    var noOfVisit: Int = 0


    companion object {
        const val NO_OF_VISITS = "no_of_visits"
        const val GEOFENCE_DURATION = "geofence_duration"
        const val VEHICLE = "vehicle_information"

        /**
         * This list is shared by every instance. getTableRowData reads it, so changing it changes
         * the column order of all rows built afterwards.
         */
        var alTitleItem = ArrayList<TitleItem>()

        // The vehicle column is always first and fixed; the rest follow the customized report order.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing is needed because the list is shared; without it, each repeated call would
            // append the columns again.
            alTitleItem.clear()
            val defaultTitleItem = createTitleItem(context)
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            var alCustomizedReportItemStr = alCustomizedReportItem.map { it.name } as ArrayList
            // The vehicle column was already added first, so its header is removed here to keep it
            // from appearing twice. Only the first matching entry is removed.
            alCustomizedReportItemStr.remove(VEHICLE)
            val defaultTitleItemKey = defaultTitleItem.map { it.keyItem }
            // Header names with no known column are skipped, and a repeated name adds its column
            // again. For example, headers [no_of_visits, vehicle_information, geofence_duration]
            // give the columns vehicle, visits, duration.
            alCustomizedReportItemStr.forEach { keyItem ->
                if (defaultTitleItemKey.contains(keyItem)) {
                    alTitleItem.add(defaultTitleItem[defaultTitleItemKey.indexOf(keyItem)])
                }
            }
            return alTitleItem
        }

        /**
         * These are the only columns this report knows. The duration column is given width 200 and
         * the visits column 160.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            val alTitleItem = arrayListOf(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                ),
                TitleItem(
                    context.getString(R.string.geofence_duration),
                    200,
                    keyItem = GEOFENCE_DURATION
                ),
                TitleItem(
                    context.getString(R.string.master_no_trip),
                    160,
                    keyItem = NO_OF_VISITS
                )
            )
            return alTitleItem
        }
    }

    /**
     * Returns this row's cells in the order of the shared column keys. A key with no matching cell
     * is dropped, so the row has the same length as the known columns.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alReportTableItem = ArrayList<TableRowData>()
        val keyItems = alTitleItem.map { it.keyItem }
        val allReportTableItem = ArrayList<TableRowData>()
        allReportTableItem.addAll(createTableRowData())

        val allReportTableItemKey = allReportTableItem.map { it.keyItem }
        keyItems.forEach { keyItem ->
            if (allReportTableItemKey.contains(keyItem)) {
                alReportTableItem.add(allReportTableItem[allReportTableItemKey.indexOf(keyItem)])
            }
        }
        return alReportTableItem
    }

    /**
     * There is one cell per column key, and the visit count is converted to text.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alReportTableItem = arrayListOf(
            TableRowData(vehicleName, keyItem = VEHICLE),
            TableRowData(geofenceDuration, keyItem = GEOFENCE_DURATION),
            TableRowData(noOfVisit.toString(), keyItem = NO_OF_VISITS),
        )
        return alReportTableItem
    }
}
