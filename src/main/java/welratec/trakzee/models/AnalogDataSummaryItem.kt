/*
 * Turns one vehicle's analog-port summary into a table row whose columns are chosen at run time.
 * getTitleItems fills the shared companion list alTitleItem from the given headers, always
 * starting with the vehicle column. getTableRowData then orders this item's cells to match that
 * list, so it must be called after getTitleItems. If it is called before, alTitleItem is empty and
 * the row has no cells.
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

class AnalogDataSummaryItem : Serializable, ITableData {

    /**
     * Gson sets the field by reflection, so the private setter only stops Kotlin callers from
     * changing it. It is not one of the table cells.
     */
    @SerializedName("image")
    var image: Int = 0
        private set

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("ai_port_id")
    var aiPortId = 0

    @SerializedName("object")
    var vehicleNo = "--"

    @SerializedName("imei_no")
    var imeiNo = "--"

    @SerializedName("device_type")
    var deviceType = "--"

    @SerializedName("ai_port_no")
    var aiPortNo = "--"

    @SerializedName("max_val")
    var maxVal = "--"

    @SerializedName("min_val")
    var minVal = "--"

    @SerializedName("current_val")
    var currentVal = "--"

    @SerializedName("last_data_time")
    var lastDataTime = "--"


    /**
     * Keeps one cell per shared column, in column order, by looking up the matching key. Columns
     * with no cell are skipped, and a repeated column key repeats the same cell.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()

        val columnName = alTitleItem.map<TitleItem, String> { titleItem -> titleItem.keyItem }
        val titleKeyArray = createTableRowData()
        val keyArray = titleKeyArray.map<TableRowData, String> { key -> key.keyItem }
        columnName.forEach { name ->
            if (keyArray.contains(name)) {
                alTableRowData.add(titleKeyArray[keyArray.indexOf(name)])
            }
        }
        return alTableRowData
    }

    /**
     * Values go into cells as the strings received. A key missing from the JSON keeps its "--"
     * default, because the no-argument constructor runs these initializers.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicleNo, keyItem = VEHICLE),
            TableRowData(imeiNo, keyItem = IMEI_NO),
            TableRowData(deviceType, keyItem = DEVICE_MODEL),
            TableRowData(aiPortNo, keyItem = AI_PORT_NO),
            TableRowData(maxVal, keyItem = MAX_VALUE),
            TableRowData(minVal, keyItem = MIN_VALUE),
            TableRowData(currentVal, keyItem = CURRENT_VALUE),
            TableRowData(lastDataTime, keyItem = LAST_DATA_TIME),
        )
    }

    companion object {
        /**
         * Keys must equal Header names. CURRENT_VALUE and LAST_DATA_TIME hold the same strings as
         * the detail report's CURRENT_VALUE and DATA_TIME, so one header name selects that column
         * in either report.
         */
        const val VEHICLE = "vehicle_no"
        const val IMEI_NO = "imei_no"
        const val DEVICE_MODEL = "device_model"
        const val AI_PORT_NO = "ai_port_no"
        const val MAX_VALUE = "max_value"
        const val MIN_VALUE = "min_value"
        const val CURRENT_VALUE = "last_value1"
        const val LAST_DATA_TIME = "data_time"

        /**
         * This class has its own shared list, apart from the detail report's. All instances read
         * it, and each getTitleItems call refills it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // The caller gets this same list object back, so a later call clears and refills the
            // list an earlier caller still holds.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            // The vehicle column is forced first, and its name is removed from the headers so it
            // is not added again. Example: headers imei_no, vehicle_no, max_value give columns
            // vehicle_no, imei_no, max_value.
            val reportItems = alCustomizedReportItem.map { it.name }.toMutableList()
            reportItems.remove(VEHICLE)

            val titleItems = createTitleItem(context)
            val keyArray = titleItems.map { t -> t.keyItem }
            // Columns follow the header order, not the catalogue order, and header names with no
            // catalogue entry are dropped.
            reportItems.forEach { c ->
                if (keyArray.contains(c)) alTitleItem.add(titleItems[keyArray.indexOf(c)])
            }

            return alTitleItem
        }

        /**
         * Lists every column the summary can show. Only the IMEI and last-data-time titles set a
         * width; the rest use TitleItem's default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = arrayListOf<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.imei_number),
                    width = 160,
                    keyItem = IMEI_NO,
                    valueGravity = Gravity.START
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.device_model),
                    keyItem = DEVICE_MODEL,
                    valueGravity = Gravity.START
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.ai_port_no),
                    keyItem = AI_PORT_NO,
                    valueGravity = Gravity.START
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.max_value),
                    keyItem = MAX_VALUE,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.min_value),
                    keyItem = MIN_VALUE,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.current_value),
                    keyItem = CURRENT_VALUE,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_last_data_time),
                    width = 200,
                    keyItem = LAST_DATA_TIME
                )
            )
            return list
        }
    }

}
