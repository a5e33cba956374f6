/*
 * Holds one driver's scoring figures as parsed from JSON by Gson and turns them into a table row
 * whose cells match a chosen column set. The companion's getTitleItems builds the column titles
 * from a list of headers and stores them in the shared alTitleItem list; getTableRowData then
 * reads that list to order and filter each item's cells. Titles and rows are tied together only by
 * their keyItem strings. getTitleItems must run before any row is built, or rows come out empty.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class RagScoreDetailItem : Serializable, ITableData {
    @Expose
    @SerializedName("deceleration_vs")
    var decelerationViolationScore = 0.0

    @Expose
    @SerializedName("distance")
    var distance = 0.0

    @Expose
    @SerializedName("harsh_accel_o")
    var harshAccelOccurrences = 0

    @Expose
    @SerializedName("harsh_accel_vs")
    var harshAccelViolationScore = 0.0

    @Expose
    @SerializedName("harsh_break_o")
    var harshBreakOccurrences = 0

    @Expose
    @SerializedName("harsh_cornering_o")
    var harshCorneringOccurrences = 0

    @Expose
    @SerializedName("harsh_cornering_vs")
    var harshCorneringViolationScore = 0.0

    @Expose
    @SerializedName("highest_speed")
    var highestSpeed = 0

    @Expose
    @SerializedName("over_speeding_vs")
    var overSpeedingViolationScore = 0.0

    @Expose
    @SerializedName("overspeed")
    var overspeed = 0.0

    @Expose
    @SerializedName("total_score")
    var totalScore = 0.0

    /**
     * Time values are kept as the strings received and are passed into cells unchanged, with no
     * parsing or formatting.
     */
    @Expose
    @SerializedName("over_speeding_time")
    var overSpeedingTime = ""

    @Expose
    @SerializedName("driving_time")
    var drivingTime = ""

    @Expose
    @SerializedName("driver_name")
    var driverName = ""

    @Expose
    @SerializedName("vehicle_number")
    var vehicleNumber = ""

    @Expose
    @SerializedName("vehicle_id")
    var vehicleId = ""
    var isCheck = true

    var filterTitle = ""
    var filterValue = ""

    /**
     * Builds the full cell list, then keeps only the cells whose keys appear in alTitleItem, in
     * title order, so each row lines up with the header row. Keys with no title are dropped, and
     * titles with no cell add nothing. If two titles share a key, indexOf returns the first match,
     * so that cell is added twice.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alData = arrayListOf<TableRowData>()
        // Rows follow the order of the currently selected title columns
        val key: List<String> = alTitleItem.map { it.keyItem }
        // The cells are rebuilt on each call, so they always show the current field values.
        val data = createTableRowData()
        val listKey: List<String> = data.map { it.keyItem }
        for (item in key) {
            if (listKey.contains(item)) {
                alData.add(data[listKey.indexOf(item)])
            }
        }
        return alData
    }

    /**
     * Numbers are rendered with toString, so a zero Double shows as "0.0" and an Int zero as "0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(driverName, keyItem = DRIVER),
            TableRowData(totalScore.toString(), keyItem = TOTAL_SCORE),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(drivingTime, keyItem = DRIVING_TIME),
            TableRowData(harshAccelOccurrences.toString(), keyItem = HARSH_ACCEL),
            TableRowData(harshAccelViolationScore.toString(), keyItem = HARSH_ACCEL_SCORE),
            TableRowData(harshBreakOccurrences.toString(), keyItem = HARSH_BREAK),
            TableRowData(decelerationViolationScore.toString(), keyItem = HARSH_BREAK_SCORE),
            TableRowData(harshCorneringOccurrences.toString(), keyItem = SEATBELT_VIOLATION),
            TableRowData(
                harshCorneringViolationScore.toString(),
                keyItem = SEATBELT_VIOLATION_SCORE
            ),
            TableRowData(highestSpeed.toString(), keyItem = HIGHEST_SPEED),
            TableRowData(overSpeedingTime, keyItem = OVER_SPEED_TIME),
            TableRowData(overspeed.toString(), keyItem = OVER_SPEED_PER),
            TableRowData(overSpeedingViolationScore.toString(), keyItem = OVER_SPEED_SCORE)
        )
    }

    companion object {

        /**
         * Each key must match a header name exactly, with the same case, and must be the same
         * string in the row and title lists, or its column is skipped.
         */
        const val DRIVER = "driver_name"
        const val TOTAL_SCORE = "total_score"
        const val DISTANCE = "distance"
        const val DRIVING_TIME = "driving_time"
        const val HARSH_ACCEL = "harsh_accel"
        const val HARSH_ACCEL_SCORE = "harsh_accel_score"
        const val HARSH_BREAK = "harsh_break"
        const val HARSH_BREAK_SCORE = "harsh_break_score"
        const val SEATBELT_VIOLATION = "seatbelt_violation"
        const val SEATBELT_VIOLATION_SCORE = "seatbelt_violation_score"
        const val HIGHEST_SPEED = "highest_speed"
        const val OVER_SPEED_TIME = "over_speed_time"
        const val OVER_SPEED_PER = "overspeed_per"
        const val OVER_SPEED_SCORE = "over_speed_score"

        /**
         * Shared by every instance and mutated in place, so building titles for a new report also
         * changes the column order of rows built for any earlier one.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        /**
         * Example: header names ["distance", "driver_name", "total_score", "unknown"] give the
         * titles [master_object/DRIVER, DISTANCE, TOTAL_SCORE]. "driver_name" is removed,
         * "unknown" has no match, and the driver column is always first. The returned object is
         * alTitleItem itself, not a copy.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps titles from earlier calls out of the new list.
            alTitleItem.clear()
            // The driver column is always added first, whatever headers are passed in, so every
            // table starts with the driver.
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = DRIVER))
            val key: List<String> = alCustomizedReportItem.map { it.name }
            val headerKeys = key.toMutableList()
            // remove drops only the first "driver_name" entry, so a second one would add another
            // driver title later in the list.
            headerKeys.remove(DRIVER)
            val items = createTitleItem(context)
            val keyItem: List<String> = items.map { it.keyItem }
            // The order of the header list sets the column order, and a repeated header name adds
            // its title again.
            for (item in headerKeys) {
                if (keyItem.contains(item)) {
                    alTitleItem.add(items[keyItem.indexOf(item)])
                }
            }
            return alTitleItem
        }

        /**
         * Resolves every title label from string resources through the given context each time it
         * is called, so the labels follow that context's locale.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(
                    context.getString(R.string.master_driver),
                    keyItem = DRIVER
                ),
                TitleItem(
                    context.getString(R.string.master_total_score),
                    keyItem = TOTAL_SCORE
                ),
                TitleItem(context.getString(R.string.master_distance), keyItem = DISTANCE),
                TitleItem(
                    context.getString(R.string.master_driving_time),
                    keyItem = DRIVING_TIME
                ),
                TitleItem(
                    context.getString(R.string.master_harsh_accel_occurrences),
                    keyItem = HARSH_ACCEL
                ),
                TitleItem(
                    context.getString(R.string.master_harsh_accel_violation_score),
                    keyItem = HARSH_ACCEL_SCORE
                ),
                TitleItem(
                    context.getString(R.string.master_harsh_break_occurrences),
                    keyItem = HARSH_BREAK
                ),
                TitleItem(
                    context.getString(R.string.master_deceleration_violation_score),
                    keyItem = HARSH_BREAK_SCORE
                ),
                TitleItem(
                    context.getString(R.string.master_harsh_cornering_occurrences),
                    keyItem = SEATBELT_VIOLATION
                ),
                TitleItem(
                    context.getString(R.string.master_harsh_cornering_violation_score),
                    keyItem = SEATBELT_VIOLATION_SCORE
                ),
                TitleItem(
                    context.getString(R.string.master_highest_speed),
                    keyItem = HIGHEST_SPEED
                ),
                TitleItem(
                    context.getString(R.string.master_over_speeding_time),
                    keyItem = OVER_SPEED_TIME
                ),
                TitleItem(context.getString(R.string.master_overspeed), keyItem = OVER_SPEED_PER),
                TitleItem(
                    context.getString(R.string.master_over_speeding_violation_score),
                    keyItem = OVER_SPEED_SCORE
                ),
            )
        }
    }
}
