/*
 * Holds one vehicle's geofence visit parsed from JSON and turns it into report table columns and
 * cells. The companion's getTitleItems writes the column list into the shared alTitleItem: the
 * vehicle column comes first, then the columns in the order the given headers name them.
 * getTableRowData then reads that same shared list to order each record's cells. So getTitleItems
 * must run before rows are built, and every instance shares whichever column list was built last.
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

class FenceInsideTravel : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("vehicle_information")
    var vehicleName = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""

    @SerializedName("fence_name")
    var fenceName = ""

    @SerializedName("fence_enter_time")
    var fenceEnterTime = ""

    @SerializedName("fence_exit_time")
    var fenceExitTime = ""

    @SerializedName("duration")
    var durationTime = ""

    @SerializedName("running_km")
    var distance = 0.0

    @SerializedName("running_duration")
    var runningTime = ""

    @SerializedName("idle_duration")
    var idleTime = ""

    @SerializedName("total_stop_duration")
    var stopTime = ""

    @SerializedName("inactive_duration")
    var inactiveTime = ""

    @SerializedName("distance_unit")
    var distanceUnit = "km"

    @SerializedName("driver_name")
    var driverName = ""


    /**
     * Orders this record's cells by the keys in the shared alTitleItem; for example, titles keyed
     * vehicle_information, duration, fence_name give the cells vehicleName, durationTime,
     * fenceName.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = arrayListOf()
        val list = alTitleItem.map { it.keyItem }

        val listRow = createTableRowData()
        val listRowKey = listRow.map { it.keyItem }

        list.forEach {
            // A title key with no cell is skipped, and an empty title list gives an empty row.
            if (listRowKey.contains(it)) {
                alTableRowData.add(listRow[listRowKey.indexOf(it)])
            }
        }
        return alTableRowData
    }

    /**
     * Lists one cell per column key; getTableRowData picks and reorders these, so their order here
     * has no effect.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = arrayListOf()
        alTableRowData.add(TableRowData(vehicleName, keyItem = VEHICLE))
        alTableRowData.add(TableRowData(fenceName, keyItem = FENCE_NAME))
        alTableRowData.add(TableRowData(fenceEnterTime, keyItem = FENCE_ENTER_TIME))
        alTableRowData.add(TableRowData(fenceExitTime, keyItem = FENCE_EXIT_TIME))
        alTableRowData.add(TableRowData(durationTime, keyItem = DURATION))
        // Double.toString keeps a trailing ".0" on whole values (3.0 shows "3.0"), and
        // distanceUnit is not added.
        alTableRowData.add(TableRowData(distance.toString(), keyItem = DISTANCE))
        alTableRowData.add(TableRowData(runningTime, keyItem = RUNNING_DURATION))
        alTableRowData.add(TableRowData(idleTime, keyItem = IDLE_DURATION))
        alTableRowData.add(TableRowData(stopTime, keyItem = TOTAL_STOP_DURATION))
        alTableRowData.add(TableRowData(inactiveTime, keyItem = INACTIVE_DURATION))
        alTableRowData.add(TableRowData(driverName, keyItem = DRIVER_NAME))
        return alTableRowData
    }

    companion object {
        /**
         * Each key links a TitleItem to its TableRowData cell and equals the JSON name of the
         * matching field.
         */
        const val VEHICLE = "vehicle_information"
        const val FENCE_NAME = "fence_name"
        const val FENCE_ENTER_TIME = "fence_enter_time"
        const val FENCE_EXIT_TIME = "fence_exit_time"
        const val DURATION = "duration"
        const val DISTANCE = "running_km"
        const val RUNNING_DURATION = "running_duration"
        const val IDLE_DURATION = "idle_duration"
        const val TOTAL_STOP_DURATION = "total_stop_duration"
        const val INACTIVE_DURATION = "inactive_duration"
        const val DRIVER_NAME = "driver_name"
        const val PLAYBACK = "preview"

        /**
         * Shared by all instances and rewritten on each getTitleItems call.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from appending a second set of columns.
            alTitleItem.clear()

            // The vehicle column always leads, wherever the headers place it.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )

            // Put items into alTitleItem as per order of alCustomizedReportItem
            val listCustomOrder = alCustomizedReportItem.map { it.name }.toMutableList()
            // This removes only the first VEHICLE name, so the vehicle column is not added twice
            // from a single entry.
            listCustomOrder.remove(VEHICLE)

            val listAll = createTitleItem(context)
            val listAllKey = listAll.map { it.keyItem }
            // Names with no known key are ignored, and known columns the headers omit are left
            // out; a name listed twice adds its column twice. For example, headers duration,
            // vehicle_information, fence_name, foo give vehicle, duration, fence_name.
            listCustomOrder.forEach { key ->
                if (listAllKey.contains(key)) {
                    alTitleItem.add(listAll[listAllKey.indexOf(key)])
                }
            }

            return alTitleItem
        }

        /**
         * Builds a fresh list of every available column with localized labels; it leaves the
         * shared list untouched because the local alTitleItem shadows it.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem: ArrayList<TitleItem> = arrayListOf()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )

            // The name and the two time columns are given a width of 160; the other columns use
            // the TitleItem defaults.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.geofence_name),
                    keyItem = FENCE_NAME, width = 160
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.fence_entry_time),
                    keyItem = FENCE_ENTER_TIME, width = 160
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.fence_exit_time),
                    keyItem = FENCE_EXIT_TIME, width = 160
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.master_duration), keyItem = DURATION))
            // The distance column is marked DOUBLE to match the numeric text of its cell.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    keyItem = DISTANCE, fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.running), keyItem = RUNNING_DURATION))
            alTitleItem.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE_DURATION))
            alTitleItem.add(TitleItem(context.getString(R.string.stop), keyItem = TOTAL_STOP_DURATION))
            alTitleItem.add(TitleItem(context.getString(R.string.inactive), keyItem = INACTIVE_DURATION))
            alTitleItem.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER_NAME))

            return alTitleItem
        }
    }
}
