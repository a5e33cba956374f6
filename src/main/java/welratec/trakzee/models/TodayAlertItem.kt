/*
 * Wraps the list of today's alerts returned as JSON and renders each alert as one five-column
 * report row. getTitleItems and getTableRowData build their lists in the same fixed order (object,
 * alert, information, time, location), so each cell matches the header at the same index. Adding
 * or reordering a column means changing both methods.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class TodayAlertItem {

    @SerializedName("alert_data")
    @Expose
    val alertData: ArrayList<AlertData> = ArrayList()

    class AlertData : ITableData {

        // The setter is private, so within this code only Gson writes millis, during parsing.
        @SerializedName("milis")
        @Expose
        var millis: Long = 0
            private set
        @SerializedName("object")
        @Expose
        val vehicleName: String = ""
        @SerializedName("date_time")
        @Expose
        val dateTime: String = ""
        @SerializedName("location")
        @Expose
        val location: String = ""
        @SerializedName("comment")
        @Expose
        val comment: String = ""
        @SerializedName("alert_name")
        @Expose
        val alertName: String = ""

        @SerializedName("lat")
        var lat: Double = 0.0
        @SerializedName("lng")
        var lng: Double = 0.0

        // The location cell also carries a hyperlink that Utility.getLocationHyperLink builds from
        // the location text and the lat/lng pair. Both coordinates stay 0.0 when the JSON omits
        // them.
        override fun getTableRowData(): ArrayList<TableRowData> {
            val alData = arrayListOf(
                TableRowData(vehicleName),
                TableRowData(alertName),
                TableRowData(comment),
                TableRowData(dateTime),
                TableRowData(location, Utility.getLocationHyperLink(location, lat, lng))
            )
            return alData
        }

        companion object {
            /**
             * The first two columns keep TitleItem's default width. The alert, information and
             * location columns align their values to the start.
             */
            fun getTitleItems(context: Context): ArrayList<TitleItem> {
                val fieldList = ArrayList<TitleItem>()
                fieldList.add(TitleItem(context.getString(R.string.master_object)))
                fieldList.add(TitleItem(context.getString(R.string.alert),
                    valueGravity = Gravity.START))
                fieldList.add(TitleItem(context.getString(R.string.master_alert_information),
                    width = 160, valueGravity = Gravity.START))
                fieldList.add(TitleItem(context.getString(R.string.master_alert_time), width = 160))
                fieldList.add(TitleItem(context.getString(R.string.master_location), width = 200, valueGravity = Gravity.START))
                return fieldList
            }
        }
    }
}
