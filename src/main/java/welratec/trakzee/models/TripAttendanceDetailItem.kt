/*
 * Holds one student's boarding and alighting record for a trip, filled by Gson from keys that also
 * serve as report column keys, and turns it into table cells and column titles for the report
 * library. The companion's getTitleItems builds the shared alTitleItem column list from an
 * optional customized header list. getTableRowData then emits this item's cells in that same
 * column order, matching cells to titles by keyItem. Because alTitleItem is shared companion
 * state, getTitleItems must run before rows are built; until then every row comes out empty. All
 * instances share one column layout at a time.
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

class TripAttendanceDetailItem : Serializable, ITableData {

    @SerializedName(SR_NO)
    var srNo: Int = 0

    @SerializedName(STATUS)
    var status: String = ""

    @SerializedName(ATTENDANCE_TAKEN)
    var attendanceTaken: String = ""

    @SerializedName(STUDENT_NAME)
    var studentName: String = ""

    @SerializedName(CLASS)
    var classs: String = ""

    @SerializedName(DIVISION)
    var division: String = ""

    @SerializedName(BOARDED_TIME_INTO_BUS)
    var boardedTimeIntoBus: String = ""

    @SerializedName(BOARDED_LOCATION)
    var boardedLocation: String = ""

    @SerializedName(ALIGHTED_TIME_FROM_BUS)
    var alightedTimeFromBus: String = ""

    @SerializedName(ALIGHTED_LOCATION)
    var alightedLocation: String = ""

    /**
     * Maps status to a color resource id by exact, case-sensitive match, so "absent" or an empty
     * status falls through to colorBlack.
     */
    fun getAttendanceStatusColor(): Int = when (status) {
        "Absent" -> R.color.colorRed
        "Present" -> R.color.colorGreen
        else -> R.color.colorBlack
    }

    /**
     * Walks the title keys in column order and takes the first cell with the same key. Columns
     * with no matching cell are skipped, and a key repeated in alTitleItem repeats its cell. For
     * titles [no, student_name, status] the result is srNo, studentName, status; an empty
     * alTitleItem gives an empty list.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()

        // Keep the column order of alTitleItem
        val orderedKeys = alTitleItem.map { it.keyItem }

        val mapData = createTableRowData()
        val mapKeys = mapData.map { it.keyItem }

        // Add items in the same order as the title columns
        for (key in orderedKeys) {
            if (mapKeys.contains(key)) {
                val row = mapData[mapKeys.indexOf(key)]
                alTableRowData.add(row)
            }
        }
        return alTableRowData
    }

    /**
     * Builds one cell per field in declaration order, each tagged with the same key its title
     * uses; srNo is rendered as decimal text.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(srNo.toString(), keyItem = SR_NO),
            TableRowData(status, keyItem = STATUS),
            TableRowData(attendanceTaken, keyItem = ATTENDANCE_TAKEN),
            TableRowData(studentName, keyItem = STUDENT_NAME),
            TableRowData(classs, keyItem = CLASS),
            TableRowData(division, keyItem = DIVISION),
            TableRowData(boardedTimeIntoBus, keyItem = BOARDED_TIME_INTO_BUS),
            TableRowData(boardedLocation, keyItem = BOARDED_LOCATION),
            TableRowData(alightedTimeFromBus, keyItem = ALIGHTED_TIME_FROM_BUS),
            TableRowData(alightedLocation, keyItem = ALIGHTED_LOCATION)
        )
    }

    /**
     * These constants are both the Gson field names and the keyItem values that pair cells with
     * titles, so changing one changes the parsed JSON key and the column match together.
     */
    companion object {
        const val SR_NO = "no"
        const val STATUS = "status_1"
        const val ATTENDANCE_TAKEN = "attendance_taken"
        const val STUDENT_NAME = "student_name"
        const val CLASS = "class"
        const val DIVISION = "division"
        const val BOARDED_TIME_INTO_BUS = "boared_time_into_bus"
        const val BOARDED_LOCATION = "boared_location"
        const val ALIGHTED_TIME_FROM_BUS = "alighted_time_from_bus"
        const val ALIGHTED_LOCATION = "alighted_location"

        /**
         * Column layout shared by every instance: getTitleItems rebuilds it and getTableRowData
         * reads it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        /**
         * Starts with the serial-number column, then appends default titles whose keys appear in
         * alCustomizedReportItem, keeping that list's order; names with no default title are
         * dropped. For headers [student_name, no, status] the result is sr_no, student_name,
         * status.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header> = ArrayList()): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.sr_no),
                    keyItem = SR_NO
                )
            )

            // Build list in the same order as the customized columns, filtering to those that exist in the default list
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first "no" entry is removed, so a later duplicate adds the serial title
            // again; any other duplicated name is likewise added twice.
            keys.remove(SR_NO) // we always add sr_no separately

            val alCustomTitleItem = createTitleItem(context)
            val customKeys = alCustomTitleItem.map { it.keyItem }

            for (key in keys) {
                if (customKeys.contains(key)) {
                    alTitleItem.add(alCustomTitleItem[customKeys.indexOf(key)])
                }
            }

            // With no customized columns, the full default column set is used
            if (alCustomizedReportItem.isEmpty()) {
                // The companion field now points to a new list, so a list returned by an earlier
                // call is no longer the one getTableRowData reads.
                alTitleItem = createTitleItem(context)
            }

            return alTitleItem
        }

        /**
         * Returns a new default list on each call, in the same order as createTableRowData's
         * cells. Class and division get width 80, the two locations get 200, and the rest use
         * TitleItem's default width.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = arrayListOf(
                TitleItem(
                    context.getString(R.string.sr_no),
                    fieldDataType = FieldDataType.INT,
                    keyItem = SR_NO
                ),
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS
                ),
                TitleItem(
                    context.getString(R.string.attendance_taken),
                    keyItem = ATTENDANCE_TAKEN
                ),
                TitleItem(
                    context.getString(R.string.student_name),
                    keyItem = STUDENT_NAME
                ),
                TitleItem(
                    context.getString(R.string.classs),
                    width = 80,
                    keyItem = CLASS
                ),
                TitleItem(
                    context.getString(R.string.division),
                    width = 80,
                    keyItem = DIVISION
                ),
                TitleItem(
                    context.getString(R.string.boarded_time_into_bus),
                    keyItem = BOARDED_TIME_INTO_BUS
                ),
                TitleItem(
                    context.getString(R.string.boarded_location),
                    keyItem = BOARDED_LOCATION,
                    width = 200
                ),
                TitleItem(
                    context.getString(R.string.alighted_time_from_bus),
                    keyItem = ALIGHTED_TIME_FROM_BUS
                ),
                TitleItem(
                    context.getString(R.string.alighted_location),
                    keyItem = ALIGHTED_LOCATION,
                    width = 200
                ),
            )
            return alTitleItem

        }
    }
}
