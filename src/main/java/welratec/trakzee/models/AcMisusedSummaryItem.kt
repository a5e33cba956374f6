/*
 * Turns one Gson-parsed summary record (total duration, count, longest and average duration,
 * driver and IMEI) into a table row for the report overview library. The companion's getTitleItems
 * fills the shared alTitleItem from the user's Header names, always putting the vehicle column
 * first. getTableRowData on any instance then reads that same list to pick and order its cells.
 * Because alTitleItem is companion state shared by every instance, getTitleItems must run before
 * rows are built, and calling it again changes the columns of every instance.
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

class AcMisusedSummaryItem : Serializable, ITableData {
    @SerializedName("imei_no")
    var imeiNo: Long = 0

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("object")
    var vehicleNo: String = "--"

    @SerializedName("total_duration")
    var totalDuration: String = "--"

    @SerializedName("no_of_times")
    var noOfTimes: String = "--"

    @SerializedName("lng_duration")
    var lngDuration: String = "--"

    @SerializedName("avg_duration")
    var avgDuration: String = "--"

    @SerializedName("driver")
    var driver: String = "--"

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keep only the rows whose key is a shown title column, in the title order
        val finalData = arrayListOf<TableRowData>()
        // Reads the list last filled by getTitleItems. If that was never called, the list is empty
        // and no cells are returned.
        val keys = alTitleItem.map { it.keyItem }.toMutableList()
        val data = createTableRowData()
        val tmpKeys = data.map { it.keyItem }
        keys.forEach {
            if (tmpKeys.contains(it)) {
                // Each key occurs once in createTableRowData, so every shown column yields exactly
                // one cell. For example, titles [vehicle_information, driver_name] give cells
                // [vehicleNo, driver].
                finalData.add(data[tmpKeys.indexOf(it)])
            }
        }
        return finalData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {

        val display = arrayListOf<TableRowData>()
        display.add(TableRowData(vehicleNo, keyItem = VEHICLE))
        display.add(TableRowData(totalDuration, keyItem = DURATION))
        display.add(TableRowData(noOfTimes, keyItem = NO_OF_TIMES))
        display.add(TableRowData(lngDuration, keyItem = LONGEST_DURATION))
        display.add(TableRowData(avgDuration, keyItem = AVG_DURATION))
        display.add(TableRowData(driver, keyItem = DRIVER))
        // imeiNo is a Long, so its default shows as "0" rather than the "--" used by the string
        // fields.
        display.add(TableRowData(imeiNo.toString(), keyItem = IMEI))
        return display
    }

    companion object {

        const val VEHICLE = "vehicle_information"
        const val DURATION = "total_duration"
        const val NO_OF_TIMES = "no_of_times"
        const val LONGEST_DURATION = "longest_duration"
        const val AVG_DURATION = "average_duration"
        const val DRIVER = "driver_name"
        const val IMEI = "imei_no"

        /**
         * Mutable and held in the companion, so one list is shared by all instances and rebuilt on
         * each getTitleItems call.
         */
        var alTitleItem = arrayListOf<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // A null Header name becomes an empty string, which matches no key and is therefore
            // dropped.
            val titles = ArrayList(alCustomizedReportItem.map {
                it.name.orEmpty()
            })

            /**
             * User can't customize Vehicle
             * */
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object), keyItem = VEHICLE
                )
            )
            // Only the first matching name is removed, so a header list naming vehicle_information
            // twice still adds the vehicle column a second time.
            titles.remove(VEHICLE)

            val titleItems = createTitleItem(context)
            val keys = titleItems.map { it.keyItem }
            // Output order follows the header order, not the catalog. Headers [driver_name,
            // vehicle_information, total_duration, xyz] give columns [vehicle, driver, total
            // duration]; the unknown xyz is skipped.
            titles.forEach {
                if (keys.contains(it)) {
                    alTitleItem.add(titleItems[keys.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds a fresh catalog of every available column on each call; its order only matters
         * for lookup, never for output.
         */
        private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
            val titlesList = arrayListOf<TitleItem>()
            titlesList.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            titlesList.add(
                TitleItem(
                    context.getString(R.string.total_duration),
                    keyItem = DURATION
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.no_of_times),
                    keyItem = NO_OF_TIMES
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.longest_duration),
                    keyItem = LONGEST_DURATION
                )
            )
            titlesList.add(
                TitleItem(
                    context.getString(R.string.average_duration),
                    keyItem = AVG_DURATION
                )
            )
            titlesList.add(TitleItem(context.getString(R.string.driver), 200, keyItem = DRIVER))
            titlesList.add(TitleItem(context.getString(R.string.imei_number), 200, fieldDataType = FieldDataType.INT, keyItem = IMEI))
            return titlesList
        }
    }
}
