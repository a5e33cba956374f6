/*
 * Maps one vehicle's battery charge and discharge summary, read from JSON through Gson field
 * names, onto one report table row. The companion builds the column list from a header selection
 * and keeps it in a static list. Each instance reads that list to pick and order its cells, so
 * getTitleItems must run before getTableRowData, and one selection applies to every instance.
 * Columns and cells are linked only by matching key strings.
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
import java.util.Locale
import welratec.trakzee.R

class BatteryChargeDischargeSummaryItem : Serializable, ITableData {

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("vehicle_info")
    var vehicleNo = ""

    @SerializedName("total_charging_event")
    var totalEventCharging = ""

    @SerializedName("total_discharging_event")
    var totalEventDischarging = ""

    /**
     * Private and numeric, so callers read it as text through getDistance or the table cell, and
     * these two format it differently.
     */
    @SerializedName("distance")
    private var distance = 0.0

    @SerializedName("running")
    var running = ""

    @SerializedName("idle")
    var idle = ""

    @SerializedName("stop")
    var stop = ""

    @SerializedName("inactive")
    var inactive = ""

    @SerializedName("min_charging_event")
    var eventPerDayMin = ""

    @SerializedName("max_charging_event")
    var eventPerDayMax = ""

    @SerializedName("total_charging_alarm")
    var faultCharging = ""

    @SerializedName("total_discharging_alarm")
    var faultDischarging = ""

    companion object {

        /**
         * Each key equals its field's SerializedName, so header names taken from the JSON field
         * names select the matching column.
         */
        const val VEHICLE = "vehicle_info"
        const val TOTAL_EVENT_CHARGING = "total_charging_event"
        const val TOTAL_EVENT_DISCHARGING = "total_discharging_event"
        const val DISTANCE = "distance"
        const val RUNNING = "running"
        const val IDLE = "idle"
        const val STOP = "stop"
        const val INACTIVE = "inactive"
        const val EVENT_PER_DAY_MIN = "min_charging_event"
        const val EVENT_PER_DAY_MAX = "max_charging_event"
        const val FAULT_CHARGING = "total_charging_alarm"
        const val FAULT_DISCHARGING = "total_discharging_alarm"

        /**
         * All instances share this list and getTitleItems rebuilds it in place; until it is
         * filled, getTableRowData returns an empty list.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first makes each call replace the previous selection instead of appending
            // to it.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    name = context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )

            // Vehicle is always the first column, so it is removed from the selection; remove
            // drops only its first occurrence.
            val keyItems = alCustomizedReportItem.map { it.name }.toMutableList()
            keyItems.remove(VEHICLE)
            val filters = keyItems
            // Header names missing from the catalog are skipped and repeated names give repeated
            // columns; headers distance, vehicle_info, idle yield vehicle, distance, idle.
            val allItems = createTitleItem(context).map { it.keyItem }
            for (filter in filters) {
                // The catalog is rebuilt for each match and indexed by the key's position in the
                // first build, which holds because every build adds the same keys in the same
                // order.
                if (allItems.contains(filter)) alTitleItem.add(createTitleItem(context)[allItems.indexOf(filter)])
            }
            return alTitleItem
        }

        /**
         * Full set of possible columns; only distance is a right-aligned double, and only distance
         * and stop set a width.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = arrayListOf<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.total_event_charging),
                    keyItem = TOTAL_EVENT_CHARGING
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.total_event_discharging),
                    keyItem = TOTAL_EVENT_DISCHARGING
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    width = 80,
                    fieldDataType = FieldDataType.DOUBLE,
                    valueGravity = Gravity.END,
                    keyItem = DISTANCE
                )
            )
            list.add(TitleItem(context.getString(R.string.running), keyItem = RUNNING))
            list.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE))
            list.add(
                TitleItem(
                    context.getString(R.string.stop),
                    width = 120,
                    keyItem = STOP
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.inactive),
                    keyItem = INACTIVE
                )
            )
            list.add(TitleItem(context.getString(R.string.charging_event_per_day_min), keyItem = EVENT_PER_DAY_MIN))
            list.add(TitleItem(context.getString(R.string.charging_event_per_day_max), keyItem = EVENT_PER_DAY_MAX))
            list.add(TitleItem(context.getString(R.string.fault_charging), keyItem = FAULT_CHARGING))
            list.add(TitleItem(context.getString(R.string.fault_discharging), keyItem = FAULT_DISCHARGING))
            return list
        }
    }

    // Rows follow the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf<TableRowData>()
        // With title keys vehicle, distance, idle the row holds vehicleNo, the distance text, then
        // idle.
        val filters = alTitleItem.map { it.keyItem }
        val allItems = createTableRowData().map { it.keyItem }
        for (filter in filters) {
            if (allItems.contains(filter)) {
                list.add(createTableRowData()[allItems.indexOf(filter)])
            }
        }
        return list
    }

    /**
     * Needs one cell per catalog key with the same key strings, or a selected column finds no cell
     * and is left out of the row.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf<TableRowData>()
        list.add(TableRowData(vehicleNo, keyItem = VEHICLE))
        list.add(TableRowData(totalEventCharging, keyItem = TOTAL_EVENT_CHARGING))
        list.add(TableRowData(totalEventDischarging, keyItem = TOTAL_EVENT_DISCHARGING))
        // Double.toString is used here, so 12.5 shows as 12.5 in the table but as 12.50 from
        // getDistance.
        list.add(TableRowData(distance.toString(), keyItem = DISTANCE))
        list.add(TableRowData(running, keyItem = RUNNING))
        list.add(TableRowData(idle, keyItem = IDLE))
        list.add(TableRowData(stop, keyItem = STOP))
        list.add(TableRowData(inactive, keyItem = INACTIVE))
        list.add(TableRowData(eventPerDayMin, keyItem = EVENT_PER_DAY_MIN))
        list.add(TableRowData(eventPerDayMax, keyItem = EVENT_PER_DAY_MAX))
        list.add(TableRowData(faultCharging, keyItem = FAULT_CHARGING))
        list.add(TableRowData(faultDischarging, keyItem = FAULT_DISCHARGING))
        return list
    }

    /**
     * The English locale keeps a dot as the decimal separator on any device, and two decimals turn
     * 3.14159 into 3.14.
     */
    fun getDistance(): String {
        return String.format(Locale.ENGLISH, "%.2f", distance)
    }

}
