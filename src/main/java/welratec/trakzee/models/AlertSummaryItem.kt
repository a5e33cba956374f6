/*
 * Holds one alert record that Gson fills from upper-case JSON keys, and turns it into a row for
 * the report overview table. The companion's getTitleItems builds the five column headers, and
 * getTableRowData returns five cells in the same order, so the two are paired by position. The
 * location cell also carries a link built from lat and lon. Any lateinit field must be set,
 * normally by Gson, before a row is built.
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

class AlertSummaryItem : Serializable, ITableData {
    @Expose
    @SerializedName("LAT")
    var lat: Double = 0.0
    @Expose
    @SerializedName("ALERTDATE")
    lateinit var alertDate: String
    @Expose
    @SerializedName("CONNECTEDENTITY")
    lateinit var connectedentity: String
    @Expose
    @SerializedName("CATEGORY")
    lateinit var category: String
    @Expose
    @SerializedName("VEHICLENO")
    lateinit var vehicleNo: String
    @Expose
    @SerializedName("LON")
    var lon: Double = 0.0
    @Expose
    @SerializedName("ALERTID")
    lateinit var alertId: String
    @Expose
    @SerializedName("ALERT")
    lateinit var alert: String
    @Expose
    @SerializedName("LOCATION")
    lateinit var location: String
    /**
     * Not used by getTableRowData, so it never appears in the table.
     */
    @Expose
    @SerializedName("MILLISECOND")
    var millisecond: Long = 0

    companion object {
        /**
         * Titles are paired with cells by index: the first heads vehicleNo and the fifth heads
         * location. Only the last three set a width (160, 160 and 200), and only the location
         * column aligns its values to the start.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            return ArrayList<TitleItem>().apply {
                add(TitleItem(context.getString(R.string.master_object)))
                add(TitleItem(context.getString(R.string.master_alert)))
                add(TitleItem(context.getString(R.string.master_alert_information), width = 160))
                add(TitleItem(context.getString(R.string.master_alert_time), width = 160))
                add(
                    TitleItem(
                        context.getString(R.string.master_location),
                        width = 200,
                        valueGravity = Gravity.START
                    )
                )
            }
        }
    }

    /**
     * Reading a lateinit field that was never set throws UninitializedPropertyAccessException, so
     * a record missing any of these keys fails here. If LAT or LON was absent, the link is built
     * from 0.0.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo),
            TableRowData(connectedentity),
            TableRowData(alert),
            TableRowData(alertDate),
            TableRowData(location, Utility.getLocationHyperLink(location, lat, lon)),
        )
    }
}
