/*
 * Holds one vehicle's fuel and trip summary, filled from JSON through the Gson field names, and
 * turns it into cells for a report table. The companion's getTitleItems builds the shared column
 * list alTitleItem: the vehicle column first, then each customized header that matches a known
 * key, in header order. getTableRowData reads that same shared list to order this item's cells.
 * getTitleItems must therefore run before rows are built; until then the list is empty and every
 * row comes back with no cells. Because the list lives in the companion, all items share one
 * column layout, and a later getTitleItems call changes it for every item.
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
 * The class has a no-argument constructor, so when Gson creates it, any JSON key that is absent
 * leaves the default written below.
 */
class FuelTripSummaryItem : Serializable, ITableData {

    @SerializedName("to_millis")
    var toMillis: Long = 0

    @SerializedName("from_millis")
    var fromMillis: Long = 0

    @SerializedName("alerts")
    var alert: Int = 0

    @SerializedName("avg")
    var avgSpeed: Double = 0.0

    @SerializedName("max")
    var maxSpeed: Double = 0.0

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_no")
    var vehicleNo: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("sped_unit")
    var spedUnit: String = ""

    @SerializedName("driver")
    var driverName: String = ""

    @SerializedName("imei_no")
    var imeiNo: String = ""

    @SerializedName("distance")
    var distance: String = ""

    @SerializedName("total_trips")
    var noTrip: Int = 0

    @SerializedName("running_time")
    var running: String = ""

    /**
     * Idle and stop default to "00:00", but running defaults to an empty string, so a missing
     * running_time gives a blank cell rather than a zero duration.
     */
    @SerializedName("idle_time")
    var idle: String = "00:00"

    @SerializedName("stop_time")
    var stop: String = "00:00"

    @SerializedName("first_ignition")
    var firstIgnition: String = ""

    @SerializedName("last_ignition")
    var lastIgnition: String = ""

    @SerializedName("fuel_usage")
    var fuelUsage: String = ""

    @SerializedName("fuel_cost")
    var fuelCost: String = ""

    /**
     * The unit fields are not placed in any table cell below; their defaults hold only when the
     * JSON omits them.
     */
    @SerializedName("fuel_unit")
    var fuelUnit: String = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit: String = "km"

    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    @SerializedName("overspeed")
    var overspeed: Double = 0.0

    /**
     * Both location fields show "--" when the JSON has no first_location or last_location.
     */
    @SerializedName("first_location")
    var firstIgnitionOnLocation: String = "--"

    @SerializedName("last_location")
    var lastIgnitionOffLocation: String = "--"

    // Returns the row cells in the order of the currently configured title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = ArrayList()

        // Reads the shared companion list, so the columns come from the most recent getTitleItems
        // call, not from anything stored on this item.
        var titlekey: List<String> = alTitleItem.map { x -> x.keyItem }
        val createTableRowData = createTableRowData()
        val contentKey: List<String> = createTableRowData.map { x -> x.keyItem }
        // Loops over the titles rather than the cells, so the cells come out in column order.
        // Every key that getTitleItems can add has a matching cell, so for lists built there the
        // row length equals the column count.
        titlekey.forEach { s ->
            if (contentKey.contains(s)) {
                // indexOf returns the first match; the keys are unique, so each title selects
                // exactly one cell.
                alTableRowData.add(createTableRowData[contentKey.indexOf(s)])
            }
        }

        return alTableRowData

    }

    /**
     * Builds all twenty cells on every call, in a fixed order that does not matter, because
     * getTableRowData reorders them by key. Numbers become text through string templates; for
     * example, avgSpeed 42.5 gives "42.5", and an unset alert gives "0". The preview and comment
     * cells always carry empty text.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(
            vehicleNo, keyItem = VEHICLE
        ),
        TableRowData(
            driverName, keyItem = DRIVER_NAME
        ),
        TableRowData(
            imeiNo, keyItem = IMEI_NO
        ),
        TableRowData(
            distance, keyItem = DISTANCE
        ),
        TableRowData(
            running, keyItem = TOTAL_RUNNING_DURATION
        ),
        TableRowData(
            idle, keyItem = TOTAL_IDLE_DURATION
        ),
        TableRowData(
            stop, keyItem = TOTAL_STOP_DURATION
        ),
        TableRowData(
            firstIgnition, keyItem = FIRST_IGNITION_TIME
        ),
        TableRowData(
            firstIgnitionOnLocation, keyItem = FIRST_IGNITION_ON_LOCATION
        ),
        TableRowData(
            lastIgnition, keyItem = LAST_IGNITION_TIME
        ),
        TableRowData(
            lastIgnitionOffLocation, keyItem = LAST_IGNITION_OFF_LOCATION
        ),
        TableRowData(
            "$avgSpeed", keyItem = AVG_SPEED
        ),
        TableRowData(
            "$maxSpeed", keyItem = MAX_SPEED
        ),
        TableRowData(
            "$overspeed", keyItem = OVERSPEED
        ),
        TableRowData(
            "$alert", keyItem = ALERT
        ),
        TableRowData(
            fuelUsage, keyItem = FUEL_USAGE
        ),
        TableRowData(
            fuelCost, keyItem = FUELCOST
        ),
        TableRowData(
            "$noTrip", keyItem = NOOFTRIP
        ),
        TableRowData(
            "", keyItem = PREVIEW
        ),
        TableRowData(
            "", keyItem = COMMENT
        )
    )

    companion object {

        // The vehicle column's key happens to equal the vehicle_id JSON name, but its cell shows
        // vehicleNo, not vehicleId.
        const val VEHICLE = "vehicle_id"
        const val DRIVER_NAME = "driver_name"
        const val IMEI_NO = "imei_no"
        const val DISTANCE = "distance"
        const val NOOFTRIP = "no_of_trip"
        const val TOTAL_RUNNING_DURATION = "total_running_duration"
        const val TOTAL_IDLE_DURATION = "total_idle_duration"
        const val TOTAL_STOP_DURATION = "total_stop_duration"
        const val FIRST_IGNITION_TIME = "first_ignition_time"
        const val FIRST_IGNITION_ON_LOCATION = "first_ignition_on"
        const val LAST_IGNITION_TIME = "last_ignition_time"
        const val LAST_IGNITION_OFF_LOCATION = "last_ignition_off"
        const val AVG_SPEED = "avg_speed"
        const val MAX_SPEED = "max_speed"
        const val OVERSPEED = "overspeed"
        const val ALERT = "alert"
        const val FUEL_USAGE = "fuel_usage"
        const val FUELCOST = "fuel_cost"
        const val PREVIEW = "preview"
        const val COMMENT = "comment"

        // This one mutable list is shared by all instances and is returned by getTitleItems as the
        // same object, so callers that hold it see later rebuilds.
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        // Vehicle column always first, then the customized columns in their given order
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from appending a second set of columns to the
            // shared list.
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            // Only the header names are used; any other data in each Header has no effect on the
            // columns.
            val customList: MutableList<String> =
                alCustomizedReportItem.map { headerItem -> headerItem.name }.toMutableList()
            // remove drops only the first "vehicle_id" entry, so a header list that names it once
            // does not get a second vehicle column after the forced first one. For example,
            // headers [distance, vehicle_id, driver_name] give the columns vehicle, distance,
            // driver.
            customList.remove(VEHICLE)
            // Creates fresh TitleItem objects with labels taken from the given context's string
            // resources, so the labels follow that context's locale.
            val alTitle = createTitleItem(context)
            val alKey = alTitle.map { it.keyItem }

            // A header name with no matching key, such as "speed", is skipped without an error, so
            // the column count can be lower than the number of headers.
            customList.forEach { s ->
                if (alKey.contains(s)) {
                    alTitleItem.add(alTitle[alKey.indexOf(s)])
                }
            }
            return alTitleItem
        }

        // Gives the widths and data types per key. Entries without a width or fieldDataType keep
        // TitleItem's own defaults; DOUBLE and INT mark the numeric columns, while durations and
        // times carry no type here.
        private fun createTitleItem(mContext: Context) = arrayListOf(
            TitleItem(
                mContext.getString(R.string.master_object),
                keyItem = VEHICLE
            ),
            TitleItem(
                mContext.getString(R.string.master_driver),
                keyItem = DRIVER_NAME,
                width = 160
            ),
            TitleItem(
                mContext.getString(R.string.master_imei_number),
                keyItem = IMEI_NO,
                width = 200
            ),
            TitleItem(
                mContext.getString(R.string.master_distance),
                keyItem = DISTANCE,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                mContext.getString(R.string.running),
                keyItem = TOTAL_RUNNING_DURATION
            ),
            TitleItem(
                mContext.getString(R.string.idle),
                keyItem = TOTAL_IDLE_DURATION
            ),
            TitleItem(
                mContext.getString(R.string.stop),
                keyItem = TOTAL_STOP_DURATION
            ),
            TitleItem(
                mContext.getString(R.string.ignition_on),
                width = 200,
                keyItem = FIRST_IGNITION_TIME
            ),
            TitleItem(
                mContext.getString(R.string.first_ignition_on_location),
                width = 200,
                keyItem = FIRST_IGNITION_ON_LOCATION
            ),
            TitleItem(
                mContext.getString(R.string.ignition_off),
                width = 200,
                keyItem = LAST_IGNITION_TIME
            ),
            TitleItem(
                mContext.getString(R.string.last_ignition_off_location),
                width = 200,
                keyItem = LAST_IGNITION_OFF_LOCATION
            ),

            TitleItem(
                mContext.getString(R.string.avg),
                keyItem = AVG_SPEED,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                mContext.getString(R.string.max),
                keyItem = MAX_SPEED,
                fieldDataType = FieldDataType.DOUBLE
            ),

            TitleItem(
                mContext.getString(R.string.over_speed_report),
                keyItem = OVERSPEED,
                fieldDataType = FieldDataType.DOUBLE
            ),

            TitleItem(
                mContext.getString(R.string.alert_s),
                keyItem = ALERT,
                fieldDataType = FieldDataType.INT
            ),

            TitleItem(
                mContext.getString(R.string.fuel_usage),
                keyItem = FUEL_USAGE,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                mContext.getString(R.string.fuel_cost),
                keyItem = FUELCOST,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                mContext.getString(R.string.master_no_trip),
                keyItem = NOOFTRIP,
                fieldDataType = FieldDataType.INT
            ),
            TitleItem(
                mContext.getString(R.string.playback),
                keyItem = PREVIEW
            ),
            TitleItem(
                mContext.getString(R.string.comment),
                keyItem = COMMENT
            )
        )
    }
}
