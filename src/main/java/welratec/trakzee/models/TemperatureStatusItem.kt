/*
 * Holds one vehicle's temperature reading, filled from JSON through the serialized names, and
 * exposes it as cells for an overview report table. The companion builds the column titles from a
 * list of headers and keeps them in the shared alTitleItem. getTableRowData reads that shared
 * list, so getTitleItems must run first; before that, every row comes back empty.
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

class TemperatureStatusItem : Serializable, ITableData {

    /**
     * The setter is private, so Kotlin code outside the class cannot change this value; Gson
     * writes fields by reflection when deserializing.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0
        private set

    @SerializedName("vehicle_information")
    val vehicleNo: String = ""

    @SerializedName("location")
    val location: String = ""

    @SerializedName("port")
    val port: String = ""

    @SerializedName("temprature_value")
    var temperatureValue: Double = 0.0
        private set

    @SerializedName("last_update_time")
    val lastUpdatedTime: String = ""

    @SerializedName("temperature_unit")
    val temperatureUnit: String = ""

    // Rows are returned in the order of the current title items
    override fun getTableRowData(): ArrayList<TableRowData> {
        var list = arrayListOf<TableRowData>()
        // A cell is kept only when a title has the same key; titles with no matching cell are
        // skipped.
        val alTitleKeys = alTitleItem.map { it.keyItem }
        val alData = createTableRowData()
        val alDataKeys = alData.map { it.keyItem }
        alTitleKeys.forEach {
            if(alDataKeys.contains(it)) {
                list.add(alData[alDataKeys.indexOf(it)])
            }
        }
        return list
    }

    private fun createTableRowData() = arrayListOf(
        TableRowData(vehicleNo,keyItem = OBJECT),
        TableRowData(location,keyItem = LOCATION),
        TableRowData(port,keyItem = PORT),
        TableRowData(temperatureValue.toString(),keyItem = TEMPERATURE_VALUE),
        TableRowData(lastUpdatedTime,keyItem = LAST_UPDATETIME),
        TableRowData(temperatureUnit,keyItem = TEMPERATURE_UNIT)
    )

    companion object {
        // Shared by every instance and replaced on each getTitleItems call, so all rows follow the
        // most recent column set.
        var alTitleItem = arrayListOf<TitleItem>()
        const val OBJECT = "vehicle_information"
        const val LOCATION = "location"
        const val PORT = "port"
        const val TEMPERATURE_VALUE = "temprature_value"
        const val LAST_UPDATETIME = "last_update_time"
        const val TEMPERATURE_UNIT = "temperature_unit"

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The object column is always placed first. Its key is removed from the headers below
            // so it is not added twice.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object),keyItem = OBJECT))
            // Example: headers [port, vehicle_information, location] give titles object, port,
            // location. Unknown header names are ignored, and a repeated name adds its column
            // again.
            val alHeaderKeys = alCustomizedReportItem.map { it.name }.toMutableList()
            alHeaderKeys.remove(OBJECT)
            // This local list hides the companion property, so this.alTitleItem is used to reach
            // the shared list.
            val alTitleItem = createTitleItem(context)
            val alTitleItemKeys = alTitleItem.map { it.keyItem }
            alHeaderKeys.forEach { key ->
                if(alTitleItemKeys.contains(key)) {
                    this.alTitleItem.add(alTitleItem[alTitleItemKeys.indexOf(key)])
                }
            }
            return this.alTitleItem
        }

        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.master_object),keyItem = OBJECT),
            TitleItem(context.getString(R.string.location),keyItem = LOCATION),
            TitleItem(context.getString(R.string.port),keyItem = PORT),
            TitleItem(context.getString(R.string.master_temperature_value),keyItem = TEMPERATURE_VALUE, fieldDataType = FieldDataType.DOUBLE),
            TitleItem(context.getString(R.string.last_updated_time),keyItem = LAST_UPDATETIME),
            TitleItem(context.getString(R.string.temperature_unit_label),keyItem = TEMPERATURE_UNIT)
        )
    }
}
