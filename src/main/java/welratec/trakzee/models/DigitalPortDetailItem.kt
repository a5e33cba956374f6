/*
 * Models digital port on/off events grouped by date as Gson reads them, and builds the report
 * table that shows them. The companion's getTitleItems turns a customised header list into the
 * column titles and stores them in the shared alTitleItem. Each Events row then reads that stored
 * list in getTableRowData to choose and order its cells. getTitleItems must therefore run before
 * any rows are built, and every row follows the columns of the most recent call. Titles and cells
 * are matched only through the string keys in the companion.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class DigitalPortDetailItem : Serializable {
    @SerializedName("DATE")
    var date: String = ""

    @SerializedName("EVENTS")
    var events: ArrayList<Events> = arrayListOf()

    /**
     * Table cells are built only from portStatus, the on and off time and location pairs with
     * their coordinates, onDuration, offDuration and inactiveTime. The other fields are filled
     * from JSON but are not shown by this class.
     */
    class Events : Serializable, ITableData {

        @SerializedName("ON_TIME")
        var onTime: String = ""

        @SerializedName("ON_LOCATION")
        var onLocation: String = ""

        // Defaults to "--", so when OFF_TIME is missing from the JSON the End time cell shows a
        // dash rather than an empty string.
        @SerializedName("OFF_TIME")
        var offTime: String = "--"

        @SerializedName("OFF_LOCATION")
        var offLocation: String = ""

        @SerializedName("DURATION")
        var duration: String = ""

        @SerializedName("inactive_time")
        var inactiveTime: String = ""

        // JSON keys are case-sensitive, so "on_time" fills this field while "ON_TIME" fills onTime
        // above; the same applies to "off_time" and "OFF_TIME".
        @SerializedName("on_time")
        var onTimeDuration: String = ""

        @SerializedName("off_time")
        var offTimeDuration: String = ""

        @SerializedName("driver")
        var driver: String = "--"

        @SerializedName("PORT")
        @Expose
        var port: String = ""

        @SerializedName("start_lat")
        var startLat: Double = 0.0

        @SerializedName("start_lng")
        var startLng: Double = 0.0

        @SerializedName("end_lat")
        var endLat: Double = 0.0

        @SerializedName("end_lng")
        var endLng: Double = 0.0

        @SerializedName("on_duration")
        var onDuration: String = ""

        @SerializedName("off_duration")
        var offDuration: String = ""

        @SerializedName("port_status")
        @Expose
        var portStatus: String = ""

        @SerializedName("is_off_event")
        @Expose
        var isOffEvent: Boolean = true

        // Builds every cell, then keeps only those whose key appears in alTitleItem, in title
        // order. For example, titles [port_status, end_time, start_time] give cells [portStatus,
        // offTime, onTime]. If alTitleItem is empty, the result is empty too.
        override fun getTableRowData(): ArrayList<TableRowData> {
            val listOriginal = ArrayList<TableRowData>()
            // Rows follow the order of the selected title items
            val keys = alTitleItem.map { it.keyItem }
            val listNew = createTableRowData()
            val listNewKeys = listNew.map { it.keyItem }
            for (key in keys) {
                // indexOf returns the first cell with that key. A title key that no cell has is
                // skipped, and a key repeated in the titles yields the same cell twice.
                if (listNewKeys.contains(key)) {
                    listOriginal.add(listNew[listNewKeys.indexOf(key)])
                }
            }
            return listOriginal
        }

        // The order of these cells does not matter, because getTableRowData reorders them. The two
        // address cells also carry a link built from their coordinates by
        // Utility.getLocationHyperLink.
        private fun createTableRowData(): ArrayList<TableRowData> {
            val listData = arrayListOf(
                TableRowData(portStatus, keyItem = PORT_STATUS),
                TableRowData(onTime, keyItem = START_TIME),
                TableRowData(
                    onLocation,
                    Utility.getLocationHyperLink(onLocation, startLat, startLng), START_ADDRESS
                ),
                TableRowData(offTime, keyItem = END_TIME),
                TableRowData(
                    offLocation,
                    Utility.getLocationHyperLink(offLocation, endLat, endLng), END_ADDRESS
                ),
                TableRowData(onDuration, keyItem = ON_DURATION),
                TableRowData(offDuration, keyItem = OFF_DURATION),
                TableRowData(inactiveTime, keyItem = INACTIVE),
            )
            return listData
        }

        companion object {
            const val PORT_STATUS = "port_status"
            const val START_TIME = "start_time"
            const val END_TIME = "end_time"
            const val START_ADDRESS = "start_address"
            const val END_ADDRESS = "end_address"
            const val INACTIVE = "inactive_duration"
            const val ON_DURATION = "on_duration"
            const val OFF_DURATION = "off_duration"
            /**
             * Shared by all Events instances and replaced in place by each getTitleItems call.
             */
            var alTitleItem = ArrayList<TitleItem>()
            /**
             * Status always comes first. After it, titles follow the order of the header names,
             * and names with no matching key are ignored. For example, headers [end_time,
             * port_status, foo] give [status, end time].
             */
            fun getTitleItems(
                context: Context,
                alCustomizedReportItem: List<Header>
            ): ArrayList<TitleItem> {
                // Clearing keeps repeated calls from piling up titles. Because the same list
                // object is returned each time, a caller that kept an earlier result will see it
                // change.
                alTitleItem.clear()
                // Add status at first
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.status),
                        keyItem = PORT_STATUS,
                    )
                )

                val headerKeys = alCustomizedReportItem.map { it.name }.toMutableList()
                // Status was already added above, so it is removed here to keep it from appearing
                // a second time.
                headerKeys.remove(PORT_STATUS) // remove status as it was added above
                val listNew = createTitleItem(context)
                val listNewKeys = listNew.map { it.keyItem }
                for (key in headerKeys) {
                    if (listNewKeys.contains(key)) {
                        alTitleItem.add(listNew[listNewKeys.indexOf(key)])
                    }
                }
                return alTitleItem
            }

            /**
             * Returns a new list of all eight titles on each call. The local list shadows the
             * companion field, so this method leaves alTitleItem untouched. Time, address and
             * inactive columns are 200 wide, the duration columns 160, and status uses TitleItem's
             * default width.
             */
            fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val alTitleItem = ArrayList<TitleItem>()
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.status),
                        keyItem = PORT_STATUS
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_event_start_time),
                        width = 200,
                        keyItem = START_TIME
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_event_start_address),
                        width = 200,
                        keyItem = START_ADDRESS,
                        valueGravity = Gravity.START
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_event_end_time),
                        width = 200,
                        keyItem = END_TIME
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_event_end_address),
                        width = 200,
                        keyItem = END_ADDRESS,
                        valueGravity = Gravity.START
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.inactive_time),
                        width = 200,
                        keyItem = INACTIVE
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.on_duration),
                        width = 160,
                        keyItem = ON_DURATION
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.off_duration),
                        width = 160,
                        keyItem = OFF_DURATION
                    )
                )
                return alTitleItem
            }
        }
    }
}
