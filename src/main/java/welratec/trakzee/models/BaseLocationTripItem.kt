/*
 * Holds one vehicle's base-location trip summary, filled from JSON by Gson through the
 * SerializedName keys, and turns it into report table cells. The companion keeps a single
 * column-title list shared by every instance. getTitleItems rebuilds that list from the chosen
 * headers, and getTableRowData then emits each item's cells in the same key order. Titles must
 * therefore be built (or set) before rows are requested, because an empty title list makes every
 * row empty.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class BaseLocationTripItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_no")
    var vehicleName: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("start_geofence")
    var startFence: String = ""

    @SerializedName("end_geofence")
    var endFence: String = ""

    @SerializedName("no_of_trips")
    var noOfTrip: Int = 0

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("unautorize_distance")
    var unauthorizedDistance: Double = 0.0

    @SerializedName("unauthorize_duration")
    var unauthorizedDuration = ""

    @SerializedName("running_duration")
    var runningTime = ""

    @SerializedName("stop_duration")
    var stopTime = ""

    /**
     * Not among the cells built by createTableRowData, so it never appears in the table; the same
     * holds for vehicleId, vehicleType and entityId.
     */
    @SerializedName("output_scaling")
    var distanceUnit = "Km"

    @SerializedName("pid")
    var entityId: String = ""

    @SerializedName("visit_point_location")
    var visitPointLocation = ""

    /**
     * Walks the shared title keys in order and picks the matching cell from the full row, so cells
     * line up under their headers; a title key with no cell is skipped. Example: titles
     * vehicle_no, distance, stop_duration yield vehicleName, distance, stopTime in that order.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alFilterData = ArrayList<TableRowData>()
        val alFilterKey = alTitleItem.map { it.keyItem }
        val alFullData = createTableRowData()
        val alFullItemKey = alFullData.map { it.keyItem }
        alFilterKey.forEach {
            if (alFullItemKey.contains(it)) {
                // The cell keys are distinct, so indexOf finds exactly one cell per matched key.
                alFilterData.add(alFullData[alFullItemKey.indexOf(it)])
            }
        }
        return alFilterData
    }

    /**
     * Numbers are rendered with toString and no unit, so a distance of 12.5 becomes "12.5".
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicleName, keyItem = VEHICLE),
        TableRowData(startFence, keyItem = START_FENCE),
        TableRowData(endFence, keyItem = END_FENCE),
        TableRowData(noOfTrip.toString(), keyItem = NO_OF_TRIPS),
        TableRowData(distance.toString(), keyItem = DISTANCE),
        TableRowData(runningTime, keyItem = RUNNING_DURATION),
        TableRowData(stopTime, keyItem = STOP_DURATION),
        TableRowData(unauthorizedDistance.toString(), keyItem = UNAUTORIZE_DISTANCE),
        TableRowData(unauthorizedDuration, keyItem = UNAUTHORIZE_DURATION),
        TableRowData(visitPointLocation, keyItem = VISIT_POINT_LOCATION)
    )

    companion object {
        const val VEHICLE = "vehicle_no"
        // getTitleItems clears and refills this same list object, so a list obtained earlier from
        // getAlTitleItem changes with it.
        private var alTitleItem = ArrayList<TitleItem>()
        const val START_FENCE = "start_geofence"
        const val END_FENCE = "end_geofence"
        const val NO_OF_TRIPS = "no_of_trips"
        const val DISTANCE = "distance"
        const val UNAUTORIZE_DISTANCE = "unautorize_distance"
        const val UNAUTHORIZE_DURATION = "unauthorize_duration"
        const val RUNNING_DURATION = "running_duration"
        const val STOP_DURATION = "stop_duration"
        const val VISIT_POINT_LOCATION = "visit_point_location"

        fun getAlTitleItem(): ArrayList<TitleItem> = alTitleItem

        // Stores the caller's list itself, so a later getTitleItems call clears and refills that
        // list.
        fun setAlTitleItem(list: ArrayList<TitleItem>) {
            alTitleItem = list
        }

        // Always puts the vehicle column first, then adds titles in header order. Example: headers
        // distance, vehicle_no, foo give vehicle_no, distance; vehicle_no is dropped from the
        // headers so it is not added twice, and foo has no title, so it is skipped. Only the first
        // vehicle_no is removed, and any repeated header name adds its title again.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            val vehicle = context.getString(R.string.master_object)
            alTitleItem.add(TitleItem(vehicle, keyItem = VEHICLE))

            /**
             * Rearrange the @alTitleItem as per the alCustomizedReportItem list.
             * */
            // Get the keys of the alCustomizedReportItem
            val alFilterKey = alCustomizedReportItem.map { it.name }.toMutableList()
            // Remove the the column which is already added as first column.
            alFilterKey.remove(VEHICLE)
            // Create selected(all) Title Item.
            val alFullItem = createTitleItem(context)
            // Get the keys of the alFullItem
            val alFullItemKey = alFullItem.map { it.keyItem }
            alFilterKey.forEach {
                if (alFullItemKey.contains(it)) alTitleItem.add(alFullItem[alFullItemKey.indexOf(it)])
            }
            return alTitleItem
        }

        // Lists every available column with a label from string resources. Width is set only for
        // some columns, and the others use TitleItem's default. Their order here does not affect
        // the output, because getTitleItems reorders them by header.
        private fun createTitleItem(context: Context): ArrayList<TitleItem> = ArrayList<TitleItem>().apply {
            val objectName = context.getString(R.string.master_object)
            add(TitleItem(objectName, keyItem = VEHICLE))

            val startingPoint = context.getString(R.string.base_location_start)
            add(TitleItem(startingPoint, keyItem = START_FENCE, width = 160))

            val endingPoint = context.getString(R.string.base_location_end)
            add(TitleItem(endingPoint, keyItem = END_FENCE))

            val noOfTrip = context.getString(R.string.master_no_trip)
            add(TitleItem(noOfTrip, keyItem = NO_OF_TRIPS))

            val authorizedDistance = context.getString(R.string.authorized_distance)
            add(TitleItem(authorizedDistance, keyItem = DISTANCE, width = 200))

            val running = context.getString(R.string.running)
            add(TitleItem(running, keyItem = RUNNING_DURATION))

            val stop = context.getString(R.string.stop)
            add(TitleItem(stop, keyItem = STOP_DURATION))

            val duration = context.getString(R.string.unauthorized_duration)
            add(
                TitleItem(
                    duration,
                    keyItem = UNAUTHORIZE_DURATION,
                    width = 200
                )
            )
            val unauthorizeDistance = context.getString(R.string.unauthorized_distance)
            add(
                TitleItem(
                    unauthorizeDistance,
                    keyItem = UNAUTORIZE_DISTANCE,
                    width = 200
                )
            )
            val visitPointLocation = context.getString(R.string.visit_point_location)
            add(
                TitleItem(
                    visitPointLocation,
                    keyItem = VISIT_POINT_LOCATION,
                    width = 200
                )
            )
        }
    }
}
