/*
 * Maps one vehicle's battery fault count from JSON into a report table row whose cell order
 * follows a column list shared by all instances. The companion's getTitleItems rebuilds that list
 * from the report headers, and getTableRowData then picks this item's cells in the same order.
 * Titles must therefore be built before rows, or rows come out empty. The vehicle column always
 * comes first.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class BatteryFaultSummaryItem : Serializable, ITableData {

    @SerializedName("vehicle_id")
    var vehicleId : Int = 0

    @SerializedName("vehicle_info")
    var vehicleNo : String = ""

    @SerializedName("total_fault")
    var faultGenerated : String = ""

    /**
     * Walks the shared titles in order and appends the cell whose key matches each one; titles
     * with no matching cell are skipped, and cells with no title are dropped. With titles
     * [vehicle_info, total_fault] the row is [vehicleNo, faultGenerated].
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
            val alSequentialTableRowData = arrayListOf<TableRowData>()

            val alKeys1 = alTitleItem.map { it.keyItem }
            val alTableRowData = this.createTableRowData()
            val alKeys2 = alTableRowData.map { it.keyItem }

            for (value in alKeys1) {
                if (alKeys2.contains(value)) {
                    alSequentialTableRowData.add(alTableRowData[alKeys2.indexOf(value)])
                }
            }

            return alSequentialTableRowData
        }

    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = VEHICLE),
            TableRowData(faultGenerated, keyItem = FAULT_GENERATED)
        )
    }

    companion object {
        const val VEHICLE = "vehicle_info"
        const val FAULT_GENERATED = "total_fault"

        /**
         * Shared by every instance and cleared on each getTitleItems call, so a later call changes
         * the columns of all rows built after it.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun  getTitleItems(context: Context, alCustomizedReportItem : List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add( TitleItem( keyItem = VEHICLE, name = context.getString(R.string.master_object)))
            // Only the first "vehicle_info" is removed, since it is already the leading column.
            // Header names that match no default key are ignored, and a repeated name adds its
            // column again.
            val alNewExpenseItems = ArrayList<String>(alCustomizedReportItem.map { it.name })
            alNewExpenseItems.remove(VEHICLE)
            val alDefaultItems = createTitleItem(context)
            val alKeysNewExpense = alDefaultItems.map { it.keyItem }
            for (v in alNewExpenseItems) {
                if (alKeysNewExpense.contains(v)) {
                    this.alTitleItem.add(alDefaultItems[alKeysNewExpense.indexOf(v)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()

            alTitleItem.add(TitleItem(keyItem = VEHICLE,name = context.getString(R.string.master_object)))
            alTitleItem.add(TitleItem(keyItem = FAULT_GENERATED,name = context.getString(R.string.fault_generated)))

            return alTitleItem
        }
    }
}
