/*
 * Turns a point-of-interest visit record, filled from JSON by Gson, into cells and column headers
 * for a report table. The companion's getTitleItems rebuilds the shared static column list
 * alTitleItem from the report headers. Each instance's getTableRowData then reads that list to
 * pick and order its cells, so getTitleItems must run first or every row comes back empty. Cells
 * and columns are matched only by the key constants at the end of the companion, and the object
 * column always comes first.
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
import java.io.Serializable

class POISummaryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = 0

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before being set,
     * and createTableRowData reads vehicleNumber, visited, poiName, poiType and driverName.
     */
    @SerializedName("vehicle_number")
    @Expose
    lateinit var vehicleNumber: String

    @SerializedName("visited")
    @Expose
    lateinit var visited: String

    @SerializedName("poi_id")
    @Expose
    var poiId = 0

    @SerializedName("poi_name")
    @Expose
    lateinit var poiName: String

    @SerializedName("poi_type_id")
    @Expose
    var poiTypeId = 0

    @SerializedName("poi_type")
    @Expose
    lateinit var poiType: String

    @SerializedName("driver_name")
    @Expose
    lateinit var driverName: String

    @SerializedName("image")
    @Expose
    lateinit var image: String

    @SerializedName("pid")
    @Expose
    var pId: String = ""

    // Returns the row cells in the same order as the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = ArrayList<TableRowData>()
        val alTitleKeyitem: ArrayList<String> = java.util.ArrayList()
        for (titleItem in alTitleItem) alTitleKeyitem.add(titleItem.keyItem)

        // All five cells are built fresh on every call, then filtered below.
        val alAllTableRowData: ArrayList<TableRowData> = this.createTableRowData()

        val alAllTableRowItemKey: ArrayList<String> = java.util.ArrayList()
        for (information in alAllTableRowData) alAllTableRowItemKey.add(information.keyItem)

        // For each column key, the cell with the same key is added, so a column with no cell is
        // skipped. Example: column keys [vehicle_info, poi_type] give [vehicleNumber cell, poiType
        // cell].
        for (titleitem in alTitleKeyitem) if (alAllTableRowItemKey.contains(titleitem)) alTableRowData.add(
            alAllTableRowData.get(
                alAllTableRowItemKey.indexOf(titleitem)
            )
        )

        return alTableRowData
    }

    /**
     * Each cell's third argument is its key, and it must equal the matching TitleItem key from
     * createTitleItem for getTableRowData to find it.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData: ArrayList<TableRowData> = ArrayList<TableRowData>()

        alTableRowData.add(TableRowData(vehicleNumber, "", VEHICLE))
        alTableRowData.add(TableRowData(visited, "", VISIT))
        alTableRowData.add(TableRowData(poiName, "", POI_NAME))
        alTableRowData.add(TableRowData(poiType, "", POI_TYPE))
        alTableRowData.add(TableRowData(driverName, "", DRIVER))

        return alTableRowData
    }

    companion object {

        /**
         * A single list shared by every instance, replaced on each getTitleItems call and read by
         * every getTableRowData call.
         */
        var alTitleItem = ArrayList<TitleItem>()

        // Builds the column list: the object column first, then the customized report columns in their given order.
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from piling up columns.
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    0,
                    false,
                    Gravity.NO_GRAVITY,
                    VEHICLE,
                )
            )
            val alCustomizedReportItemKey: ArrayList<String> = ArrayList()
            for (headerItem in alCustomizedReportItem) alCustomizedReportItemKey.add(headerItem.name)
            // VEHICLE is already added as the first column. ArrayList.remove drops only its first
            // occurrence, so a header list naming it twice still shows it twice.
            alCustomizedReportItemKey.remove(VEHICLE)

            val alTitleItems: ArrayList<TitleItem> = createTitleItem(context)
            val alTitleItemsKey: ArrayList<String> = ArrayList<String>()
            for (titleItem in alTitleItems) alTitleItemsKey.add(titleItem.keyItem)

            // Example: header names [poi_type, vehicle_info, visit_duration, other] become
            // [poi_type, visit_duration, other] and give columns object, POI type, visit. "other"
            // has no catalogue entry and is dropped, and a repeated header name adds its column
            // again.
            for (customizedReportItemKey in alCustomizedReportItemKey)
                if (alTitleItemsKey.contains(customizedReportItemKey))
                    alTitleItem.add(alTitleItems.get(alTitleItemsKey.indexOf(customizedReportItemKey)))

            return alTitleItem
        }

        /**
         * This is the full catalogue of columns; the local list shadows the companion field. Visit
         * is aligned to the end, and the text columns to the start.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    0,
                    false,
                    Gravity.NO_GRAVITY,
                    VEHICLE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_visit),
                    0,
                    false,
                    Gravity.END,
                    VISIT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_poi_name),
                    0,
                    false,
                    Gravity.START,
                    POI_NAME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_poi_type),
                    0,
                    false,
                    Gravity.START,
                    POI_TYPE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_driver),
                    0,
                    false,
                    Gravity.START,
                    DRIVER
                )
            )

            return alTitleItem
        }

        /**
         * Header.name values must equal these strings for a column to be shown.
         */
        const val VEHICLE = "vehicle_info"
        const val VISIT = "visit_duration"
        const val POI_NAME = "poi_name"
        const val POI_TYPE = "poi_type"
        const val DRIVER = "driver_name"
    }
}
