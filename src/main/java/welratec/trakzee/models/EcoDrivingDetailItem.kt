/*
 * Turns eco-driving violation records, read by Gson from the "eco_driving_detail" array, into rows
 * and column titles for a report table. getTitleItems builds the column list in the companion's
 * shared alTitleItem, and every EcoDrivingDetail then reads that same list in getTableRowData to
 * order its cells. So getTitleItems (or setAlTitleItem) must run before rows are built. Otherwise
 * the shared list is empty and each row comes back with no cells. Cells and titles are matched
 * only by their keyItem strings from the companion constants.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

/**
 * Serializable wrapper whose only data is the list of detail records; the list starts empty, so a
 * response without the key still gives an empty list.
 */
class EcoDrivingDetailItem : Serializable {
    @SerializedName("eco_driving_detail")
    val ecoDrivingDetails: ArrayList<EcoDrivingDetail> = ArrayList()

    /**
     * One violation record, which can be a table row by way of ITableData; the Gson names on its
     * fields map the response keys onto these properties.
     */
    class EcoDrivingDetail : ITableData, Serializable {
        @SerializedName("violation_timemillis")
        var timemillis = 0L

        @SerializedName("date_time")
        var dateTime = ""

        @SerializedName("location")
        var location = ""

        @SerializedName("lat")
        var lat: Double = 0.0

        @SerializedName("lng")
        var lng: Double = 0.0

        @SerializedName("violation")
        var violation = ""

        @SerializedName("type")
        var type = ""

        @SerializedName("duration")
        var duration = ""

        @SerializedName("penalty_point")
        var penalty: Double = 0.0

        fun getPosition(): LatLng {
            return LatLng(lat, lng)
        }

        var isExpand = false

        // Rows are returned in the same order as the current title columns.
        override fun getTableRowData(): ArrayList<TableRowData> {
            // The keys of the shared title list decide both which cells are kept and their order.
            val mColumnOrder = getAlTitleItem().map { it.keyItem }

            val tableRowData = createTableRowData()
            // Key list in the same order as tableRowData, so an index found here points at the
            // matching cell.
            val alTableData = tableRowData.map { it.keyItem }
            val headerOrder = ArrayList<TableRowData>()
            for (data in mColumnOrder) {
                // Title keys with no cell here are skipped, and cells whose key has no title are
                // dropped. For example, titles [DATE_TIME, PENALTY_POINTS, LOCATION] give the
                // cells dateTime, the penalty text and location, in that order.
                if (alTableData.contains(data)) {
                    headerOrder.add(tableRowData[alTableData.indexOf(data)])
                }
            }

            return headerOrder
        }

        companion object {
            const val DATE_TIME = "data_time"
            const val LOCATION = "location"
            const val VIOLATION = "violation"
            const val TYPE = "type"
            const val DURATION = "duration"
            const val PENALTY_POINTS = "penalty_points"
            const val SHOW_MAP = "show_map"

            /**
             * Shared by every detail item; it holds the columns of the report currently being
             * built.
             */
            private var alTitleItem = ArrayList<TitleItem>()
            fun getAlTitleItem(): ArrayList<TitleItem> {
                return alTitleItem
            }

            fun setAlTitleItem(alTitleItem: ArrayList<TitleItem>) {
                // Replaces the shared list by reference, so later changes made through either
                // reference are seen by both.
                EcoDrivingDetail.alTitleItem = alTitleItem
            }

            // Date/time is always the first, fixed column; the others follow the customized report order.
            fun getTitleItems(
                context: Context,
                alCustomizedReportItem: List<Header>
            ): java.util.ArrayList<TitleItem> {
                // Clears the shared list in place, so any list given earlier to setAlTitleItem is
                // emptied as well.
                alTitleItem.clear()
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.master_date_time)}",
                        keyItem = DATE_TIME,
                    )
                )
                // Copies the header names so that removing DATE_TIME does not touch the caller's
                // list. Only the first DATE_TIME entry is removed, which keeps the fixed first
                // column from being added twice.
                val alReportOrder = ArrayList(alCustomizedReportItem.map { it.name })
                alReportOrder.remove(DATE_TIME)
                val extraColumn = createTitleItem(context)
                val alTableData = extraColumn.map { it.keyItem }
                // Keeps the order of the customized report and skips names with no known column.
                // If a name appears twice, the same TitleItem is added twice.
                for (singleName in alReportOrder) {
                    if (alTableData.contains(singleName))
                        alTitleItem.add(extraColumn[alTableData.indexOf(singleName)])
                }
                return alTitleItem
            }

            /**
             * Full set of columns this report can show, each tied to one companion key;
             * getTitleItems picks from it by key.
             */
            private fun createTitleItem(context: Context): java.util.ArrayList<TitleItem> {
                val alTitleItem = ArrayList<TitleItem>()
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.master_date_time)}",
                        160,
                        keyItem = DATE_TIME
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.master_location)}",
                        200,
                        keyItem = LOCATION
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.violation)}",
                        keyItem = VIOLATION
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.master_type)}",
                        160,
                        keyItem = TYPE
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.master_duration)}",
                        keyItem = DURATION
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.penalty_points)}",
                        keyItem = PENALTY_POINTS
                    )
                )
                alTitleItem.add(
                    TitleItem(
                        "${context.getString(R.string.map)}",
                        keyItem = SHOW_MAP
                    )
                )
                return alTitleItem
            }

        }

        // Builds one cell per column key, so each title that getTitleItems can produce has a
        // matching cell.
        private fun createTableRowData(): java.util.ArrayList<TableRowData> {
            val alTableData = ArrayList<TableRowData>()
            alTableData.add(TableRowData(dateTime, keyItem = DATE_TIME))
            // Unlike the other cells, the location cell also carries a link built by
            // Utility.getLocationHyperLink from the coordinates.
            alTableData.add(
                TableRowData(
                    location, Utility.getLocationHyperLink(location, lat, lng),
                    keyItem = LOCATION
                )
            )
            alTableData.add(TableRowData(violation, keyItem = VIOLATION))
            alTableData.add(TableRowData(type, keyItem = TYPE))
            alTableData.add(TableRowData(duration, keyItem = DURATION))
            // The map cell holds the raw coordinates as text, for example lat 12.5 and lng 77.1
            // give "12.5, 77.1".
            alTableData.add(TableRowData("$lat, $lng", keyItem = SHOW_MAP))
            // A Double's toString always has a decimal part, so a penalty of 2 shows as "2.0".
            alTableData.add(TableRowData(penalty.toString(), keyItem = PENALTY_POINTS))
            return alTableData
        }
    }
}
