/*
 * Turns one vehicle's battery temperature summary, filled from JSON through the Gson annotations,
 * into report table columns and cells. getTitleItems builds the column list in the companion's
 * shared alTitleItem from a header list. getTableRowData reads that same list to pick and order
 * each item's cells, so titles must be built before rows are. Columns and cells are matched by the
 * key constants, which equal the JSON field names, plus one graph key that has no field.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class BatteryTemperatureSummaryItem : Serializable, ITableData {

    @Expose
    @SerializedName("object_id")
    var vehicleId: Int = 0

    @Expose
    @SerializedName("vehicle_info")
    var vehicle: String = ""

    @Expose
    @SerializedName("distance")
    var distance: Double = 0.0

    @Expose
    @SerializedName("start_location")
    var startLocation: String = ""

    @Expose
    @SerializedName("avg_temperature")
    var temperatureAvg: String = ""

    @Expose
    @SerializedName("min_temperature")
    var temperatureMin: String = ""

    @Expose
    @SerializedName("max_temperature")
    var temperatureMax: String = ""

    @Expose
    @SerializedName("end_location")
    var endLocation: String = ""

    companion object {

        /**
         * Shared by every instance and every caller. getTitleItems clears and refills it in place,
         * so a list returned earlier changes on the next call. Until the first call,
         * getTableRowData returns an empty list.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        const val VEHICLE = "vehicle_info"
        const val DISTANCE = "distance"
        const val START_LOCATION = "start_location"
        const val TEMPERATURE_AVG = "avg_temperature"
        const val TEMPERATURE_MIN = "min_temperature"
        const val TEMPERATURE_MAX = "max_temperature"
        const val END_LOCATION = "end_location"
        const val TEMPERATURE_GRAPH = "temperature_graph"

        /**
         * The vehicle column always comes first. The other columns follow the order of the header
         * names, and names with no matching default column are skipped. Example: names distance,
         * vehicle_info, end_location, foo give vehicle, distance, end location.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): java.util.ArrayList<TitleItem> {

            alTitleItem.clear()

            val masterTitle = context.getString(R.string.master_object)
            alTitleItem.add(
                TitleItem(
                    masterTitle,
                    keyItem = VEHICLE
                )
            )

            val customTitle = java.util.ArrayList(alCustomizedReportItem.map { it.name })
            // Removes only the first vehicle_info name, since the vehicle column was already
            // added. A repeated vehicle_info, or any repeated name, adds that column again,
            // because indexOf finds the same default item each time.
            customTitle.remove(VEHICLE)

            val alBottomTitleItem = createTitleItem(context)

            val alDefaultTitleItemText = alBottomTitleItem.map { it.keyItem }

            customTitle.forEach {
                if (alDefaultTitleItemText.contains(it)) alTitleItem.add(alBottomTitleItem[alDefaultTitleItemText.indexOf(it)])
            }

            return alTitleItem
        }

        /**
         * Builds a fresh list of all eight default columns with localized titles. Only distance is
         * typed as a double, and the two location columns are given width 230.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {

            val alTitleItems = ArrayList<TitleItem>()

            val vehicle = context.getString(R.string.master_object)
            alTitleItems.add(
                TitleItem(
                    vehicle,
                    keyItem = VEHICLE
                )
            )

            val distance = context.getString(R.string.distance)
            alTitleItems.add(
                TitleItem(
                    distance,
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )

            val startLocation = context.getString(R.string.master_start_location)
            alTitleItems.add(
                TitleItem(
                    startLocation,
                    width = 230,
                    keyItem = START_LOCATION
                )
            )

            val temperatureAvg = context.getString(R.string.master_average_temperature)
            alTitleItems.add(
                TitleItem(
                    temperatureAvg,
                    keyItem = TEMPERATURE_AVG
                )
            )

            val temperatureMin = context.getString(R.string.master_min_temperature)
            alTitleItems.add(
                TitleItem(
                    temperatureMin,
                    keyItem = TEMPERATURE_MIN
                )
            )

            val temperatureMax = context.getString(R.string.master_max_temperature)
            alTitleItems.add(
                TitleItem(
                    temperatureMax,
                    keyItem = TEMPERATURE_MAX
                )
            )

            val endLocation = context.getString(R.string.master_end_location)
            alTitleItems.add(
                TitleItem(
                    endLocation,
                    width = 230,
                    keyItem = END_LOCATION
                )
            )

            // The graph column has no backing field, so its cell is filled with an empty string.
            val temperatureGraph = context.getString(R.string.temperature_graph)
            alTitleItems.add(
                TitleItem(
                    temperatureGraph,
                    keyItem = TEMPERATURE_GRAPH
                )
            )
            return alTitleItems
        }
    }

    /**
     * Keeps the cells whose keys appear in the shared title list, in that list's order, so each
     * row lines up with the columns from the latest getTitleItems call.
     */
    override fun getTableRowData(): java.util.ArrayList<TableRowData> {

        val alTableRowData = ArrayList<TableRowData>()

        val alTitleItem = alTitleItem.map { it.keyItem }

        val alCustomizedReportItem = createTableRowData()

        val alText = alCustomizedReportItem.map { it.keyItem }

        alTitleItem.forEach {
            if (alText.contains(it)) alTableRowData.add(alCustomizedReportItem[alText.indexOf(it)])
        }

        return alTableRowData
    }

    /**
     * Distance is shown with Double.toString, so 12.5 becomes "12.5" and a whole value 3 becomes
     * "3.0". The other fields are passed as received.
     */
    private fun createTableRowData(): java.util.ArrayList<TableRowData> {

        return arrayListOf(
            TableRowData(
                vehicle,
                keyItem = VEHICLE
            ),
            TableRowData(
                distance.toString(),
                keyItem = DISTANCE
            ),
            TableRowData(
                startLocation,
                keyItem = START_LOCATION
            ),
            TableRowData(
                temperatureAvg,
                keyItem = TEMPERATURE_AVG
            ),
            TableRowData(
                temperatureMin,
                keyItem = TEMPERATURE_MIN
            ),
            TableRowData(
                temperatureMax,
                keyItem = TEMPERATURE_MAX
            ),
            TableRowData(
                endLocation,
                keyItem = END_LOCATION
            ),
            TableRowData(
                "",
                keyItem = TEMPERATURE_GRAPH
            ),
        )
    }
}
