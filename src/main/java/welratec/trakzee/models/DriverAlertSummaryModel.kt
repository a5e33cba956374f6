/*
 * Holds one driver's alert summary as a table row, using the same column-matching pattern as the
 * alert detail model. getTitleItems always starts the shared alTitleItem list with a driver
 * column, then appends the other known columns in the order the caller's header names give.
 * getTableRowData orders this row's cells by those same keys. The column list lives in the
 * companion object, so it must be built before rows and is shared by every instance.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class DriverAlertSummaryModel : Serializable, ITableData {

    companion object {

        /**
         * Header names are compared with these keys. NO_OF_ALERTS is driver_no_of_alerts, which
         * differs from the JSON name no_of_alerts on the field below.
         */
        const val DRIVER = "driver"
        const val ALERT_TYPE = "alert_type"
        const val ALERT_DURATION = "alert_duration"
        const val NO_OF_ALERTS = "driver_no_of_alerts"
        const val SEVERITY = "severity"
        const val EMPLOYEE_NUMBER = "employee_number"
        const val MOBILE_NUMBER = "mobile_number"

        /**
         * A single list for all instances, cleared and refilled by getTitleItems and read by
         * getTableRowData.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // This leading column uses the master_object label and sorts by the driver property.
            // Removing DRIVER from the header names keeps the plain driver entry in
            // createTitleItem from being added as well, but a name listed twice survives the
            // single remove.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = DRIVER,
                    sortingCard = true,
                    fieldName = DRIVER
                )
            )
            val items = alCustomizedReportItem.map { it.name }.toMutableList()
            items.remove(DRIVER)

            val itemsTitle = createTitleItem(context)
            val itemsTitleData = itemsTitle.map { it.keyItem }

            // With headers severity, driver, alert_type, items is severity, alert_type, so the
            // columns are driver, severity, alert type; unknown names are dropped.
            for (item in items) {
                if (itemsTitleData.contains(item)) {
                    alTitleItem.add(itemsTitle.get(itemsTitleData.indexOf(item)))
                }
            }

            return alTitleItem
        }

        /**
         * Lists every possible column. The fieldName on the sortable entries equals a property
         * name of this class, and the alert count column is typed INT and aligned right.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val tmpList = ArrayList<TitleItem>()
            tmpList.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.alert_type),
                    keyItem = ALERT_TYPE,
                    sortingCard = true,
                    fieldName = "alertType",
                    valueGravity = Gravity.LEFT,
                    width = 200
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.alert_duration),
                    keyItem = ALERT_DURATION,
                    sortingCard = true,
                    fieldName = "alertDuration"
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.no_of_alerts),
                    keyItem = NO_OF_ALERTS,
                    valueGravity = Gravity.RIGHT,
                    fieldDataType = FieldDataType.INT
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.severity),
                    keyItem = SEVERITY
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.employee_id),
                    keyItem = EMPLOYEE_NUMBER,
                    valueGravity = Gravity.START,
                    width = 200
                )
            )
            tmpList.add(
                TitleItem(
                    context.getString(R.string.mobile_number),
                    keyItem = MOBILE_NUMBER,
                    valueGravity = Gravity.START,
                    width = 200
                )
            )
            return tmpList
        }
    }

    /**
     * Most text fields default to "--" so that a missing JSON key still shows a placeholder; image
     * and the id fields are read but have no column.
     */
    @Expose
    @SerializedName("driver")
    var driver: String = "--"

    @Expose
    @SerializedName("alert_type")
    var alertType: String = "--"

    @Expose
    @SerializedName("no_of_alerts")
    var noOfAlerts: Int = 0

    @Expose
    @SerializedName("alert_duration")
    var alertDuration: String = "--"

    @Expose
    @SerializedName("alert_name")
    var image: String = ""

    @Expose
    @SerializedName("severity")
    var severity: String = ""

    @Expose
    @SerializedName("severity_type_id")
    var severityTypeId: Int = 0

    @Expose
    @SerializedName("alarm_category_id")
    var alarmCategoryId: Int = 0

    @Expose
    @SerializedName("company_id")
    var companyId: Int = 0

    @Expose
    @SerializedName("driver_id")
    var driverId: Int = 0

    @SerializedName("employee_number")
    var employeeNumber: String = "--"

    @SerializedName("mobile_number")
    var mobileNumber: String = "--"

    /**
     * For each column key, takes the first cell with a matching key, so cells come out in column
     * order; for the example columns the row is driver, severity, alertType. An empty alTitleItem
     * gives an empty row.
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
     * Candidate cells keyed like the column catalogue; counts become decimal text, so 3 is shown
     * as "3".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val itemsTmp = ArrayList<TableRowData>()
        itemsTmp.add(
            TableRowData(
                driver,
                keyItem = DRIVER
            )
        )
        itemsTmp.add(
            TableRowData(
                alertType,
                keyItem = ALERT_TYPE
            )
        )
        itemsTmp.add(
            TableRowData(
                alertDuration,
                keyItem = ALERT_DURATION
            )
        )
        itemsTmp.add(
            TableRowData(
                noOfAlerts.toString(),
                keyItem = NO_OF_ALERTS
            )
        )
        itemsTmp.add(
            TableRowData(
                severity,
                keyItem = SEVERITY
            )
        )
        itemsTmp.add(
            TableRowData(
                noOfAlerts.toString(),
                keyItem = NO_OF_ALERTS
            )
        )
        itemsTmp.add(
            TableRowData(
                employeeNumber,
                keyItem = EMPLOYEE_NUMBER
            )
        )
        itemsTmp.add(
            TableRowData(
                mobileNumber,
                keyItem = MOBILE_NUMBER
            )
        )
        return itemsTmp
    }

}
