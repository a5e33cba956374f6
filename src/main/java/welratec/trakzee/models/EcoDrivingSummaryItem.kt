/*
 * Models a Gson-parsed eco-driving summary report and turns each driver's record into table cells
 * for the report overview library. getTitleItems in the companion builds the column list from a
 * list of Header names and stores it in the shared alTitleItem. Each EcoDrivingSummary's
 * getTableRowData then reads that list to pick and order its own cells, matching them by keyItem
 * strings. Because of this shared state, getTitleItems must run before rows are built; while
 * alTitleItem is empty, every row comes back empty. Violations is a separate table whose titles
 * and cells line up purely by position.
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

import welratec.trakzee.R

class EcoDrivingSummaryItem {
    /**
     * One element per driver row in the report table.
     */
    @SerializedName("eco_driving_summary")
    var ecoSummary: ArrayList<EcoDrivingSummary> = arrayListOf()

    /**
     * One driver's totals. Only fields that get a key in createTableRowData reach the table; pId,
     * runningTimeMillis, violations and distanceUnit are carried but never turned into cells here.
     */
    class EcoDrivingSummary : Serializable, ITableData {
        @SerializedName("pid")
        var pId: String = ""

        @SerializedName("driver")
        var driverName: String = ""

        @SerializedName("adas_event")
        var adasEvent: Int = 0

        @SerializedName("dms_event")
        var dmsEvent: Int = 0

        @SerializedName("rating")
        var rating: Int = 0

        @SerializedName("no_of_speeding")
        var noOfSpeeding: Int = 0

        @SerializedName("no_of_harsh_driving")
        var noOfHarshDriving: Int = 0

        @SerializedName("no_of_idling")
        var noOfIdling: Int = 0

        @SerializedName("total_violation")
        var totalViolation: Int = 0

        @SerializedName("distance")
        var distance: Double = 0.0

        @SerializedName("running_time_millis")
        var runningTimeMillis: Long = 0

        @SerializedName("running")
        var running: String = ""

        // Its entries are Violations, which build their own table rows and titles below rather
        // than cells of this row.
        @SerializedName("popup_data")
        var violations: ArrayList<Violations> = arrayListOf()

        @SerializedName("distance_unit")
        var distanceUnit: String = ""

        // isCheck, filterTitle and filterValue have no SerializedName, so Gson maps them by their
        // field names.
        var isCheck = true

        // Rows are returned in the order of the currently selected title columns
        override fun getTableRowData(): ArrayList<TableRowData> {
            val finalItem = arrayListOf<TableRowData>()
            // Reads the companion's shared list, so the output depends on the last getTitleItems
            // call, not on anything stored in this object.
            val allTitles = alTitleItem.map { it.keyItem }
            val allTableData = createTableRowData()
            val allTableFields = allTableData.map { it.keyItem }
            // Example: if the title keys are [driver_name, rating, distance], the result is the
            // driver, rating and distance cells in that order. A title key with no matching cell
            // is skipped. indexOf finds the first match, so each key yields one cell.
            allTitles.forEach {
                if (allTableFields.contains(it)) {
                    finalItem.add(allTableData[allTableFields.indexOf(it)])
                }
            }
            return finalItem
        }


        // Each keyItem here must match a key in createTitleItem for the cell to appear. Running is
        // shown as the running string, not the raw runningTimeMillis number. Distance uses
        // Double.toString, so 12.0 prints as "12.0".
        private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
            TableRowData(
                driverName,
                keyItem = DRIVER
            ),

            TableRowData(
                rating.toString(),
                keyItem = RATING
            ),
            TableRowData(
                noOfSpeeding.toString(),
                keyItem = NO_OF_SPEEDING
            ),
            TableRowData(
                noOfHarshDriving.toString(),
                keyItem = NO_OF_HARSH_DRIVING
            ),
            TableRowData(
                noOfIdling.toString(),
                keyItem = NO_OF_IDLING
            ),
            TableRowData(
                totalViolation.toString(),
                keyItem = TOTAL_VIOLATIONS
            ),
            TableRowData(
                distance.toString(),
                keyItem = DISTANCE
            ),
            TableRowData(
                adasEvent.toString(),
                keyItem = ADAS_EVENT
            ),
            TableRowData(
                dmsEvent.toString(),
                keyItem = DMS_EVENT
            ),
            TableRowData(
                running,
                keyItem = RUNNING
            )

        )


        var filterTitle = ""
        var filterValue = ""


        companion object {
            /**
             * Shared by every EcoDrivingSummary instance. getTitleItems clears and refills it in
             * place, so the list it returns, and any reference held from an earlier call, reflect
             * each new selection.
             */
            var alTitleItem = arrayListOf<TitleItem>()

            /**
             * Builds a fresh list of every available column on each call. Count columns get
             * Gravity.END, and distance is typed as DOUBLE. The order here does not matter, since
             * getTitleItems reorders the columns by header.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(

                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER,

                    ),
                TitleItem(
                    context.getString(R.string.adas),
                    keyItem = ADAS_EVENT,

                    ),
                TitleItem(
                    context.getString(R.string.dms),
                    keyItem = DMS_EVENT,

                    ),
                TitleItem(
                    context.getString(R.string.rating),
                    keyItem = RATING,

                    ),

                TitleItem(
                    context.getString(R.string.no_of_speeding),
                    keyItem = NO_OF_SPEEDING,
                    valueGravity = Gravity.END,

                    ),
                TitleItem(
                    context.getString(R.string.no_of_harsh_driving),
                    keyItem = NO_OF_HARSH_DRIVING,
                    valueGravity = Gravity.END,

                    ),
                TitleItem(
                    context.getString(R.string.no_of_idling),
                    keyItem = NO_OF_IDLING,
                    valueGravity = Gravity.END,

                    ),
                TitleItem(
                    context.getString(R.string.total_violations),
                    keyItem = TOTAL_VIOLATIONS,
                    valueGravity = Gravity.END,

                    ),
                TitleItem(
                    context.getString(R.string.master_distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = DISTANCE,
                    valueGravity = Gravity.END
                ),
                TitleItem(
                    context.getString(R.string.running),
                    keyItem = RUNNING,

                    )

            )

            /**
             * Driver always comes first, followed by the remaining headers in their given order.
             * Example: headers named [rating, driver_name, speed, distance] give [driver, rating,
             * distance]; driver_name is pulled to the front, and speed is dropped because no
             * column has that key. A header named twice yields two columns. MutableList.remove
             * drops only the first driver_name, so a second one would add another driver column.
             */
            fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {

                // Clearing first keeps columns from a previous call from piling up in the shared
                // list.
                alTitleItem.clear()
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.driver),
                        keyItem = DRIVER,
                    )
                )
                val allTitles =
                    alCustomizedReportItem.map { it.name }.toMutableList()
                // Removed so the driver column added above is not added a second time in header
                // order.
                allTitles.remove(DRIVER)

                val allTableData = createTitleItem(context)
                val allTableFields = allTableData.map { it.keyItem }
                allTitles.forEach {
                    if (allTableFields.contains(it)) {
                        alTitleItem.add(allTableData[allTableFields.indexOf(it)])
                    }
                }

                return alTitleItem

            }

            /**
             * These strings join three things: Header names, TitleItem keys and TableRowData keys.
             * Changing one means keeping all three in step. DRIVER is driver_name, not the JSON
             * key driver.
             */
            const val ADAS_EVENT = "adas_event"
            const val DMS_EVENT = "dms_event"
            const val RATING = "rating"
            const val NO_OF_SPEEDING = "no_of_speeding"
            const val NO_OF_HARSH_DRIVING = "no_of_harsh_driving"
            const val NO_OF_IDLING = "no_of_idling"
            const val TOTAL_VIOLATIONS = "total_violation"
            const val DISTANCE = "distance"
            const val RUNNING = "running"
            const val DRIVER = "driver_name"

        }

        // One violation type's totals. Its cells carry no keyItem, so they pair with titles only
        // by position.
        class Violations : Serializable, ITableData {
            @SerializedName("violation_name")
            var violationName: String = ""

            @SerializedName("total_violation")
            var totalViolation: Int = 0

            @SerializedName("total_penalty_point")
            var totalPenalty: Double = 0.0

            @SerializedName("average_penalty_point")
            var averagePenalty: Double = 0.0

            /**
             * Cell order must match getTitleItems below: name, count, total penalty, average
             * penalty.
             */
            override fun getTableRowData(): ArrayList<TableRowData> = arrayListOf(
                TableRowData(
                    violationName,
                ),
                TableRowData(
                    totalViolation.toString(),
                ),
                TableRowData(
                    totalPenalty.toString(),
                ),
                TableRowData(
                    averagePenalty.toString(),
                )
            )

            companion object {
                // Returns a fresh list on each call and, unlike the outer class, touches no shared
                // state. All four columns are always present.
                fun getTitleItems(context: Context): ArrayList<TitleItem> = arrayListOf(
                    TitleItem(context.getString(R.string.violation)),
                    TitleItem(
                        context.getString(R.string.total_violations),
                        valueGravity = Gravity.END
                    ),
                    TitleItem(
                        context.getString(R.string.total_penalty_points),
                        valueGravity = Gravity.END
                    ),
                    TitleItem(
                        context.getString(R.string.average_penalty_points),
                        valueGravity = Gravity.END
                    ),
                )

            }
        }
    }
}
