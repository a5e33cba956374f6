/*
 * Holds one timestamped temperature reading, filled by Gson, and renders it as a fixed seven-cell
 * row; the companion builds seven matching header titles in the same order. Neither cells nor
 * titles carry a key, so they line up only by position: a cell added or moved in getTableRowData
 * needs the same change in getTitleItems.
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

class MasterTemperatureDetailSummaryItem : Serializable, ITableData {

    @Expose
    @SerializedName("temperature_value")
    var temperatureValue = 0.0

    @Expose
    @SerializedName("ac_status")
    var acStatus: String = ""

    @Expose
    @SerializedName("speed")
    var speed = 0.0

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lng = 0.0

    /**
     * The location is read from the JSON key start_location.
     */
    @Expose
    @SerializedName("start_location")
    var location: String = ""

    @Expose
    @SerializedName("ignition_status")
    var ignitionStatus: String = ""

    @Expose
    @SerializedName("date_n_time")
    private var dateTime: String = ""

    @Expose
    @SerializedName("temperature_unit")
    var temperatureUnit: String = ""

    override fun getTableRowData(): ArrayList<TableRowData> {
        val latList = arrayListOf<TableRowData>()
        latList.add(TableRowData(dateTime))
        // Value and unit are joined with no space, so 4.5 with unit C gives "4.5C"; the unit also
        // gets its own last cell.
        latList.add(TableRowData("$temperatureValue$temperatureUnit"))
        // A response without ac_status keeps the empty default, so this cell is empty.
        latList.add(TableRowData(acStatus))
        latList.add(TableRowData(ignitionStatus))
        // Double.toString is used, so a speed of 40 shows as "40.0".
        latList.add(TableRowData(speed.toString()))
        latList.add(TableRowData(location, Utility.getLocationHyperLink(location, lat, lng)))
        latList.add(TableRowData(temperatureUnit))

        return latList
    }

    companion object {
        /**
         * Unlike the detail item's companion, this builds a new list on each call and keeps no
         * shared state.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = arrayListOf<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_time),
                    fieldDataType = FieldDataType.DATE_TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_temperature_value),
                    valueGravity = Gravity.END
                )
            )
            list.add(TitleItem(context.getString(R.string.master_ac_status)))
            list.add(TitleItem(context.getString(R.string.master_ignition_status)))
            list.add(TitleItem(context.getString(R.string.master_speed), valueGravity = Gravity.END))
            list.add(
                TitleItem(
                    context.getString(R.string.master_location),
                    width = 200, valueGravity = Gravity.START
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.temperature_unit_label),
                    valueGravity = Gravity.START
                )
            )
            return list
        }
    }

}
