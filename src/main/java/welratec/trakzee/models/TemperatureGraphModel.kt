/*
 * Holds a temperature graph response read by Gson: vehicle, units, limits, maximum speed, and a
 * list of ports, each with its own temperature readings. Each TemperatureData reading doubles as
 * one table row. Its companion getTitleItems builds the shared column list from a header list,
 * always putting the serial number first. getTableRowData then orders each reading's cells by that
 * list, so getTitleItems must be called before rows are built. The table keys are not always the
 * JSON names: time is "time" against JSON "date_time", and door is "door1" against "door".
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import kotlin.math.roundToInt
import welratec.trakzee.R

class TemperatureGraphModel : Serializable {
    @SerializedName("vehicle_no")
    val vehicleNo = ""

    @SerializedName("speed_unit")
    val speedUnit = ""

    @SerializedName("temperature_unit")
    val temperatureUnit = ""

    @SerializedName("humidity_unit")
    val humidityUnit = ""

    @SerializedName("min_limit")
    val minLimit = ""

    @SerializedName("max_limit")
    val maxLimit = ""

    @SerializedName("max_speed")
    var maxSpeed = 0F
        private set

    /**
     * One entry per port; each holds its readings in temperatureData.
     */
    @SerializedName("port_detail")
    val portDetail = arrayListOf<PortDetail>()

    class PortDetail : Serializable {
        @SerializedName("port_id")
        var portId = 0
            private set

        @SerializedName("port_name")
        val portName = ""

        @SerializedName("temperature_data")
        val temperatureData = arrayListOf<TemperatureData>()
    }

    /**
     * One reading on one port, shown as a table row. Its column layout lives in the companion and
     * is separate from the daily summary's.
     */
    class TemperatureData : ITableData, Serializable {

        companion object {
            const val SR_NO = "sr_no"
            const val DATE_TIME = "time"
            /**
             * The header name "temperature" selects the port value column, which is titled with
             * the port string.
             */
            const val PORT = "temperature"
            const val HUMIDITY = "humidity"
            const val SPEED = "speed"
            const val GPS = "gps"
            const val IGNITION = "ignition"
            const val AC = "ac"
            const val DOOR = "door1"
            const val LOCATION = "location"

            /**
             * Shared by every TemperatureData, so rebuilding the titles changes the column order
             * for all rows at once.
             */
            var alTitleItem: ArrayList<TitleItem> = arrayListOf()

            const val MILLIS = "millis"

            /**
             * Only header names that match a key in createTitleItem become columns, in header
             * order and after the fixed serial number column.
             */
            fun getTitleItems(
                context: Context,
                alCustomizedReportItem: List<Header>,
            ): ArrayList<TitleItem> {
                alTitleItem.clear()

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.sr_no),
                        fieldDataType = FieldDataType.INT,
                        width = 80,
                        keyItem = SR_NO
                    )
                )

                // Removes the first SR_NO entry so the serial number column, already added above
                // with width 80, is not added twice.
                val keyOrder = alCustomizedReportItem.map { it.name } as ArrayList<String>
                keyOrder.remove(SR_NO)

                val alUnOrderedTitleItems = createTitleItem(context)
                val keysUnOrdered =
                    alUnOrderedTitleItems.map { it.keyItem } as ArrayList<String>

                // Headers "speed", "location" give the column order sr_no, speed, location.
                // Unknown names add nothing; repeated names add the column again.
                keyOrder.forEach { key ->

                    if (keysUnOrdered.contains(key)) {
                        alTitleItem.add(alUnOrderedTitleItems[keysUnOrdered.indexOf(key)])
                    }

                }

                return alTitleItem
            }

            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val alTitleItem = ArrayList<TitleItem>()

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.sr_no),
                        fieldDataType = FieldDataType.INT,
                        width = 80,
                        keyItem = SR_NO
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.time),
                        keyItem = DATE_TIME
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.port),
                        keyItem = PORT
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.humidity),
                        keyItem = HUMIDITY
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.speed),
                        keyItem = SPEED
                    )
                )

                // This title uses the GPS key; it appears when a header name equals that key.
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.gps),
                        keyItem = GPS
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.ignition),
                        keyItem = IGNITION
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.ac),
                        keyItem = AC
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.door),
                        keyItem = DOOR
                    )
                )

                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.location),
                        keyItem = LOCATION
                    )
                )

                return alTitleItem
            }
        }

        @SerializedName("sr_no")
        var srNo = 0
            private set

        @SerializedName("date_time")
        val datetime = ""

        /**
         * Kept as text and shown as is, defaulting to "0" when the JSON has no port value.
         */
        @SerializedName("port")
        val port = "0"

        @SerializedName("humidity")
        var humidity = 0
            private set

        @SerializedName("speed")
        var speed = 0.0
            private set

        @SerializedName("gps")
        val gps = ""

        @SerializedName("ignition")
        val ignition = ""

        @SerializedName("ac")
        val ac = ""

        @SerializedName("door")
        val door = ""

        @SerializedName("location")
        val location = ""

        /**
         * Read from JSON but given no cell, so it never shows in the table.
         */
        @SerializedName("millis")
        var millis: Long = 0
            private set

        /**
         * Picks this reading's cells in the order of alTitleItem; an empty title list gives an
         * empty row.
         */
        override fun getTableRowData(): ArrayList<TableRowData> {
            val alTableRow = arrayListOf<TableRowData>()

            val keysCustomizedReport = alTitleItem.map { it.keyItem }
            val alUnOrderedTableRowData = createTableRowData()
            val keysUnOrderedData = alUnOrderedTableRowData.map { it.keyItem }

            keysCustomizedReport.forEach { key ->

                if (keysUnOrderedData.contains(key)) {
                    alTableRow.add(alUnOrderedTableRowData[keysUnOrderedData.indexOf(key)])
                }

            }

            return alTableRow
        }

        /**
         * Speed is rounded to a whole number with half values going up, so 42.5 shows as "43" and
         * 42.4 as "42". A NaN speed makes roundToInt throw IllegalArgumentException.
         */
        private fun createTableRowData(): ArrayList<TableRowData> {
            return arrayListOf(
                TableRowData(srNo.toString(), keyItem = SR_NO),
                TableRowData(datetime, keyItem = DATE_TIME),
                TableRowData(port, keyItem = PORT),
                TableRowData(humidity.toString(), keyItem = HUMIDITY),
                TableRowData(
                    speed.roundToInt().toString(),
                    keyItem = SPEED
                ),
                TableRowData(gps, keyItem = GPS),
                TableRowData(ignition, keyItem = IGNITION),
                TableRowData(ac, keyItem = AC),
                TableRowData(door, keyItem = DOOR),
                TableRowData(location, keyItem = LOCATION)
            )
        }
    }
}
