/*
 * Holds one trip attendance record parsed from JSON by Gson and turns it into report rows and
 * playback identifiers. The companion's getTitleItems builds the shared column list alTitleItem.
 * Each item's getTableRowData then picks its own cells in that same key order, so getTitleItems
 * must run before rows are built. Column keys equal the JSON field names. The playback string is
 * split on "~" to give the vehicle and trip ids used for trip playback.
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
import welratec.trakzee.interfaces.ITripPlayback

class TripAttendanceItem : Serializable, ITableData, ITripPlayback {

    @SerializedName("trip_atttendance_id")
    var entityId: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("trip_type")
    var tripNameType: String = ""

    @SerializedName("attendence_trip_start")
    var actualStartDate: String = ""

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("attendence_trip_end")
    var actualEndDate: String = ""

    @SerializedName("end_location")
    var endLocation: String = ""

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("total_present")
    var totalPresentStudents: Int = 0

    @SerializedName("total_absent")
    var totalAbsentStudents: Int = 0

    @SerializedName("attendance")
    var totalAllocatedStudents: Int = 0

    @SerializedName("playback")
    var playback: String = ""

    @SerializedName("school")
    var school: String = ""

    @SerializedName("branch")
    var branch: String = ""

    /**
     * Case-sensitive match on the last "-" part of tripNameType, so "Morning-PICKUP" gives true
     * while "Morning-pickup" or "Morning-DROP" give false.
     */
    val isPickUp: Boolean
        get() {
            return tripType.equals("PICKUP")
        }

    /**
     * Builds every cell, then keeps only those whose key is a current column, in column order.
     * Columns with no cell are skipped, and if alTitleItem is still empty the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alFilteredTableData = ArrayList<TableRowData>()
        val keys = alTitleItem.map { it.keyItem }

        val alTableData = createTableRowData()
        val keysTableData = alTableData.map { it.keyItem }

        keys.forEach {
            if (keysTableData.contains(it)) {
                alFilteredTableData.add(alTableData[keysTableData.indexOf(it)])
            }
        }

        return alFilteredTableData
    }

    // Last "-"-separated part of the trip name, e.g. PICKUP
    val tripType: String get() = tripNameType.split("-").last()

    /**
     * Cells for every displayable field; school and branch have no cell, so they never appear in a
     * row even when chosen as columns.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableData = arrayListOf(
            TableRowData(vehicle, keyItem = VEHICLE),
            TableRowData(tripNameType, keyItem = TRIP_NAME_TYPE),
            TableRowData(actualStartDate, keyItem = ACTUAL_START_DATE),
            TableRowData(startLocation, keyItem = START_LOCATION),
            TableRowData(actualEndDate, keyItem = ACTUAL_END_DATE),
            TableRowData(endLocation, keyItem = END_LOCATION),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(totalPresentStudents.toString(), keyItem = TOTAL_PRESENT_STUDENTS),
            TableRowData(totalAbsentStudents.toString(), keyItem = TOTAL_ABSENT_STUDENTS),
            TableRowData(totalAllocatedStudents.toString(), keyItem = TOTAL_ALLOCATED_STUDENTS),
            TableRowData(playback, keyItem = PLAYBACK),
        )

        return alTableData
    }

    companion object {
        const val VEHICLE = "vehicle"
        const val TRIP_NAME_TYPE = "trip_type"
        const val ACTUAL_START_DATE = "attendence_trip_start"
        const val START_LOCATION = "start_location"
        const val ACTUAL_END_DATE = "attendence_trip_end"
        const val END_LOCATION = "end_location"
        const val DRIVER = "driver"
        const val TOTAL_PRESENT_STUDENTS = "total_present"
        const val TOTAL_ABSENT_STUDENTS = "total_absent"
        const val TOTAL_ALLOCATED_STUDENTS = "attendance"
        const val PLAYBACK = "playback"
        const val SCHOOL = "school"
        const val BRANCH = "branch"

        /**
         * Shared by all instances and rewritten by each getTitleItems call; getTableRowData reads
         * it to order cells.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Returns the vehicle column first, then each requested header name that matches a known
         * column, in the caller's order, skipping unknown names. For example, headers driver,
         * vehicle, school give vehicle then driver.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header> = ArrayList()
        ): ArrayList<TitleItem> {
            alTitleItem.clear()

            //Vehicle should be visible by default
            val vehicleTitle = TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE, sorting = true)
            alTitleItem.add(vehicleTitle)

            val keys = ArrayList(alCustomizedReportItem.map { it.name })
            keys.remove(VEHICLE) //already added

            val alTitleData = createTitleItem(context)
            val keysTitleData = alTitleData.map { it.keyItem }

            keys.forEach {
                if (keysTitleData.contains(it)) {
                    alTitleItem.add(alTitleData[keysTitleData.indexOf(it)])
                }
            }

            // With no customization the full default set replaces the list, which also drops the
            // vehicle title added above so it is not doubled.
            if (alCustomizedReportItem.isEmpty()) alTitleItem = createTitleItem(context)
            return alTitleItem
        }

        /**
         * Default columns in display order. Sorting is on only for vehicle, trip name and driver,
         * and only the three student counts are typed INT. The trip name and both location columns
         * also pass 200.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.run {
                add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE, sorting = true))
                add(TitleItem(context.getString(R.string.trip_name_trip_type), 200, sorting = true, keyItem = TRIP_NAME_TYPE))
                add(TitleItem(context.getString(R.string.actual_start_date), keyItem = ACTUAL_START_DATE))
                add(TitleItem(context.getString(R.string.master_start_location), 200, keyItem = START_LOCATION))
                add(TitleItem(context.getString(R.string.actual_end_date), keyItem = ACTUAL_END_DATE))
                add(TitleItem(context.getString(R.string.end_location), 200, keyItem = END_LOCATION))
                add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER, sorting = true))
                add(TitleItem(context.getString(R.string.total_present_students), keyItem = TOTAL_PRESENT_STUDENTS, fieldDataType = FieldDataType.INT))
                add(TitleItem(context.getString(R.string.total_absent_students), keyItem = TOTAL_ABSENT_STUDENTS, fieldDataType = FieldDataType.INT))
                add(TitleItem(context.getString(R.string.total_allocated_students), keyItem = TOTAL_ALLOCATED_STUDENTS, fieldDataType = FieldDataType.INT))
                add(TitleItem(context.getString(R.string.playback), keyItem = PLAYBACK))
            }

            return alTitleItem
        }
    }

    /**
     * Takes field 0 of the "~"-separated playback string, or 0 when that field is absent or not a
     * number; for "12~a~b~c~d~e~345" this gives 12.
     */
    override val vehicleId: Int get() {
        return playback.split("~").getOrNull(0)?.toIntOrNull() ?: 0
    }

    /**
     * Same split, field 6: "12~a~b~c~d~e~345" gives 345, while a playback with fewer than seven
     * fields, or an empty one, gives 0.
     */
    override val actualTripId: Int get() {
        return playback.split("~").getOrNull(6)?.toIntOrNull() ?: 0
    }
}
