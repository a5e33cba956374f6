/*
 * Holds one fuel fill or drain event, read from JSON through Gson keys, and presents it as a row
 * in a report table whose columns the user chooses. getTitleItems fills the shared companion list
 * alTitleItem with the port-name column first, followed by the chosen columns in header order,
 * using the widths and alignments set in createTitleItem. getTableRowData reads that shared list
 * to select and order this event's cells, so titles must be built before rows, and all instances
 * follow the last column set built. eventColor maps the event type to a fill or drain colour
 * resource.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R

class FuelFillDrainDetailItem : ITableData {
    /**
     * The three fuel levels can be read anywhere but written only inside this class or by
     * reflection, such as Gson's.
     */
    @SerializedName("fuel_consumed")
    var fuelConsumed: Double = 0.0
        private set

    @SerializedName("after_event_fuel_level")
    var afterFuelEvent: Double = 0.0
        private set

    @SerializedName("before_event_fuel_level")
    var beforeFuelEvent: Double = 0.0
        private set

    @SerializedName("fuel_port_name")
    val fuelPortName = ""

    @SerializedName("event_type")
    val eventType = ""

    @SerializedName("diff")
    val diff: Double = 0.0

    @SerializedName("date_time")
    val eventStartDateTime = ""

    @SerializedName("end_time")
    val eventEndDateTime = ""

    @SerializedName("distance")
    val distance = "0.0"

    @SerializedName("event_odometer_value")
    val odometer = "0.0"

    @SerializedName("refill_mileage")
    val mileage = "0.0"

    @SerializedName("idle")
    val idle = ""

    @SerializedName("location")
    val location = ""

    /**
     * Parsed as a nested object and used for no table cell; the start and end columns show the
     * plain date_time and end_time strings.
     */
    @SerializedName("event_date_time")
    val eventDateTime: FuelEventDateTime = FuelEventDateTime()

    /**
     * The comparison ignores case, so "Fill" or "FILL" gives color_fill, and any other value,
     * including an empty type, gives color_drain. The result is a resource id, not a colour value.
     */
    val eventColor: Int
        get() = if (eventType.lowercase() == "fill") R.color.color_fill else R.color.color_drain

    /**
     * Cell order follows alTitleItem: for each title key the first cell with that key is added,
     * and unmatched keys are skipped. An empty title list yields an empty row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        val alTitleItemKeyItem = alTitleItem.map { titleItem ->
            titleItem.keyItem
        }
        val alCreate = createTableRowData()
        val alCreateKeyItem = alCreate.map {
            it.keyItem
        }
        for (item in alTitleItemKeyItem) {
            if (alCreateKeyItem.contains(item)) {
                alTableRowData.add(alCreate[alCreateKeyItem.indexOf(item)])
            }
        }
        return alTableRowData
    }

    companion object {
        /**
         * With headers named [diff, port_name, event_type], the result is [port name, diff, event
         * type]. port_name is removed from the selection so it is not added twice, and names
         * matching no key are left out.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.port_name), keyItem = PORT_NAME))
            val selectedColumnNames = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove affects only the first port_name entry. Other repeated names add the same
            // TitleItem more than once, and getTableRowData then repeats the matching cell, so
            // columns and cells stay aligned.
            selectedColumnNames.remove(PORT_NAME)
            createTitleItem(context).let { list->
                val titleItemKeyItemList = list.map { it.keyItem }
                for (field in selectedColumnNames) {
                    if (titleItemKeyItemList.contains(field)) {
                        alTitleItem.add(list[titleItemKeyItemList.indexOf(field)])
                    }
                }
            }

            return alTitleItem
        }

        /**
         * Lookup catalogue of all available columns; its order does not set the displayed order.
         * Widths are passed to TitleItem as given and columns without one use its default, while
         * location is start-aligned and the three fuel figures are end-aligned.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.port_name), keyItem = PORT_NAME, width = 120))
            list.add(TitleItem(context.getString(R.string.start_event_date_time), keyItem = EVENT_START_DATE_TIME, width = 160))
            list.add(TitleItem(context.getString(R.string.end_event_date_time), keyItem = EVENT_END_DATE_TIME, width = 160))
            list.add(TitleItem(context.getString(R.string.odometer), keyItem = ODOMETER))
            list.add(TitleItem(context.getString(R.string.mileage), keyItem = MILEAGE))
            list.add(TitleItem(context.getString(R.string.master_location), keyItem = LOCATION, width = 200, valueGravity = Gravity.START))
            list.add(TitleItem(context.getString(R.string.master_before_fuel_event), keyItem = BEFORE_EVENT, valueGravity = Gravity.END))
            list.add(TitleItem(context.getString(R.string.master_after_fuel_event), keyItem = AFTER_EVENT, valueGravity = Gravity.END))
            list.add(TitleItem(context.getString(R.string.master_diff), keyItem = DIFF, width = 80, valueGravity = Gravity.END))
            list.add(TitleItem(context.getString(R.string.master_event_type), keyItem = EVENT_TYPE, width = 80))
            list.add(TitleItem(context.getString(R.string.distance_covered), keyItem = DISTANCE ))
            return list
        }

        /**
         * Keys shared by title columns and cells and compared with Header.name. Several differ
         * from the JSON key of the field they show, so headers must use these values, for example
         * mileage rather than refill_mileage.
         */
        const val EVENT_TYPE: String = "event_type"
        const val BEFORE_EVENT: String = "before_event_fuel_level"
        const val ODOMETER: String = "event_odometer_value"
        const val MILEAGE: String = "mileage"
        const val DIFF: String = "diff"
        const val AFTER_EVENT: String = "after_event_fuel_level"
        const val PORT_NAME: String = "port_name"
        const val EVENT_START_DATE_TIME: String = "date_time"
        const val EVENT_END_DATE_TIME: String = "end_time"
        const val LOCATION: String = "location"
        const val DISTANCE: String = "distance_covered"
        /**
         * Shared by every instance and overwritten in place by each getTitleItems call.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
    }

    /**
     * Builds all cells every time. Strings such as odometer and mileage pass through as received,
     * while the doubles use toString, so 12.0 shows as "12.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf(
            TableRowData(fuelPortName, keyItem = PORT_NAME),
            TableRowData(eventStartDateTime, keyItem = EVENT_START_DATE_TIME),
            TableRowData(eventEndDateTime, keyItem = EVENT_END_DATE_TIME),
            TableRowData(location, keyItem = LOCATION),
            TableRowData(beforeFuelEvent.toString(), keyItem = BEFORE_EVENT),
            TableRowData(afterFuelEvent.toString(), keyItem = AFTER_EVENT),
            TableRowData(diff.toString(), keyItem = DIFF),
            TableRowData(odometer, keyItem = ODOMETER),
            TableRowData(distance, keyItem = DISTANCE),
            TableRowData(mileage, keyItem = MILEAGE),
            TableRowData(eventType, keyItem = EVENT_TYPE)
        )
        return list
    }


}
