/*
 * Holds one checkpoint row of a trip status report, filled by Gson from keys such as col1 to col11
 * and checkpoint_status_id, and turns it into table cells. The companion builds the column headers
 * and stores them in the shared alTitleItem. Each row's getTableRowData then orders its cells by
 * those header keys. getTitleItems must therefore run before rows are rendered, or rows find no
 * titles and yield no cells. The position property reads coordinates from the map column.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class TripStatusDetailItem : Serializable, ITableData {
    @SerializedName(POINTS)
    var points = ""

    @SerializedName(POINT_NAME)
    var pointName = ""

    @SerializedName(POINT_STATUS)
    var pointStatus = ""

    @SerializedName(ESTIMATED_VISITED_TIME)
    var estimatedVisitedTime = ""

    @SerializedName(ACTUAL_VISITED_TIME)
    var actualVisitedTime = ""

    @SerializedName(HALT)
    var hault = ""

    @SerializedName(CHECKPOINT_STATUS_ID)
    var checkpointStatusId = 0

    @SerializedName(ALLOCATED_STUDENT)
    var allocatedStudent = "0"

    @SerializedName(PRESENT_STUDENT)
    var presentStudent = "0"

    @SerializedName(MAP)
    var map = ""

    var isExpand: Boolean = false

    companion object {
        const val POINTS = "col1"
        const val POINT_NAME = "col2"
        const val POINT_STATUS = "col3"
        const val ESTIMATED_VISITED_TIME = "col4"
        const val ACTUAL_VISITED_TIME = "col5"
        const val HALT = "col7"
        const val ALLOCATED_STUDENT = "col11"
        const val PRESENT_STUDENT = "col8"
        const val MAP = "col9"

        const val CHECKPOINT_STATUS_ID = "checkpoint_status_id"

        /**
         * Shared by every row: getTableRowData reads whichever list getTitleItems last assigned
         * here.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(
            context: Context, alCustomizedReportItem: List<Header> = ArrayList()
        ): ArrayList<TitleItem> {
            // A new list, not the last one cleared: the table adapter keeps the list it was given.
            alTitleItem = ArrayList()
            alTitleItem.add(TitleItem(context.getString(R.string.points), keyItem = POINTS))
            // Keeps the caller's order of header names; points is removed here because it was
            // already added first, so it can't appear twice.
            val mutableListAllVisible =
                alCustomizedReportItem.map { it.name }.toMutableList()
            mutableListAllVisible.remove(POINTS)
            val alAllTitleItem = createTitleItem(context)
            val alt = alAllTitleItem.map { it.keyItem }
            mutableListAllVisible.forEach {
                // Names with no matching title are dropped, while a name given twice adds its
                // title twice. Example: headers col3, col1, col99 give points then point status.
                if (alt.contains(it)) {
                    alTitleItem.add(alAllTitleItem[alt.indexOf(it)])
                }
            }
            // With no headers, all nine columns are shown in the default order from
            // createTitleItem.
            if (alCustomizedReportItem.isEmpty()) alTitleItem = createTitleItem(context)
            return alTitleItem
        }

        /**
         * Defines every column and its default order; getTitleItems looks titles up from this list
         * by key.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al = ArrayList<TitleItem>()
            al.add(TitleItem(context.getString(R.string.points), keyItem = POINTS))
            al.add(
                TitleItem(
                    context.getString(R.string.point_name), keyItem = POINT_NAME
                )
            )
            al.add(TitleItem(context.getString(R.string.point_status), keyItem = POINT_STATUS))
            al.add(
                TitleItem(
                    context.getString(R.string.estimated_visited_time), keyItem = ESTIMATED_VISITED_TIME
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.actual_visited_time), keyItem = ACTUAL_VISITED_TIME
                )
            )
            al.add(TitleItem(context.getString(R.string.halt1), keyItem = HALT))
            al.add(TitleItem(context.getString(R.string.allocated_student), keyItem = ALLOCATED_STUDENT))
            al.add(TitleItem(context.getString(R.string.present_student), keyItem = PRESENT_STUDENT))
            al.add(TitleItem(context.getString(R.string.map), keyItem = MAP))
            return al
        }
    }

    // map holds "lat,lng" before the first "---"
    val position: LatLng
        get() {
            val mapParts = map.split("---")
            val latLng = mapParts[0].split(",")
            return LatLng(
                latLng[0].toDouble(), latLng[1].toDouble()
            )
        }

    /**
     * Cells come out in header order, and keys with no cell are skipped. For example, titles col2
     * then col1 give pointName then points. Row fields that aren't in the titles are left out.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTitleKeys = alTitleItem.map { it.keyItem }
        val alRowData = createTableRowData()
        val alRowKeys = alRowData.map { it.keyItem }
        val al = ArrayList<TableRowData>()
        alTitleKeys.forEach {
            if (alRowKeys.contains(it)) {
                al.add(alRowData[alRowKeys.indexOf(it)])
            }
        }
        return al
    }

    /**
     * The cell order here doesn't matter, because getTableRowData matches cells to titles by key.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(points, keyItem = POINTS),
            TableRowData(pointName, keyItem = POINT_NAME),
            TableRowData(pointStatus.split("~").getOrNull(0) ?: "", keyItem = POINT_STATUS),
            TableRowData(estimatedVisitedTime, keyItem = ESTIMATED_VISITED_TIME),
            TableRowData(actualVisitedTime, keyItem = ACTUAL_VISITED_TIME),
            TableRowData(hault, keyItem = HALT),
            TableRowData(allocatedStudent, keyItem = ALLOCATED_STUDENT),
            TableRowData(presentStudent, keyItem = PRESENT_STUDENT),
            TableRowData(map, keyItem = MAP)
        )
    }
}
