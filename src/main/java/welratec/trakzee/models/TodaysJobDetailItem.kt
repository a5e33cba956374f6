/*
 * Holds one checkpoint record of a job, filled from JSON by Gson, and turns it into cells for a
 * report table. getTitleItems fills the shared companion list alTitleItem with the chosen columns.
 * getTableRowData then emits this record's cells in that same column order by matching keys.
 * getTitleItems has to run first: until then alTitleItem is empty and no cells come back, and
 * afterwards every instance follows the latest call. GeofencePoint turns stored coordinates into
 * Google Maps and osmdroid point types.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import org.osmdroid.util.GeoPoint

import welratec.trakzee.R

class TodaysJobDetailItem : Serializable, ITableData {
    @SerializedName("checkpoint")
    var checkpoint = ""
    var isExpand = false

    @Expose
    @SerializedName("point_type")
    val pointType = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("location")
    var location = ""

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lon")
    var lon = 0.0

    @SerializedName("geofence_point")
    val geofencePoint: List<GeofencePoint> = ArrayList()

    @SerializedName("permisable_halt")
    val plannedHalt = ""

    @SerializedName("actual_halt")
    val actualHalt = ""

    @SerializedName("vehicle_no")
    val vehicleNumber = ""

    @SerializedName("actual_arrival")
    val actualArrival = ""

    @SerializedName("actual_departure")
    val actualDeparture = ""

    @SerializedName("estimated_arrival")
    val plannedArrival = ""


    // Rows are returned in the order of the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        // Column keys taken from the shared title list, so the result depends on the last
        // getTitleItems call.
        val map: MutableList<String?> = alTitleItem.map { it.keyItem }.toMutableList()
        val alTDYJobTableTableData = this.createTableRowData()
        val keyItems: List<String?> = alTDYJobTableTableData.map { it.keyItem }
        map.forEach {
            // Only keys that have a cell survive, and indexOf picks the first match. Example:
            // titles [status, show_map, check_point] yield the status cell, the location text,
            // then the checkpoint cell.
            if (keyItems.contains(it)) list.add(
                alTDYJobTableTableData[keyItems.indexOf(
                    it
                )]
            )

        }
        return list
    }

    /**
     * Cells are matched by keyItem, not by position. The SHOW_MAP cell reuses the location string
     * as its value.
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(status, keyItem = STATUS),
        TableRowData(checkpoint, keyItem = CHECKPOINT),
        TableRowData(vehicleNumber, keyItem = VEHICLE),
        TableRowData(location, keyItem = LOCATION),
        TableRowData(plannedArrival, keyItem = PLANNEDARRIVAL),
        TableRowData(actualArrival, keyItem = ACTUALARRIVAL),
        TableRowData(actualDeparture, keyItem = ACTUALDEPARTED),
        TableRowData(plannedHalt, keyItem = PLANNEDHALT),
        TableRowData(actualHalt, keyItem = ACTUALHALT),
        TableRowData(location, keyItem = SHOW_MAP)
    )

    /**
     * The constructor takes lon before lat, but both getters pass (lat, lon), matching the LatLng
     * and GeoPoint argument order.
     */
    class GeofencePoint(
        @Expose @SerializedName("lon") var lon: Double,
        @Expose @SerializedName("lat") var lat: Double
    ) : Serializable {

        val points: LatLng
            get() = LatLng(lat, lon)

        val pointsOsm: GeoPoint
            get() = GeoPoint(lat, lon)
    }

    companion object {
        /**
         * Column keys are compared with Header.name and TitleItem.keyItem, not with the JSON names
         * above. For example, PLANNEDHALT is "estimated_departure" while its value is read from
         * "permisable_halt".
         */
        const val STATUS = "status"
        const val CHECKPOINT = "check_point"
        const val VEHICLE = "vehicle_name"
        const val LOCATION = "point_address"
        const val PLANNEDARRIVAL = "estimated_arrival"
        const val ACTUALARRIVAL = "actual_arrival_show"
        const val ACTUALDEPARTED = "actual_departed_time"
        const val PLANNEDHALT = "estimated_departure"
        const val ACTUALHALT = "actual_halt"
        const val SHOW_MAP = "show_map"
        /**
         * One list shared by all instances. getTitleItems clears and refills this same object and
         * returns it, so a caller holding the returned list sees later rebuilds.
         */
        var alTitleItem = ArrayList<TitleItem>()


        // Status is always the first column; the others follow the customized report order.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Clearing stops repeated calls from appending a second set of columns.
            alTitleItem.clear()
            val string = context.getString(R.string.status)
            alTitleItem.add(TitleItem(string, keyItem = STATUS))

            val listOfKey = alCustomizedReportItem.map { it.name }.toMutableList()
            // Removes the first "status" name so the fixed leading column is not added again.
            listOfKey.remove(STATUS)
            val listOfTitleItem = createTitleItem(context)
            val keysOfTitleItem = listOfTitleItem.map { it.keyItem }

            listOfKey.forEach {
                // Names with no entry in the catalogue are skipped. Because indexOf returns the
                // first match, LOCATION resolves to the entry at index 3.
                if (keysOfTitleItem.contains(it)) alTitleItem.add(listOfTitleItem[keysOfTitleItem.indexOf(it)])
            }
            return alTitleItem
        }

        /**
         * Builds the catalogue of every known column with localized titles. A fresh list is made
         * on each call, so the strings follow the passed context.
         */
        private fun createTitleItem(context: Context):ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            list.add(TitleItem(context.getString(R.string.check_points), keyItem = CHECKPOINT))
            list.add(TitleItem(context.getString(R.string.vehicle), keyItem = VEHICLE))
            list.add(TitleItem(context.getString(R.string.address), width = 200, keyItem = LOCATION))
            list.add(TitleItem(context.getString(R.string.planned_arrival_time), width = 200, keyItem = PLANNEDARRIVAL))
            list.add(TitleItem(context.getString(R.string.actual_arrival), keyItem = ACTUALARRIVAL))
            list.add(TitleItem(context.getString(R.string.actual_departure), keyItem = ACTUALDEPARTED))
            list.add(TitleItem(context.getString(R.string.planned_halt), keyItem = PLANNEDHALT))
            list.add(TitleItem(context.getString(R.string.actual_halt_time), keyItem = ACTUALHALT))
            list.add(TitleItem(context.getString(R.string.address), width = 200, keyItem = LOCATION))
            list.add(TitleItem(context.getString(R.string.location), keyItem = SHOW_MAP))
            return list
        }
    }
}
