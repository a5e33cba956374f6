/*
 * Maps one battery charge or discharge event, read from JSON by Gson through the field
 * annotations, into cells for a report table. The companion builds the column titles from a list
 * of report headers and keeps them in one shared list, and each item orders its cells by that
 * list. So getTitleItems must run before getTableRowData; until then the shared list is empty and
 * every item yields no cells. Each cell and each title carries a key equal to the JSON field name,
 * and those keys are what match cells to columns.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import java.io.Serializable
import java.util.Locale

class BatteryChargeDischargeDetailItem : Serializable, ITableData {

    @SerializedName("end_state_of_charge")
    var stateEndCharge: Double = 0.0

    @SerializedName("start_state_of_charge")
    var stateStartCharge: Double = 0.0

    @SerializedName("event_type")
    var eventName: String = ""

    @SerializedName("date_and_time")
    var date: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("soc_difference")
    var batteryValue: String = ""

    /**
     * Raw JSON text; the table cell below uses this string as-is, while the public distance getter
     * formats it.
     */
    @SerializedName("distance")
    private var distanceValue: String = "0.0"

    @SerializedName("running")
    var running: String = ""

    @SerializedName("idle")
    var idle: String = ""

    @SerializedName("stop")
    var stop: String = ""

    @SerializedName("inactive")
    var inactive: String = ""

    @SerializedName("fault_alarm")
    var faultAlarm: Int = 0

    /**
     * Parsable text is rounded to two decimals with an English locale, so "3.5" becomes "3.50";
     * text that doesn't parse, such as "N/A", is returned unchanged.
     */
    val distance: String
        get() = distanceValue.toDoubleOrNull()?.let { String.format(Locale.ENGLISH, "%.2f", it) } ?: distanceValue

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Copies into a fresh ArrayList, so callers never hold the list the getter built.
        val al = fillValuesAccordingToTitle.toMutableList()
        return ArrayList(al)
    }

    // Rows ordered to match the current title columns
    private val fillValuesAccordingToTitle: ArrayList<TableRowData>
        get() {
            // Reads the companion's shared list, which every instance sees; a later getTitleItems
            // call changes the result for all items.
            val alTitleItem = alTitleItem
            val titleKeys = alTitleItem.map { item -> item.keyItem }
            val rowData = fillValues()
            val rowKeys = rowData.map { item -> item.keyItem }
            val tempList = ArrayList<TableRowData>()
            // Titles drive the order and cells without a title are dropped, so titles [distance,
            // event_type] give cells [distanceValue, eventName].
            for (s in titleKeys) {
                if (rowKeys.contains(s)) {
                    tempList.add(rowData[rowKeys.indexOf(s)])
                }
            }
            return tempList
        }

    private fun fillValues(): ArrayList<TableRowData> {
        // The Double values go through toString, so an absent charge value shows as "0.0".
        return arrayListOf(
            TableRowData(eventName, keyItem = EVENT_NAME),
            TableRowData(date, keyItem = DATE),
            TableRowData(stateStartCharge.toString(), keyItem = STATE_START_CHARGE),
            TableRowData(stateEndCharge.toString(), keyItem = STATE_END_CHARGE),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(batteryValue, keyItem = BATTERY_VALUE),
            TableRowData(distanceValue, keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(stop, keyItem = STOP),
            TableRowData(inactive, keyItem = INACTIVE),
            TableRowData(faultAlarm.toString(), keyItem = FAULT_ALARMED)
        )
    }

    companion object {
        const val EVENT_NAME = "event_type"
        const val DATE = "date_and_time"
        const val STATE_START_CHARGE = "start_state_of_charge"
        const val STATE_END_CHARGE = "end_state_of_charge"
        const val DURATION = "duration"
        const val BATTERY_VALUE = "soc_difference"
        const val DISTANCE = "distance"
        const val RUNNING = "running"
        const val IDLE = "idle"
        const val STOP = "stop"
        const val INACTIVE = "inactive"
        const val FAULT_ALARMED = "fault_alarm"

        /**
         * Filled and returned by getTitleItems; every call replaces its contents.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing in place also changes any list an earlier call returned, since the same
            // instance is handed back.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.event_name), keyItem = EVENT_NAME))
            val lkCustomReportKeyItem = alCustomizedReportItem.map { item -> item.name }.toMutableList()
            // Event name is always the first column; remove drops only its first occurrence from
            // the header names.
            lkCustomReportKeyItem.remove(EVENT_NAME)
            val alTitleItemTemp = createTitleItem(context)
            val tempArray = alTitleItemTemp.map { item -> item.keyItem }
            // Columns follow the header order, and names with no title in the catalogue are
            // skipped; a name repeated in the headers adds its column again.
            for (s in lkCustomReportKeyItem) {
                if (tempArray.contains(s)) {
                    val index = tempArray.indexOf(s)
                    alTitleItem.add(alTitleItemTemp[index])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al: ArrayList<TitleItem> = ArrayList()
            al.add(TitleItem(context.getString(R.string.event_name), keyItem = EVENT_NAME))
            al.add(TitleItem(context.getString(R.string.date), keyItem = DATE))
            al.add(TitleItem(context.getString(R.string.start_charge), keyItem = STATE_START_CHARGE))
            al.add(TitleItem(context.getString(R.string.end_charge), keyItem = STATE_END_CHARGE))
            al.add(TitleItem(context.getString(R.string.duration), keyItem = DURATION))
            al.add(TitleItem(context.getString(R.string.battery_charge), keyItem = BATTERY_VALUE))
            // Distance is the one column marked numeric and aligned to the end, with a fixed width
            // of 80.
            al.add(
                TitleItem(context.getString(R.string.master_distance), width = 80, keyItem = DISTANCE, fieldDataType = FieldDataType.DOUBLE, valueGravity = Gravity.END)
            )
            al.add(TitleItem(context.getString(R.string.running), keyItem = RUNNING))
            al.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE))
            al.add(TitleItem(context.getString(R.string.stop), width = 120, keyItem = STOP))
            al.add(TitleItem(context.getString(R.string.inactive), keyItem = INACTIVE))
            al.add(TitleItem(context.getString(R.string.fault_alarmed), keyItem = FAULT_ALARMED))
            return al
        }
    }
}
