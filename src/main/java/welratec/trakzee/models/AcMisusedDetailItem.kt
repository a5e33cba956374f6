/*
 * Maps one JSON record of a misuse interval onto a row of a configurable report table and exposes
 * its map position. The companion's getTitleItems fills the shared alTitleItem from a list of
 * Header names, always with the NO column first. getTableRowData reads that list to order this
 * record's cells, so the titles must be built first. The position property wraps lat and lng in a
 * LatLng.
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

class AcMisusedDetailItem : ITableData, Serializable {

    companion object {
        /**
         * Only these key strings, not the JSON names, are matched against Header names. FROM_TIME
         * and TO_TIME end in 1 and differ from the from_time and to_time JSON fields.
         */
        const val NO = "number"
        const val FROM_TIME = "from_time1"
        const val TO_TIME = "to_time1"
        const val DURATION = "duration"
        const val MISUSE_LIMIT = "misuse_limit"
        const val LOCATION = "location"
        const val MAP = "preview"

        var alTitleItem = arrayListOf<TitleItem>()
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // This fixed first column uses the master_object label, while the NO entry in
            // createTitleItem uses the no label. Because NO is removed from the header keys only
            // once, that second label appears only if NO is listed twice.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = NO
                )
            )
            val keys = alCustomizedReportItem.map { e -> e.name }.toMutableList()
            keys.remove(NO)
            val titles = createTitleItem(context)
            val reqKeys = titles.map { e -> e.keyItem }
            // Example: headers duration, number, preview, speed give columns NO, duration,
            // preview; speed has no title and is dropped.
            keys.forEach {
                if (reqKeys.contains(it)) {
                    alTitleItem.add(titles[reqKeys.indexOf(it)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arrayList = ArrayList<TitleItem>()
            arrayList.add(TitleItem(context.getString(R.string.no), keyItem = NO))
            arrayList.add(
                TitleItem(
                    context.getString(R.string.from_time),
                    200,
                    keyItem = FROM_TIME,
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.to_time),
                    200,
                    keyItem = TO_TIME
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.duration),
                    keyItem = DURATION,
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.misuse_limit),
                    200,
                    keyItem = MISUSE_LIMIT,
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.location),
                    230,
                    keyItem = LOCATION
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.map),
                    80,
                    keyItem = MAP
                )
            )

            return arrayList
        }
    }

    /**
     * no defaults to 0, so a record without it shows 0 rather than --.
     */
    @SerializedName("no")
    var no: Int = 0

    @SerializedName("from_time")
    var fromTime: String = "--"

    @SerializedName("to_time")
    var toTime: String = "--"

    @SerializedName("duration")
    var duration: String = "--"

    @SerializedName("location")
    var location: String = "--"

    /**
     * This field is read from the upper-case MISUSE_LIMIT JSON name, unlike the other fields.
     */
    @SerializedName("MISUSE_LIMIT")
    var misuseLimit: String = "--"

    /**
     * Plain text shown in the preview column; its default -- appears when the JSON has no map
     * value.
     */
    @SerializedName("map")
    var map: String = "--"

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    var isExpand = false

    // Returns the row cells in the order of the current title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Same matching as the title list: title keys are taken in order, cells are picked by key,
        // and titles without a cell are skipped.
        val arrayList = ArrayList<TableRowData>()
        val alKey = alTitleItem.map { it.keyItem }
        val alTableRowData = createTableRowData()
        val alKeyTableRow = alTableRowData.map { it.keyItem }
        alKey.forEach {
            if (alKeyTableRow.contains(it)) {
                arrayList.add(alTableRowData[alKeyTableRow.indexOf(it)])
            }
        }
        return arrayList
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // no is turned into text here. Only the location cell gets a link from
        // Utility.getLocationHyperLink.
        return arrayListOf(
            TableRowData(no.toString(), keyItem = NO),
            TableRowData(fromTime, keyItem = FROM_TIME),
            TableRowData(toTime, keyItem = TO_TIME),
            TableRowData(duration, keyItem = DURATION),
            TableRowData(misuseLimit, keyItem = MISUSE_LIMIT),
            TableRowData(location, Utility.getLocationHyperLink(location, lat, lng), keyItem = LOCATION),
            TableRowData(map, keyItem = MAP),
        )
    }

    /**
     * A new LatLng is built on each read; with no coordinates in the JSON it is 0,0.
     */
    val position get() = LatLng(lat, lng)
}
