/*
 * Builds the cells for one over-speed event in a report table, with columns chosen by a
 * caller-supplied list of header names. The start date-time column always comes first and sorts,
 * and the other columns follow the header order. `getTitleItems` fills the companion's shared
 * `alTitleItem`, and `getTableRowData` reads it on every instance. So titles must be built first,
 * or rows come back empty. Coordinates, millis, units and `isExpand` are read from JSON but never
 * become cells.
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

class OverSpeedDetailItem : Serializable, ITableData {
    @SerializedName(START_DATE_TIME)
    var startDateTime: String = ""

    @SerializedName(END_DATETIME)
    var endDateTime: String = ""

    @SerializedName(START_LOCATION)
    var startLocation: String = ""

    @SerializedName(END_LOCATION)
    var endLocation: String = ""

    @SerializedName(DRIVER)
    var driver: String = ""

    /**
     * Read from JSON key "running_km", but its cell and column use the key `DISTANCE`
     * ("distance"), so a header named "distance" selects it.
     */
    @SerializedName("running_km")
    var distance = 0.0

    @SerializedName(DURATION)
    var duration: String = ""

    @SerializedName(MAX)
    var maxSpeed: Int = 0

    @SerializedName(AVG)
    var avgSpeed: Int = 0

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    /**
     * Stays "--" when the JSON omits the field.
     */
    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName("start_lat")
    var startLat: Double = 0.0

    @SerializedName("start_lon")
    var startLon: Double = 0.0

    @SerializedName("end_lat")
    var endLat: Double = 0.0

    @SerializedName("end_lon")
    var endLon: Double = 0.0

    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_millis")
    var endMillis: Long = 0

    var isExpand: Boolean = false


    companion object {
        const val START_DATE_TIME = "overspeed_starttime"
        const val END_DATETIME = "overspeed_endtime"
        const val START_LOCATION = "overspeed_startlocation"
        const val END_LOCATION = "overspeed_endlocation"
        const val DRIVER = "driver_name"
        const val DISTANCE = "distance"
        const val DURATION = "duration"
        const val MAX = "max_speed"
        const val AVG = "avg_speed"
        const val SHOW_PATH = "show_path"

        /**
         * One list shared by every instance: `getTitleItems` rewrites it and `getTableRowData`
         * uses its key order, so the last call decides the columns of all rows.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from stacking columns on top of the previous
            // set.
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.start_date_time),
                    keyItem = START_DATE_TIME,
                    sorting = true
                )
            )

            // The header names are copied into a mutable list. `remove` drops only the first
            // start-time entry, so that column is not added a second time after the fixed leading
            // one.
            val list = ArrayList<String>(alCustomizedReportItem.map { it.name })
            list.remove(START_DATE_TIME)

            val createTitleItem = createTitleItem(context)
            val titleKeys = createTitleItem.map { it.keyItem }
            // Example: headers ["driver_name", "overspeed_starttime", "max_speed", "foo"] give
            // columns start date-time, driver and max. "foo" is skipped because no title has that
            // key.
            for (s in list) {
                if (titleKeys.contains(s)) {
                    alTitleItem.add(createTitleItem[titleKeys.indexOf(s)])
                }
            }
            return alTitleItem
        }

        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()

            alTitleItem.add(TitleItem(context.getString(R.string.start_date_time), keyItem = START_DATE_TIME))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_start_location),
                    keyItem = START_LOCATION
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.end_date_time), keyItem = END_DATETIME))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_end_location),
                    keyItem = END_LOCATION
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.distance),
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItem.add(TitleItem(context.getString(R.string.duration), keyItem = DURATION))
            alTitleItem.add(TitleItem(context.getString(R.string.max), keyItem = MAX))

            alTitleItem.add(TitleItem(context.getString(R.string.average), keyItem = AVG))

            return alTitleItem
        }
    }

    /**
     * Row cells are emitted in the order of the shared title keys, so each cell lines up with its
     * column. If `getTitleItems` has not run, the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val al = ArrayList<TableRowData>()
        val titleKeys = alTitleItem.map { it.keyItem }

        val createTableRowData = createTableRowData()
        val rowKeys = createTableRowData.map { it.keyItem }
        for (s in titleKeys) {
            if (rowKeys.contains(s)) {
                al.add(createTableRowData[rowKeys.indexOf(s)])
            }
        }
        return al
    }

    /**
     * The order here does not matter, because `getTableRowData` reorders by title key. `distance`
     * prints as a plain `Double`, e.g. 12.5 gives "12.5" and 0.0 gives "0.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(startDateTime, keyItem = START_DATE_TIME),
            TableRowData(startLocation, keyItem = START_LOCATION),
            TableRowData(endDateTime, keyItem = END_DATETIME),
            TableRowData(endLocation, keyItem = END_LOCATION),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(maxSpeed.toString(), keyItem = MAX),
            TableRowData(avgSpeed.toString(), keyItem = AVG)
        )
    }
}
