/*
 * Turns one tire pressure reading, read from JSON through Gson, into table cells whose columns
 * follow a header list the caller customizes. getTitleItems in the companion builds the column
 * titles and stores them in the shared alTitleItem. Every instance's getTableRowData then picks
 * its cells by the key of each title, in that order. getTitleItems must therefore run before rows
 * are built; until it does, alTitleItem is empty and each row comes back with no cells.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class TirePressureDetailItem : Serializable, ITableData {

    @SerializedName("pk")
    var pk = ""

    @SerializedName("tire_serial_number")
    var tireSerialNumber = "0"

    @SerializedName("axle_no")
    var axleNo = "0"

    @SerializedName("tire_position")
    var tirePosition = "0"

    @SerializedName("sensor_id")
    var sensorId = "0"

    @SerializedName("date_time")
    var dateTime = ""

    @SerializedName("battery_voltage")
    var batterVoltage = ""

    @SerializedName("temperature")
    var temperature = ""

    @SerializedName("pressure")
    var pressure = ""

    @SerializedName("speed")
    var speed = ""

    /**
     * Walks the shared titles in order and, for each title key, takes the cell with the same key
     * from createTableRowData, so cells line up with columns. A title key with no matching cell is
     * skipped, and a key that appears twice in the titles yields its cell twice.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()

        val alRowKey = ArrayList<String>()
        for (temp in alTitleItem) {
            alRowKey.add(temp.keyItem)
        }

        val alTemp = createTableRowData()

        val alKeys = ArrayList<String>()
        for (temp in alTemp) {
            alKeys.add(temp.keyItem)
        }

        for (key in alRowKey) {
            if (alKeys.contains(key)) {
                // indexOf returns the first cell with this key, and the nine keys in
                // createTableRowData are all distinct, so it is the only match.
                alTableRowData.add(alTemp[alKeys.indexOf(key)])
            }
        }

        return alTableRowData
    }

    /**
     * Builds all nine cells, one per key constant, each holding the field's current string;
     * getTableRowData selects and orders them.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {

        return arrayListOf(
            TableRowData(tireSerialNumber, keyItem = TIRE_SERIAL_NUMBER),
            TableRowData(axleNo, keyItem = AXLE_NO),
            TableRowData(tirePosition, keyItem = TIRE_POSITION),
            TableRowData(sensorId, keyItem = SENSOR_ID),
            TableRowData(dateTime, keyItem = DATE_TIME),
            TableRowData(batterVoltage, keyItem = BATTERY_VOLTAGE),
            TableRowData(temperature, keyItem = TEMPERATURE),
            TableRowData(pressure, keyItem = PRESSURE),
            TableRowData(speed, keyItem = SPEED),
        )

    }

    companion object {
        /**
         * These keys equal the JSON field names and are also what getTitleItems compares each
         * Header's name against.
         */
        const val TIRE_SERIAL_NUMBER = "tire_serial_number"
        const val AXLE_NO = "axle_no"
        const val TIRE_POSITION = "tire_position"
        const val SENSOR_ID = "sensor_id"
        const val DATE_TIME = "date_time"
        const val BATTERY_VOLTAGE = "battery_voltage"
        const val TEMPERATURE = "temperature"
        const val PRESSURE = "pressure"
        const val SPEED = "speed"


        /**
         * Shared by all instances and rewritten on every getTitleItems call, so the most recent
         * call decides the columns of every row built afterwards.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Rebuilds alTitleItem with the axle column first, then the customized headers in their
         * given order. Example: header names pressure, axle_no, speed, foo leave titles pressure,
         * speed, foo; foo matches no key and is dropped, so the columns are axle, pressure, speed.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            alTitleItem.clear()

            //axle_no is default header for all pressure detail report screen
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event),
                    keyItem = AXLE_NO,
                )
            )

            val titles = ArrayList<String>()
            alCustomizedReportItem.forEach {
                titles.add(it.name)
            }

            // Removes only the first axle_no so the default axle column is not added a second
            // time; any further axle_no entries would still be added.
            titles.remove(AXLE_NO)

            val al = createTitleItem(context)

            val alKeys = ArrayList<String>()
            al.forEach {
                alKeys.add(it.keyItem)
            }

            titles.forEach {
                if (alKeys.contains(it)) {
                    alTitleItem.add(al[alKeys.indexOf(it)])
                }
            }

            return alTitleItem
        }


        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val al = ArrayList<TitleItem>()

            al.add(
                TitleItem(
                    context.getString(R.string.tire_serial_number),
                    keyItem = TIRE_SERIAL_NUMBER,
                )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.axel),
                    keyItem = AXLE_NO,
                )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.tire_position),
                    keyItem = TIRE_POSITION, width = 160
                )
            )

            al.add(TitleItem(
                context.getString(R.string.sensor_id), keyItem = SENSOR_ID, width = 160
            )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.date),
                    keyItem = DATE_TIME,
                )
            )

            al.add(TitleItem(
                context.getString(R.string.battery_voltage), keyItem = BATTERY_VOLTAGE
            )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.temperature),
                    keyItem = TEMPERATURE,
                )
            )

            al.add(
                TitleItem(
                    context.getString(R.string.pressure),
                    keyItem = PRESSURE,
                )
            )
            al.add(
                TitleItem(
                    context.getString(R.string.speed),
                    keyItem = SPEED,
                )
            )

            return al
        }
    }

}
