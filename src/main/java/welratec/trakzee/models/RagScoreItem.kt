/*
 * Holds one driver's scoring row as read by Gson and turns it into table cells for the report
 * overview. The companion's getTitleItems fills a shared column list, alTitleItem, from a context
 * and a list of chosen headers. getTableRowData on each instance then reads that same list to pick
 * and order its cells. getTitleItems must therefore run before rows are built, and each new call
 * changes the columns for every instance at once. Titles and cells are matched only by the key
 * constants, so each key must appear in both createTitleItem and createTableRowData.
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

class RagScoreItem : Serializable, ITableData {
    /**
     * Every property has a default and the primary constructor is empty, so Gson can create the
     * object and keeps these defaults for keys missing from the JSON.
     */
    @SerializedName("driver_name")
    @Expose
    var driverName = ""

    @SerializedName("vehicle_number")
    @Expose
    var vehicleNumber = ""

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = ""

    @SerializedName("total_score")
    @Expose
    var totalScore = 0.0

    @SerializedName("distance")
    @Expose
    var distance = 0.0

    @SerializedName("driving_time")
    @Expose
    var drivingTime = ""

    @SerializedName("harsh_accel_o")
    @Expose
    var harshAccelOccurrences = 0

    @SerializedName("harsh_accel_vs")
    @Expose
    var harshAccelViolationScore = 0.0

    @SerializedName("harsh_cornering_o")
    @Expose
    var harshCorneringOccurrences = 0

    @SerializedName("harsh_break_o")
    @Expose
    var harshBreakOccurrences = 0

    @SerializedName("deceleration_vs")
    @Expose
    var decelerationViolationScore = 0.0

    @SerializedName("highest_speed")
    @Expose
    var highestSpeed = 0

    @SerializedName("over_speeding_time")
    @Expose
    var overSpeedingTime = ""

    @SerializedName("overspeed")
    @Expose
    var overspeed = 0.0

    @SerializedName("over_speeding_vs")
    @Expose
    var overSpeedingViolationScore = 0.0

    @SerializedName("harsh_cornering_vs")
    @Expose
    var harshCorneringViolationScore = 0.0

    @SerializedName("value")
    var value = ""

    // Returns the row cells in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keys come from the shared column list; if getTitleItems has not run yet, this list is
        // empty and the method returns an empty list.
        val titleKeyList: MutableList<String> = ArrayList()
        for (item in alTitleItem) {
            titleKeyList.add(item.keyItem)
        }
        val tableItems: MutableList<TableRowData> = createTableRowData()
        val dataKeyList: MutableList<String> = ArrayList()
        for (item in tableItems) {
            dataKeyList.add(item.keyItem)
        }
        val list = ArrayList<TableRowData>()
        // Walking title keys rather than cells makes the output follow the column order and drops
        // cells that have no column; a title with no matching cell is skipped. Example: titles
        // [driver_name, distance, total_score] give driverName, distance, totalScore.
        for (item in titleKeyList) {
            if (dataKeyList.contains(item)) {
                // indexOf returns the first match, and each key occurs once in createTableRowData,
                // so each column gets exactly one cell.
                val index = dataKeyList.indexOf(item)
                list.add(tableItems[index])
            }
        }
        return list
    }

    var label: String = ""
    var filterValue: String = ""
    var filterTitle: String = ""

    /**
     * Builds all fourteen cells and turns numbers into text with toString, so totalScore 87.5
     * becomes "87.5" and an unset Int gives "0". vehicleNumber, vehicleId and value never become
     * cells.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val data = ArrayList<TableRowData>()
        data.add(TableRowData(driverName, keyItem = DRIVER))
        data.add(TableRowData(totalScore.toString(), keyItem = TOTAL_SCORE))
        data.add(TableRowData(distance.toString(), keyItem = DISTANCE))
        data.add(TableRowData(drivingTime, keyItem = DRIVING_TIME))
        data.add(TableRowData(harshAccelOccurrences.toString(), keyItem = HARSH_ACCEL))
        data.add(TableRowData(harshAccelViolationScore.toString(), keyItem = HARSH_ACCEL_SCORE))
        data.add(TableRowData(harshBreakOccurrences.toString(), keyItem = HARSH_BREAK))
        // The deceleration score is filed under HARSH_BREAK_SCORE, which createTitleItem labels
        // with the deceleration string, so the two lists agree.
        data.add(TableRowData(decelerationViolationScore.toString(), keyItem = HARSH_BREAK_SCORE))
        // Cornering values use the SEATBELT_VIOLATION keys, and createTitleItem uses the same keys
        // for its cornering titles; renaming only one side would drop these columns.
        data.add(TableRowData(harshCorneringOccurrences.toString(), keyItem = SEATBELT_VIOLATION))
        data.add(TableRowData(harshCorneringViolationScore.toString(), keyItem = SEATBELT_VIOLATION_SCORE))
        data.add(TableRowData(highestSpeed.toString(), keyItem = HIGHEST_SPEED))
        data.add(TableRowData(overSpeedingTime, keyItem = OVER_SPEED_TIME))
        data.add(TableRowData(overspeed.toString(), keyItem = OVER_SPEED_PER))
        data.add(TableRowData(overSpeedingViolationScore.toString(), keyItem = OVER_SPEED_SCORE))
        return data
    }

    companion object {
        /**
         * These keys tie each title to its cell and are compared with the header names passed to
         * getTitleItems, so they must match those names exactly.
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
         * Shared by every instance and rebuilt in place by getTitleItems. The method returns this
         * same object, so a caller holding it sees later rebuilds.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The first column is always the driver key with the master_object label, whatever the
            // headers contain.
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = DRIVER))
            val headerNames = ArrayList<String>()
            for (header in alCustomizedReportItem) {
                headerNames.add(header.name)
            }
            // Removes only the first driver_name so the driver column is not added twice; a second
            // copy would add the catalog's master_driver title.
            headerNames.remove(DRIVER)
            val list: MutableList<TitleItem> = createTitleItem(context)
            val stringArrayList: MutableList<String> = ArrayList()
            for (item in list) {
                stringArrayList.add(item.keyItem)
            }
            // Columns follow the caller's header order, unknown names are dropped and repeated
            // names add repeated columns. Example: headers [distance, driver_name, foo,
            // total_score] give driver, distance, total_score.
            for (item in headerNames) {
                if (stringArrayList.contains(item)) {
                    alTitleItem.add(list[stringArrayList.indexOf(item)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every known column with its localized label and value type, and getTitleItems
         * picks from it by key. The two time columns pass no fieldDataType, so they take the
         * TitleItem default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItems = ArrayList<TitleItem>()
            alTitleItems.add(TitleItem(context.getString(R.string.master_driver), keyItem = DRIVER))
            alTitleItems.add(TitleItem(context.getString(R.string.master_total_score), fieldDataType = FieldDataType.DOUBLE, keyItem = TOTAL_SCORE))
            alTitleItems.add(TitleItem(context.getString(R.string.master_distance), fieldDataType = FieldDataType.DOUBLE, keyItem = DISTANCE))
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_driving_time),
                    keyItem = DRIVING_TIME
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_harsh_accel_occurrences),
                    keyItem = HARSH_ACCEL,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_harsh_accel_violation_score),
                    keyItem = HARSH_ACCEL_SCORE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_harsh_break_occurrences),
                    keyItem = HARSH_BREAK,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_deceleration_violation_score),
                    keyItem = HARSH_BREAK_SCORE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_harsh_cornering_occurrences),
                    keyItem = SEATBELT_VIOLATION,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_harsh_cornering_violation_score),
                    keyItem = SEATBELT_VIOLATION_SCORE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_highest_speed),
                    keyItem = HIGHEST_SPEED,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_over_speeding_time),
                    keyItem = OVER_SPEED_TIME
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_overspeed),
                    keyItem = OVER_SPEED_PER,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_over_speeding_violation_score),
                    keyItem = OVER_SPEED_SCORE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            return alTitleItems
        }
    }

    var isCheck = true
}
