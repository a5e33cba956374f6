/*
 * Maps one Gson-parsed summary record (on and off distances, durations and counts, plus running,
 * idle, driver, IMEI and status values) into a table row for the report overview library. As in
 * the other model, the companion's getTitleItems fills the shared alTitleItem from the user's
 * Header names, with the vehicle column forced first. getTableRowData on each instance then picks
 * its cells in that column order. A Header name must equal one of this class's own key strings,
 * such as "ac_on_distance", for its column to appear. Building rows also rewrites currentStatus
 * through getPortStatus.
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

class AcSummaryItem : Serializable, ITableData {
    @SerializedName("imei_no")
    var imeiNo: Long = 0

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("off_times")
    var offTimes: Int = 0

    @SerializedName("on_times")
    var onTimes: Int = 0

    @SerializedName("object")
    var vehicleNo: String = "--"

    @SerializedName("on_distance")
    var onDistance: String = "--"

    @SerializedName("on_duration")
    var onDuration: String = "--"

    @SerializedName("off_distance")
    var offDistance: String = "--"

    @SerializedName("off_duration")
    var offDuration: String = "--"

    @SerializedName("duration")
    var duration: String = "--"

    @SerializedName("running")
    var running: String = "--"

    @SerializedName("idle")
    var idle: String = "--"

    @SerializedName("driver")
    var driver: String = "--"

    /**
     * May be overwritten with "na" whenever rows are built, so after the first build it no longer
     * holds the parsed value.
     */
    @SerializedName("current_status")
    var currentStatus: String = "--"

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keep only the rows whose key is a shown title column, in the title order
        val finalData = arrayListOf<TableRowData>()
        // The columns come from whichever getTitleItems call ran last for this class. With an
        // empty list, the result is empty.
        val keys = alTitleItem.map { it.keyItem }.toMutableList()
        val data = createTableRowData()
        val tmpKeys = data.map { it.keyItem }
        keys.forEach {
            if (tmpKeys.contains(it)) {
                // indexOf takes the first row with the key; each key is added once below, so every
                // shown column maps to a single cell.
                finalData.add(data[tmpKeys.indexOf(it)])
            }
        }

        return finalData
    }

    /**
     * Normalizes missing-status markers and returns the status. The comparison ignores case, so
     * "NODATA", "NoData", "--" and "" all become "na", while a value like "running" passes through
     * unchanged.
     */
    private fun getPortStatus(): String {
        if (currentStatus.equals("NODATA", ignoreCase = true) ||
            currentStatus.equals("--", ignoreCase = true) ||
            currentStatus.equals("", ignoreCase = true)
        ) {
            // This assigns the field rather than a local, so the change persists and later calls
            // just return "na".
            currentStatus = "na"
        }
        return currentStatus
    }

    private fun createTableRowData(): ArrayList<TableRowData> {

        val display = arrayListOf<TableRowData>()

        display.add(TableRowData(vehicleNo, keyItem = VEHICLE))
        display.add(TableRowData(onDistance, keyItem = DISTANCE_ON))
        display.add(TableRowData(onDuration, keyItem = DURATION_ON))
        // The counts are Ints, so a record without them shows "0" rather than "--".
        display.add(TableRowData(onTimes.toString(), keyItem = NO_OF_TIMES_ON))

        display.add(TableRowData(offDistance, keyItem = DISTANCE_OFF))
        display.add(TableRowData(offDuration, keyItem = DURATION_OFF))
        display.add(TableRowData(offTimes.toString(), keyItem = NO_OF_TIMES_OFF))

        display.add(TableRowData(running, keyItem = RUNNING))
        display.add(TableRowData(idle, keyItem = IDLE))
        display.add(TableRowData(driver, keyItem = DRIVER))
        display.add(TableRowData(imeiNo.toString(), keyItem = IMEI))
        // Calling getPortStatus here makes every row build apply its normalization to
        // currentStatus. The cell's position in this list is irrelevant because getTableRowData
        // reorders cells by title.
        display.add(TableRowData(getPortStatus(), keyItem = STATUS))

        return display
    }

    companion object {
        /**
         * This key is "vehicle_info", not the "vehicle_information" used by the other model, so
         * headers must carry this exact string to be stripped at the titles.remove step.
         */
        const val VEHICLE = "vehicle_info"
        const val DISTANCE_ON = "ac_on_distance"
        const val DURATION_ON = "duration_on"
        const val NO_OF_TIMES_ON = "no_of_times_on"

        const val DISTANCE_OFF = "ac_off_distance"
        const val DURATION_OFF = "duration_off"
        const val NO_OF_TIMES_OFF = "no_of_times_off"

        const val RUNNING = "running_duration"
        const val IDLE = "idle_duration"
        const val DRIVER = "driver_name"
        const val IMEI = "imei_no"
        const val STATUS = "now_status"

        /**
         * Held in the companion and shared by all instances of this class only. The other model
         * keeps its own list.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first means each call replaces the previous columns instead of appending to
            // them.
            alTitleItem.clear()
            // A null Header name becomes an empty string and can never match a column key.
            val titles = ArrayList(alCustomizedReportItem.map {
                it.name.orEmpty()
            })

            /**
             * User can't customize Vehicle
             * */
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object), keyItem = VEHICLE
                )
            )
            // Removes only the first occurrence. The vehicle column was already added above, so
            // this keeps one listed vehicle header from adding it again.
            titles.remove(VEHICLE)

            val titleItems = createTitleItem(context)
            val keys = titleItems.map { it.keyItem }
            // For example, headers [now_status, ac_on_distance, bogus] yield columns [vehicle,
            // status, on distance], and the unknown name is dropped.
            titles.forEach {
                if (keys.contains(it)) {
                    alTitleItem.add(titleItems[keys.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Rebuilt on every call with localized labels. It serves only as a lookup table keyed by
         * keyItem, so its order never reaches the output.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            val titlesList = arrayListOf<TitleItem>()

            titlesList.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            // The distance, duration and count columns pass DOUBLE, DURATION or INT as their
            // fieldDataType. Idle, driver, IMEI and status pass none, unlike the other model,
            // whose IMEI column is marked INT.
            titlesList.add(
                TitleItem(
                    context.getString(R.string.ac_on_distance),
                    keyItem = DISTANCE_ON,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.ac_on_duration),
                    keyItem = DURATION_ON,
                    fieldDataType = FieldDataType.DURATION
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.no_of_times_on),
                    keyItem = NO_OF_TIMES_ON,
                    fieldDataType = FieldDataType.INT
                )
            )

            titlesList.add(
                TitleItem(
                    context.getString(R.string.ac_off_distance),
                    keyItem = DISTANCE_OFF,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.ac_off_duration),
                    keyItem = DURATION_OFF,
                    fieldDataType = FieldDataType.DURATION
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.no_of_times_off),
                    keyItem = NO_OF_TIMES_OFF,
                    fieldDataType = FieldDataType.INT
                )
            )

            titlesList.add(
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING,
                    fieldDataType = FieldDataType.DURATION
                )
            )
            titlesList.add(TitleItem(context.getString(R.string.idle), keyItem = IDLE))
            titlesList.add(TitleItem(context.getString(R.string.driver), 200, keyItem = DRIVER))
            titlesList.add(TitleItem(context.getString(R.string.imei_number), keyItem = IMEI))
            titlesList.add(TitleItem(context.getString(R.string.current_status), 80, keyItem = STATUS))

            return titlesList
        }
    }
}
