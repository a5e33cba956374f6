/*
 * Holds one checkpoint of a job's status as parsed from JSON, and turns it into table rows for a
 * report table. The companion builds the list of column titles from a list of headers and stores
 * it in the shared alTitleItem. getTableRowData then reads that list, so rows come back in the
 * same column order as the titles. getTitleItems must run before getTableRowData: while
 * alTitleItem is still empty, every item yields an empty row. Because alTitleItem belongs to the
 * companion, each call to getTitleItems changes the columns for every instance at once.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Every property has a default, so the class has a no-arg constructor; a field missing from the
 * JSON keeps its default of "" or 0.0 instead of becoming null.
 */
class TodayJobStatusDetailItem : Serializable, ITableData {
    @SerializedName("check_point")
    var checkPoint = ""

    @SerializedName("location_name")
    var location = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("estimated_arrival")
    var estimatedArrival = ""

    @SerializedName("actual_arrival")
    var actualArrival = ""

    @SerializedName("arrival_difference")
    var arrivalDifference = ""

    @SerializedName("estimated_departure")
    var estimatedDeparture = ""

    @SerializedName("actual_departure")
    var actualDeparture = ""

    @SerializedName("departure_difference")
    var departureDifference = ""

    /**
     * The serialized name and the PERMISSIBLE_HALT key use the same spelling, so a header name
     * built from either one matches this column.
     */
    @SerializedName("permisable_halt")
    var permissibleHalt = ""

    @SerializedName("actual_halt")
    var actualHalt = ""

    @SerializedName("halt_difference")
    var haltDifference = ""

    /**
     * lat and lon both default to 0.0 when absent, so getPosition then returns the point (0, 0)
     * rather than failing.
     */
    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lon = 0.0

    /**
     * arrival, departure and difference are numbers, unlike the string fields above;
     * createTableRowData turns them into text and their titles are marked DOUBLE.
     */
    @SerializedName("arrival")
    var arrival = 0.0

    @SerializedName("departure")
    var departure = 0.0

    @SerializedName("difference")
    var difference = 0.0

    @SerializedName("event")
    var event = ""

    /**
     * The serialized name here differs from the QR_CODE key "qr_code", so header names are matched
     * against the key, not the JSON name.
     */
    @SerializedName("checkpoint_qr_code")
    var qrCode = ""

    @SerializedName("driver_name")
    var driverName = ""

    // User Expand
    var isExpand = false

    /**
     * Builds a new LatLng on every call from the current lat and lon, so later edits to those
     * fields show up in the next result.
     */
    fun getPosition(): LatLng {
        return LatLng(lat, lon)
    }

    /**
     * Projects this item's values onto the columns last chosen by getTitleItems. For example, with
     * title keys [check_point, status, event], the result is the checkpoint, status and event
     * cells in that order, and the other values are dropped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arTitleTableRowData = java.util.ArrayList<TableRowData>()

        // The column order comes from the shared title list, not from this item.
        val tempList =
            alTitleItem.map { it.keyItem }
        val arSelectedTableRowData = createTableRowData()
        // The row keys are listed in a parallel list, so indexOf on it gives the position of the
        // matching row in arSelectedTableRowData.
        val tempList1 = arSelectedTableRowData.map { it.keyItem }

        // A title key with no matching row is skipped, so the row can end up shorter than the
        // title list. If a key appears twice among the titles, the same cell is added twice.
        tempList.forEach { key ->
            if (tempList1.contains(key)) {
                arTitleTableRowData.add(arSelectedTableRowData[tempList1.indexOf(key)])
            }
        }
        return arTitleTableRowData
    }

    /**
     * Builds one cell for each of the 19 keys in the companion, always in this fixed order;
     * getTableRowData reorders and filters them.
     */
    private fun createTableRowData() = arrayListOf<TableRowData>().apply {
        add(
            TableRowData(
                checkPoint,
                keyItem = CHECKPOINT
            )
        )
        add(
            TableRowData(
                location,
                keyItem = LOCATION
            )
        )
        add(
            TableRowData(
                status,
                keyItem = STATUS
            )
        )
        add(
            TableRowData(
                estimatedArrival,
                keyItem = ESTIMATED_ARRIVAL
            )
        )
        add(
            TableRowData(
                actualArrival,
                keyItem = ACTUAL_ARRIVAL
            )
        )
        add(
            TableRowData(
                arrivalDifference,
                keyItem = ARRIVAL_DIFFERENCE
            )
        )
        add(
            TableRowData(
                estimatedDeparture,
                keyItem = ESTIMATED_DEPARTURE
            )
        )
        add(
            TableRowData(
                actualDeparture,
                keyItem = ACTUAL_DEPARTURE
            )
        )
        add(
            TableRowData(
                departureDifference,
                keyItem = DEPARTURE_DIFFERENCE
            )
        )
        add(
            TableRowData(
                permissibleHalt,
                keyItem = PERMISSIBLE_HALT
            )
        )
        add(
            TableRowData(
                actualHalt,
                keyItem = ACTUAL_HALT
            )
        )
        add(
            TableRowData(
                haltDifference,
                keyItem = HALT_DIFFERENCE
            )
        )
        // The map column has no value of its own; the cell has an empty text and only serves as a
        // place for the map column.
        add(
            TableRowData(
                "",
                keyItem = SHOW_MAP
            )
        )
        // Double.toString gives text such as "12.5", and a missing value gives "0.0", not an empty
        // string.
        add(
            TableRowData(
                arrival.toString(),
                keyItem = ARRIVAL
            )
        )
        add(
            TableRowData(
                departure.toString(),
                keyItem = DEPARTURE
            )
        )
        add(
            TableRowData(
                difference.toString(),
                keyItem = DIFFERENCE
            )
        )
        add(
            TableRowData(
                event,
                keyItem = EVENT
            )
        )
        add(
            TableRowData(
                qrCode,
                keyItem = QR_CODE
            )
        )
        add(
            TableRowData(
                driverName,
                keyItem = DRIVER_NAME
            )
        )

    }

    /**
     * The key strings tie together title items, cells and header names; changing one here changes
     * which header name selects that column.
     */
    companion object {
        const val CHECKPOINT = "check_point"
        const val LOCATION = "location_name"
        const val STATUS = "status"
        const val ESTIMATED_ARRIVAL = "estimated_arrival"
        const val ACTUAL_ARRIVAL = "actual_arrival"
        const val ARRIVAL_DIFFERENCE = "arrival_difference"
        const val ESTIMATED_DEPARTURE = "estimated_departure"
        const val ACTUAL_DEPARTURE = "actual_departure"
        const val DEPARTURE_DIFFERENCE = "departure_difference"
        const val PERMISSIBLE_HALT = "permisable_halt"
        const val ACTUAL_HALT = "actual_halt"
        const val HALT_DIFFERENCE = "halt_difference"
        const val SHOW_MAP = "show_map"
        const val ARRIVAL = "arrival"
        const val DEPARTURE = "departure"
        const val DIFFERENCE = "difference"
        const val EVENT = "event"
        const val QR_CODE = "qr_code"
        const val DRIVER_NAME = "driver_name"

        /**
         * Shared by all instances and filled by getTitleItems; getTableRowData reads it, so its
         * contents decide the columns for every row.
         */
        var alTitleItem = ArrayList<TitleItem>()


        /**
         * Rebuilds the shared column list from the header names. The checkpoint column always
         * comes first, and the remaining columns follow in header order. For example, headers
         * [status, check_point, foo] give [check_point, status]: check_point is not added a second
         * time, and foo is not a known key, so it is dropped.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first keeps columns from an earlier call from building up.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.check_points),
                    keyItem = Companion.CHECKPOINT
                )
            )

            // remove drops only the first check_point name. A second one in the headers would add
            // the checkpoint column again after the first.
            val tempList =
                alCustomizedReportItem.map { it.name }
                    .toMutableList().apply {
                        remove(Companion.CHECKPOINT)
                    }

            // The full catalogue of titles is rebuilt from the context on each call, so labels
            // follow the current locale resources.
            val createTitleItem = createTitleItem(context)
            val tempList1 = createTitleItem.map { it.keyItem }

            // When a header name repeats, the same TitleItem object is appended more than once.
            tempList.forEach { key ->
                if (tempList1.contains(key)) {
                    // The object added is the one from the catalogue, so alTitleItem holds the
                    // catalogue's TitleItem instances, not copies.
                    alTitleItem.add(createTitleItem[tempList1.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Returns a new list of every known column with its localized label. It does not touch
         * alTitleItem, so it can be called without changing the shared columns.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arTitleItem = ArrayList<TitleItem>()
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.check_points),
                    keyItem = Companion.CHECKPOINT
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.location),
                    keyItem = Companion.LOCATION
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = Companion.STATUS
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.estimated_arrival),
                    keyItem = Companion.ESTIMATED_ARRIVAL
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.actual_arrival),
                    keyItem = Companion.ACTUAL_ARRIVAL
                )
            )

            // This column and the departure difference column both use R.string.difference as
            // their label, so they are told apart by key only.
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.difference),
                    keyItem = Companion.ARRIVAL_DIFFERENCE
                )
            )

            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.estimated_departure),
                    keyItem = Companion.ESTIMATED_DEPARTURE
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.actual_departure),
                    keyItem = Companion.ACTUAL_DEPARTURE
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.difference),
                    keyItem = Companion.DEPARTURE_DIFFERENCE
                )
            )

            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.permissible_halt),
                    keyItem = Companion.PERMISSIBLE_HALT
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.actual_halt),
                    keyItem = Companion.ACTUAL_HALT
                )
            )

            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.halt_difference),
                    keyItem = Companion.HALT_DIFFERENCE
                )
            )

            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.map),
                    keyItem = Companion.SHOW_MAP
                )
            )

            // The three load columns are the only ones marked DOUBLE, which matches the numeric
            // fields behind their cells.
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.load_arrival_label),
                    keyItem = Companion.ARRIVAL,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.load_departure_label),
                    keyItem = Companion.DEPARTURE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.load_difference_label),
                    keyItem = Companion.DIFFERENCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_label),
                    keyItem = Companion.EVENT
                )
            )
            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.qr_code),
                    keyItem = Companion.QR_CODE
                )
            )

            arTitleItem.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = Companion.DRIVER_NAME
                )
            )
            // The order here is the order columns are searched in, not the order they are shown;
            // getTitleItems follows the header order.
            return arTitleItem
        }
    }
}
