/*
 * Turns one Gson-deserialized fuel event record into an ordered table row for the report overview
 * library. The companion's getTitleItems builds a shared column list from the chosen headers,
 * always putting the event column first. getTableRowData reads that same shared list to order each
 * instance's cells. So getTitleItems must run before any rows are built; while the list is empty,
 * every row comes back empty. Each key constant is used both as the JSON field name and as the
 * column id that joins titles to cells.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import java.io.Serializable

class DigitalPortFuelDetailsItem : Serializable, ITableData {

    @SerializedName(EVENT_NAME)
    var eventName: String = ""

    @SerializedName(DURATION_SHOW)
    var duration: String = ""

    @SerializedName(INACTIVE_DURATION)
    var inactiveDuration: String = ""

    @SerializedName(EVENT_START_TIME)
    var eventStartTime: String = ""

    @SerializedName(END_TIME)
    var eventEndTime: String = ""

    @SerializedName(FUEL_CONSUMPTION_SHOW)
    var consumption: String = ""

    /**
     * Walks the shared column keys in order and takes the cell with the same key, skipping columns
     * that have no cell. For example, columns [event_name, end_time] give [eventName,
     * eventEndTime].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arrayList = ArrayList<TableRowData>()
        val alKeys = alTitleItem.map { it.keyItem }
        val list = createTableRowData()
        val alKeysList = list.map { it.keyItem }

        for (key in alKeys) {
            if (alKeysList.contains(key)) {
                arrayList.add(list[alKeysList.indexOf(key)])
            }
        }
        return arrayList
    }

    /**
     * Lists every cell, each tagged with its column key. The order here has no effect on display,
     * because getTableRowData reorders the cells.
     */
    fun createTableRowData(): ArrayList<TableRowData> {
        val list = arrayListOf<TableRowData>()
        list.add(TableRowData(eventName, keyItem = EVENT_NAME))
        list.add(TableRowData(eventStartTime, keyItem = EVENT_START_TIME))
        list.add(TableRowData(eventEndTime, keyItem = END_TIME))
        list.add(TableRowData(duration, keyItem = DURATION_SHOW))
        list.add(TableRowData(inactiveDuration, keyItem = INACTIVE_DURATION))
        list.add(TableRowData(consumption, keyItem = FUEL_CONSUMPTION_SHOW))

        return list
    }

    companion object {
        const val EVENT_NAME = "event_name"
        const val DURATION_SHOW = "duration_show"
        const val INACTIVE_DURATION = "inactive_duration"
        const val EVENT_START_TIME = "event_start_time"
        const val END_TIME = "end_time"
        const val FUEL_CONSUMPTION_SHOW = "fuel_consumption_show"

        /**
         * Shared by all instances and replaced on each getTitleItems call, so rows built
         * afterwards follow the most recent header selection.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event),
                    keyItem = EVENT_NAME
                )
            )
            // For example, headers named [end_time, event_name, fuel_consumption_show, x] give
            // columns event_name, end_time, fuel_consumption_show. Names with no matching title,
            // such as x, are dropped.
            val alNames = ArrayList(alCustomizedReportItem.map { it.name })
            // remove drops only the first event_name, which already leads the list. A second
            // event_name in the headers would add the event column again.
            alNames.remove(EVENT_NAME)
            // This local list shadows the companion field, which is why the companion field is
            // named in full below.
            val alTitleItem = createTitleItem(context)
            val tempAlTitle = alTitleItem.map { it.keyItem }
            alNames.forEach {
                if (tempAlTitle.contains(it)) {
                    DigitalPortFuelDetailsItem.alTitleItem.add(alTitleItem[tempAlTitle.indexOf(it)])
                }
            }
            return DigitalPortFuelDetailsItem.alTitleItem
        }

        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arrayList = arrayListOf<TitleItem>()

            arrayList.add(
                TitleItem(
                    context.getString(R.string.event),
                    keyItem = EVENT_NAME
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_event_start_time),
                    keyItem = EVENT_START_TIME
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_event_end_time),
                    keyItem = END_TIME
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.duration),
                    200,
                    keyItem = DURATION_SHOW
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.inactive),
                    keyItem = INACTIVE_DURATION
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.consumption),
                    200,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = FUEL_CONSUMPTION_SHOW
                )
            )
            return arrayList
        }
    }
}
