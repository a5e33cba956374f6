/*
 * Holds one geofence-to-geofence trip, filled from JSON by Gson, and converts it into report table
 * cells. The companion's getTitleItems rebuilds the shared alTitleItem column list, with the trip
 * number always first and the remaining columns in the order of the chosen headers.
 * getTableRowData on each instance then picks its cells by key from that list, so title building
 * must come before row building. Because the column list lives in the companion, every instance
 * renders against whichever header set was applied last.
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

class GeofenceToGeofenceDetailItem : Serializable, ITableData {
    @SerializedName("from_millis")
    var fromMillis: Long = 0

    @SerializedName("to_millis")
    var toMillis: Long = 0

    var tripNo: Int = 0

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_name")
    var vehicleName: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("start_geofence")
    var startGeofence: String = ""

    @SerializedName("end_geofence")
    var endGeofence: String = ""

    @SerializedName("trip_start_date")
    var startTime: String = ""

    @SerializedName("trip_end_date")
    var endTime: String = ""

    /**
     * Rendered with Double.toString, so 12.0 shows as "12.0" and 12.5 as "12.5", under a column
     * typed DOUBLE.
     */
    @SerializedName("running_km")
    var distance: Double = 0.0

    @SerializedName("running_duration")
    var runningTime: String = ""

    @SerializedName("stop_duration")
    var stopTime: String = ""

    @SerializedName("avg_speed")
    var avgSpeed: String = ""

    /**
     * The spelling max_spped must match the JSON key, the MAX_SPPED constant and the keyItem used
     * for the title and the cell, or the lookup by key finds nothing.
     */
    @SerializedName("max_spped")
    var maxSpeed: String = ""

    @SerializedName("output_scaling")
    var distanceUnit: String = "Km"

    @SerializedName("inactive_duration")
    var inactiveDuration: String = ""

    @SerializedName("idle_duration")
    var idleDuration: String = ""

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    companion object {
        const val END_GEOFENCE = "end_geofence"
        const val TRIP_END_DATE = "trip_end_date"
        const val START_GEOFENCE = "start_geofence"
        const val TRIP_NO = "trip_no"
        const val DISTANCE = "running_km"
        const val TRIP_START_DATE = "trip_start_date"
        const val INACTIVE_DURATION = "inactive_duration"
        const val IDLE_DURATION = "idle_duration"
        const val RUNNING_DURATION = "running_duration"
        const val STOP_DURATION = "stop_duration"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPPED = "max_spped"

        /**
         * Shared by all instances and rewritten by every getTitleItems call; getTableRowData reads
         * whatever it holds at that moment.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: MutableList<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from appending duplicate columns; the returned
            // list is this same shared object.
            alTitleItem.clear()
            //Addition of trip no column is mandatory
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_no), 80, valueGravity = Gravity.CENTER,
                    keyItem = "trip_no"
                )
            )

            // Removing the first trip_no keeps a header list that names it once from adding a
            // second trip-number column.
            val customNames = ArrayList<String>().apply {
                addAll(alCustomizedReportItem.map { it.name })
                remove(TRIP_NO) //Remove column to add as mandatory column
            }

            val allTitle = createTitleItem(context)
            val keyItemNames = allTitle.map { it.keyItem }
            // Header names with no matching keyItem are dropped; for headers end_geofence,
            // trip_no, avg_speed the columns are trip_no, end_geofence, avg_speed.
            customNames.forEach { name ->
                if (keyItemNames.contains(name)) {
                    alTitleItem.add(allTitle[keyItemNames.indexOf(name)])
                }
            }
            return alTitleItem
        }

        /**
         * Catalogue of every column this report can show, keyed by keyItem; a header is shown only
         * when its name equals one of these keys exactly.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_no), 80, valueGravity = Gravity.CENTER,
                    keyItem = "trip_no"
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.trip_start_geofence), 200,
                    keyItem = "start_geofence"
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.trip_end_geofence), 200,
                    keyItem = "end_geofence"
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.trip_start_date), 160,
                    keyItem = "trip_start_date"
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.trip_end_date), 160,
                    keyItem = "trip_end_date"
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_distance), keyItem = "running_km", fieldDataType = FieldDataType.DOUBLE
                )
            )
            list.add(TitleItem(context.getString(R.string.running), keyItem = "running_duration"))
            list.add(TitleItem(context.getString(R.string.stop), keyItem = "stop_duration"))
            list.add(TitleItem(context.getString(R.string.avg), keyItem = "avg_speed"))
            list.add(TitleItem(context.getString(R.string.max), keyItem = "max_spped"))
            list.add(
                TitleItem(
                    context.getString(R.string.inactive_duration),
                    keyItem = "inactive_duration"
                )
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
        // indexOf takes the first cell with the key, and the keys in createTableRowData are
        // distinct, so each column maps to exactly one value; with an empty alTitleItem the row is
        // empty.
        titleItemKeys.forEach { key ->
            if (keyItems.contains(key)) { //Filter out custom row items based on alTitleItem items
                tableRowData.add(allDeviceRow[keyItems.indexOf(key)])
            }
        }
        return tableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // The order here does not matter, since getTableRowData looks cells up by key; avg_speed
        // is listed before stop_duration but is placed by the column order.
        val tableRowData = arrayListOf(
            TableRowData(tripNo.toString(), keyItem = "trip_no"),
            TableRowData(startGeofence, keyItem = "start_geofence"),
            TableRowData(endGeofence, keyItem = "end_geofence"),
            TableRowData(startTime, keyItem = "trip_start_date"),
            TableRowData(endTime, keyItem = "trip_end_date"),
            TableRowData(distance.toString(), keyItem = "running_km"),
            TableRowData(runningTime, keyItem = "running_duration"),
            TableRowData(avgSpeed, keyItem = "avg_speed"),
            TableRowData(maxSpeed, keyItem = "max_spped"),
            TableRowData(stopTime, keyItem = "stop_duration"),
            TableRowData(inactiveDuration, keyItem = "inactive_duration"),
        )
        return tableRowData
    }
}
