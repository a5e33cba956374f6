/*
 * Holds one vehicle's tire-allocation summary as read by Gson and turns it into a row for the
 * report table. getTitleItems builds the column list in the companion's shared alTitleItem, and
 * getTableRowData on each instance emits cells in that same order, so titles must be built first;
 * until then every row is empty. The nested wheel classes carry per-axle data that the table never
 * reads.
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

class VehicleTireAllocationTireSummaryModel : ITableData, Serializable {

    @SerializedName("vehicle")
    val vehicle: String = ""

    @SerializedName("company")
    val company: String = ""

    @SerializedName("branch")
    val branch: String = ""

    @SerializedName("total_axles")
    var totalAxles = 0
        private set

    @SerializedName("total_tires")
    var totalTires = 0
        private set

    @SerializedName("vehicle_id")
    var vehicleId = 0
        private set

    @SerializedName("allocated_wheels")
    val allocatedWheels: ArrayList<AllocatedWheels> = ArrayList()


    companion object {
        // Shared by all instances and rebuilt in place on each getTitleItems call, so calling it
        // again with other headers changes the columns of rows produced afterwards.
        var alTitleItem = ArrayList<TitleItem>()
        const val VEHICLE_NO = "vehicle_no"
        const val TOTAL_AXCEL = "total_axcel"
        const val TOTAL_TIRE = "total_tire"

        // The vehicle column always comes first under the master_object label, the rest follow the
        // header order, and names with no matching column are skipped; for example headers
        // total_tire, vehicle_no, foo give vehicle_no then total_tire.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_NO,
                )
            )
            val alCustomReport = alCustomizedReportItem.map { it.name } as ArrayList
            // Drops only the first vehicle_no so the column already added up front is not
            // repeated.
            alCustomReport.remove(VEHICLE_NO)

            val alAllTitleItems = createTitleItem(context)
            val alTitleItems = alAllTitleItems.map { it.keyItem }
            // indexOf returns the first title with that key, so each header name maps to one fixed
            // column.
            for (item in alCustomReport) {
                if (item in alTitleItems)
                    alTitleItem.add(
                        alAllTitleItems[alTitleItems.indexOf(
                            item
                        )]
                    )
            }

            return alTitleItem
        }

        // Lists every column this report can show, with the two counts typed INT and
        // right-aligned.
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arr = ArrayList<TitleItem>()
            arr.add(
                TitleItem(
                    context.getString(R.string.vehicle),
                    keyItem = VEHICLE_NO,
                    fieldDataType = FieldDataType.STRING
                )
            )
            arr.add(
                TitleItem(
                    context.getString(R.string.total_axles),
                    keyItem = TOTAL_AXCEL,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END,
                )
            )

            arr.add(
                TitleItem(
                    context.getString(R.string.total_tires),
                    keyItem = TOTAL_TIRE,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END
                )
            )

            return arr
        }
    }

    /**
     * Keeps only cells whose key is among the current titles, in title order; with titles
     * vehicle_no and total_tire the row holds the vehicle text and totalTires as a string, with no
     * axle count.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val arr = ArrayList<TableRowData>()
        val alTitle = alTitleItem.map { it.keyItem }
        val alRowData = createTableRowData()
        val alKey = alRowData.map { it.keyItem }
        for (item in alTitle) {
            if (item in alKey)
                arr.add(alRowData[alKey.indexOf(item)])
        }
        return arr
    }

    /**
     * Nested class, so each instance holds no reference to an enclosing model.
     */
    class AllocatedWheels : Serializable {
        @SerializedName("axles_number")
        var axlesNumber: Int = 0
            private set

        @SerializedName("wheels")
        val wheels: ArrayList<Wheels> = ArrayList()

        @SerializedName("support_tires")
        var supportTiers: Int = 0
            private set

        @SerializedName("axles_iframe_id")
        var axlesIframeId: Int = 0
            private set
    }

    class Wheels : Serializable {
        @SerializedName("wheel_tire_id")
        var wheelTierId: Int = 0
            private set

        @SerializedName("wheel_position_in_axle")
        var wheelPositionInAxel: Int = 0
            private set
    }

    /**
     * Keys here must match those in createTitleItem, or getTableRowData drops the cell without
     * notice.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTabelRow = ArrayList<TableRowData>()
        alTabelRow.add(TableRowData(vehicle, keyItem = VEHICLE_NO))
        alTabelRow.add(TableRowData(totalAxles.toString(), keyItem = TOTAL_AXCEL))
        alTabelRow.add(TableRowData(totalTires.toString(), keyItem = TOTAL_TIRE))
        return alTabelRow
    }
}
