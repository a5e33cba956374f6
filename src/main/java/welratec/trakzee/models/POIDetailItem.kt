/*
 * Describes one POI visit as a row of a fixed-column table: getTitleItem gives six headers and
 * getTableRowData gives six cells, one per header. Unlike the customizable reports, it keeps no
 * shared column list, so the two can be called in any order. The location cell links to the
 * visit's coordinates.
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
import welratec.trakzee.extra.Utility

/**
 * One visit of a vehicle to a POI: when it arrived and left, how long it stayed, where, and who
 * drove. poiNo is the visit's number in the list, set by the detail screen.
 */
class POIDetailItem : Serializable, ITableData {
    /**
     * Has no SerializedName, so it stays empty after parsing until the screen sets it; an empty
     * value shows as a blank first cell.
     */
    var poiNo: String = ""

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("location")
    var location: String = ""

    @SerializedName("startdate")
    var startDate: String = ""

    @SerializedName("enddate")
    var endDate: String = ""

    /**
     * The coordinates feed only the location hyperlink; if the server omits them, the link is
     * built from 0.0, 0.0.
     */
    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    var isExpand = false

    /**
     * Cells are in the same order as the headers from getTitleItem, and nothing filters them by
     * key, so both lists must be changed together when a column is added, removed or moved.
     */
    override fun getTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(poiNo, keyItem = POI_NO),
        TableRowData(startDate, keyItem = ARRIVAL),
        TableRowData(endDate, keyItem = DEPARTURE),
        TableRowData(duration, keyItem = DURATION),
        TableRowData(location, Utility.getLocationHyperLink(location, lat, lon), keyItem = LOCATION),
        TableRowData(driver, keyItem = DRIVER)
    )

    companion object {
        const val POI_NO = "poi_no"
        const val ARRIVAL = "arrival_time"
        const val DEPARTURE = "departure_time"
        const val DURATION = "duration"
        const val LOCATION = "location"
        const val DRIVER = "driver"

        /**
         * The visit table has fixed columns, in the order getTableRowData gives the cells.
         */
        fun getTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.no), 80, keyItem = POI_NO, fieldDataType = FieldDataType.INT),
            TitleItem(context.getString(R.string.master_arrival_time), 200, keyItem = ARRIVAL, fieldDataType = FieldDataType.DATE_TIME),
            TitleItem(context.getString(R.string.master_departure_time), 200, keyItem = DEPARTURE, fieldDataType = FieldDataType.DATE_TIME),
            TitleItem(context.getString(R.string.master_duration), keyItem = DURATION, fieldDataType = FieldDataType.DURATION),
            TitleItem(context.getString(R.string.master_location), 230, valueGravity = Gravity.START, keyItem = LOCATION),
            TitleItem(context.getString(R.string.master_driver), 160, keyItem = DRIVER)
        )
    }
}
