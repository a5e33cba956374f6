/*
 * Holds one row of a trip-status report, filled by Gson from JSON keys, and turns it into table
 * cells and column headers. The companion's getTitleItems builds the header list into the shared
 * alTitleItem. getTableRowData then reads that list to choose and order this row's cells, so
 * getTitleItems must run first; otherwise every row comes out empty. Derived properties read the
 * trip type, a status colour and the vehicle and trip ids packed in the playback string.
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
import welratec.trakzee.interfaces.ITripPlayback

class TripStatusItem : Serializable, ITableData, ITripPlayback {

    @SerializedName("pid")
    var entityId: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("col4")
    var vehicleNameType: String = ""

    @SerializedName("col5")
    var startTime: String = ""

    @SerializedName("col6")
    var startLocation: String = ""

    @SerializedName("col7")
    var endTime: String = ""

    @SerializedName("col8")
    var endLocation: String = ""

    @SerializedName("col9")
    var missed: Int = 0

    @SerializedName("col10")
    var visited: Int = 0

    @SerializedName("col11")
    var total: Int = 0

    @SerializedName("col12")
    var unWantedStop: Int = 0

    @SerializedName("missed_student")
    var missedStudent: Int = 0

    @SerializedName("col13")
    var distance: Double = 0.0

    @SerializedName("col14")
    var delay: String = ""

    @SerializedName("col15")
    var tripStatus: String = ""

    @SerializedName("trip_status_id")
    var tripStatusId: Int = 0

    @SerializedName("col16")
    var emergencyTrips: String = ""

    @SerializedName("school")
    var school: String = ""

    @SerializedName("branch")
    var branch: String = ""

    @SerializedName("col18")
    var playback: String = ""

    // vehicleNameType holds "<trip name> - <trip type>"
    fun getTripType(): String {
        // Takes the text after the last "-", so a trip name containing "-" is skipped, and a
        // value with no "-" yields an empty string.
        return vehicleNameType.substringAfterLast("-", "").trim()
    }

    /**
     * Walks the header keys in alTitleItem order and keeps the cell with the same key, so the row
     * follows the header columns. For example, headers [vehicle, col9] give the vehicle text, then
     * the missed count. A header key with no cell is dropped, and an empty alTitleItem gives an
     * empty list.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val headerItems = mutableListOf<TableRowData>()
        val headerKeys = alTitleItem.map { it.keyItem }
        val rowData = createTableRowData()
        val rowKeys = rowData.map { it.keyItem }
        for (key in headerKeys) {
            if (rowKeys.contains(key)) {
                // indexOf returns the first match; the keys in createTableRowData are distinct, so
                // each header picks exactly one cell.
                headerItems.add(rowData[rowKeys.indexOf(key)])
            }
        }
        return ArrayList(headerItems)
    }

    /**
     * Numbers become text through toString, so a distance of 12.5 shows as "12.5". entityId,
     * school, branch and tripStatusId get no cell, so they never appear in a row, even when a
     * header asks for them.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicle, keyItem = VEHICLE),
        TableRowData(vehicleNameType, keyItem = VEHICLE_NAME_TYPE),
        TableRowData(startTime, keyItem = START_TIME),
        TableRowData(startLocation, keyItem = START_LOCATION),
        TableRowData(endTime, keyItem = END_TIME),
        TableRowData(endLocation, keyItem = END_LOCATION),
        TableRowData(missed.toString(), keyItem = MISSED),
        TableRowData(missedStudent.toString(), keyItem = STUDENTMISSED),
        TableRowData(visited.toString(), keyItem = VISITED),
        TableRowData(total.toString(), keyItem = TOTAL),
        TableRowData(unWantedStop.toString(), keyItem = UNWANTED_STOP),
        TableRowData(distance.toString(), keyItem = DISTANCE),
        TableRowData(delay, keyItem = DELAY),
        TableRowData(emergencyTrips, keyItem = EMERGENCY_TRIPS),
        TableRowData(tripStatus, keyItem = TRIP_STATUS),
        TableRowData(playback, keyItem = PLAYBACK),
    )

    /**
     * The key constants equal the SerializedName values of the matching fields, which lets header
     * names sent from the server line up with row cells.
     */
    companion object {
        const val VEHICLE = "vehicle"
        const val VEHICLE_NAME_TYPE = "col4"
        const val START_TIME = "col5"
        const val START_LOCATION = "col6"
        const val END_TIME = "col7"
        const val END_LOCATION = "col8"
        const val MISSED = "col9"
        const val VISITED = "col10"
        const val TOTAL = "col11"
        const val UNWANTED_STOP = "col12"
        const val DISTANCE = "col13"
        const val DELAY = "col14"
        const val TRIP_STATUS = "col15"
        const val EMERGENCY_TRIPS = "col16"
        const val SCHOOL = "school"
        const val BRANCH = "branch"
        const val PLAYBACK = "col18"
        const val STUDENTMISSED = "missed_student"
        const val TRIP_STATUS_ID = "trip_status_id"
        // One list shared by every instance: each getTitleItems call rewrites it, and every
        // getTableRowData call reads it.
        var alTitleItem = ArrayList<TitleItem>()
        // The vehicle column always comes first. For example, headers [col5, vehicle, col99] give
        // vehicle, then start time: vehicle is removed from the list so it is not added twice, and
        // col99 matches no default column, so it is skipped.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header> = ArrayList()): ArrayList<TitleItem> {
            alTitleItem.clear()
            val masterObject = context.getString(R.string.master_object)
            alTitleItem.add(TitleItem(masterObject, keyItem = VEHICLE))
            // The cast requires map to return an ArrayList so remove can be called; an empty
            // header list yields an empty list.
            val list = alCustomizedReportItem.map { it.name } as ArrayList<String>
            // remove drops only the first "vehicle" entry.
            list.remove(VEHICLE)
            val alData = createTitleItem(context)
            val alId = alData.map { it.keyItem }
            for (item in list) {
                // Builds the customized column order; with no customized headers the full
                // default set from createTitleItem is used instead.
                if (alId.contains(item)) alTitleItem.add(alData[alId.indexOf(item)])
            }
            // Replaces the list object instead of filling it, so a caller keeping an earlier
            // result keeps the old object. A caller holding the customized result sees it cleared
            // by the next call.
            if (alCustomizedReportItem.isEmpty()) alTitleItem = createTitleItem(context)
            return alTitleItem
        }

        // Builds a fresh default column set with localized titles on every call. The four count
        // columns are 80 wide and right-aligned, and the trip name column is widened to 230.
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            val masterObject = context.getString(R.string.master_object)
            list.add(TitleItem(masterObject, keyItem = VEHICLE))
            val tripNameTripType = context.getString(R.string.trip_name_trip_type)
            list.add(TitleItem(tripNameTripType, width = 230, keyItem = VEHICLE_NAME_TYPE))
            val masterStartTime = context.getString(R.string.master_start_time)
            list.add(TitleItem(masterStartTime, keyItem = START_TIME))
            val masterStartLocation = context.getString(R.string.master_start_location)
            list.add(TitleItem(masterStartLocation, keyItem = START_LOCATION))
            val endTime = context.getString(R.string.end_time)
            list.add(TitleItem(endTime, keyItem = END_TIME))
            val endLocation = context.getString(R.string.end_location)
            list.add(TitleItem(endLocation, keyItem = END_LOCATION))
            val missed = context.getString(R.string.missed)
            list.add(
                TitleItem(
                    missed,
                    keyItem = MISSED,
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                )
            )
            val missedStudent = context.getString(R.string.missed_student)
            list.add(
                TitleItem(
                    missedStudent,
                    keyItem = STUDENTMISSED,
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                )
            )
            val visited = context.getString(R.string.visited)
            list.add(
                TitleItem(
                    visited,
                    keyItem = VISITED,
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                )
            )
            val total = context.getString(R.string.total)
            list.add(
                TitleItem(
                    total,
                    keyItem = TOTAL,
                    width = 80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT
                )
            )
            val unwantedStop = context.getString(R.string.unwanted_stop)
            list.add(TitleItem(unwantedStop, keyItem = UNWANTED_STOP, fieldDataType = FieldDataType.INT))
            val distance = context.getString(R.string.distance)
            list.add(TitleItem(distance, keyItem = DISTANCE, fieldDataType = FieldDataType.DOUBLE))
            val delay = context.getString(R.string.delay)
            list.add(TitleItem(delay, keyItem = DELAY, fieldDataType = FieldDataType.DOUBLE))
            val tripStatus = context.getString(R.string.trip_status)
            list.add(TitleItem(tripStatus, keyItem = TRIP_STATUS, fieldDataType = FieldDataType.DOUBLE))
            val emergencyTrip = context.getString(R.string.emergency_trip)
            list.add(TitleItem(emergencyTrip, keyItem = EMERGENCY_TRIPS))
            val playback = context.getString(R.string.playback)
            list.add(TitleItem(playback, keyItem = PLAYBACK))
            return list
        }
    }

    /**
     * The comparison is exact and case-sensitive. For example, "Morning - PICKUP" gives "PICKUP",
     * which is true, while "Morning - Pickup" is false.
     */
    val isPickUp: Boolean
        get() = getTripType().equals("PICKUP")
    /**
     * Returns a colour resource id chosen by exact text match on tripStatus. An empty or unlisted
     * status falls back to gray.
     */
    val tripStatusColor: Int
        get() = when {
            tripStatus == "Running" -> R.color.colorTripRunning
            tripStatus == "Force Complete" -> R.color.colorTripForceClosed
            tripStatus == "Fail" -> R.color.colorTripFail
            tripStatus == "Auto Completed" -> R.color.colorTripUpcoming
            else -> R.color.colorGray
        }

    // playback is a "~"-separated record: vehicle id at index 0, trip id at index 6
    override val actualTripId: Int
        get() = playback.split("~").getOrNull(6)?.toIntOrNull() ?: 0
    /**
     * For example, "17~a~b~c~d~e~905" gives vehicleId 17 and actualTripId 905. A missing or
     * non-numeric part gives 0.
     */
    override val vehicleId: Int
        get() = playback.split("~").getOrNull(0)?.toIntOrNull() ?: 0
}
