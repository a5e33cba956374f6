/*
 * Holds one driver alert as a table row and builds the matching column list for the report table
 * library. getTitleItems refills the shared companion list alTitleItem: the alert-time column
 * comes first, then each known column named in the caller's headers, in header order.
 * getTableRowData reads that same list to order this row's cells. So getTitleItems must run before
 * rows are built, and every instance follows the columns set by the last call.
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

class DriverAlertDetailModel : ITableData {

    companion object {

        /**
         * Header names must equal one of these keys to become a column, and each title is paired
         * with its cell by the same key.
         */
        const val ALERT_TIME = "alert_generation_time"
        const val LOCATION = "location"
        const val VEHICLE = "vehicle_info"
        const val ALERT_INFO = "alert_info"
        const val ALERT_DURATION = "alert_duration"
        const val SMS = "sms"
        const val EMAIL = "email"

        /**
         * Shared by all instances and rebuilt in place; getTitleItems returns this same object, so
         * a caller holding it sees later rebuilds.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from stacking columns, and alert time always
            // lands at index zero.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert_generation_time),
                    keyItem = ALERT_TIME,
                    fieldName = "alertTime",
                    sortingCard = true
                )
            )
            // For headers location, alert_generation_time, sms and foo, items becomes location,
            // sms, foo. remove drops only the first match, so a time header listed twice would add
            // the column again.
            val items = alCustomizedReportItem.map { it.name }.toMutableList()
            items.remove(ALERT_TIME)

            val itemsTitle = createTitleItem(context)
            val itemsTitleData = itemsTitle.map { it.keyItem }

            // Columns follow header order, not catalogue order, and names with no key such as foo
            // are skipped, so the example gives alert time, location, sms.
            for (item in items) {
                if (itemsTitleData.contains(item)) {
                    alTitleItem.add(itemsTitle.get(itemsTitleData.indexOf(item)))
                }
            }

            return alTitleItem
        }

        /**
         * Builds a fresh catalogue of every possible column with localized titles; only entries
         * picked by getTitleItems reach the table.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val tmpList = ArrayList<TitleItem>()
            tmpList.add(
                TitleItem(
                    context.getString(R.string.alert_generation_time),
                    keyItem = ALERT_TIME,
                    fieldName = "alertTime",
                    sortingCard = true,
                    width = 160
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.alert_location),
                    keyItem = LOCATION,
                    valueGravity = Gravity.START,
                    width = 200
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.`object`),
                    keyItem = VEHICLE,
                    valueGravity = Gravity.START,
                    width = 200
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.alert_info),
                    keyItem = ALERT_INFO,
                    valueGravity = Gravity.START,
                    width = 200
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.alert_duration),
                    keyItem = ALERT_DURATION
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.sms),
                    keyItem = SMS
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.email),
                    keyItem = EMAIL
                )
            )
            return tmpList
        }
    }

    /**
     * The vehicle column reads this field; it defaults to empty rather than the "--" placeholder
     * of the other text fields.
     */
    @Expose
    @SerializedName("object")
    var objectNumber: String = ""

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    @Expose
    @SerializedName("alert_time")
    var alertTime: String = "--"

    @Expose
    @SerializedName("duration")
    var duration: String = "--"

    @Expose
    @SerializedName("alert_info")
    var alertInfo: String = "--"

    @Expose
    @SerializedName("sms")
    var sms: Boolean = false

    @Expose
    @SerializedName("email")
    var email: Boolean = false

    @Expose
    @SerializedName("location")
    var location: String = "--"

    /**
     * Builds every candidate cell, then walks the current column keys so cells line up with the
     * headers; with the example columns the row is alertTime, location, sms. If getTitleItems has
     * not run, the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRows = ArrayList<TableRowData>()
        val itemsTitle = alTitleItem.map { it.keyItem }
        val tmpItems = createTableRowData()
        val itemsTmp = tmpItems.map { it.keyItem }
        for (item in itemsTitle) {
            if (itemsTmp.contains(item)) {
                tableRows.add(tmpItems.get(itemsTmp.indexOf(item)))
            }
        }
        return tableRows
    }

    /**
     * One cell per key; a new column needs an entry here and in createTitleItem under the same
     * key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val itemsTmp = ArrayList<TableRowData>()
        itemsTmp.add(
            TableRowData(
                alertTime,
                keyItem = ALERT_TIME
            )
        )
        itemsTmp.add(
            TableRowData(
                location,
                keyItem = LOCATION
            )
        )
        itemsTmp.add(
            TableRowData(
                objectNumber,
                keyItem = VEHICLE
            )
        )
        itemsTmp.add(
            TableRowData(
                alertInfo,
                keyItem = ALERT_INFO
            )
        )
        itemsTmp.add(
            TableRowData(
                duration,
                keyItem = ALERT_DURATION
            )
        )
        // The boolean flags appear as the text true or false.
        itemsTmp.add(
            TableRowData(
                sms.toString(),
                keyItem = SMS
            )
        )
        itemsTmp.add(
            TableRowData(
                email.toString(),
                keyItem = EMAIL
            )
        )
        return itemsTmp
    }

}
