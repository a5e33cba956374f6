/*
 * Holds one fuel-usage leg read from JSON through the Gson name mappings and turns it into a
 * report table row. getTableRowData emits one cell per column in the same order that getTitleItems
 * emits its headers, so cell i sits under title i; adding, removing or reordering a column means
 * changing both lists together. The two location cells also carry a link built from the matching
 * coordinates. The millisecond values are kept on the object but never shown in the table.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class FuelUsageDetailItem : Serializable, ITableData {

    @Expose
    @SerializedName("reach_time")
    var reachTime: String = ""

    @Expose
    @SerializedName("reach_location")
    var reachLocation: String = ""

    @Expose
    @SerializedName("idle")
    var idle: String = ""

    @Expose
    @SerializedName("start_fuel")
    var startFuel: String = ""

    @SerializedName("end_lat")
    var endLat = 0.0

    @SerializedName("end_lng")
    var endLng = 0.0

    /**
     * Neither millisecond field appears in getTableRowData; they only travel with the object.
     */
    @Expose
    @SerializedName("start_millis")
    var startMillis: Long = 0

    @Expose
    @SerializedName("reach_millis")
    var reachMillis: Long = 0

    @Expose
    @SerializedName("fuel_used")
    var fuelUsed: String = ""

    @Expose
    @SerializedName("fuel_mileage")
    var fuelMileage: String = ""

    @Expose
    @SerializedName("start_time")
    var startTime: String = ""

    @Expose
    @SerializedName("start_location")
    var startLocation: String = ""

    @Expose
    @SerializedName("ending_fuel")
    var endingFuel: String = ""

    @SerializedName("start_lat")
    var startLat = 0.0

    @SerializedName("start_lng")
    var startLng = 0.0

    @Expose
    @SerializedName("distance")
    var distance = 0.0

    @Expose
    @SerializedName("fuel_hour")
    var fuelHour: String = ""

    @Expose
    @SerializedName("show_path")
    var isShowPath = false

    /**
     * Returns twelve cells in title order. Numbers and the flag are printed with toString, so a
     * distance of 0.0 shows as "0.0" and isShowPath as "true" or "false". Each location cell holds
     * the visible text plus a link from Utility.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(startTime),
            TableRowData(
                startLocation,
                Utility.getLocationHyperLink(startLocation, startLat, startLng)
            ), TableRowData(startFuel),
            TableRowData(reachTime),
            TableRowData(
                reachLocation,
                Utility.getLocationHyperLink(reachLocation, endLat, endLng)
            ),
            TableRowData(endingFuel),
            TableRowData(distance.toString()),
            TableRowData(idle),
            TableRowData(fuelUsed.toString()),
            TableRowData(fuelMileage.toString()),
            TableRowData(fuelHour),
            TableRowData(isShowPath.toString())
        )
    }

    companion object {
        /**
         * Builds the twelve headers that match getTableRowData. The location titles pass 200 and
         * the numeric and path titles pass 80 as the second argument; the others use TitleItem's
         * default.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val arrayList = arrayListOf<TitleItem>()
            arrayList.add(TitleItem(context.getString(R.string.master_start_time)))
            arrayList.add(TitleItem(context.getString(R.string.master_start_location), 200))
            arrayList.add(TitleItem(context.getString(R.string.master_start_fuel)))
            arrayList.add(TitleItem(context.getString(R.string.master_reach_time)))
            arrayList.add(TitleItem(context.getString(R.string.master_reach_location), 200))
            arrayList.add(TitleItem(context.getString(R.string.master_end_fuel)))
            arrayList.add(TitleItem(context.getString(R.string.master_distance), 80))
            arrayList.add(TitleItem(context.getString(R.string.master_idle), 80))
            arrayList.add(TitleItem(context.getString(R.string.master_fuel_used), 80))
            arrayList.add(TitleItem(context.getString(R.string.master_fuel_mileage), 80))
            arrayList.add(TitleItem(context.getString(R.string.master_fuel_hour)))
            arrayList.add(TitleItem(context.getString(R.string.show_path), 80))

            return arrayList
        }
    }

}
