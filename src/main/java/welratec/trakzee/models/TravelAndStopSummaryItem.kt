/*
 * Holds one vehicle's travel and stop summary as read from JSON through Gson field names, and
 * turns it into the cells of a report table row. The companion object builds the column titles
 * from a customized list of headers and keeps them in the shared alTitleItem list. getTableRowData
 * reads that list to pick and order the cells, so getTitleItems has to run first or rows come out
 * empty. Every instance shares one column layout, and the key strings at the end of the class pair
 * each title with its cell.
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
import java.util.Locale
import welratec.trakzee.R

class TravelAndStopSummaryItem : Serializable, ITableData {

    /**
     * Gson sets each field from the JSON key in its annotation; a key that is missing leaves the
     * default set here, since the class has a no-argument constructor.
     */
    @SerializedName("VEHICLE_ID") var vehicleID: Int = 0

    @SerializedName("COMPANY") var company: String = ""

    @SerializedName("VEHICLE_TYPE") var vehicleType: String = ""

    @SerializedName("VEHICLE_NUMBER") var vehicleNumber: String = ""

    @SerializedName("STOPTIME") var stopTime: String = ""

    @SerializedName("RUNNINGTIME") var runningTime: String = ""

    @SerializedName("RUNNINGDISTANCE") var runningDistance: Double = 0.0

    @SerializedName("AVGSPEED") var avgSpeed: String = ""

    @SerializedName("MAXSPEED") var maxSpeed: String = ""

    @SerializedName("IDELTIME") var idelTime: String = ""

    @SerializedName("INACTIVETIME") var inactiveTime: String = ""

    @SerializedName("ALERT") var alert: String = ""

    @SerializedName("DATE") var date: String = ""

    @SerializedName("SPEEDUNIT") var speedUnit: String = ""

    @SerializedName("start_location") var startLocation: String = ""

    @SerializedName("start_odometer") var startOdometer: Double = 0.0

    @SerializedName("end_location") var endLocation: String = ""

    @SerializedName("end_odometer") var stopOdometer: Double = 0.0

    @SerializedName("toll_cost") var tollCost: Int = 0

    @SerializedName("driver") var driverName: String = ""

    @SerializedName("distance_unit") var distanceUnit: String = ""

    /**
     * Gives two decimals with a dot separator whatever the device locale, so 12.3 becomes "12.30"
     * and 7.0 becomes "7.00".
     */
    private val roundRunningDistance get() = String.format(Locale.ENGLISH, "%.2f", runningDistance)

    // Rows are returned in the order of the currently selected titles, skipping unknown keys
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Cells are matched to titles only by key, so a cell with no selected title is dropped and
        // a title with no cell is skipped; for titles [vehicle_information, running_km,
        // driver_name] the row is vehicle number, rounded distance, driver name.
        val filteredRowList = arrayListOf<TableRowData>()
        val titleList = alTitleItem.map { it.keyItem }
        val rowDataList = createTableRowData()
        val rowList = rowDataList.map { it.keyItem }
        titleList.forEach {
            if (it in rowList) {
                filteredRowList.add(rowDataList[rowList.indexOf(it)])
            }
        }
        return filteredRowList
    }

    /**
     * Builds one cell per key in a fixed order; that order never reaches the output, because
     * getTableRowData reorders the cells by title.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val list: ArrayList<TableRowData> = ArrayList()

        list.add(TableRowData(vehicleNumber, keyItem = VEHICLE))
        list.add(TableRowData(startLocation, keyItem = START_LOCATION))
        // Uses Double.toString without rounding, so 1500.0 shows as "1500.0", unlike the
        // two-decimal distance.
        list.add(TableRowData(startOdometer.toString(), keyItem = START_ODOMETER))
        list.add(TableRowData(roundRunningDistance, keyItem = DISTANCE))
        list.add(TableRowData(runningTime, keyItem = RUNNING))
        list.add(TableRowData(idelTime, keyItem = IDLE))
        list.add(TableRowData(stopTime, keyItem = STOP))
        list.add(TableRowData(inactiveTime, keyItem = INACTIVE))
        // Keeps the text before the first space, so "45 km/h" gives "45"; a value with no space,
        // or an empty one, is kept whole. The AVG and MAX titles are typed INT to match.
        list.add(TableRowData(avgSpeed.split(" ")[0], keyItem = AVG))
        list.add(TableRowData(maxSpeed.split(" ")[0], keyItem = MAX))
        list.add(TableRowData(tollCost.toString(), keyItem = TOLL_COST))
        list.add(TableRowData(endLocation, keyItem = END_LOCATION))
        list.add(TableRowData(stopOdometer.toString(), keyItem = STOP_ODOMETER))
        list.add(TableRowData(driverName, keyItem = DRIVER))
        return list
    }

    companion object {
        /**
         * Shared by all instances and replaced on each getTitleItems call, so changing it changes
         * the columns of every row built afterwards.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        // The vehicle column is always first; the rest follow the customized report order
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from adding the columns again.
            alTitleItem.clear()
            val titleList = alCustomizedReportItem.map { it.name }.toMutableList()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            // Drops the vehicle key so it is not added a second time; headers [driver_name,
            // vehicle_information, running_km] give titles vehicle, driver, distance. Names that
            // match no key are ignored.
            titleList.remove(VEHICLE)
            val itemList = createTitleItem(context)
            val list = itemList.map { it.keyItem }
            titleList.forEach {
                if (it in list) {
                    alTitleItem.add(itemList[list.indexOf(it)])
                }
            }
            // Returns the shared list itself, so a later call also changes the list that earlier
            // callers hold.
            return alTitleItem
        }

        /**
         * Holds every column the report can show, with its label and layout; getTitleItems picks
         * from it by key.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list: ArrayList<TitleItem> = ArrayList()

            list.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.master_start_location),
                    keyItem = START_LOCATION
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.start_odometer),
                    keyItem = START_ODOMETER,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            // Distance values are aligned to the end of an 80-wide column, and the title marks
            // them as DOUBLE to match the two-decimal text.
            list.add(
                TitleItem(
                    context.getString(R.string.master_distance),
                    width = 80,
                    valueGravity = Gravity.END,
                    keyItem = DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            list.add(TitleItem(context.getString(R.string.running), width = 80, keyItem = RUNNING))
            list.add(TitleItem(context.getString(R.string.master_idle), width = 80, keyItem = IDLE))
            list.add(TitleItem(context.getString(R.string.master_stop), width = 80, keyItem = STOP))
            list.add(
                TitleItem(
                    context.getString(R.string.master_inactive),
                    width = 80,
                    keyItem = INACTIVE
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_avg),
                    width = 120,
                    keyItem = AVG,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_max),
                    width = 120,
                    keyItem = MAX,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))

            list.add(
                TitleItem(
                    context.getString(R.string.approx_toll_cost),
                    keyItem = TOLL_COST,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.master_end_location),
                    keyItem = END_LOCATION
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.end_odometer),
                    keyItem = STOP_ODOMETER,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            return list
        }

        /**
         * These values must match the header names exactly, including their spelling, because both
         * title selection and cell pairing compare strings.
         */
        const val VEHICLE = "vehicle_information"
        const val START_LOCATION = "start_location"
        const val START_ODOMETER = "start_odometer"
        const val RUNNING = "running_duration"
        const val IDLE = "idle_duration"
        const val STOP = "stop_duration"
        const val INACTIVE = "inactive_duration"
        const val DISTANCE = "running_km"
        const val AVG = "avg_spped"
        const val MAX = "max_speed"
        const val DRIVER = "driver_name"
        const val TOLL_COST = "toll_cost"
        const val END_LOCATION = "end_location"
        /**
         * The key is "end_odometer", the same text as the JSON name of stopOdometer, while the
         * constant is named STOP_ODOMETER.
         */
        const val STOP_ODOMETER = "end_odometer"
    }
}
