/*
 * Holds one vehicle's out-of-fence travel record, read by Gson from snake_case JSON keys, and
 * turns it into report header and cell lists. The companion's getTitleItems fills the shared
 * alTitleItem list: the vehicle column first, then the caller's chosen columns in the caller's
 * order. getTableRowData follows that shared list to pick and order each record's cells, so
 * getTitleItems must run before rows are built; until then the list is empty and every row gets no
 * cells. The companion key constants match the JSON names and pair each header with its cell.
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

class FenceOutsideTravel : Serializable, ITableData {


    @field:SerializedName("vehicle_id")
    var vehicleId = 0

    @field:SerializedName("vehicle_information")
    var vehicleName = ""

    @field:SerializedName("vehicle_type")
    var vehicleType = ""

    @field:SerializedName("running_km")
    var distance = 0.0

    @field:SerializedName("fence_enter_odometer")
    var fenceEnterOdometer = 0.0

    @field:SerializedName("fence_exit_odometer")
    var fenceExitOdometer = 0.0

    @field:SerializedName("fence_name")
    var fenceName = ""

    @field:SerializedName("fence_enter_time")
    var fenceEnterTime = ""

    @field:SerializedName("fence_exit_time")
    var fenceExitTime = ""

    @field:SerializedName("out_duration")
    var durationTime = ""

    @field:SerializedName("running_duration")
    var runningTime = ""

    @field:SerializedName("idle_duration")
    var idleTime = ""

    @field:SerializedName("total_stop_duration")
    var stopTime = ""

    @field:SerializedName("inactive_duration")
    var inactiveTime = ""

    /**
     * Defaults to "Km" when the JSON omits it; no table cell is built from it here.
     */
    @field:SerializedName("distance_unit")
    var distanceUnit = "Km"

    @field:SerializedName("driver_name")
    var driverName = ""

    /**
     * Cells come out in alTitleItem order, not creation order, and header keys with no cell are
     * skipped. Headers [vehicle_information, driver_name, fence_name] yield cells vehicleName,
     * driverName, fenceName.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val selected = ArrayList<TableRowData>()
        val selectedKeys = alTitleItem.map { it.keyItem }
        val all = createTableRowData()
        val allKeys = all.map { it.keyItem }
        selectedKeys.forEach {
            if (allKeys.contains(it)) {
                // Keys in createTableRowData are distinct, so indexOf finds exactly one cell for a
                // matched key.
                selected.add(all[allKeys.indexOf(it)])
            }
        }
        return selected
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Numbers are rendered with Double.toString, so an odometer of 12 shows as "12.0", with no
        // rounding or unit.
        return arrayListOf(
            TableRowData(vehicleName, keyItem = VEHICLE),
            TableRowData(fenceName, keyItem = FENCE_NAME),
            TableRowData(fenceEnterTime, keyItem = FENCE_ENTER_TIME),
            TableRowData(fenceEnterOdometer.toString(), keyItem = FENCE_ENTER_ODOMETER),
            TableRowData(fenceExitTime, keyItem = FENCE_EXIT_TIME),
            TableRowData(fenceExitOdometer.toString(), keyItem = FENCE_EXIT_ODOMETER),
            TableRowData(durationTime, keyItem = DURATION),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(runningTime, keyItem = RUNNING_DURATION),
            TableRowData(idleTime, keyItem = IDLE_DURATION),
            TableRowData(stopTime, keyItem = TOTAL_STOP_DURATION),
            TableRowData(inactiveTime, keyItem = INACTIVE_DURATION),
            TableRowData(driverName, keyItem = DRIVER_NAME)
        )
    }

    companion object {
        const val VEHICLE = "vehicle_information"
        const val FENCE_NAME = "fence_name"
        const val FENCE_ENTER_TIME = "fence_enter_time"
        const val FENCE_ENTER_ODOMETER = "fence_enter_odometer"
        const val FENCE_EXIT_TIME = "fence_exit_time"
        const val FENCE_EXIT_ODOMETER = "fence_exit_odometer"
        const val DURATION = "out_duration"
        const val DISTANCE = "running_km"
        const val RUNNING_DURATION = "running_duration"
        const val IDLE_DURATION = "idle_duration"
        const val TOTAL_STOP_DURATION = "total_stop_duration"
        const val INACTIVE_DURATION = "inactive_duration"
        const val DRIVER_NAME = "driver_name"
        const val PLAYBACK = "preview"

        /**
         * Shared by every instance and overwritten by each getTitleItems call, so all rows built
         * afterwards use the latest column choice.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        /**
         * Header names must equal the key constants; unknown names are dropped. A name listed
         * twice adds its header twice, and each row then repeats that cell. Input [fence_name,
         * vehicle_information, driver_name] gives [vehicle, fence_name, driver_name].
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Always add fixed top item
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )

            // Keep customized order for the rest
            val selectedKeys = alCustomizedReportItem.map { it.name }.toMutableList()
            // The vehicle column is already added first. This removes only its first occurrence,
            // so a second copy in the input would produce a duplicate vehicle column.
            selectedKeys.remove(VEHICLE)

            val all = createTitleItem(context)
            val allKeys = all.map { it.keyItem }
            selectedKeys.forEach { key ->
                if (allKeys.contains(key)) {
                    alTitleItem.add(all[allKeys.indexOf(key)])
                }
            }

            // Returns the shared list itself, so a later call clears and refills the list that
            // earlier callers still hold.
            return alTitleItem
        }

        /**
         * Fence name, time and odometer columns are 160 wide, and the other columns use the
         * TitleItem default. The odometer and distance columns are typed DOUBLE.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list: ArrayList<TitleItem> = arrayListOf()
            list.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            list.add(TitleItem(context.getString(R.string.geofence_name), width = 160, keyItem = FENCE_NAME))
            list.add(TitleItem(context.getString(R.string.fence_entry_time), width = 160, keyItem = FENCE_ENTER_TIME))
            list.add(TitleItem(context.getString(R.string.fence_enter_odometer), fieldDataType = FieldDataType.DOUBLE, width = 160, keyItem = FENCE_ENTER_ODOMETER))
            list.add(TitleItem(context.getString(R.string.fence_exit_time), width = 160, keyItem = FENCE_EXIT_TIME))
            list.add(TitleItem(context.getString(R.string.fence_exit_odometer), fieldDataType = FieldDataType.DOUBLE, width = 160, keyItem = FENCE_EXIT_ODOMETER))
            list.add(TitleItem(context.getString(R.string.out_duration), keyItem = DURATION))
            list.add(TitleItem(context.getString(R.string.master_distance), fieldDataType = FieldDataType.DOUBLE, keyItem = DISTANCE))
            list.add(TitleItem(context.getString(R.string.running), keyItem = RUNNING_DURATION))
            list.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE_DURATION))
            list.add(TitleItem(context.getString(R.string.stop), keyItem = TOTAL_STOP_DURATION))
            list.add(TitleItem(context.getString(R.string.inactive), keyItem = INACTIVE_DURATION))
            list.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER_NAME))
            return list
        }
    }
}
