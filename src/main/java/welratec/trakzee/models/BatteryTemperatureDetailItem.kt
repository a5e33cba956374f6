/*
 * Represents one battery temperature reading with its position, parsed from JSON, and turns it
 * into a report table row. The companion's getTitleItems builds a column list shared by all
 * instances from the report headers, always starting with date and time. getTableRowData orders
 * each reading's cells by that list, so it depends on getTitleItems having run. The map column
 * carries an empty cell, and position gives the reading's coordinates as a LatLng.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class BatteryTemperatureDetailItem : ITableData, Serializable {

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lng = 0.0

    @SerializedName("speed")
    var speed = 0

    @SerializedName("date_and_time")
    var dateTime = ""

    @SerializedName("temperature_value")
    var temperatureValue = ""

    @SerializedName("ign_status")
    var ignStatus = ""

    /**
     * Starts as "--", which is what the location cell shows if deserialization leaves the field
     * unset.
     */
    @SerializedName("location")
    var location = "--"

    /**
     * Not used in any table cell.
     */
    var isExpand = false

    /**
     * A new LatLng is built on every read from the current lat and lng.
     */
    val position: LatLng
        get() = LatLng(lat, lng)

    /**
     * Picks cells in title order by matching keys; cells without a title are left out. With no
     * titles built yet, the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
            val alSequentialTableRowData = arrayListOf<TableRowData>()

            val alKeys1 = alTitleItem.map {
                it.keyItem
            }
            val alTableRowData = this.createTableRowData()
            val alKeys2 = alTableRowData.map {
                it.keyItem
            }
            for (value in alKeys1) {
                if (alKeys2.contains(value)) {
                    alSequentialTableRowData.add(alTableRowData[alKeys2.indexOf(value)])
                }
            }

            return alSequentialTableRowData
        }

    /**
     * Speed is an Int, so 60 shows as "60". The map cell's text is always empty.
     */
    private fun createTableRowData(): java.util.ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(dateTime, keyItem = DATE_TIME),
            TableRowData(temperatureValue, keyItem = TEMPERATURE_VALUE),
            TableRowData(ignStatus, keyItem = IGN_STATUS),
            TableRowData(speed.toString(), keyItem = SPEED),
            TableRowData(location, keyItem = LOCATION),
            TableRowData("", keyItem = MAP,)
        )
    }

    companion object {
        const val DATE_TIME = "date_and_time"
        const val TEMPERATURE_VALUE = "temperature_value"
        const val IGN_STATUS = "ign_status"
        const val SPEED = "speed"
        const val LOCATION = "location"
        const val MAP = "show_map"

        /**
         * Shared by every instance and cleared on each getTitleItems call, so all rows follow the
         * most recent header set.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): java.util.ArrayList<TitleItem> {
            this.alTitleItem.clear()
            // The leading date-time column is built here without a width, so it takes the
            // TitleItem default rather than the 200 set in createTitleItem.
            this.alTitleItem.add(
                TitleItem(
                    keyItem = DATE_TIME,
                    name = context.getString(R.string.master_date_time),
                )
            )

            val alNewExpenseItems =
                java.util.ArrayList(alCustomizedReportItem.map { it.name })
            // Only the first "date_and_time" is removed, since that column is already first; a
            // second occurrence would add the 200-wide default entry as well.
            alNewExpenseItems.remove(DATE_TIME)

            val alDefaultItems = this.createTitleItem(context)
            val alKeysNewExpense = alDefaultItems.map { it.keyItem }
            // Appends the default column for each header name that matches a key. For example,
            // headers ["show_map", "speed", "lat"] give [date_and_time, show_map, speed], because
            // "lat" has no column.
            for (v in alNewExpenseItems) {
                if (alKeysNewExpense.contains(v)) {
                    alTitleItem.add(alDefaultItems[alKeysNewExpense.indexOf(v)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every column this report can show, with widths for date, location and map. Only
         * the entries named in the headers reach the shared list.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(TitleItem(
                    keyItem = DATE_TIME,
                    name = context.getString(R.string.master_date_time),
                    width = 200)
            )
            alTitleItem.add(TitleItem(
                keyItem = TEMPERATURE_VALUE,
                name = context.getString(R.string.master_temperature_value))
            )
            alTitleItem.add(TitleItem(
                    keyItem = IGN_STATUS,
                    name = context.getString(R.string.master_ignition_status))
            )
            // Typed INT to match the Int speed field.
            alTitleItem.add(TitleItem(
                    keyItem = SPEED,
                    name = context.getString(R.string.speed),
                    fieldDataType = FieldDataType.INT)
            )
            alTitleItem.add(TitleItem(
                    keyItem = LOCATION,
                    name = context.getString(R.string.location),
                    width = 230)
            )
            alTitleItem.add(TitleItem(
                    keyItem = MAP,
                    name = context.getString(R.string.map),
                    width = 80)
            )

            return alTitleItem
        }
    }
}
