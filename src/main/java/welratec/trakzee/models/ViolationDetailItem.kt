/*
 * Holds one violation event that Gson fills from the JSON keys named in SerializedName, and turns
 * it into one row of the report overview table. The companion's getTitleItems builds the column
 * list into the shared alTitleItem. Each instance's getTableRowData then picks its cells in that
 * same key order, so getTitleItems must run before any rows are built. Until it runs, rows come
 * back empty. Titles and cells are matched only by their key strings.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class ViolationDetailItem : Serializable, ITableData {
    @SerializedName("event_type_id")
    var eventId: Int = 0

    var isExpand: Boolean = false

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    @SerializedName("location")
    var location: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("time")
    var time: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("event_name")
    var eventType: String = ""

    @SerializedName("object_status")
    var objectStatus: String = ""

    /**
     * Built anew from lat and lon on each read, so it reflects later changes to either field.
     */
    val position: LatLng
        get() = LatLng(lat, lon)

    companion object {
        const val DATETIME = "date_time"
        const val EVENT_TYPE = "event_type"
        const val LOCATION = "location"
        const val DURATION = "duration"
        const val OBJECT_STATUS = "object_status"
        // Shared by every instance, so the header list passed most recently to getTitleItems
        // decides the columns of all rows.
        var alTitleItem = arrayListOf<TitleItem>()


        // Returns the stored list object itself, so a later call also changes a list that an
        // earlier caller kept.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The date-time column always comes first, with its own title text and no width. It
            // takes the place of the DATETIME entry that createTitleItem also defines.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_idle_order),
                    keyItem = DATETIME,
                )
            )

            val titleItems = createTitleItem(context)
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first DATETIME name, so that column is not added a second
            // time. Header names with no matching title are skipped, and a name listed twice adds
            // its column twice. Example: headers [location, date_time, duration] give the columns
            // date_time, location, duration.
            keys.remove(DATETIME)
            keys.forEach {
                if (titleItems.map { titleItem -> titleItem.keyItem }.contains(it)) {
                    alTitleItem.add(titleItems[titleItems.map { titleItem -> titleItem.keyItem }.indexOf(it)])
                }
            }


            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val titleItems = arrayListOf<TitleItem>()
            titleItems.add(
                TitleItem(
                    context.getString(R.string.master_date_time),
                    width = 80,
                    keyItem = DATETIME
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.event_type),
                    width = 200,
                    keyItem = EVENT_TYPE
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.location),
                    width = 200,
                    keyItem = LOCATION,
                    valueGravity = Gravity.END
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.duration),
                    keyItem = DURATION
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.object_status),
                    keyItem = OBJECT_STATUS,
                    valueGravity = Gravity.CENTER
                )
            )


            return titleItems
        }
    }


    /**
     * Keeps only the cells whose key appears in alTitleItem, in that column order, so the cells
     * line up with the titles. With the example above, it returns the date and time, then
     * location, then duration.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val al = arrayListOf<TableRowData>()
        val keys = alTitleItem.map { titleItem -> titleItem.keyItem }
        val tableRowDataList = createTableRowData()
        val rowKeys = tableRowDataList.map { it.keyItem }
        keys.forEach {
            if (rowKeys.contains(it)) {
                al.add(tableRowDataList[rowKeys.indexOf(it)])
            }
        }
        return al
    }

    /**
     * Builds one cell per known key. The order here does not matter, because getTableRowData
     * reorders the cells.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val al = arrayListOf<TableRowData>()
        // add hyperLink_on_tap = lat & lon
        al.add(TableRowData("$date $time", keyItem = DATETIME))
        al.add(TableRowData("$eventType", keyItem = EVENT_TYPE))
        // The location cell carries a hyperlink that Utility builds from the location text and the
        // coordinates.
        al.add(
            TableRowData(
                "$location",
                hyperlink = Utility.getLocationHyperLink(location, lat, lon),
                keyItem = LOCATION
            )
        )
        al.add(TableRowData("$duration", keyItem = DURATION))
        al.add(TableRowData("$objectStatus", keyItem = OBJECT_STATUS))

        return al
    }
}
