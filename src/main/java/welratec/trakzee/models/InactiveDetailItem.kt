/*
 * Models one inactive period of a vehicle, filled from JSON by Gson, and turns it into a row of a
 * report table. getTitleItems rebuilds the companion list alTitleItem: the order column first,
 * then each incoming header name that matches a known column, in header order. getTableRowData
 * then builds every cell for this item and keeps only those whose key is in alTitleItem, in that
 * same order. So getTitleItems must run before rows are read, or rows follow an empty or earlier
 * column set. Because alTitleItem lives in the companion, all instances share one column layout.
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

class InactiveDetailItem : Serializable, ITableData {

    /**
     * Has no SerializedName; its value fills the INACTIVEORDER column.
     */
    var inactiveNo: String = ""

    @SerializedName("INACTIVE_DURATION")
    var incativeDuration: String = ""

    @SerializedName("START_DATE")
    var startDate: String = ""

    @SerializedName("END_DATE")
    var endDate: String = ""

    @SerializedName("START_TIME")
    var startTime: String = ""

    @SerializedName("END_TIME")
    var endTime: String = ""
        get() {
            // An empty stored value reads as "--", so an endDate "d" with an empty endTime gives
            // an active time cell of "d --".
            return if (field.equals("", true)) "--"
            else field
        }

    @SerializedName("LOCATION")
    var location: String = "--"

    @SerializedName(ACTIVELOCATION)
    var activeLocation: String = ""

    @SerializedName("pwr")
    var pwr: String = ""

    @SerializedName("gps")
    var gps: String = ""

    var isExpand = false

    @SerializedName("Path")
    var pathPoly: String? = ""

    @SerializedName("LAT")
    var lat = 0.0

    @SerializedName("LNG")
    var lng = 0.0

    @SerializedName("start_lat")
    var startLat = 0.0

    @SerializedName("start_lng")
    var startLng = 0.0

    @SerializedName("VEHICLE_ID")
    var vehicleId = 0

    @SerializedName("driver")
    var driver: String? = ""

    @SerializedName("from_lat")
    var fromLat: String? = ""

    @SerializedName("from_lon")
    var fromLon: String? = ""

    @SerializedName("to_lat")
    var toLat: String? = ""

    @SerializedName("to_lon")
    var toLon: String? = ""

    companion object {
        /**
         * Written only by getTitleItems and read by every instance's getTableRowData.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        const val INACTIVEDURATION = "inactive_duration"
        const val INACTIVETIME = "inactive_time"
        const val INACTIVELOCATION = "inactive_location"
        const val ACTIVETIME = "active_time"
        const val ACTIVELOCATION = "active_location"
        const val POWER = "power_status"
        const val GPS = "gps_status"
        const val INACTIVEORDER = "inactive_order"

        /**
         * get title items with sorted by incoming header list
         *
         * @param context [Context] app or activity context
         * @param alCustomizedReportItem [List] header list that gives the column order
         * @return [ArrayList] list of title
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from appending the columns a second time.
            alTitleItem.clear()
            //--------------Always Static title item added in final list ----------------------------------
            alTitleItem.add(
                TitleItem(context.getString(R.string.master_inactive_order), fieldDataType = FieldDataType.INT, width = 80, keyItem = INACTIVEORDER)
            )
            //--------------Dynamic data have to filter as per response -------------------------------------
            val incomingKeys = alCustomizedReportItem.map { it.name }.toMutableList()
            // The order column added above carries FieldDataType.INT, unlike its copy in
            // createTitleItem; dropping the incoming key keeps that copy from being added as a
            // second order column.
            incomingKeys.remove(INACTIVEORDER) // INACTIVEORDER already added when initialised

            val localTitle = createTitleItem(context)
            val localKeys = localTitle.map { it.keyItem }
            // Unknown header names are skipped. For example, headers [gps_status, foo,
            // inactive_duration] give [inactive_order, gps_status, inactive_duration]. A name
            // repeated in the headers is added once per occurrence.
            incomingKeys.forEach {
                if (localKeys.contains(it)) {
                    alTitleItem.add(localTitle[localKeys.indexOf(it)])
                }
            }
            // Returns the shared list itself, so the next call changes what callers already hold.
            return alTitleItem
        }

        /**
         * create all possible title item for this module
         *
         * @param context [Context] app or activity context
         * @return [ArrayList] item list
         */
        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.master_inactive_order), width = 80, keyItem = INACTIVEORDER),
            TitleItem(context.getString(R.string.master_inactive), width = 120, keyItem = INACTIVEDURATION),
            TitleItem(context.getString(R.string.master_inactive_time), keyItem = INACTIVETIME),
            TitleItem(context.getString(R.string.master_inactive_location), width = 200, valueGravity = Gravity.START, keyItem = INACTIVELOCATION),
            TitleItem(context.getString(R.string.master_active_time), keyItem = ACTIVETIME),
            TitleItem(context.getString(R.string.active_location), keyItem = ACTIVELOCATION),
            TitleItem(context.getString(R.string.master_pwr), keyItem = POWER),
            TitleItem(context.getString(R.string.gps), keyItem = GPS)
        )

    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val alFinalFields = arrayListOf<TableRowData>()
        //--------------filter the final displayed data as per the alTitleItem, choosing from alGetTableRowData in alTitleItem order----
        val alTitleItemKey = alTitleItem.map { it.keyItem }
        // Cells are rebuilt from the current field values on each call.
        val alGetTableRowData = createTableRowData()
        val alGetTableRowDataKey = alGetTableRowData.map { it.keyItem }

        //---------------- Filter the data As per alTitleItem
        alTitleItemKey.forEach {
            if (alGetTableRowDataKey.contains(it)) {
                // indexOf takes the first cell with that key. The row has one cell per title whose
                // key is known here.
                alFinalFields.add(alGetTableRowData[alGetTableRowDataKey.indexOf(it)])
            }
        }
        return alFinalFields
    }

    /**
     * The inactive time cell starts with a space, so startDate "a" and startTime "b" give " a b".
     * Both location cells also pass Utility.getLocationHyperLink as a second value. The inactive
     * one uses lat/lng, and the active one uses startLat/startLng.
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(inactiveNo, keyItem = INACTIVEORDER),
        TableRowData(incativeDuration, keyItem = INACTIVEDURATION),
        TableRowData(" $startDate $startTime", keyItem = INACTIVETIME),
        TableRowData(location, Utility.getLocationHyperLink(location, lat, lng), keyItem = INACTIVELOCATION),
        TableRowData("$endDate $endTime", keyItem = ACTIVETIME),
        TableRowData(activeLocation, Utility.getLocationHyperLink(activeLocation, startLat, startLng),keyItem = ACTIVELOCATION),
        TableRowData(pwr, keyItem = POWER),
        TableRowData(gps, keyItem = GPS)
    )
}
