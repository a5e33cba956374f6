/*
 * Models one vehicle row of an unplanned-usage summary report, read from JSON by Gson, and turns
 * it into table cells. The companion's getTitleItems fills the shared alTitleItem. getTableRowData
 * reads that list to choose and order each row's cells, so titles must be built first, and with an
 * empty list a row has no cells. entityId and outputScaling are carried but never become cells.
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

class UnplannedUsageSummaryItem : Serializable, ITableData {
    @SerializedName("actual_Trip_id_pk")
    var entityId: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("distance")
    var distance: Double = 0.0

    @SerializedName("total_trips")
    var totalTrips: Int = 0

    @SerializedName("output_scaling")
    var outputScaling: String = ""

    // Returns the row cells in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowData = ArrayList<TableRowData>()
        val titleKeys = alTitleItem.map { it.keyItem }
        val allRowDatas = createTableRowData()
        val rowKeys = allRowDatas.map { it.keyItem }
        // Cells follow the title order; e.g. titles vehicle, total_trips, driver give vehicle,
        // then totalTrips as text, then driver.
        titleKeys.forEach {
            if (rowKeys.contains(it)) {
                tableRowData.add(allRowDatas[rowKeys.indexOf(it)])
            }
        }
        return tableRowData
    }

    /**
     * One cell per shown field, keyed to match its title; totalTrips 4 becomes "4" and distance
     * 3.0 becomes "3.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = arrayListOf(
            TableRowData(
                vehicle,
                keyItem = VEHICLE
            ),
            TableRowData(
                driver,
                keyItem = DRIVER
            ),
            TableRowData(
                distance.toString(),
                keyItem = DISTANCE
            ),
            TableRowData(
                duration,
                keyItem = DURATION
            ),
            TableRowData(
                totalTrips.toString(),
                keyItem = TOTAL_TRIPS
            )

        )

        return alTableRowData
    }

    companion object {
        const val VEHICLE = "vehicle"
        const val DRIVER = "driver"
        const val DISTANCE = "distance"
        const val DURATION = "duration"
        const val TOTAL_TRIPS = "total_trips"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header> = ArrayList()
        ): ArrayList<TitleItem> {
            // Clears the shared list in place, so rows formatted afterwards by any instance use
            // the new columns.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )

            var finalKeys: ArrayList<String> = ArrayList()
            alCustomizedReportItem.forEach { finalKeys.add(it.name) }

            // Vehicle is always the first column, so its first occurrence among the header names
            // is removed to avoid a duplicate.
            finalKeys.remove(VEHICLE)

            val titleItemList = createTitleItem(context)
            val listKeys = titleItemList.map { it.keyItem }
            // Known header names are added in their given order and unknown ones are dropped; e.g.
            // driver, vehicle, x gives vehicle then driver.
            finalKeys.forEach {
                if (listKeys.contains(it)) {
                    alTitleItem.add(titleItemList[listKeys.indexOf(it)])
                }
            }

            // With no headers, all five default columns are used, in a newly assigned list.
            if (alCustomizedReportItem.isEmpty()) {
                alTitleItem = createTitleItem(context)
            }

            return alTitleItem
        }

        /**
         * Builds a fresh list of the five default titles; the vehicle column is labelled from
         * master_object and the total trips column from playback_trips.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem: ArrayList<TitleItem> = ArrayList()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.duration),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DURATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.playback_trips),
                    fieldDataType = FieldDataType.INT,
                    keyItem = TOTAL_TRIPS
                )
            )
            return alTitleItem
        }

        /**
         * Shared by all instances, written by getTitleItems and read by getTableRowData.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
    }
}
