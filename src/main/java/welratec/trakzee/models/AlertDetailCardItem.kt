/*
 * Represents one alert event parsed from JSON and turns it into a table row for the report
 * overview; the event has coordinates, start and end times, duration, comment, driver details and
 * sms/email flags. The companion's getTitleItems rebuilds the shared alTitleItem list. It always
 * starts with a sortable event start time column, then adds the known columns in the order the
 * customized header names them. getTableRowData reads that list to choose and order this item's
 * cells, so titles must be built first; with an empty list every row is empty.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class AlertDetailCardItem : Serializable, ITableData {

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lng: Double = 0.0

    @Expose
    @SerializedName("sms")
    var sms = false

    @Expose
    @SerializedName("email")
    var email = false

    @SerializedName("location")
    var location: String = ""

    @SerializedName("alarm_datetime")
    var eventStartDateTime: String = ""

    @SerializedName("alarm_end_event")
    var eventEndDateTime: String = ""

    @SerializedName("comment")
    var comment: String = ""

    @SerializedName("duration")
    var totalDuration: String = ""

    /**
     * Driver, employee number and mobile number default to "--", which stays in place when the
     * JSON leaves the key out.
     */
    @SerializedName("driver_name")
    var driver: String = "--"

    @SerializedName("employee_number")
    var employeeId: String = "--"

    @SerializedName("mobile_number")
    var mobileNumber: String = "--"

    /**
     * A new LatLng is built from lat and lng on each read, so it reflects later changes to either
     * field.
     */
    val position: LatLng
        get() = LatLng(lat, lng)

    /**
     * Works like a join. For titles [alarm_datetime, sms, location] it returns the start time,
     * then "true" or "false" for sms, then the location cell. Keys with no cell are skipped, and
     * each key takes the first matching cell.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        var alStandardItemItem: ArrayList<TableRowData>

        alStandardItemItem = createTableRowData()
        val alKey = alTitleItem.map { it.keyItem }
        val alItemKey = alStandardItemItem.map { it.keyItem }
        // Rows follow the order of the currently selected title columns
        val alCommon = alKey.filter { key-> alItemKey.contains(key) }
            .map { key -> alStandardItemItem[alItemKey.indexOf(key)] }
        alTableRowData.addAll(alCommon)
        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()

        alTableRowData.add(TableRowData(eventStartDateTime, keyItem = ALARM_START_EVENT))
        alTableRowData.add(TableRowData(eventEndDateTime, keyItem = ALARM_END_EVENT))
        // The location cell carries a second value from Utility.getLocationHyperLink, built from
        // the location text and coordinates. Here the key is passed positionally.
        alTableRowData.add(
            TableRowData(location, Utility.getLocationHyperLink(location,lat,lng), LOCATION)
        )
        alTableRowData.add(TableRowData(driver, keyItem = DRIVER_NAME))
        alTableRowData.add(TableRowData(comment, keyItem = ALERT_INFO))
        alTableRowData.add(TableRowData(totalDuration, keyItem = ALERT_DURATION))
        // The Boolean flags are shown as the text "true" or "false".
        alTableRowData.add(TableRowData(sms.toString(), keyItem = SMS))
        alTableRowData.add(TableRowData(email.toString(), keyItem = EMAIL))
        alTableRowData.add(TableRowData(employeeId, keyItem = EMPLOYEE_ID))
        alTableRowData.add(TableRowData(mobileNumber, keyItem = MOBILE_NUMBER))

        return alTableRowData
    }
    companion object {
        /**
         * Each key equals the serialized name of its field and is matched against Header.name when
         * the columns are chosen.
         */
        const val ALARM_START_EVENT = "alarm_datetime"
        const val ALARM_END_EVENT = "alarm_end_event"
        const val LOCATION = "location"
        const val DRIVER_NAME = "driver_name"
        const val ALERT_INFO = "comment"
        const val ALERT_DURATION = "duration"
        const val SMS = "sms"
        const val EMAIL = "email"
        const val EMPLOYEE_ID = "employee_number"
        const val MOBILE_NUMBER = "mobile_number"

        /**
         * Shared across all instances and cleared, then refilled, by getTitleItems, so any list
         * returned earlier changes on the next call.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // This first column is built with sortingCard and a fieldName naming the
            // eventStartDateTime property. It does not get the 160 width that createTitleItem
            // gives the same key.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_event_start_time),
                    keyItem = ALARM_START_EVENT,sortingCard = true,fieldName = "eventStartDateTime"
                )
            )

            // The sticky first column is always present; the rest follow the customized report order
            val alAvailableKey = ArrayList(alCustomizedReportItem.map { it.name })
            // Removes only the first alarm_datetime name, so the start column is not repeated. A
            // name listed twice elsewhere adds its column twice, and unknown names are dropped by
            // the filter.
            alAvailableKey.remove(ALARM_START_EVENT)
            val alDefaultTitleItem = createTitleItem(context)
            val alItemKey = alDefaultTitleItem.map { it.keyItem }
            alAvailableKey.filter { key -> alItemKey.contains(key) }
                .forEach { key -> alTitleItem.add(alDefaultTitleItem[alItemKey.indexOf(key)]) }
            return alTitleItem
        }

        /**
         * Returns a new list with every default column on each call. A width and gravity are
         * passed only for some columns; the rest rely on TitleItem's defaults.
         */
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_event_start_time), 160,
                    keyItem = ALARM_START_EVENT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_event_end_time), 160,
                    keyItem = ALARM_END_EVENT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.location), 200,
                    valueGravity = Gravity.START, keyItem = LOCATION
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.driver),
                    valueGravity = Gravity.CENTER, keyItem = DRIVER_NAME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert_info), 200,
                    valueGravity = Gravity.START, keyItem = ALERT_INFO
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.alert_duration),
                    keyItem = ALERT_DURATION
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.sms),
                    keyItem = SMS
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.email),
                    keyItem = EMAIL
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.employee_id), 200,
                    valueGravity = Gravity.START, keyItem = EMPLOYEE_ID
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.mobile_number), 200,
                    valueGravity = Gravity.START, keyItem = MOBILE_NUMBER
                )
            )

            return alTitleItem
        }
    }
}
