/*
 * Holds one vehicle's row of an efficiency report, parsed by Gson from snake_case JSON keys, and
 * turns it into table columns and cells through ITableData. getTitleItems builds the column
 * headers from the user's chosen header names and stores them in the companion list alTitleItem,
 * which every instance shares. getTableRowData then reads that shared list, so each row's cells
 * come out in the same order as the headers, matched by the key constants. getTitleItems must
 * therefore run before rows are rendered; until then alTitleItem is empty and every row yields no
 * cells.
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

class EfficiencySummaryItem : Serializable, ITableData {
    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("efficiency")
    var efficiency: String = ""

    @SerializedName("idle_time")
    var idleTime: String = ""

    @SerializedName("stop_duration")
    var stop_duration: String = ""

    @SerializedName("running_duration")
    var running_duration: String = ""

    @SerializedName("avg_working_time")
    var avgWorkingTime: String = ""

    @SerializedName("working_time")
    var working_time: String = ""

    @SerializedName("min_working_hrs")
    var mim_working_hrs: String = ""

    @SerializedName("vehicle_type")
    var vehicle_type: String = ""

    @SerializedName("vehicle_category")
    var vehicle_category: String = ""

    @SerializedName("vehicle_no")
    var vehicleNo: String = ""

    @SerializedName("vehicle_name")
    var vehicle_name: String = ""

    @SerializedName("imei_no")
    var imei_no: String = ""

    companion object {
        /**
         * Shared by all instances and all callers: getTitleItems clears and refills this same list
         * and returns it, so a later call also changes the list an earlier caller still holds.
         */
        var alTitleItem = ArrayList<TitleItem>()
        const val OBJECTNUMBER = "vehicle_no"
        const val OBJECTNAME = "vehicle_name"

        const val VEHICLE_CATEGORY = "vehicle_category"
        const val IDLE_TIME = "idle_time"
        const val STOP_DURATION = "stop_duration"
        const val RUNNING_DURATION = "running_duration"
        const val WORKING_TIME = "working_time"
        const val AVG_WORKING_TIME = "avg_working_time"
        const val MIN_WORKING_HRS = "min_working_hrs"
        const val EFFICIENCY = "efficiency"
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from piling up columns from earlier selections.
            alTitleItem.clear()
            // The object name column always comes first, followed by the selected columns in their order
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = OBJECTNAME,
                )
            )
            // Copies the header names into a mutable list so the object name can be dropped,
            // because its column is already added above; remove drops only the first occurrence.
            val selected = ArrayList(alCustomizedReportItem.map { it.name }.toList())
            selected.remove(OBJECTNAME)
            // The full catalog of columns, rebuilt with fresh strings on each call; each selected
            // name picks its column from here by key.
            val available = createTitleItem(context)
            val availableFields = available.map { it.keyItem }.toList()
            // Selected names keep their order, names with no matching column are skipped, and a
            // name listed twice adds its column twice. For example, the selection [efficiency,
            // vehicle_name, idle_time] gives the columns object, efficiency, idle duration.
            selected.forEach {
                if (availableFields.contains(it)) {
                    alTitleItem.add(available[availableFields.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every column this report can show, each tied to its key constant; widths are given
         * for all but the object name and number columns, and the minimum working hours column is
         * marked as INT data.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = arrayListOf<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_object), keyItem = OBJECTNAME))
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_no),
                    valueGravity = Gravity.END,
                    keyItem = OBJECTNUMBER
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_category),
                    width = 160,
                    keyItem = VEHICLE_CATEGORY
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_idle_duration),
                    width = 160,
                    keyItem = IDLE_TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_stop_duration),
                    width = 160,
                    keyItem = STOP_DURATION
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_travel),
                    width = 160,
                    keyItem = RUNNING_DURATION
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_total_work),
                    width = 200,
                    keyItem = WORKING_TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_avg_work),
                    width = 200,
                    keyItem = AVG_WORKING_TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_min_work),
                    width = 200,
                    keyItem = MIN_WORKING_HRS,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_object_efficiency),
                    width = 200,
                    keyItem = EFFICIENCY
                )
            )
            return list
        }
    }

    /**
     * Picks cells by the keys of the shared alTitleItem list, so the cells come out in header
     * order. For headers object, efficiency, idle duration, the row is vehicle_name, efficiency,
     * idleTime; a key with no cell is skipped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val finalRow = arrayListOf<TableRowData>()
        val selected = alTitleItem.map { it.keyItem }.toList()
        val available = createTableRowData()
        val availableField = available.map { it.keyItem }.toList()
        selected.forEach {
            if (availableField.contains(it)) {
                finalRow.add(available[availableField.indexOf(it)])
            }
        }
        return finalRow
    }


    /**
     * One cell per column key, holding this item's raw string values; distance, vehicleId,
     * vehicle_type and imei_no have no cell, so they never appear in the table.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf<TableRowData>().apply {
            add(
                TableRowData(
                    vehicle_name,
                    keyItem = OBJECTNAME
                )
            )
            add(TableRowData(vehicleNo, keyItem = OBJECTNUMBER))
            add(TableRowData(vehicle_category, keyItem = VEHICLE_CATEGORY))
            add(TableRowData(idleTime, keyItem = IDLE_TIME))
            add(TableRowData(stop_duration, keyItem = STOP_DURATION))
            add(TableRowData(running_duration, keyItem = RUNNING_DURATION))
            add(TableRowData(working_time, keyItem = WORKING_TIME))
            add(TableRowData(avgWorkingTime, keyItem = AVG_WORKING_TIME))
            add(TableRowData(mim_working_hrs, keyItem = MIN_WORKING_HRS))
            add(TableRowData(efficiency, keyItem = EFFICIENCY))
        }
    }
}
