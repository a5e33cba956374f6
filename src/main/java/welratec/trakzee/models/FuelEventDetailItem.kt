/*
 * Holds one fuel event read from JSON through Gson's SerializedName keys and shows it as one row
 * of a report table. getTableRowData turns the fields into ten text cells, and the companion's
 * getTitleItems builds their headers from string resources, one header per cell in the same order.
 * The class has a no-argument constructor, so Gson runs the field initializers, and any key
 * missing from the JSON keeps its "--" or zero default.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class FuelEventDetailItem : Serializable, ITableData {

    /**
     * Text fields default to "--", so a missing key shows a dash in its cell instead of a blank.
     * Numeric fields default to zero and show as "0" or "0.0".
     */
    @SerializedName("action")
    var action: String = "--"

    @SerializedName("start_val")
    var startVal: Double = 0.0

    @SerializedName("end_val")
    var endVal: Double = 0.0

    @SerializedName("difference")
    var difference: Double = 0.0

    @SerializedName("start_percentage")
    var startPercentage: Int = 0

    @SerializedName("end_percentage")
    var endPercentage: Int = 0

    @SerializedName("diff_percentage")
    var diffPercentage: Int = 0

    @SerializedName("date_time")
    var dateTime: String = "--"

    @SerializedName("location")
    var location: String = "--"

    /**
     * lat and lng have no cells of their own. They are used only to build the location cell's
     * link, and if the JSON has no coordinates, both stay 0.0.
     */
    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    /**
     * The order here must match getTitleItems: action, date/time, location, three percentages,
     * three raw values, then the map cell, whose pin the adapter sets. Reordering one list without
     * the other shifts every later column under the wrong header.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Doubles are printed with Kotlin's toString, with no rounding and no units. So 12.5
        // becomes "12.5", and values of ten million or more switch to exponent form, such as
        // "1.0E7".
        return arrayListOf(
            TableRowData(action),
            TableRowData(dateTime),
            TableRowData(location,Utility.getLocationHyperLink(location,lat,lng)),
            TableRowData(startPercentage.toString()),
            TableRowData(endPercentage.toString()),
            TableRowData(diffPercentage.toString()),
            TableRowData(startVal.toString()),
            TableRowData(endVal.toString()),
            TableRowData(difference.toString()),
            TableRowData("")
        )
    }

    companion object {

        /**
         * Builds ten headers, one for each cell of getTableRowData.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val arrayList = ArrayList<TitleItem>()

            arrayList.add(TitleItem(context.getString(R.string.action)))
            arrayList.add(
                TitleItem(context.getString(R.string.master_date_time))
            )
            arrayList.add(TitleItem(context.getString(R.string.location)))
            // Gravity.END is set on the six numeric columns only. The action, date/time, location
            // and map columns keep TitleItem's default gravity.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.start_values), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.end_values), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.difference_percentage),
                    valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.start_value), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.end_value), valueGravity = Gravity.END
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.difference), valueGravity = Gravity.END
                )
            )
            arrayList.add(TitleItem(context.getString(R.string.map)))

            return arrayList
        }
    }
}
