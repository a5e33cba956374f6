/*
 * Holds one job record that Gson fills from snake_case JSON keys, and shows it as one row of a
 * report table whose columns can be configured. The companion's getTitleItems builds the column
 * headers, always putting job authenticity first and then following the order of the given Header
 * names, and stores them in the shared alTitleItem list. Each instance's getTableRowData reads
 * that same list to emit its cells in matching column order, so getTitleItems must run before rows
 * are requested; while the list is empty, every row comes out empty. A title and a cell belong to
 * the same column only when their keyItem strings are equal.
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

/**
 * Only fields that get a cell in createTableRowData reach the table; the rest, such as vehicleId,
 * totalDistance or the playback millis, are carried on the object but not shown by this table.
 */
class ObjectDetailItem : Serializable, ITableData {

    /**
     * Every field starts with a default, so a key missing from the JSON keeps that default,
     * because Gson uses the no-arg constructor before it fills the fields.
     */
    @SerializedName("job_authenticity")
    var jobAuthenticity: String = ""

    @SerializedName("job_date")
    var date: String = ""

    @SerializedName("zone_name")
    var zone: String = ""

    @SerializedName("ward_name")
    var ward: String = ""

    @SerializedName("job_name")
    var jobName: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    /**
     * Shown through Double.toString, so 12.5 appears as "12.5" and a missing distance as "0.0".
     */
    @SerializedName("distance")
    var jobDistance: Double = 0.0

    @SerializedName("duration")
    var jobDuration: String = ""

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    @SerializedName("total_distance")
    var totalDistance: Double = 0.0

    @SerializedName("total_checkpoints")
    var totalCheckPoints = 0

    @SerializedName("visited_checkpoints")
    var visitedPoints = 0

    @SerializedName("early_visited_checkpoints")
    var earlyVisitedPoints = 0

    @SerializedName("delayed_visited_checkpoints")
    var delayedVisitedPoints = 0

    @SerializedName("unauthorized_distance")
    var unAuthorizedDistance: Double = 0.0

    @SerializedName("alerts")
    var alerts = 0

    @SerializedName("playback_start_millis")
    var playbackStart: Long = 0

    @SerializedName("playback_end_millis")
    var playbackEnd: Long = 0

    @SerializedName("imei_no")
    var imeiNo: Long = 0

    @SerializedName("preview")
    var playback = ""

    @SerializedName("entity_id")
    var entityId: String = ""

    companion object {

        const val JOBAUTHENTICITY: String = "job_authenticity"
        const val ZONE: String = "zone_name"
        const val WARD: String = "ward_name"
        const val DATE: String = "estimated_start"
        const val PLAYBACK: String = "preview"
        const val STATUS: String = "status"
        const val DRIVER: String = "driver"
        const val JOBNAME: String = "job"
        const val JOBDISTANCE: String = "distance"
        const val JOBDURATION: String = "duration"
        const val TOTALDISTANCE: String = "total_distance"
        const val TOTALCHECKPOINTS: String = "total_checkpoints"
        const val VISITEDPOINTS: String = "visited_checkpoints"
        const val VISITEDEARLY: String = "visited_early"
        const val VISITEDELAY: String = "visited_delay"
        const val UNAUTHORIZEDISTANCE: String = "unauthorized_distance"
        const val ALERTS: String = "alerts"
        /**
         * Shared by every instance: getTitleItems rewrites it in place and getTableRowData reads
         * it, so the columns built last decide the layout of every row built afterwards.
         */
        var alTitleItem = ArrayList<TitleItem>()

        // Job authenticity always comes first; the remaining columns follow the customized report order.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Clearing first keeps columns from piling up across calls; the same list object is
            // returned each time, so a caller holding an earlier result sees it change.
            alTitleItem.clear()
            val jobAuthenticity = TitleItem(
                context.getString(R.string.job_authenticity),
                keyItem = JOBAUTHENTICITY
            )
            alTitleItem.add(jobAuthenticity)
            // Copied into a mutable ArrayList so the authenticity key can be removed without
            // touching the caller's headers.
            val listName = ArrayList(alCustomizedReportItem.map { mType -> mType.name })
            // remove drops only the first occurrence, so one listed authenticity header is not
            // added a second time after the fixed first column; a second copy in the headers would
            // still add another column.
            listName.remove(JOBAUTHENTICITY)
            val listTitleItem = createTitleItem(context)
            val keyName = listTitleItem.map { it.keyItem }
            // Names with no catalog entry are skipped, and a repeated name adds its column again.
            // Example: headers [zone_name, job_authenticity, driver, vehicle_type] give columns
            // [job_authenticity, zone_name, driver], since vehicle_type has no title.
            listName.forEach {
                if (keyName.contains(it))
                    alTitleItem.add(listTitleItem[keyName.indexOf(it)])
            }
            return alTitleItem
        }

        /**
         * Builds the catalog of fourteen columns the table can show, with each title text taken
         * from string resources; the order here does not matter, because getTitleItems reorders
         * the columns by header names.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val titleItems: ArrayList<TitleItem> = arrayListOf()
            titleItems.add(
                TitleItem(
                    context.getString(R.string.job_authenticity),
                    keyItem = JOBAUTHENTICITY
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.zone),
                    keyItem = ZONE
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.ward),
                    keyItem = WARD
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    keyItem = JOBNAME
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.date),
                    keyItem = DATE
                )
            )
            // Distance is typed DOUBLE and the checkpoint and alert counts INT, while the other
            // columns keep TitleItem's default type.
            titleItems.add(
                TitleItem(
                    context.getString(R.string.job_distance),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = JOBDISTANCE
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.job_duration),
                    keyItem = JOBDURATION
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.visited_points),
                    fieldDataType = FieldDataType.INT,
                    keyItem = VISITEDPOINTS
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.visited_early),
                    fieldDataType = FieldDataType.INT,
                    keyItem = VISITEDEARLY
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.visited_delay),
                    fieldDataType = FieldDataType.INT,
                    keyItem = VISITEDELAY
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.alert),
                    fieldDataType = FieldDataType.INT,
                    keyItem = ALERTS
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.playback),
                    keyItem = PLAYBACK
                )
            )
            return titleItems
        }
    }

    // Orders the row cells to match the current title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val sortedRowData = arrayListOf<TableRowData>()
        // Each title key picks the first cell with the same key through indexOf, so cells follow
        // the column order exactly and cells whose key has no column are dropped. Example: titles
        // [job_authenticity, zone_name, driver] yield the cells jobAuthenticity, zone, driver and
        // leave out the other eleven.
        val titleItemKeys = alTitleItem.map { it.keyItem }
        val rowData = createTableRowData()
        val rowDataKeys = rowData.map { it.keyItem }
        titleItemKeys.forEach {
            if (rowDataKeys.contains(it)) sortedRowData.add(rowData[rowDataKeys.indexOf(it)])
        }
        return sortedRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Each key here must also appear in createTitleItem for its cell to be shown; numbers are
        // turned into strings, so visitedPoints 7 becomes "7".
        val rowData = arrayListOf(
            TableRowData(
                jobAuthenticity,
                keyItem = JOBAUTHENTICITY
            ),
            TableRowData(
                zone,
                keyItem = ZONE
            ),
            TableRowData(
                ward,
                keyItem = WARD
            ),
            TableRowData(
                jobName,
                keyItem = JOBNAME
            ),
            TableRowData(
                status,
                keyItem = STATUS
            ),
            TableRowData(
                date,
                keyItem = DATE
            ),
            TableRowData(
                jobDistance.toString(),
                keyItem = JOBDISTANCE
            ),
            TableRowData(
                jobDuration,
                keyItem = JOBDURATION
            ),
            TableRowData(
                visitedPoints.toString(),
                keyItem = VISITEDPOINTS
            ),
            TableRowData(
                earlyVisitedPoints.toString(),
                keyItem = VISITEDEARLY
            ),
            TableRowData(
                delayedVisitedPoints.toString(),
                keyItem = VISITEDELAY
            ),
            TableRowData(
                driver,
                keyItem = DRIVER
            ),
            TableRowData(
                alerts.toString(),
                keyItem = ALERTS
            ),
            TableRowData(
                playback,
                keyItem = PLAYBACK
            )
        )
        return rowData
    }
}
