/*
 * Holds one e-lock status record parsed by Gson and turns it into a table row whose cells follow a
 * user-chosen column list. getTitleItems must run first: it rebuilds the shared companion list
 * alTitleItem with the vehicle column first, then each requested key it knows, in request order.
 * getTableRowData then reads that same list, builds every known cell tagged with its column key,
 * and keeps only the cells whose key appears in the list, in list order. Because alTitleItem is
 * shared by all instances, rebuilding it changes the rows that every item returns from then on.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class ElockStatusItem : Serializable, ITableData {
    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lon")
    var lon = 0.0

    @SerializedName("vehicle_name")
    var vehicleName = ""

    /**
     * Being lateinit, date throws when read if the JSON never set it, and createTableRowData reads
     * both date and time for every row build.
     */
    @SerializedName("date")
    lateinit var date: String

    @SerializedName("time")
    lateinit var time: String

    @SerializedName("location")
    var location = ""

    @SerializedName("battery_status_percentage")
    var batteryStatusPercentage = ""

    @SerializedName("lock_status")
    var lockStatus = 0

    @SerializedName("battery_status")
    var batteryStatus = ""

    var isExpand = false

    /**
     * Missing coordinates leave lat and lon at 0.0, so the position becomes 0,0.
     */
    fun getPosition(): LatLng {
        return LatLng(lat, lon)
    }

    // Cells are returned in the order of the current column keys
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        // This is empty until getTitleItems has run, in which case the loop adds nothing and the
        // row comes back empty.
        val header = alTitleItem.map { titleItem: TitleItem -> titleItem.keyItem }
        val dataHeader = createTableRowData().map { titleItem: TableRowData -> titleItem.keyItem }
        for (key in header) {
            if (dataHeader.contains(key)) {
                // A key listed twice in the titles yields its cell twice, and title keys with no
                // cell are skipped.
                list.add(createTableRowData()[dataHeader.indexOf(key)])
            }
        }
        return list
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        list.add(TableRowData(vehicleName, keyItem = VEHICLE))
        // Date and time are joined with one space into a single cell under the time column.
        list.add(TableRowData("$date $time", keyItem = TIME))
        list.add(
            TableRowData(
                location,
                Utility.getLocationHyperLink(location, lat, lon), keyItem = LOCATION
            )
        )
        // The percent sign is added here, so batteryStatusPercentage is expected without one; an
        // empty value shows as " % ".
        list.add(TableRowData("$batteryStatusPercentage % ", keyItem = BATTERY_STATUS))
        // The raw integer is shown, matching the INT field type given to this column's title.
        list.add(TableRowData(lockStatus.toString(), keyItem = LOCK_STATUS))
        return list
    }

    companion object {
        const val VEHICLE = "object"
        const val TIME = "last_data_received_time"
        const val LOCATION = "current_location"
        const val BATTERY_STATUS = "battery_sts"
        const val LOCK_STATUS = "lock_status"

        /**
         * Shared by every instance; only getTitleItems writes it, and getTableRowData reads it to
         * decide which cells appear and in what order.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing makes each call start over, so only the latest request counts, and callers
            // receive this shared list itself, not a copy.
            alTitleItem.clear()

            // The vehicle column always comes first
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_inactive_order),
                    keyItem = VEHICLE
                )
            )

            // remove drops only the first "object", so the forced vehicle column is not repeated.
            // For example, names [lock_status, object, current_location, foo] become [lock_status,
            // current_location, foo], which gives columns vehicle, lock status, location, with foo
            // skipped as unknown.
            val header = alCustomizedReportItem.map { it.name }.toMutableList().apply {
                remove(VEHICLE)
            }
            val dataHeader = ArrayList<TitleItem>().apply {
                addAll(createTitleItem(context))
            }
            val dataHeaderValue = dataHeader.map { it.keyItem }
            for (key in header) {
                if (dataHeaderValue.contains(key)) {
                    alTitleItem.add(
                        dataHeader[dataHeaderValue.indexOf(key)]
                    )
                }
            }

            return alTitleItem
        }

        /**
         * Requested keys pick their titles from this list. Its vehicle entry, which uses a
         * different string from the forced first column, is reached only when "object" is
         * requested twice.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.`object`),
                    80,
                    keyItem = VEHICLE
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.last_data_received_time),
                    200,
                    keyItem = TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.current_location),
                    200,
                    valueGravity = Gravity.END,
                    keyItem = LOCATION
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.battery_status),
                    keyItem = BATTERY_STATUS
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.lock_status),
                    80,
                    valueGravity = Gravity.CENTER,
                    keyItem = LOCK_STATUS, fieldDataType = FieldDataType.INT
                )
            )
            return list
        }
    }
}
