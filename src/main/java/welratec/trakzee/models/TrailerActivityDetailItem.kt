/*
 * Holds one trailer activity record that Gson fills through the SerializedName keys, and turns it
 * into a table row for the report library through ITableData. The companion's getTitleItems builds
 * the column list in the shared static alTitleItem from the user's customized headers.
 * getTableRowData reads that same list to pick and order its cells, so getTitleItems must run
 * first; otherwise alTitleItem is empty and every row has no cells. Because alTitleItem is shared
 * by all instances, a later getTitleItems call changes the columns of every row built after it.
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

/**
 * Implements Java Serializable so a whole record can be written out with standard serialization,
 * and ITableData so the report table can ask it for cells.
 */
public class TrailerActivityDetailItem : Serializable, ITableData {

    @SerializedName("trailer_id")
    var trailerId = ""

    @SerializedName("avg")
    var avg = 0

    @SerializedName("max")
    var max = 0

    @SerializedName("idle")
    var idle = ""

    @SerializedName("stop")
    var stop = ""

    @SerializedName("driver")
    var driver = ""

    /**
     * The JSON key "object" maps to this field, and the OBJECT column key shows its value.
     */
    @SerializedName("object")
    var vehicle = ""

    @SerializedName("running")
    var running = ""

    /**
     * Stays a Double here and becomes text only when the cell is built, for example 12.5 becomes
     * "12.5" and the default becomes "0.0".
     */
    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("over_speed")
    var overSpeed = 0

    @SerializedName("shift_name")
    var shiftName = ""

    @SerializedName("attach_time")
    var attachmentTime = ""

    @SerializedName("detach_time")
    var detachTime = ""

    @SerializedName("total_alert")
    var totalAlert = 0

    @SerializedName("allocation_via")
    var allocationVia = ""

    @SerializedName("attach_location")
    var attachLocation = ""

    @SerializedName("detach_location")
    var detachLocation = ""

    @SerializedName("distance_unit")
    var distanceUnit = ""

    @SerializedName("speed_unit")
    var speedUnit = ""

    // Returns the row cells in the same order as the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Walks the title keys in order and, for each one, copies the cell with the same key from
        // createTableRowData. Example: titles object, driver, distance give the cells vehicle,
        // driver and distance.toString(), in that order. A title key with no matching cell adds
        // nothing. If two cells shared a key, indexOf would always pick the first.
        val tableRowDetails = ArrayList<TableRowData>()
        val flatListName = alTitleItem.map { it.keyItem }.toCollection(ArrayList())
        val map = createTableRowData()
        map.apply {
            val keyList = map { it.keyItem }
            for (key in flatListName) {
                if (keyList.contains(key)) {
                    tableRowDetails.add(this[keyList.indexOf(key)])
                }
            }
        }
        return tableRowDetails
    }

    /**
     * Builds one cell per column key from the current field values, and turns numbers into text
     * with toString. The list order does not matter, since getTableRowData reorders by key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle, keyItem = OBJECT),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(shiftName, keyItem = SHIFT_NAME),
            TableRowData(allocationVia, keyItem = ALLOCATION_VIA),
            TableRowData(attachmentTime, keyItem = ATTACHMENT_TIME),
            TableRowData(attachLocation, keyItem = ATTACH_LOCATION),
            TableRowData(detachTime, keyItem = DETACH_TIME),
            TableRowData(detachLocation, keyItem = DETACH_LOCATION),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(stop, keyItem = STOP),
            TableRowData(avg.toString(), keyItem = AVG),
            TableRowData(max.toString(), keyItem = MAX),
            TableRowData(overSpeed.toString(), keyItem = OVER_SPEED),
            TableRowData(totalAlert.toString(), keyItem = TOTAL_ALERT)
        )
    }

    companion object {
        const val TRAILER_ID = "trailer_id"

        /**
         * These column keys are the strings that join each TitleItem to its TableRowData, and they
         * match the JSON names in the SerializedName annotations.
         */
        const val OBJECT = "object"
        const val DRIVER = "driver"
        const val SHIFT_NAME = "shift_name"
        const val ALLOCATION_VIA = "allocation_via"
        const val ATTACHMENT_TIME = "attach_time"
        const val ATTACH_LOCATION = "attach_location"
        const val DETACH_TIME = "detach_time"
        const val DETACH_LOCATION = "detach_location"
        const val DISTANCE = "distance"
        const val RUNNING = "running"
        const val IDLE = "idle"
        const val STOP = "stop"
        const val AVG = "avg"
        const val MAX = "max"
        const val OVER_SPEED = "over_speed"
        const val TOTAL_ALERT = "total_alert"

        const val DISTANCE_UNIT = "distance_unit"
        const val SPEED_UNIT = "speed_unit"

        /**
         * Static and mutable: getTitleItems clears and refills it, and getTableRowData of every
         * instance reads it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps columns from earlier calls out, and the object column is always
            // placed first, whatever the header order.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.`object`), keyItem = OBJECT))

            val flatListName = alCustomizedReportItem.map { it.name }.toCollection(ArrayList())
            // Drops the header name "object" because that column was already added above; remove
            // takes out only its first occurrence. Example: headers driver, object, distance give
            // the columns object, driver, distance.
            flatListName.remove(OBJECT)

            createTitleItem(context).apply {
                val keyList = map { it.keyItem }
                // Header names that match no known key are skipped. A name that appears twice,
                // other than object, adds the same TitleItem twice, so that column repeats.
                for (key in flatListName) {
                    if (keyList.contains(key)) {
                        alTitleItem.add(this[keyList.indexOf(key)])
                    }
                }
            }
            return alTitleItem
        }

        /**
         * Returns a fresh list of every column the report supports, each with a localized caption
         * from the string resources. The two location columns get width 230 and the four integer
         * columns get width 80, while the others keep TitleItem's default width.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitle = ArrayList<TitleItem>()
            alTitle.add(
                TitleItem(
                    context.getString(R.string.`object`),
                    keyItem = OBJECT
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.shift_name),
                    keyItem = SHIFT_NAME
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.allocation_via),
                    keyItem = ALLOCATION_VIA
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.attach_time),
                    keyItem = ATTACHMENT_TIME
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.attach_location),
                    width = 230,
                    keyItem = ATTACH_LOCATION
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.detach_time),
                    keyItem = DETACH_TIME
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.detach_location),
                    width = 230,
                    keyItem = DETACH_LOCATION
                )
            )
            // Distance is tagged as DOUBLE and the avg, max, over speed and alert counts as INT,
            // so the table library knows each column's value type even though every cell arrives
            // as text.
            alTitle.add(
                TitleItem(
                    context.getString(R.string.distance),
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.idle),
                    keyItem = IDLE
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.stop),
                    keyItem = STOP
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.master_avg),
                    width = 80,
                    keyItem = AVG,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.master_max),
                    width = 80,
                    keyItem = MAX,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.over_speed_report),
                    width = 80,
                    keyItem = OVER_SPEED,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitle.add(
                TitleItem(
                    context.getString(R.string.alert),
                    width = 80,
                    keyItem = TOTAL_ALERT,
                    fieldDataType = FieldDataType.INT
                )
            )
            return alTitle
        }
    }
}
