/*
 * Per-vehicle fuel fill/drain summary row, read from JSON by Gson, that renders itself as a report
 * table row whose columns are chosen at runtime. getTitleItems must run first: it rebuilds the
 * shared static alTitleItem column list from the requested headers, and that list always starts
 * with the object column. getTableRowData then builds every cell of this item and keeps only the
 * cells whose key matches a column, in column order, so all rows line up with the same header
 * list.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Gson writes these fields reflectively, so val and private set do not block deserialization; the
 * initializers are only the values left when a JSON key is missing.
 */
class FuelFillDrainSummaryItem : ITableData, Serializable {
    /**
     * Kept only as data: no table cell reads vehicleId, and the VEHICLE column shows vehicleNumber
     * instead.
     */
    @SerializedName("vehicle_id")
    var vehicleId = 0
        private set

    @SerializedName("running")
    val running = ""

    @SerializedName("idle")
    val idle = ""

    @SerializedName("distance")
    var distance = 0.0
        private set

    @SerializedName("vehicle_number")
    val vehicleNumber = ""

    @SerializedName("fill")
    val fill = ""

    @SerializedName("drain")
    val drain = ""

    @SerializedName("last_fuel_level")
    val lastFuelLevel = ""

    @SerializedName("fuel_consumed")
    var fuelConsumed = 0.0
        private set

    @SerializedName("sensor_brand")
    val sensorBrand = ""

    @SerializedName("sensor_model")
    val sensorModel = ""

    @SerializedName("sensor_model_type")
    val sensorType = ""

    @SerializedName("sensor_imei")
    val sensor = ""

    @SerializedName("pin")
    val pin = ""

    @SerializedName("date_of_installation")
    val dateOfInstallation = ""

    /**
     * Unlike the other text fields this defaults to "0.0", so a missing start level still gives
     * its DOUBLE column a numeric value.
     */
    @SerializedName("start_fuel_lit")
    val startFuelLiter = "0.0"

    @SerializedName("stop")
    val stop = ""

    @SerializedName("inactive")
    val inactive = ""

    @SerializedName("max_stoppage")
    val maxStoppage = ""

    @SerializedName("fuel_mileage")
    var fuelMileage = 0.0
        private set

    @SerializedName("idle_consumed")
    var idleConsumed = 0.0
        private set

    /**
     * Walks the columns, not the cells: for each key in alTitleItem it takes the first cell with
     * that key. For example, columns [vehicle_id, fill, pin] give [vehicleNumber, fill, pin], and
     * all other cells are dropped. If getTitleItems was never called, alTitleItem is empty and so
     * is the row. Every key that createTitleItem offers has a cell here, so each column gets one.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val listKeys: List<String> = alTitleItem.map { it.keyItem }
        val listRowItem = createTableRowData()
        val listRowKeys: List<String> = listRowItem.map { it.keyItem }
        val finalListRowData = ArrayList<TableRowData>()
        listKeys.forEach {
            if (listRowKeys.contains(it))
                finalListRowData.add(listRowItem[listRowKeys.indexOf(it)])
        }
        return finalListRowData
    }

    /**
     * Numbers become text through Double.toString, so a distance of 12.5 shows "12.5" and an
     * absent one "0.0". Cell order here does not matter, because getTableRowData reorders the
     * cells by column.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNumber, keyItem = VEHICLE),
            TableRowData(running, keyItem = RUNNING),
            TableRowData(idle, keyItem = IDLE),
            TableRowData(stop, keyItem = STOP),
            TableRowData(inactive, keyItem = INACTIVE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(maxStoppage, keyItem = MAX_STOPPAGE),

            TableRowData(fuelConsumed.toString(), keyItem = FUEL_CONSUMED),
            TableRowData(fill, keyItem = FILL),
            TableRowData(drain, keyItem = DRAIN),
            TableRowData(lastFuelLevel, keyItem = LAST_FUEL_LEVEL),
            TableRowData(sensorBrand, keyItem = SENSOR_BRAND),
            TableRowData(sensorModel, keyItem = SENSOR_MODEL),
            TableRowData(sensorType, keyItem = SENSOR_TYPE),
            TableRowData(sensor, keyItem = SENSOR),
            TableRowData(pin, keyItem = PIN),
            TableRowData(dateOfInstallation, keyItem = DATE_OF_INSTALLATION),
            TableRowData(fuelMileage.toString(), keyItem = FUEL_MILEAGE),
            TableRowData(startFuelLiter, keyItem = START_FUEL_LITER),
            TableRowData(idleConsumed.toString(), keyItem = IDLE_CONSUMED),
        )
    }

    companion object {

        /**
         * Column keys are matched against Header.name and between TitleItem and TableRowData. They
         * are not the JSON names, and they differ from them for SENSOR_TYPE and IDLE_CONSUMED.
         */
        const val VEHICLE = "vehicle_id"
        const val RUNNING = "running"
        const val IDLE = "idle"
        const val DISTANCE = "distance"
        const val FILL = "fill"
        const val DRAIN = "drain"
        const val LAST_FUEL_LEVEL = "last_fuel_level"
        const val FUEL_CONSUMED = "fuel_consumed"
        const val SENSOR_BRAND = "sensor_brand"
        const val SENSOR_MODEL = "sensor_model"
        const val SENSOR_TYPE = "sensor_type"
        const val SENSOR = "sensor_imei"
        const val PIN = "pin"
        const val DATE_OF_INSTALLATION = "date_of_installation"
        const val START_FUEL_LITER = "start_fuel_lit"
        const val STOP = "stop"
        const val INACTIVE = "inactive"
        const val MAX_STOPPAGE = "max_stoppage"

        const val FUEL_MILEAGE = "fuel_mileage"
        const val IDLE_CONSUMED = "idle_fuel_consumed"

        /**
         * Static, so one column list is shared by every instance and every caller; each
         * getTitleItems call replaces its contents in place.
         */
        var alTitleItem: java.util.ArrayList<TitleItem> = ArrayList()

        /**
         * Builds a fresh catalogue of every selectable column with localized titles, and numeric
         * columns are DOUBLE with END gravity. Its order is not the display order, which comes
         * from the headers.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(context.getString(R.string.`object`), keyItem = VEHICLE),
                TitleItem(
                    context.getString(R.string.running),
                    80,
                    keyItem = RUNNING
                ),
                TitleItem(
                    context.getString(R.string.master_idle),
                    80,
                    keyItem = IDLE
                ),
                TitleItem(
                    context.getString(R.string.stop),
                    80,
                    keyItem = STOP
                ),
                TitleItem(
                    context.getString(R.string.inactive),
                    80,
                    keyItem = INACTIVE
                ),
                TitleItem(
                    context.getString(R.string.master_distance),
                    80,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                ),
                TitleItem(
                    context.getString(R.string.max_stoppage),
                    80,
                    keyItem = MAX_STOPPAGE
                ),

                TitleItem(
                    context.getString(R.string.total),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = FUEL_CONSUMED
                ),
                TitleItem(
                    context.getString(R.string.master_fill),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = FILL
                ),
                TitleItem(
                    context.getString(R.string.master_drain),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DRAIN
                ),
                TitleItem(
                    context.getString(R.string.last_fuel_level),
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = LAST_FUEL_LEVEL
                ),
                TitleItem(
                    context.getString(R.string.sensor_brand),
                    keyItem = SENSOR_BRAND
                ),
                TitleItem(
                    context.getString(R.string.sensor_model),
                    keyItem = SENSOR_MODEL
                ),
                TitleItem(
                    context.getString(R.string.sensor_type),
                    keyItem = SENSOR_TYPE
                ),
                TitleItem(
                    context.getString(R.string.sensor_imei),
                    width = 160,
                    keyItem = SENSOR
                ),
                TitleItem(
                    context.getString(R.string.pin),
                    keyItem = PIN
                ),
                TitleItem(
                    context.getString(R.string.date_of_installation),
                    keyItem = DATE_OF_INSTALLATION
                ),
                TitleItem(
                    context.getString(R.string.mileage),
                    keyItem = FUEL_MILEAGE
                ),
                TitleItem(
                    context.getString(R.string.start_fuel_level),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = START_FUEL_LITER
                ),
                TitleItem(
                    context.getString(R.string.idling),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = IDLE_CONSUMED
                ),
            )
        }

        /**
         * Returns alTitleItem itself, not a copy, so a list kept from an earlier call changes when
         * this runs again.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): java.util.ArrayList<TitleItem> {
            // Clearing first keeps columns from an earlier header list from leaking into this one.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )

            // Header names keep their requested order, which becomes the column order after the
            // fixed object column.
            val alFieldItem = alCustomizedReportItem.map { it.name }.toMutableList()

            // Drops only the first vehicle_id, because the object column is already added; a
            // second vehicle_id would add the catalogue's object column again.
            alFieldItem.remove(VEHICLE)

            val alTitleItemList = createTitleItem(context)
            val listKeys: List<String> = alTitleItemList.map { it.keyItem } //key list
            // Names with no matching key are skipped silently, and a repeated name adds the same
            // column twice. For example, [pin, vehicle_id, fill, unknown] gives object, pin, fill.
            alFieldItem.forEach {
                if (listKeys.contains(it)) {
                    val index = listKeys.indexOf(it)
                    alTitleItem.add(alTitleItemList[index])

                }
            }
            return alTitleItem
        }
    }
}
