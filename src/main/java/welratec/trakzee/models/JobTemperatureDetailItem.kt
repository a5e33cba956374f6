/*
 * Holds one checkpoint row of a job temperature report, filled from JSON through the Gson names,
 * and serves it to the report table in the column order chosen at runtime. getTitleItems builds
 * the shared column list alTitleItem from the customized headers. getTableRowData then reads that
 * list to pick and order this item's cells. Because the list lives in the companion, it is shared
 * by every item and must be built before any row is read; otherwise rows come back empty.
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

class JobTemperatureDetailItem : Serializable, ITableData {

    /**
     * lat, lng, map and loadUnit are parsed but never become table cells.
     */
    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    /**
     * Double fields become cell text through toString, so an absent value shows as "0.0".
     */
    @SerializedName("departure")
    var loadDeparture: Double = 0.0

    @SerializedName("difference")
    var loadDifference: Double = 0.0

    @SerializedName("departure_temperature")
    var temperatureDeparture: Double = 0.0

    @SerializedName("difference_of_temperature")
    var temperatureDifference: Double = 0.0

    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("check_point")
    var checkPoint: String = ""

    @SerializedName("location_name")
    var location: String = ""

    @SerializedName("checkpoint_state")
    var checkPointState: String = ""

    @SerializedName("status")
    var status: String = ""

    /**
     * Time fields default to "--", so a key missing from the JSON still shows a placeholder
     * instead of a blank cell.
     */
    @SerializedName("estimated_arrival")
    var estimatedArrival: String = "--"

    @SerializedName("actual_arrival")
    var actualArrival: String = "--"

    @SerializedName("arrival_difference")
    var difference: String = ""

    @SerializedName("estimated_departure")
    var estimatedDeparture: String = "--"

    @SerializedName("actual_departure")
    var actualDeparture: String = "--"

    @SerializedName("departure_difference")
    var differenceDeparture: String = ""

    /**
     * Unlike loadDeparture, arrival load and arrival temperature are held as text and passed to
     * their cells unchanged.
     */
    @SerializedName("arrival")
    var loadArrival: String = "0.0"

    @SerializedName("arrival_temperature")
    var temperatureArrival: String = "0.0"

    @SerializedName("event")
    var event: String = ""

    @SerializedName("permisable_halt")
    var permissibleHalt: String = ""

    @SerializedName("actual_halt")
    var actualHalt: String = ""

    @SerializedName("halt_difference")
    var haltDifference: String = ""

    @SerializedName("show_map")
    var shoOnMap: String = ""

    @SerializedName("map")
    var map: String = ""

    @SerializedName("temperature_unit")
    var temperatureUnit: String = ""

    @SerializedName("load_unit")
    var loadUnit: String = ""

    // Returns the row cells in the order of the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        // This reads the companion list, so every item uses the columns from the most recent
        // getTitleItems call.
        val titleKeys = alTitleItem.map { it.keyItem }
        val rowCells = this.rowData
        val rowKeys = rowCells.map { it.keyItem }
        // For each title key in order, the first cell with that key is copied, and keys with no
        // cell are skipped. For example, titles [check_point, status, show_map] give [checkPoint,
        // status, shoOnMap]. A key listed twice in alTitleItem adds the same cell twice.
        titleKeys.map {
            if (rowKeys.contains(it))
                list.add(rowCells[rowKeys.indexOf(it)])
        }
        return list
    }


    /**
     * The getter builds a new list of 22 cells on each access, one per key from getTitleData. Each
     * key is also the Gson name of the field it shows.
     */
    private val rowData: ArrayList<TableRowData>
        get() =
            arrayListOf(
                TableRowData(checkPoint, keyItem = CHECKPOINT),
                TableRowData(location, keyItem = LOCATION),
                TableRowData(checkPointState, keyItem = CHECKPOINT_STATE),
                TableRowData(status, keyItem = STATUS),
                TableRowData(estimatedArrival, keyItem = ESTIMATED_ARRIVAL),
                TableRowData(actualArrival, keyItem = ACTUAL_ARRIVAL),
                TableRowData(difference, keyItem = DIFFERENCE),
                TableRowData(estimatedDeparture, keyItem = ESTIMATED_DEPARTURE),
                TableRowData(actualDeparture, keyItem = ACTUAL_DEPARTURE),
                TableRowData(differenceDeparture, keyItem = DIFFERENCE_DEPARTURE),
                TableRowData(loadArrival, keyItem = LOAD_ARRIVAL),
                TableRowData(loadDeparture.toString(), keyItem = LOAD_DEPARTURE),
                TableRowData(loadDifference.toString(), keyItem = LOAD_DIFFERENCE),
                TableRowData(temperatureArrival, keyItem = TEMPERATURE_ARRIVAL),
                TableRowData(
                    temperatureDeparture.toString(),
                    keyItem = TEMPERATURE_DEPARTURE
                ),
                TableRowData(
                    temperatureDifference.toString(),
                    keyItem = TEMPERATURE_DIFFERENCE
                ),
                TableRowData(event, keyItem = EVENT),
                TableRowData(permissibleHalt, keyItem = PERMISSIBLE_HALT),
                TableRowData(actualHalt, keyItem = ACTUAL_HALT),
                TableRowData(haltDifference, keyItem = HALT_DIFFERENCE),
                TableRowData(temperatureUnit, keyItem = TEMPERATURE_UNIT),
                TableRowData(shoOnMap, keyItem = SHOW_ON_MAP),
            )


    companion object {
        // Each key equals the @SerializedName of its field, so header names from the server can be
        // matched directly against these constants.
        const val CHECKPOINT = "check_point"
        const val LOCATION = "location_name"
        const val CHECKPOINT_STATE = "checkpoint_state"
        const val STATUS = "status"
        const val ESTIMATED_ARRIVAL = "estimated_arrival"
        const val ACTUAL_ARRIVAL = "actual_arrival"
        const val DIFFERENCE = "arrival_difference"
        const val ESTIMATED_DEPARTURE = "estimated_departure"
        const val ACTUAL_DEPARTURE = "actual_departure"
        const val DIFFERENCE_DEPARTURE = "departure_difference"
        const val LOAD_ARRIVAL = "arrival"
        const val LOAD_DEPARTURE = "departure"
        const val LOAD_DIFFERENCE = "difference"
        const val TEMPERATURE_ARRIVAL = "arrival_temperature"
        const val TEMPERATURE_DEPARTURE = "departure_temperature"
        const val TEMPERATURE_DIFFERENCE = "difference_of_temperature"
        const val EVENT = "event"
        const val PERMISSIBLE_HALT = "permisable_halt"
        const val ACTUAL_HALT = "actual_halt"
        const val HALT_DIFFERENCE = "halt_difference"
        const val TEMPERATURE_UNIT = "temperature_unit"
        const val SHOW_ON_MAP = "show_map"
        const val MAP = "map"
        const val LAT = "lat"
        const val LNG = "lng"

        // This list is mutable shared state. getTitleItems clears and refills it, and
        // getTableRowData reads it for every item.
        var alTitleItem = ArrayList<TitleItem>()

        // Returns the column list to display: check point first, then the known header names in
        // the order given, with unknown names dropped. For example, headers [status, check_point,
        // foo, event] give [check_point, status, event].
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from piling up columns. Any list returned by an
            // earlier call is this same object, so it changes too.
            alTitleItem.clear()
            // The check point column is always shown first.
            alTitleItem.add(TitleItem(context.getString(R.string.check_point), keyItem = CHECKPOINT))
            val list = ArrayList(alCustomizedReportItem.map { it.name })
            // This drops only the first check_point entry, so the column added above is not
            // repeated. A second check_point header would still add a second one.
            list.remove(CHECKPOINT)
            val allTitles = getTitleData(context)
            val allTitleKeys = allTitles.map { it.keyItem }
            // Duplicate header names are not filtered, so each one adds the same title again.
            list.map {
                if (allTitleKeys.contains(it))
                    alTitleItem.add(allTitles[allTitleKeys.indexOf(it)])
            }
            // The shared list itself is returned, not a copy.
            return alTitleItem
        }

        // Lists every column the row can fill, with localized labels, in the same key set and
        // order as rowData. getTitleItems looks up each column here by key.
        private fun getTitleData(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.check_point), keyItem = CHECKPOINT))
            list.add(TitleItem(context.getString(R.string.location), keyItem = LOCATION))
            list.add(TitleItem(context.getString(R.string.check_point_state), keyItem = CHECKPOINT_STATE))
            list.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            list.add(TitleItem(context.getString(R.string.estimated_arrival), keyItem = ESTIMATED_ARRIVAL))
            list.add(TitleItem(context.getString(R.string.actual_arrival), keyItem = ACTUAL_ARRIVAL))
            list.add(TitleItem(context.getString(R.string.difference), keyItem = DIFFERENCE))
            list.add(TitleItem(context.getString(R.string.estimated_departure), keyItem = ESTIMATED_DEPARTURE))
            list.add(TitleItem(context.getString(R.string.actual_departure), keyItem = ACTUAL_DEPARTURE))
            // Arrival difference and departure difference share one label, so the two columns look
            // alike and differ only by key.
            list.add(TitleItem(context.getString(R.string.difference), keyItem = DIFFERENCE_DEPARTURE))
            // Arrival and departure load are marked DOUBLE, but load difference is not, even
            // though all three hold numbers.
            list.add(TitleItem(context.getString(R.string.load_arrival_label), keyItem = LOAD_ARRIVAL, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.load_departure_label), keyItem = LOAD_DEPARTURE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.load_difference_label), keyItem = LOAD_DIFFERENCE))
            list.add(TitleItem(context.getString(R.string.temperature_arrival), keyItem = TEMPERATURE_ARRIVAL, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.temperature_departure), keyItem = TEMPERATURE_DEPARTURE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.temperature_difference), keyItem = TEMPERATURE_DIFFERENCE, fieldDataType = FieldDataType.DOUBLE))
            list.add(TitleItem(context.getString(R.string.event), keyItem = EVENT))
            list.add(TitleItem(context.getString(R.string.permissible_halt), keyItem = PERMISSIBLE_HALT))
            list.add(TitleItem(context.getString(R.string.actual_halt), keyItem = ACTUAL_HALT))
            list.add(TitleItem(context.getString(R.string.halt_difference), keyItem = HALT_DIFFERENCE))
            list.add(TitleItem(context.getString(R.string.temperature_unit_label), keyItem = TEMPERATURE_UNIT))
            // The map column is the only one given a second positional argument to TitleItem.
            list.add(TitleItem(context.getString(R.string.map), 80, keyItem = SHOW_ON_MAP))
            return list
        }
    }
}
