/*
 * Holds one object's tire summary, with fields filled from JSON through the Gson serialized names,
 * and turns it into report table cells. The companion's getTitleItems builds the column list from
 * the customized header names and stores it in the shared alTitleItem. getTableRowData then orders
 * each item's cells to match that list. getTitleItems must run before rows are built, or rows come
 * back empty.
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

class ObjectTirePressureSummaryItem : Serializable, ITableData {

    @SerializedName("imei_no")
    var imei: Long = 0L

    @SerializedName("total_tires")
    var totalTires: Int = 0

    @SerializedName("pid")
    var pid: String = "0"

    @SerializedName("object")
    var vehicle: String = ""

    @SerializedName("object_type")
    var objectType: String = ""

    @SerializedName("total_tpms_sensor")
    var tpmsSensors: String = ""

    @SerializedName("low_pressure")
    var lowPressure: String = ""

    @SerializedName("high_pressure")
    var highPressure: String = ""

    @SerializedName("high_temperature")
    var highTemperature: String = ""

    @SerializedName("low_battery_voltage")
    var lowBatteryVoltage: String = ""

    /**
     * Each cell is tagged with the same key as its column, so the order here does not decide
     * display order; getTableRowData reorders the cells.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle, keyItem = OBJECT),
            TableRowData(imei.toString(), keyItem = IMEI),
            TableRowData(objectType, keyItem = OBJECT_TYPE),
            TableRowData(totalTires.toString(), keyItem = TOTAL_TIRES),
            TableRowData(tpmsSensors.toString(), keyItem = TPMS_SENSORS),
            TableRowData(lowPressure.toString(), keyItem = LOW_PRESSURE),
            TableRowData(highPressure.toString(), keyItem = HIGH_PRESSURE),
            TableRowData(highTemperature.toString(), keyItem = HIGH_TEMPERATURE),
            TableRowData(lowBatteryVoltage.toString(), keyItem = LOW_BATTERY_VOLTAGE)
        )
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Walks the shared column list and picks the cell whose key matches, so cells follow
        // column order and columns without a cell are skipped. With columns [object,
        // low_pressure], the row is [vehicle, lowPressure]. If the list is empty, the row is
        // empty.
        val listKeyItem = alTitleItem.map { it.keyItem }
        val data = createTableRowData()
        val dataKey = data.map { it.keyItem }
        val al: ArrayList<TableRowData> = arrayListOf()
        for (index in listKeyItem) {
            if (dataKey.contains(index)) al.add(data[dataKey.indexOf(index)])
        }
        return al
    }

    companion object {

        const val OBJECT = "object"
        const val IMEI = "imei_no"
        const val OBJECT_TYPE = "object_type"
        const val TOTAL_TIRES = "total_tires"
        const val TPMS_SENSORS = "total_tpms_sensor"
        const val LOW_PRESSURE = "low_pressure"
        const val HIGH_PRESSURE = "high_pressure"
        const val HIGH_TEMPERATURE = "high_temperature"
        const val LOW_BATTERY_VOLTAGE = "low_battery_voltage"

        /**
         * Shared by every instance. getTitleItems writes it and getTableRowData reads it, so
         * rebuilding the titles changes the layout of all rows built after that.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from appending a second set of columns.
            alTitleItem.clear()
            val keyForeignPk = context.getString(R.string.master_object)
            // The object column always comes first. Its key is removed from the header names below
            // so it is not added twice: headers [imei_no, object] give [object, imei_no].
            alTitleItem.add(TitleItem(keyForeignPk, keyItem = OBJECT))
            val listKeyItem = alCustomizedReportItem.map { it.name }.toMutableList()
            listKeyItem.remove(OBJECT)
            val data = createTitleItem(context)
            val dataKey = data.map { it.keyItem }
            // Header names that createTitleItem does not define are dropped. A name listed twice
            // yields two identical columns.
            for (index in listKeyItem) {
                if (dataKey.contains(index)) alTitleItem.add(data[dataKey.indexOf(index)])
            }
            return alTitleItem
        }

        /**
         * Lists every column this report can show, with its label read from the context's string
         * resources. The keys match those used in createTableRowData.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al: ArrayList<TitleItem> = arrayListOf()
            var keyForeignPk = context.getString(R.string.master_object)
            al.add(TitleItem(keyForeignPk, keyItem = OBJECT))
            keyForeignPk = context.getString(R.string.imei_no)
            al.add(TitleItem(keyForeignPk, keyItem = IMEI))
            keyForeignPk = context.getString(R.string.object_type)
            al.add(TitleItem(keyForeignPk, keyItem = OBJECT_TYPE))
            keyForeignPk = context.getString(R.string.total_tires)
            al.add(TitleItem(keyForeignPk, keyItem = TOTAL_TIRES, fieldDataType = FieldDataType.INT))
            keyForeignPk = context.getString(R.string.tpms_sensors)
            al.add(TitleItem(keyForeignPk, keyItem = TPMS_SENSORS, fieldDataType = FieldDataType.STRING))
            keyForeignPk = context.getString(R.string.low_pressure)
            al.add(TitleItem(keyForeignPk, keyItem = LOW_PRESSURE, fieldDataType = FieldDataType.STRING))
            keyForeignPk = context.getString(R.string.high_pressure)
            al.add(TitleItem(keyForeignPk, keyItem = HIGH_PRESSURE, fieldDataType = FieldDataType.STRING))
            keyForeignPk = context.getString(R.string.high_temperature)
            al.add(
                TitleItem(
                    keyForeignPk,
                    keyItem = HIGH_TEMPERATURE,
                    fieldDataType = FieldDataType.STRING
                )
            )
            keyForeignPk = context.getString(R.string.low_battery_voltage)
            al.add(
                TitleItem(
                    keyForeignPk,
                    keyItem = LOW_BATTERY_VOLTAGE,
                    fieldDataType = FieldDataType.STRING
                )
            )
            return al
        }
    }
}
