/*
 * Holds one trip row of a vehicle trips report, filled by Gson from JSON keys, and turns it into
 * table columns and cells for the report overview. The companion builds the column list, either
 * the full default set or a caller-chosen subset led by a points column, and keeps it in the
 * shared alTitleItem. Each instance then builds its cells and reorders them by key to match those
 * stored columns, so getTitleItems must run before getTableRowData. The playback string also
 * supplies the vehicle and trip ids that ITripPlayback asks for.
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
import welratec.trakzee.interfaces.ITripPlayback

class VehicleTripsDetailItem : Serializable, ITableData, ITripPlayback {
    @SerializedName("trip_no")
    var tripNo: String = ""

    @SerializedName("trip_name_type")
    var tripNameType: String = ""

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("trip_start_time")
    var tripStartTime: String = ""

    @SerializedName("trip_start_location")
    var tripStartLocation: String = ""

    @SerializedName("trip_end_time")
    var tripEndTime: String = ""

    @SerializedName("trip_end_location")
    var tripEndLocation: String = ""

    @SerializedName("missed")
    var missed: Int = 0

    /**
     * The JSON key "attended" fills visited, and the VISITED constant keeps that same JSON name so
     * the column, the cell and custom header names still match.
     */
    @SerializedName("attended")
    var visited: Int = 0

    @SerializedName("total")
    var total: Int = 0

    /**
     * The JSON key "unauthorized_stop" lands here, and UNWANTED_STOP uses the same string.
     */
    @SerializedName("unauthorized_stop")
    var unwantedStop: Int = 0

    /**
     * Unlike the other text fields this defaults to "0", so a row whose JSON lacks trip_distance
     * shows 0 rather than an empty cell.
     */
    @SerializedName("trip_distance")
    var tripDistance: String = "0"

    @SerializedName("trip_delay")
    var tripDelay: String = ""

    @SerializedName("trip_status")
    var tripStatus: String = ""

    @SerializedName("playback")
    var playback: String = ""

    @SerializedName("trip_status_id")
    var tripStatusId: Int = 0

    companion object {
        /**
         * Each key equals a field's JSON name and is the keyItem of both a TitleItem and a
         * TableRowData; custom header names are matched against these same strings.
         */
        const val TRIP_NO = "trip_no"
        const val TRIP_NAME_TYPE = "trip_name_type"
        const val DRIVER = "driver"
        const val TRIP_START_TIME = "trip_start_time"
        const val TRIP_START_LOCATION = "trip_start_location"
        const val TRIP_END_TIME = "trip_end_time"
        const val TRIP_END_LOCATION = "trip_end_location"
        const val MISSED = "missed"
        const val VISITED = "attended"
        const val TOTAL = "total"
        const val UNWANTED_STOP = "unauthorized_stop"
        const val TRIP_DISTANCE = "trip_distance"
        const val TRIP_DELAY = "trip_delay"
        const val TRIP_STATUS = "trip_status"
        const val TRIP_STATUS_ID = "trip_status_id"
        const val PLAYBACK = "playback"

        /**
         * Shared by every instance; it holds the columns from the latest getTitleItems call, and
         * getTableRowData reads it to pick and order each row's cells.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        /**
         * Given header names, columns follow the caller's order. For example, headers driver,
         * trip_no, foo, missed give points, driver, missed, with foo dropped because no default
         * column has that key.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header> = ArrayList()
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // When headers are given, the first column is the trip number under the points label,
            // wherever trip_no appears in the headers.
            alTitleItem.add(
                TitleItem(context.getString(R.string.points), keyItem = TRIP_NO)
            )
            // remove(Object) drops only the first trip_no name so that column is not added twice;
            // a name repeated in the headers adds its column again.
            val customList = ArrayList(alCustomizedReportItem.map { it.name })
                .apply { remove(TRIP_NO) }
            val alDefaultTitleItem = createTitleItem(context)
            val defaultKeys: List<String?> = alDefaultTitleItem.map { it.keyItem }
            customList.forEach {
                if (defaultKeys.contains(it)) {
                    defaultKeys.indexOf(it).let { index ->
                        alTitleItem.add(alDefaultTitleItem[index])
                    }
                }
            }
            // With no customization, the full default column set is used
            if (alCustomizedReportItem.isEmpty()) alTitleItem = createTitleItem(context)
            // Returns the companion's own list, so a later call clears or replaces what this
            // caller holds.
            return alTitleItem
        }

        /**
         * Builds a fresh list of fifteen default columns on each call, in the order a report shows
         * when no headers are customized.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val items = ArrayList<TitleItem>()
            items.add(TitleItem(context.getString(R.string.trip_no), keyItem = TRIP_NO))
            items.add(
                TitleItem(
                    context.getString(R.string.trip_name_trip_type),
                    200,
                    keyItem = TRIP_NAME_TYPE
                )
            )
            items.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))
            items.add(
                TitleItem(
                    context.getString(R.string.trip_start_time),
                    keyItem = TRIP_START_TIME
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.trip_start_location),
                    200,
                    keyItem = TRIP_START_LOCATION
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.trip_end_time),
                    keyItem = TRIP_END_TIME
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.trip_end_location),
                    200,
                    keyItem = TRIP_END_LOCATION
                )
            )
            // Counts and distance are typed INT and delay DOUBLE, although every cell value
            // reaches TableRowData as a string.
            items.add(
                TitleItem(
                    context.getString(R.string.missed),
                    fieldDataType = FieldDataType.INT,
                    keyItem = MISSED
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.visited),
                    fieldDataType = FieldDataType.INT,
                    keyItem = VISITED
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.total),
                    fieldDataType = FieldDataType.INT,
                    keyItem = TOTAL
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.unwanted_stop),
                    fieldDataType = FieldDataType.INT,
                    keyItem = UNWANTED_STOP
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.trip_distance),
                    fieldDataType = FieldDataType.INT,
                    keyItem = TRIP_DISTANCE
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.trip_delay),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = TRIP_DELAY
                )
            )
            items.add(
                TitleItem(
                    context.getString(R.string.trip_status),
                    keyItem = TRIP_STATUS
                )
            )
            items.add(TitleItem(context.getString(R.string.playback), keyItem = PLAYBACK))
            return items
        }
    }

    /**
     * Walks the stored columns in order and, for each column key, takes the cell with the same
     * key, so cells line up with the headers from getTitleItems. If getTitleItems has not run, or
     * it left the list empty, the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
            val list: ArrayList<TableRowData> = ArrayList()
            val defaultKeys: List<String?> = alTitleItem.map { it.keyItem }
            val customList = createTableRowData()
            customList.map { it.keyItem }.let { reportKeys ->
                defaultKeys.forEach {
                    if (reportKeys.contains(it)) {
                        // indexOf returns the first match, so a column key that appears twice
                        // repeats the same cell, and a column key with no cell is skipped.
                        reportKeys.indexOf(it).let {
                            list.add(customList[it])
                        }
                    }
                }
            }
            return list
        }

    /**
     * Cells carry the same keys as createTitleItem's columns and the Int counts become strings;
     * their order here does not matter because getTableRowData reorders them by key.
     */
    fun createTableRowData() = arrayListOf(
        TableRowData(tripNo, keyItem = TRIP_NO),
        TableRowData(tripNameType, keyItem = TRIP_NAME_TYPE),
        TableRowData(
            driver,
            keyItem = DRIVER
        ),
        TableRowData(tripStartTime, keyItem = TRIP_START_TIME),
        TableRowData(
            tripStartLocation,
            keyItem = TRIP_START_LOCATION
        ),
        TableRowData(tripEndTime, keyItem = TRIP_END_TIME),
        TableRowData(
            tripEndLocation,
            keyItem = TRIP_END_LOCATION
        ),
        TableRowData(missed.toString(), keyItem = MISSED),
        TableRowData(visited.toString(), keyItem = VISITED),
        TableRowData(total.toString(), keyItem = TOTAL),
        TableRowData(
            unwantedStop.toString(),
            keyItem = UNWANTED_STOP
        ),
        TableRowData(
            tripDistance.toString(),
            keyItem = TRIP_DISTANCE
        ),
        TableRowData(tripDelay.toString(), keyItem = TRIP_DELAY),
        TableRowData(tripStatus, keyItem = TRIP_STATUS),
        TableRowData(playback, keyItem = PLAYBACK),
    )

    // playback is a "~"-separated value: index 0 is the vehicle id, index 6 the trip id
    override val vehicleId: Int get() = playback.split("~").getOrNull(0)?.toIntOrNull() ?: 0

    /**
     * Like vehicleId, this splits playback again on every read; fewer than seven segments or a
     * non-numeric seventh segment give 0.
     */
    override val actualTripId: Int get() = playback.split("~").getOrNull(6)?.toIntOrNull() ?: 0
}
