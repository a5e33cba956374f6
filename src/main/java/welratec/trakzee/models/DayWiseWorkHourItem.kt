/*
 * Gson-mapped row of a per-vehicle day-wise work-hour report, built like the distance row but with
 * day columns sized to the current month. getTitleItems fills the shared companion list
 * alTitleItem. getTableRowData later reads that list to choose and order cells, so titles must be
 * built first and then apply to every row. Total work hours arrive as text and are shown
 * unchanged.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import welratec.trakzee.R

class DayWiseWorkHourItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    val vehicleId = ""

    @SerializedName("object")
    val vehicleNo = ""

    @SerializedName("total_work_hour")
    val totalDistance = ""

    @SerializedName("day_wise_distance")
    val dayWiseWorkHour = ArrayList<String>()

    @SerializedName("distance_unit")
    val distanceUnit = ""

    companion object {
        const val TOTAL_WORK_HOUR = "total_work_hour"
        const val OBJECT = "object"

        /**
         * Shared by all instances and reflects the most recent getTitleItems call.
         */
        var alTitleItem = ArrayList<TitleItem>()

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
                            context.getString(R.string.total_work_hour),
                            keyItem = TOTAL_WORK_HOUR
                    )
            )
            // The day count is the current month's length at call time, so titles run to day_28 in
            // a common-year February and to day_31 in January. These titles go straight into
            // alTitleItem after the object title.
            val numDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..numDays) {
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
            // Headers keep their given order. Removing OBJECT avoids a second object column, and
            // names without a known title are skipped in the loop below.
            val headerList = ArrayList(alCustomizedReportItem.map { it.name })
            headerList.remove(OBJECT)

            val tempItem = createTitleItem(context)

            for (key in headerList) {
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
                TableRowData(totalDistance.toString(), keyItem = TOTAL_WORK_HOUR)
        )
        // With no day values, each day of the current month gets the text NA, giving day_1 to
        // day_30 in a 30-day month, so every day column still shows a cell.
        if (dayWiseWorkHour.isEmpty()) {
            val numDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..numDays) {
                tempItem.add(
                        TableRowData("NA", keyItem = "day_$i")
                )
            }
        } else {
            // Otherwise values are keyed by position from 1. Keys beyond the titled days are
            // dropped in getTableRowData, and days past the list's end leave no cell.
            for ((index,temp) in dayWiseWorkHour.withIndex()) {
                tempItem.add(
                        TableRowData(temp, keyItem = "day_${index+1}")
                )
            }
        }
        return tempItem

    }

}
