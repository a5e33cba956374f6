/*
 * Gson-mapped row of a per-vehicle day-wise distance report that also supplies its own table
 * columns and cells. getTitleItems rebuilds the companion list alTitleItem. getTableRowData then
 * reads that list to pick and order each row's cells, so titles must be built before rows render.
 * One column set applies to every row at a time.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.ArrayList
import welratec.trakzee.R

class DayWiseDistanceItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    val vehicleId = ""

    @SerializedName("object")
    val vehicleNo = ""

    @SerializedName("running_km")
    var totalDistance = 0.0
        private set

    @SerializedName("day_wise_distance")
    val dayWiseDistance = ArrayList<String>()

    @SerializedName("distance_unit")
    val distanceUnit = ""

    companion object {
        const val TOTAL_DISTANCE = "running_km"
        const val OBJECT = "object"

        /**
         * Shared by all instances: getTitleItems rewrites it and every getTableRowData call reads
         * it, so it holds the most recently requested header set.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Returns only the object and total-distance titles for header lookup. The day titles 1 to
         * 31 are appended straight onto alTitleItem, so after getTitleItems they sit right after
         * the object title and before any header-matched column.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val tempItem: ArrayList<TitleItem> = ArrayList()
            tempItem.add(
                    TitleItem(
                            context.getString(R.string.master_object),
                            keyItem = OBJECT
                    )
            )
            tempItem.add(
                    TitleItem(
                            context.getString(R.string.total_distance),
                            keyItem = TOTAL_DISTANCE,
                            fieldDataType = FieldDataType.DOUBLE
                    )
            )
            for (i in 1..31) {
                alTitleItem.add(
                        TitleItem(
                                "$i",
                                keyItem = "day_$i"
                        )
                )
            }

            return tempItem
        }

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                    TitleItem(
                            context.getString(R.string.master_object),
                            keyItem = OBJECT,
                    )
            )
            // Header names become the wanted keys in their given order. Removing OBJECT drops its
            // first occurrence, so the object column, already added first, is not repeated.
            val headerList = ArrayList(alCustomizedReportItem.map { it.name })
            headerList.remove(OBJECT)

            val tempItem = createTitleItem(context)

            for (key in headerList) {
                // Only known keys match, so a header named running_km adds the total-distance
                // title while an unknown name adds nothing.
                val index = tempItem.map { it.keyItem }.indexOf(key)
                if (index != -1) {
                    alTitleItem.add(tempItem[index])
                }
            }
            return alTitleItem
        }
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val list: ArrayList<TableRowData> = ArrayList()
        // Cells are returned in title order, and any cell whose key has no title is dropped, e.g.
        // a day key beyond the day titles that exist.
        val titleKeyData = alTitleItem.map { it.keyItem }
        val tableRowData = createTableRowData()
        val tableRowKeyData = tableRowData.map { it.keyItem }
        for (key in titleKeyData) {
            val index = tableRowKeyData.indexOf(key)
            if (index != -1) {
                list.add(tableRowData[index])
            }
        }
        return list
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val tempItem: ArrayList<TableRowData> = ArrayList()
        tempItem.add(
                TableRowData(vehicleNo, keyItem = OBJECT)
        )
        tempItem.add(
                TableRowData(totalDistance.toString(), keyItem = TOTAL_DISTANCE)
        )
        // Days are keyed by list position from 1, so three entries give day_1 to day_3. Entries
        // past the titled days get keys with no title, and getTableRowData drops them.
        var i = 1
        for (temp in dayWiseDistance) {
            tempItem.add(
                    TableRowData(temp, keyItem = "day_$i")
            )
            i++
        }
        return tempItem

    }

}
