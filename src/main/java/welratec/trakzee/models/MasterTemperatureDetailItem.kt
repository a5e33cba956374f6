/*
 * Holds one row of a temperature detail report, filled by Gson from the @SerializedName keys, and
 * turns it into cells for the report overview table. The companion builds the header columns from
 * a list of Header names, puts a date column first, and stores them in the shared static
 * alTitleItem. getTableRowData reads that same list to choose and order its cells, matching cells
 * to headers through the key constants. So getTitleItems must run before rows are built, and every
 * instance follows the layout from the latest call.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class MasterTemperatureDetailItem : Serializable, ITableData {
    @Expose
    @SerializedName("max_temperature")
    private var maxTemp = 0.0

    @Expose
    @SerializedName("min_temperature")
    private var minTemp = 0.0

    @Expose
    @SerializedName("average_temperature")
    private var avgTemp = 0.0

    @Expose
    @SerializedName("port_name")
    lateinit var portName: String

    @Expose
    @SerializedName("port_id")
    private var portId = 0

    /**
     * Like startLocation, this is lateinit: if the JSON omits the key or sends null,
     * createTableRowData throws UninitializedPropertyAccessException when it reads the field.
     */
    @Expose
    @SerializedName("end_location")
    lateinit var endLocation: String

    @SerializedName("end_lat")
    private var endLat = 0.0

    @SerializedName("end_lng")
    private var endLng = 0.0

    @Expose
    @SerializedName("start_location")
    lateinit var startLocation: String

    @SerializedName("start_lat")
    private var startLat = 0.0

    @SerializedName("start_lng")
    private var startLng = 0.0

    @Expose
    @SerializedName("distance")
    private var distance = 0.0

    @Expose
    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @Expose
    @SerializedName("temprature_detail_summary_pk")
    var entityId: String = ""


    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("average_humidity")
    var avgHumidity: String = ""

    @Expose
    @SerializedName("min_humidity")
    var minHumidity: String = ""

    @Expose
    @SerializedName("max_humidity")
    var maxHumidity: String = ""

    /**
     * This val has no setter, so only Gson's reflection writes it; it is appended to every
     * temperature cell and also shown as its own column.
     */
    @SerializedName("temperature_unit")
    val temperatureUnit: String = ""

    fun getMaxTemp(): Double {
        return maxTemp
    }

    fun setMaxTemp(maxTemp: Double) {
        this.maxTemp = maxTemp
    }

    fun getMinTemp(): Double {
        return minTemp
    }

    fun setMinTemp(minTemp: Double) {
        this.minTemp = minTemp
    }

    fun getAvgTemp(): Double {
        return avgTemp
    }

    fun setAvgTemp(avgTemp: Double) {
        this.avgTemp = avgTemp
    }

    fun getPortId(): Int {
        return portId
    }

    fun setPortId(portId: Int) {
        this.portId = portId
    }

    fun getEndLat(): Double {
        return endLat
    }

    fun setEndLat(endLat: Double) {
        this.endLat = endLat
    }

    fun getEndLng(): Double {
        return endLng
    }

    fun setEndLng(endLng: Double) {
        this.endLng = endLng
    }

    fun getStartLat(): Double {
        return startLat
    }

    fun setStartLat(startLat: Double) {
        this.startLat = startLat
    }

    fun getStartLng(): Double {
        return startLng
    }

    fun setStartLng(startLng: Double) {
        this.startLng = startLng
    }

    fun getDistance(): Double {
        return distance
    }

    fun setDistance(distance: Double) {
        this.distance = distance
    }


    // Returns the row cells in the same order as the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // The loop walks the title keys rather than the cells, so column order comes from
        // getTitleItems: title keys [date, min_temperature, distance] give the date, minimum and
        // distance cells in that order, and a title key with no cell is skipped.
        val latList = arrayListOf<TableRowData>()
        // This reads the companion's shared list, so an empty or stale layout yields an empty or
        // stale row.
        val alTitleKey = alTitleItem.map { it.keyItem }
        // All eleven cells are built on every call, even those not shown.
        val tableRowData = createTableRowData()
        val alTableRowData = tableRowData.map { it.keyItem }

        alTitleKey.forEach {
            if (alTableRowData.contains(it)) {
                // Cell keys are distinct, so indexOf finds the one match; a key repeated in the
                // titles adds its cell again, keeping cells aligned with repeated columns.
                latList.add(tableRowData[alTableRowData.indexOf(it)])
            }
        }
        return latList
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Temperatures join the unit with no space, while distance gets one: maxTemp 8.5 with unit
        // C gives "8.5C", and distance 12.0 with "km" gives "12.0 km". The two location cells pass
        // a link built by Utility from name and coordinates, with the key as third argument.
        // Humidity strings pass through unchanged.
        return arrayListOf(
            TableRowData(date, keyItem = DATE),
            TableRowData("$distance $distanceUnit", keyItem = DISTANCE),
            TableRowData("$avgTemp$temperatureUnit", keyItem = AVG_TEMPERATURE),
            TableRowData("$minTemp$temperatureUnit", keyItem = MIN_TEMPERATURE),
            TableRowData("$maxTemp$temperatureUnit", keyItem = MAX_TEMPERATURE),
            TableRowData(
                startLocation, Utility.getLocationHyperLink(
                    startLocation,
                    startLat,
                    startLng
                ), START_LOCATION
            ),
            TableRowData(
                endLocation,
                Utility.getLocationHyperLink(endLocation, endLat, endLng),
                END_LOCATION
            ),
            TableRowData(minHumidity, keyItem = MIN_HUMIDITY),
            TableRowData(maxHumidity, keyItem = MAX_HUMIDITY),
            TableRowData(avgHumidity, keyItem = AVERAGE_HUMIDITY),
            TableRowData(temperatureUnit, keyItem = TEMPERATURE_UNIT)

        )

    }

    companion object {
        const val DATE = "date"
        const val DISTANCE = "distance"
        const val AVG_TEMPERATURE = "average_temperature"
        const val MIN_TEMPERATURE = "min_temperature"
        const val MAX_TEMPERATURE = "max_temperature"
        const val START_LOCATION = "start_location"
        const val END_LOCATION = "end_location"
        const val AVERAGE_HUMIDITY = "average_humidity"
        const val MIN_HUMIDITY = "min_humidity"
        const val MAX_HUMIDITY = "max_humidity"
        const val TEMPERATURE_UNIT = "temperature_unit"

        /**
         * Every instance and caller shares this list: getTitleItems clears it, refills it and
         * returns this same object, so a list kept from an earlier call changes on the next call.
         */
        var alTitleItem=ArrayList<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from appending onto the previous layout.
            alTitleItem.clear()
            // The first column uses the master_object label with the DATE key, so each row's date
            // cell fills it.
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = DATE))
            val alCustomizedKey = arrayListOf<String>()
            alCustomizedReportItem.forEach {
                alCustomizedKey.add(it.name)
            }
            // This drops one date entry because the date column was just added; only the first
            // occurrence goes, so a name listed twice still adds a second date column.
            alCustomizedKey.remove(DATE)

            val createTitleItem = createTitleItem(context)
            val alOverViewReportKey = createTitleItem.map { it.keyItem }

            // Order follows the Header list, not createTitleItem; unknown names are ignored.
            // Headers [max_temperature, foo, distance] give the columns date, max temperature and
            // distance.
            alCustomizedKey.forEach {
                if (alOverViewReportKey.contains(it)) {
                    alTitleItem.add(createTitleItem[alOverViewReportKey.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Numeric columns are right-aligned, and the location columns are 200 wide.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(
                    context.getString(R.string.master_date),
                    keyItem = DATE,
                    width = 160
                ),
                TitleItem(
                    context.getString(R.string.master_distance),
                    keyItem = DISTANCE,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.master_average_temperature),
                    keyItem = AVG_TEMPERATURE,
                    width = 160,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.master_min_temperature),
                    keyItem = MIN_TEMPERATURE,
                    width = 160,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.master_max_temperature),
                    keyItem = MAX_TEMPERATURE,
                    width = 160,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE
                ),
                TitleItem(
                    context.getString(R.string.master_start_location),
                    keyItem = START_LOCATION,
                    width = 200, valueGravity = Gravity.START
                ),
                TitleItem(
                    context.getString(R.string.master_end_location),
                    keyItem = END_LOCATION,
                    width = 200, valueGravity = Gravity.START
                ),
                TitleItem(
                    context.getString(R.string.avg_humidity),
                    keyItem = AVERAGE_HUMIDITY,
                    valueGravity = Gravity.END
                ),
                TitleItem(
                    context.getString(R.string.min_humidity),
                    keyItem = MIN_HUMIDITY,
                    valueGravity = Gravity.END
                ),
                TitleItem(
                    context.getString(R.string.max_humidity),
                    keyItem = MAX_HUMIDITY,
                    valueGravity = Gravity.END
                ),
                TitleItem(
                    context.getString(R.string.temperature_unit_label),
                    keyItem = TEMPERATURE_UNIT
                )
            )
        }
    }
}
