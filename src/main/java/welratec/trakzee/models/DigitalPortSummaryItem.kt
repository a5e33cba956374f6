/*
 * Holds one vehicle's digital-port summary parsed by Gson, with a nested Ports list whose entries
 * each become one row of a report table. Columns are chosen through Ports.getTitleItems, which
 * rebuilds the companion-level alTitleItem list shared by every Ports instance. getTableRowData
 * reads that list to order its cells, so it must run after the titles are built, or every row
 * comes back empty. Cells and titles meet only through the string key constants, so a key must
 * appear in both createTableRowData and createTitleItem to show up.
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

class DigitalPortSummaryItem : Serializable {

    @SerializedName("VEHICLE_ID")
    @Expose
    var vehicleId = 0

    @SerializedName("VEHICLE_NO")
    @Expose
    var vehicleNo = ""

    @SerializedName("DRIVER_NAME")
    @Expose
    var driver = ""

    @SerializedName("TOTAL_ATTACHED_PORTS")
    @Expose
    var totalAttachedPorts: String? = null

    @SerializedName("TOTAL_EVENTS")
    @Expose
    var totalEvents: String? = null

    /**
     * Must be assigned, by Gson from PORTS or by code, before it is read; reading a lateinit
     * before then throws UninitializedPropertyAccessException.
     */
    @SerializedName("PORTS")
    @Expose
    lateinit var ports: ArrayList<Ports>

    /**
     * Holds one port's open and close counts and durations, and turns them into a table row keyed
     * by the companion constants.
     */
    class Ports : Serializable, ITableData {
        @SerializedName("PORT")
        @Expose
        var port = ""

        @SerializedName("PORT_NO")
        @Expose
        var portNo: String? = null

        @SerializedName("NO_OF_OPEN")
        @Expose
        var noOfOpen = 0

        // createTableRowData reads this, closeDuration and vehicleNo, so all three must be set
        // before a row is built.
        @SerializedName("OPEN_DURATION")
        @Expose
        lateinit var openDuration: String

        @SerializedName("NO_OF_CLOSE")
        @Expose
        var noOfClose = 0

        @SerializedName("CLOSE_DURATION")
        @Expose
        lateinit var closeDuration: String

        @SerializedName("EVENTS")
        @Expose
        var events: String? = null

        var vehicleId: Int = 0
        lateinit var vehicleNo: String
        var driverName: String = ""

        @SerializedName("image")
        val image:String =""
        // Start region : Table Item
        override fun getTableRowData(): ArrayList<TableRowData> {
            val alData = ArrayList<TableRowData>()
            val alTableColumn = alTitleItem
                .map { titleItem ->
                    titleItem.keyItem
                }
            val alRowData = createTableRowData()
            val alColumn = alRowData
                .map { tableRowData ->
                    tableRowData.keyItem
                }

            alTableColumn.forEach { tableColumn ->
                if (alColumn.contains(tableColumn)) {
                    val index = alColumn.indexOf(tableColumn)
                    val tableRowData = alRowData.get(index)
                    alData.add(tableRowData)
                }
            }
            return alData
        }

        private fun createTableRowData(): ArrayList<TableRowData> {

            // Builds all six cells every time; getTableRowData does the filtering and ordering.
            // Counts are turned to text with toString.
            return arrayListOf(
                TableRowData(
                    keyItem = VEHICLE,
                    rowValue = vehicleNo
                ),
                TableRowData(
                    keyItem = PORT,
                    rowValue = port
                ),
                TableRowData(
                    keyItem = DURATION_ON,
                    rowValue = openDuration
                ),
                TableRowData(
                    keyItem = NO_OF_TIMES_ON,
                    rowValue = noOfOpen.toString()
                ),
                TableRowData(
                    keyItem = DURATION_OFF,
                    rowValue = closeDuration
                ),
                TableRowData(
                    keyItem = NO_OF_TIMES_OFF,
                    rowValue = noOfClose.toString()
                )
            )
        }

        companion object {
            /**
             * Shared by all Ports instances and refilled in place by getTitleItems. That method
             * returns this same object, so a later call also changes columns already handed out.
             */
            var alTitleItem = ArrayList<TitleItem>()

            /**
             * Each key ties a TitleItem to its TableRowData and is also matched against the header
             * names of the customised report.
             */
            const val VEHICLE = "vehicle_info"
            const val PORT = "digital_port"
            const val DURATION_ON = "duration_on"
            const val NO_OF_TIMES_ON = "no_of_times_on"
            const val DURATION_OFF = "duration_off"
            const val NO_OF_TIMES_OFF = "no_of_times_off"

            /**
             * Always starts with the vehicle column, then appends the catalogue titles whose keys
             * match header names, in header order. Unknown names are dropped, and repeated names
             * give repeated columns. Example: headers [duration_off, vehicle_info, no_of_times_on]
             * give [vehicle_info, duration_off, no_of_times_on].
             */
            fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
                alTitleItem.clear()

                // Master Object
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_object),
                        keyItem = VEHICLE,
                    )
                )


                // Selected Title Item
                val alTitleItemKey = alCustomizedReportItem
                    .map { header ->
                        header.name
                    }.toMutableList()
                // Drops the vehicle_info name so the forced first column is not added twice;
                // remove takes out only the first occurrence.
                alTitleItemKey.remove(VEHICLE)

                val alAllTitleItem = createTitleItem(context)
                val alAllTitleItemKey = alAllTitleItem.map { titleItem ->
                    titleItem.keyItem
                }
                alTitleItemKey.forEach { titleItemKey ->
                    if (alAllTitleItemKey.contains(titleItemKey)) {
                        val index = alAllTitleItemKey.indexOf(titleItemKey)
                        val titleItem = alAllTitleItem.get(index)
                        alTitleItem.add(titleItem)
                    }
                }


                return alTitleItem
            }

            /**
             * Returns a fresh catalogue of all six titles. Count columns are typed INT and aligned
             * END, and the port column is aligned START. This local list shadows the companion
             * alTitleItem.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val alTitleItem = ArrayList<TitleItem>()
                // vehicle
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_object),
                        keyItem = VEHICLE
                    )
                )

                // PORT
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_digital_port),
                        keyItem = PORT,
                        valueGravity = Gravity.START
                    )
                )

                // DURATION_ON
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_on_open_duration),
                        keyItem = DURATION_ON
                    )
                )


                // NO_OF_TIMES_ON
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_no_of_time_on_open),
                        keyItem = NO_OF_TIMES_ON,
                        fieldDataType = FieldDataType.INT,
                        valueGravity = Gravity.END
                    )
                )


                // DURATION_OFF
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_off_close_duration),
                        keyItem = DURATION_OFF
                    )
                )


                // NO_OF_TIMES_OFF
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_no_of_time_off_close),
                        keyItem = NO_OF_TIMES_OFF,
                        fieldDataType = FieldDataType.INT,
                        valueGravity = Gravity.END
                    )
                )

                return alTitleItem
            }

        }


    }

}
