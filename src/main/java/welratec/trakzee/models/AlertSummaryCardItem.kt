/*
 * Describes one row of an alert summary report and supplies its cells to the report table through
 * ITableData. getTitleItems fills the shared alTitleItem list with the columns to show, starting
 * with the vehicle column. getTableRowData then arranges this item's cell values in that same
 * column order. The column list must therefore be built before rows are read, and rebuilding it
 * changes the cells that every item returns.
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

class AlertSummaryCardItem: Serializable, ITableData {
    @Expose
    @SerializedName("alert_type_id")
    var alertTypeId: Int = 0

    @Expose
    @SerializedName("severity_type_id")
    var severityTypeId: Int = 0

    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @Expose
    @SerializedName("LAT")
    var lat: Double = 0.0

    @Expose
    @SerializedName("LON")
    var lon: Double = 0.0

    @Expose
    @SerializedName("MILLISECOND")
    var millisecond: Long = 0

    @Expose
    @SerializedName("alert_duration")
    var alertDuration: String = ""

    @Expose
    @SerializedName("total_alert")
    var totalAlert: String = ""

    @Expose
    @SerializedName("vehicle_name")
    var vehicleNo: String = ""

    @Expose
    @SerializedName("image")
    var image: String = ""

    @Expose
    @SerializedName("alert_type")
    var alertType: String = ""

    @Expose
    @SerializedName("ALERTDATE")
    var alertDate: String = ""

    @Expose
    @SerializedName("CATEGORY")
    var category: String = ""

    @Expose
    @SerializedName("ALERT")
    var alert: String = ""

    @Expose
    @SerializedName("LOCATION")
    var location: String = ""

    @Expose
    @SerializedName("ALERTID")
    var alertId: String = ""

    @Expose
    @SerializedName("severity")
    var severity: String = ""

    /**
     * Walks the title keys in order and, for each key that is among this item's keys, copies the
     * matching cell. Example: titles [VEHICLE, SEVERITY, ALERT_TYPE] give cells [vehicleNo,
     * severity, alertType], and duration and count are left out. An empty alTitleItem gives an
     * empty row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        var rowDataOrder: ArrayList<TableRowData> = ArrayList()
        val keyItems = alTitleItem.map { it.keyItem }
        val createTableRowData: ArrayList<TableRowData> = createTableRowData()
        val currentKeys = createTableRowData.map { it.keyItem }
        //Maintain order of rowData on Report
        val rowData = createTableRowData
        keyItems.forEach {
            if (it in currentKeys) {
                rowDataOrder.add(rowData[currentKeys.indexOf(it)])
            }
        }
        return rowDataOrder
    }

    /**
     * Builds one cell per key in a fixed order; getTableRowData reorders and filters them.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                vehicleNo,
                keyItem = VEHICLE
            ),
            TableRowData(
                alertType,
                keyItem = ALERT_TYPE
            ),
            TableRowData(
                alertDuration,
                keyItem = DURATION,
            ),
            TableRowData(
                totalAlert,
                keyItem = NO_OF_ALERTS
            ),
            TableRowData(
                severity,
                keyItem = SEVERITY,
            )
        )
    }

    /**
     * These keys must match the header names passed to getTitleItems for a column to appear.
     */
    companion object {
        const val VEHICLE = "vehicle_info"
        const val ALERT_TYPE = "alarm"
        const val DURATION = "comment"
        const val NO_OF_ALERTS = "no_of_alerts_vehicle"
        const val SEVERITY = "severity"

        /**
         * Shared by every AlertSummaryCardItem; getTitleItems clears and refills it, and returns
         * this same list object.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Always puts the vehicle column first, with card sorting on, then the enabled known
         * columns in header order.
         */
        fun getTitleItems (context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                    sortingCard = true,
                    fieldName = "vehicleNo",
                )
            )

            val alEnableCols = alCustomizedReportItem.map { it.name }.toMutableList()

            // Drops the first VEHICLE entry so the vehicle column is not added twice; remove
            // deletes only one occurrence.
            alEnableCols.remove(VEHICLE)

            val titleItems = createTitleItem(context)
            val keyItems = titleItems.map { it.keyItem }

            // Unknown names are skipped. Example: header names [severity, vehicle_info, alarm, x]
            // yield VEHICLE, SEVERITY, ALERT_TYPE.
            alEnableCols.forEach { it ->
                if (it in keyItems) {
                    alTitleItem.add(titleItems[keyItems.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Makes new TitleItem objects on each call; its VEHICLE entry is picked only if the
         * headers name VEHICLE more than once.
         */
        private fun createTitleItem(mContext: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(  TitleItem(
                    mContext.getString(R.string.master_object),
                    keyItem = VEHICLE
            ))
            list.add( TitleItem(
                    mContext.getString(R.string.alert_type),
                    width = 160,
                    keyItem = ALERT_TYPE,
                    fieldName = "alertType",
            ))
            list.add( TitleItem(
                mContext.getString(R.string.alert_duration),
                width = 160,
                keyItem = DURATION,
                fieldName = "alertDuration",
            ))
            // The alert count column is marked as integer data with start gravity.
            list.add( TitleItem(
                mContext.getString(R.string.no_of_alerts),
                keyItem = NO_OF_ALERTS,
                fieldDataType = FieldDataType.INT,
                valueGravity = Gravity.START
            ))
            list.add( TitleItem(
                    mContext.getString(R.string.severity),
                    keyItem = SEVERITY
            ))
            return list
        }

    }


}
