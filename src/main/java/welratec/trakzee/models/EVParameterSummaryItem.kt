/*
 * Holds one vehicle's EV parameter summary as mapped by Gson and turns it into table cells for a
 * report. The companion's getTitleItems builds the shared alTitleItem column list: the date/time
 * column comes first, then the built-in columns in the order their keys appear in the header
 * names, then one column per extra key. getTableRowData walks alTitleItem, so getTitleItems must
 * run before any rows are built. Because alTitleItem is static and mutable, every instance shares
 * the columns from the most recent getTitleItems call.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.Hashtable
import welratec.trakzee.R

class EVParameterSummaryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("parameter_data")
    var reportData = Hashtable<String, String>()

    @SerializedName("vehicle")
    var vehicleNo = ""

    @SerializedName("last_data")
    var dateTime = ""

    @SerializedName("location")
    var location = ""

    @SerializedName("ignition_status")
    var ign = ""

    @SerializedName("power_status")
    var power = ""

    @SerializedName("gps_status")
    var gps = ""

    @SerializedName("speed")
    var speed = ""

    @SerializedName("battery_percentage")
    var deviceBattery = ""

    @SerializedName("battery_voltage")
    var deviceBatteryVoltage = ""

    // Rows follow the column order of alTitleItem; unknown keys are read from the parameter data
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowDataList = ArrayList<TableRowData>()
        // Column keys in display order; if getTitleItems has not run yet, this list is empty and
        // so is the returned row.
        val itemList = alTitleItem.map { it.keyItem }
        val createList = createTableRowData()
        val data = createList.map { it.keyItem }
        itemList.forEach {
            if (data.contains(it)) {
                // Built-in keys take the value of the matching field, so the cell order follows
                // the columns, not createTableRowData.
                tableRowDataList.add(createList[data.indexOf(it)])
            } else {
                // Any other column key is looked up directly in reportData, e.g. "param_7", and a
                // missing key gives an empty cell.
                val text = reportData[it] ?: ""
                tableRowDataList.add(
                    TableRowData(
                        text,
                        keyItem = it
                    )
                )
            }
        }
        return tableRowDataList
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(dateTime, keyItem = DATETIME),
            TableRowData(location, keyItem = LOCATION),
            TableRowData(ign, keyItem = IGN),
            TableRowData(power, keyItem = POWER),
            TableRowData(gps, keyItem = GPS),
            TableRowData(speed, keyItem = SPEED),
            TableRowData(deviceBattery, keyItem = DEVICE_BATTERY),
            TableRowData(deviceBatteryVoltage, keyItem = DEVICE_BATTERY_VOLTAGE)
        )
    }

    companion object {
        const val DATETIME = "last_data"
        const val LOCATION = "location"
        const val IGN = "ignition_status"
        const val POWER = "power_status"
        const val GPS = "gps_status"
        const val SPEED = "speed"
        const val DEVICE_BATTERY = "battery_percentage"
        const val DEVICE_BATTERY_VOLTAGE = "battery_voltage"

        /**
         * getTitleItems rebuilds and returns this same list object, so a caller holding it sees
         * the contents change on the next call.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>,
                          alKeyList: ArrayList<DefaultItem> = arrayListOf()): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from appending the same columns again.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(context.getString(R.string.master_date_time), 0, false,
                    0, DATETIME)
            )
            val defaultKeys =
                alCustomizedReportItem.map { it.name }.toMutableList()
            // Date/time is already added as the first column, so removing it here keeps it from
            // appearing twice.
            defaultKeys.remove(DATETIME)
            val createList = createTitleItem(context)
            val key = createList.map { it.keyItem }
            defaultKeys.forEach {
                // Header names that match no built-in key are skipped, so an unknown name adds no
                // column.
                if (key.contains(it)) {
                    alTitleItem.add(createList[key.indexOf(it)])
                }
            }
            alKeyList.forEach {
                // Extra keys become columns keyed "param_<id>", e.g. id 7 gives "param_7", which
                // getTableRowData then reads from reportData.
                alTitleItem.add(
                    TitleItem(
                        it.name,
                        0, false, 0, "param_${it.id}"
                    )
                )
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_date_time), 0, false, 0, DATETIME))
            list.add(TitleItem(context.getString(R.string.location), 0, false, 0, LOCATION))
            list.add(TitleItem(context.getString(R.string.ign), 0, false, 0, IGN))
            list.add(TitleItem(context.getString(R.string.power), 0, false, 0, POWER))
            list.add(TitleItem(context.getString(R.string.gps), 0, false, 0, GPS))
            list.add(TitleItem(context.getString(R.string.speed), 0, false, 0, SPEED))
            list.add(TitleItem(context.getString(R.string.device_battery), 120, false, 0, DEVICE_BATTERY))
            list.add(TitleItem(context.getString(R.string.device_battery_voltage), 0, false, 0, DEVICE_BATTERY_VOLTAGE))
            return list
        }
    }
}
