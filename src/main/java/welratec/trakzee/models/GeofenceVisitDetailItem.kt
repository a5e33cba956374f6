package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

/**
 * Table row for one geofence visit, with keys matching the JSON field names.
 */
class GeofenceVisitDetailItem : ITableData, Serializable {

    @SerializedName("geofence_name")
    var geofenceName: String = ""

    @SerializedName("reach_time")
    var reachTime: String = ""

    @SerializedName("departure_time")
    var departureTime: String = ""

    @SerializedName("geofence_duration")
    var geofenceDuration: String = ""

    // Rows follow the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val al = ArrayList<TableRowData>()
        val alTitle = alTitleItem.map { it.keyItem }
        val alRow = createTableRowData()
        // A cell is emitted only when its key is among the current titles, in title order; unknown
        // title keys produce no cell.
        alTitle.forEach { if (alRow.map { item -> item.keyItem }.contains(it)) al.add(alRow[alRow.indexOfFirst { item -> item.keyItem == it }]) }
        return al
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(geofenceName, "", GEOFENCE_NAME),
            TableRowData(geofenceDuration, "", GEOFENCE_DURATION),
            TableRowData(reachTime, "", REACH_TIME),
            TableRowData(departureTime, "", DEPARTURE_TIME)
        )
    }

    companion object {
        const val GEOFENCE_NAME = "geofence_name"
        const val GEOFENCE_DURATION = "geofence_duration"
        const val REACH_TIME = "reach_time"
        const val DEPARTURE_TIME = "departure_time"

        /**
         * Shared across all items; getTitleItems overwrites it and later rows follow the latest
         * selection.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.geofence_label), 0, false, 0, GEOFENCE_NAME, isSearchable = true))
            val alName = alCustomizedReportItem.map { it.name }.toMutableList()
            // The name column is always first, so a requested geofence_name is removed to avoid a
            // duplicate.
            alName.remove(GEOFENCE_NAME)
            val alCreated = createTitleItem(context)
            val alTitle = alCreated.map { it.keyItem }
            // Header order decides column order; unmatched names are skipped, and repeated names
            // repeat the column.
            alName.forEach { if (alTitle.contains(it)) alTitleItem.add(alCreated[alTitle.indexOfFirst { item -> item == it }]) }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al = arrayListOf<TitleItem>()
            al.add(TitleItem(context.getString(R.string.geofence_label), 0, false, 0, GEOFENCE_NAME))
            al.add(TitleItem(context.getString(R.string.master_reach_time), 200, false, 0, REACH_TIME))
            al.add(TitleItem(context.getString(R.string.master_depart_time), 160, false, 0, DEPARTURE_TIME))
            al.add(TitleItem(context.getString(R.string.geofence_duration), 160, false, 0, GEOFENCE_DURATION))
            return al
        }
    }

}
