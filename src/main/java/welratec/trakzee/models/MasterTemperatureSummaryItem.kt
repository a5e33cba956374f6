/*
 * Holds one temperature summary record that Gson parses from JSON, and turns it into a table row
 * for the report overview. getTitleItems builds the column headers from the names of the requested
 * report headers and stores them in the companion's shared alTitleItem list. Each item's
 * getTableRowData then reads that shared list and emits its formatted cells in the same key order,
 * so rows line up with the headers. getTitleItems must therefore run before rows are built, and
 * every instance follows the layout set last.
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

class MasterTemperatureSummaryItem : Serializable, ITableData {

    @Expose
    @SerializedName("temprature_summary_pk")
    var entityId = ""

    @Expose
    @SerializedName("port_id")
    var portId = 0

    @Expose
    @SerializedName("port")
    var portName = ""

    @Expose
    @SerializedName("end_location")
    var endLocation = ""

    @SerializedName("end_lat")
    var endLat = 0.0

    @SerializedName("end_lng")
    var endLng = 0.0

    @Expose
    @SerializedName("start_location")
    var startLocation = ""

    @SerializedName("start_lat")
    var startLat = 0.0

    @SerializedName("start_lng")
    var startLng = 0.0

    @Expose
    @SerializedName("distance_unit")
    var distanceUnit = ""

    @Expose
    @SerializedName("distance")
    var distance = 0.0

    @Expose
    @SerializedName("max_temprature")
    var maxTemp = 0.0

    @Expose
    @SerializedName("min_temprature")
    var minTemp = 0.0

    @Expose
    @SerializedName("average_temperature")
    var avgTemp = 0.0

    @Expose
    @SerializedName("object_name")
    var objectName = ""

    @Expose
    @SerializedName("vehicle_info")
    var vehicleInfo = ""

    @Expose
    @SerializedName("object_id")
    var objectId = ""

    @Expose
    @SerializedName("humidity_port_name")
    var humidityPortName = ""

    @SerializedName("temperature_unit")
    val temperatureUnit = ""

    companion object {
        /**
         * Shared by all instances: getTitleItems writes it and getTableRowData reads it. A later
         * getTitleItems call clears and refills this same object, which changes the columns of
         * every item and the list that call returned earlier.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        const val VEHICLE = "vehicle_info"
        const val AVERAGE_TEMPERATURE = "average_temperature"
        const val MIN_TEMPERATURE = "min_temprature"
        const val MAX_TEMPERATURE = "max_temprature"
        const val DISTANCE = "distance"
        const val START_LOCATION = "start_location"
        const val END_LOCATION = "end_location"
        const val PORT = "port"
        const val HUMIDITY_PORT_NAME = "humidity_port_name"
        const val TEMPERATURE_UNIT = "temperature_unit"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The vehicle column always comes first, and the other requested columns follow in the
            // order of alCustomizedReportItem.
            alTitleItem.add(
                TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE)
            )
            val reportItems = alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first vehicle_info entry is removed, because the vehicle column was already
            // added above.
            reportItems.remove(VEHICLE)
            // Keeps the requested names that match a known key, in the caller's order, and drops
            // unknown ones; for example, names [distance, vehicle_info, min_temprature] give the
            // columns object, distance, min temperature.
            createTitleItem(context).also { alTitleItem ->
                alTitleItem.map {
                    it.keyItem
                }.also { letters ->
                    reportItems.forEach {
                        if (letters.contains(it))
                            // The lambda parameter shadows the companion list, so the companion is
                            // named explicitly to append to the shared result rather than to the
                            // candidate list.
                            MasterTemperatureSummaryItem.alTitleItem.add(alTitleItem[letters.indexOf(it)])
                    }
                }
            }
            return alTitleItem
        }

        /**
         * Lists every possible column with its label, type and layout; getTitleItems picks from it
         * by key, so this order does not decide the column order.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            return arrayListOf<TitleItem>().apply {
                add(
                    TitleItem(
                        context.getString(R.string.master_object),
                        keyItem = VEHICLE,
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.master_average_temperature),
                        keyItem = AVERAGE_TEMPERATURE,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.master_min_temperature),
                        keyItem = MIN_TEMPERATURE,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.master_max_temperature),
                        keyItem = MAX_TEMPERATURE,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.master_distance),
                        keyItem = DISTANCE,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )

                // The location and port columns get width 200 and start gravity for their longer
                // text, while the others keep TitleItem's defaults.
                add(
                    TitleItem(
                        context.getString(R.string.master_start_location),
                        width = 200,
                        keyItem = START_LOCATION,
                        valueGravity = Gravity.START
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.master_end_location),
                        width = 200,
                        keyItem = END_LOCATION,
                        valueGravity = Gravity.START
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.master_port),
                        width = 200,
                        keyItem = PORT,
                        valueGravity = Gravity.START
                    )
                )

                // Every "%" character is removed from the humidity label.
                add(
                    TitleItem(
                        context.getString(R.string.humidity).replace("%", ""),
                        keyItem = HUMIDITY_PORT_NAME
                    )
                )

                add(
                    TitleItem(
                        context.getString(R.string.temperature_unit_label),
                        keyItem = TEMPERATURE_UNIT
                    )
                )
            }
        }
    }

    /**
     * Stores a whole-number distance as a double, so 5 is shown as "5.0" followed by the unit.
     */
    fun setDistance(distance: Int) {
        this.distance = distance.toDouble()
    }

    /**
     * Returns cells only for the keys in alTitleItem, in that order; if getTitleItems has not run
     * yet, that list is empty and so is the row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf<TableRowData>().apply {
            val reportItems = alTitleItem.map {
                it.keyItem
            }
            createTableRowData().also { rowData ->
                rowData.map {
                    it.keyItem
                }.also { letters ->
                    reportItems.forEach {
                        if (letters.contains(it))
                            add(rowData[letters.indexOf(it)])
                    }
                }
            }
        }
    }

    /**
     * The order here does not matter because getTableRowData reorders by key. Values are string
     * templates of the raw numbers: avgTemp 21.5 with unit °C gives "21.5°C", and distance 12.0
     * with unit km gives "12.0 km". Location cells also carry a hyperlink from
     * Utility.getLocationHyperLink, built from the name and coordinates.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleInfo, keyItem = VEHICLE),

            TableRowData("$avgTemp$temperatureUnit", keyItem = AVERAGE_TEMPERATURE),

            TableRowData("$minTemp$temperatureUnit", keyItem = MIN_TEMPERATURE),

            TableRowData("$maxTemp$temperatureUnit", keyItem = MAX_TEMPERATURE),

            TableRowData("$distance $distanceUnit", keyItem = DISTANCE),

            TableRowData(
                startLocation,
                keyItem = START_LOCATION,
                hyperlink = Utility.getLocationHyperLink(startLocation, startLat, startLng)
            ),

            TableRowData(
                endLocation,
                keyItem = END_LOCATION,
                hyperlink = Utility.getLocationHyperLink(endLocation, endLat, endLng)
            ),

            TableRowData(humidityPortName, keyItem = HUMIDITY_PORT_NAME),

            TableRowData(portName, keyItem = PORT),

            TableRowData(temperatureUnit, keyItem = TEMPERATURE_UNIT)
        )
    }

}
