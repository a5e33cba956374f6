/*
 * Holds one tire event record filled from JSON by Gson and turns it into table cells for the
 * report overview library. The companion's getTitleItems builds the shared column list
 * alTitleItem: the tire event column comes first, then the customized headers in their given
 * order, keeping only names that match a known key. getTableRowData then returns this record's
 * cells in that same column order, so getTitleItems must run first. Until it does, alTitleItem is
 * empty and every row comes out empty. Because alTitleItem lives in the companion, every instance
 * reads the latest column list.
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

class TireEventsModel : ITableData, Serializable {

    /**
     * The setter is private, but Gson writes the backing field directly by reflection, so JSON
     * still fills it.
     */
    @SerializedName("tire_id")
    var tireId: Int = 0
        private set

    @SerializedName("tire_position")
    var tirePosition: Int = 0
        private set

    @SerializedName("axle_number")
    var axleNumber: Int = 0
        private set

    @SerializedName("total_tire_event")
    var totalTireEvent: Int = 0
        private set

    @SerializedName("event_iframe_id")
    val eventIframeId: String = ""

    @SerializedName("tire_brand")
    val tireBrand: String = ""

    @SerializedName("tire_condition")
    val tireCondition: String = ""

    @SerializedName("tire_serial_no")
    val tireSerialNo: String = ""

    @SerializedName("mileage")
    var mileage: Double = 0.0
        private set

    @SerializedName("description")
    val description: String = ""

    var vehicleId: Int = 0

    /**
     * Cells are chosen by key in alTitleItem order so they line up under the headers, and a title
     * with no matching cell is skipped. For example, titles [col7, col5, col1] give
     * totalTireEvent, mileage, axleNumber.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alReportItems = ArrayList<TableRowData>()
        val visibleReportList = alTitleItem.map { it.keyItem }
        val reportItems = createTableRowData()
        // These keys are in the same order as reportItems, so an index found here points at the
        // matching cell.
        val reportColumnList = reportItems.map { it.keyItem }
        visibleReportList.forEach { column ->
            if (reportColumnList.contains(column)) {
                alReportItems.add(reportItems[(reportColumnList.indexOf(column))])
            }
        }
        return alReportItems
    }

    /**
     * Numbers become text with toString, so a mileage of 1234.5 shows as "1234.5", and an empty
     * description is shown as "--".
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(totalTireEvent.toString(), keyItem = TIRE_EVENT),
        TableRowData(axleNumber.toString(), keyItem = AXLE_NO),
        TableRowData(tireBrand, keyItem = TIRE_BRAND),
        TableRowData(tireSerialNo, keyItem = SERIAL_NO),
        TableRowData(mileage.toString(), keyItem = MILEAGE),
        TableRowData(tireCondition, keyItem = TIRE_CONDITION),
        TableRowData(description.ifEmpty { "--" }, keyItem = DESCRIPTION),
    )

    companion object {
        // Rows and titles are matched on these keys, and header names from the customized report
        // must use the same strings.
        const val TIRE_EVENT = "col7"
        const val AXLE_NO = "col1"
        const val TIRE_BRAND = "col3"
        const val SERIAL_NO = "col4"
        const val MILEAGE = "col5"
        const val TIRE_CONDITION = "col6"
        const val DESCRIPTION = "event_description"

        // This list is shared mutable state, replaced on each getTitleItems call and read by every
        // instance's getTableRowData.
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from stacking duplicate columns.
            alTitleItem.clear()
            // The tire event column is pinned first and labelled with master_object, not
            // total_tire_event.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = TIRE_EVENT
                )
            )
            val reportItemKeyList = alCustomizedReportItem.mapTo(ArrayList()) { it.name }
            // Removing the tire event key here keeps the pinned column from being added a second
            // time.
            reportItemKeyList.remove(TIRE_EVENT)
            val titleItems = createTitleItem(context)
            val getKeyArrayList = titleItems.map { it.keyItem }
            // The header order decides the column order, and unknown names are dropped. For
            // example, headers [col5, col9, col1] give [col7, col5, col1].
            reportItemKeyList.forEach { reportItemKey ->
                if (getKeyArrayList.contains(reportItemKey)) {
                    alTitleItem.add(titleItems[getKeyArrayList.indexOf(reportItemKey)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(
                context.getString(R.string.total_tire_event),
                keyItem = TIRE_EVENT,
                fieldDataType = FieldDataType.INT
            ),
            TitleItem(
                context.getString(R.string.axle_number),
                width = 80,
                keyItem = AXLE_NO,
                valueGravity = Gravity.END,
                fieldDataType = FieldDataType.INT
            ),
            TitleItem(
                context.getString(R.string.tire_brand),
                keyItem = TIRE_BRAND,
                valueGravity = Gravity.START,
            ),
            TitleItem(
                context.getString(R.string.tire_serial_no),
                keyItem = SERIAL_NO
            ),
            TitleItem(
                context.getString(R.string.mileage),
                width = 80,
                keyItem = MILEAGE,
                valueGravity = Gravity.END,
                fieldDataType = FieldDataType.DOUBLE
            ),
            TitleItem(
                context.getString(R.string.tire_condition),
                keyItem = TIRE_CONDITION,
                valueGravity = Gravity.START

            ),
            TitleItem(
                context.getString(R.string.description),
                width = 160,
                keyItem = DESCRIPTION,
                valueGravity = Gravity.START
            ),
        )

    }
}
