package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

/**
 * Table row model whose cells are keyed by the same strings as the JSON field names, so header
 * names from the server match both.
 */
class GeofenceToGeofenceSummery : ITableData, Serializable {

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_information")
    var vehicleName: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("start_location")
    var startGeofence: String = ""

    @SerializedName("end_location")
    var endGeofence: String = ""

    @SerializedName("idle_duration")
    var idleDuration: String = ""

    @SerializedName("no_of_visits")
    var noOfVisit: Int = 0

    @SerializedName("running_km")
    var distance: Double = 0.0

    @SerializedName("running_duration")
    var runningTime: String = ""

    @SerializedName("total_stop_duration")
    var stopTime: String = ""

    /**
     * Defaults to "Km" when the response omits output_scaling.
     */
    @SerializedName("output_scaling")
    var distanceUnit: String = "Km"

    @SerializedName("inactive_duration")
    var inactiveDuration: String = ""

    // Rows follow the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val al = ArrayList<TableRowData>()
        val alTitle = alTitleItem.map { it.keyItem }
        val alRow = createTableRowData()
        // A row cell is emitted only for a key present in both lists, so a selected column with no
        // matching cell is dropped and a cell with no selected column is skipped; duplicate keys
        // in the title list repeat the cell.
        alTitle.forEach { if (alRow.map { item -> item.keyItem }.contains(it)) al.add(alRow[alRow.indexOfFirst { item -> item.keyItem == it }]) }
        return al
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleName, "", VEHICLE),
            TableRowData(startGeofence, "", START_LOCATION),
            TableRowData(endGeofence, "", END_LOCATION),
            TableRowData(noOfVisit.toString(), "", NO_OF_VISITS),
            TableRowData(distance.toString(), "", DISTANCE),
            TableRowData(runningTime, "", RUNNING_DURATION),
            TableRowData(stopTime, "", TOTAL_STOP_DURATION),
            TableRowData(inactiveDuration, "", INACTIVE_DURATION)
        )
    }

    companion object {
        const val VEHICLE = "vehicle_information"
        const val START_LOCATION = "start_location"
        const val END_LOCATION = "end_location"
        const val NO_OF_VISITS = "no_of_visits"
        const val DISTANCE = "running_km"
        const val RUNNING_DURATION = "running_duration"
        const val TOTAL_STOP_DURATION = "total_stop_duration"
        /**
         * Defined but not among the created titles or row cells, so an idle_duration header never
         * yields a column.
         */
        const val IDLE_DURATION = "idle_duration"
        const val INACTIVE_DURATION = "inactive_duration"

        /**
         * Shared by every instance: getTitleItems rebuilds it in place, and every later
         * getTableRowData call reads whichever column set was built last.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Cleared rather than replaced so callers holding the returned list see the same
            // object; an empty header list still leaves the vehicle column.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE, FieldDataType.STRING, true))
            val alName = alCustomizedReportItem.map { it.name }.toMutableList()
            // Vehicle is always added first above, so it is removed from the requested names to
            // keep it from appearing twice.
            alName.remove(VEHICLE)
            val alCreated = createTitleItem(context)
            val alTitle = alCreated.map { it.keyItem }
            // Columns follow the order of the header names; names with no created title are
            // ignored, and if a name is repeated its title is added once per occurrence.
            alName.forEach { if (alTitle.contains(it)) alTitleItem.add(alCreated[alTitle.indexOfFirst { item -> item == it }]) }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al = arrayListOf<TitleItem>()
            al.add(TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE))
            al.add(TitleItem(context.getString(R.string.trip_start_geofence), 200, false, 0, START_LOCATION))
            al.add(TitleItem(context.getString(R.string.trip_end_geofence), 200, false, 0, END_LOCATION))
            al.add(TitleItem(context.getString(R.string.master_no_trip), 160, false, 0, NO_OF_VISITS, FieldDataType.INT))
            // Distance is written with Double.toString in the row, so 12.5 shows as "12.5"
            // whatever the unit in distanceUnit.
            al.add(TitleItem(context.getString(R.string.master_distance), 0, false, 0, DISTANCE, fieldDataType = FieldDataType.DOUBLE))
            al.add(TitleItem(context.getString(R.string.running), 0, false, 0, RUNNING_DURATION))
            al.add(TitleItem(context.getString(R.string.stop), 0, false, 0, TOTAL_STOP_DURATION))
            al.add(TitleItem(context.getString(R.string.inactive_duration), 0, false, 0, INACTIVE_DURATION))
            return al
        }
    }

}
