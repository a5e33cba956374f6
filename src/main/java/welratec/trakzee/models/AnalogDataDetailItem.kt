/*
 * Turns one analog-port reading into a table row whose cells follow a column order chosen at run
 * time. getTitleItems builds that order into the shared companion list alTitleItem from the given
 * headers. Each item's getTableRowData then picks its cells by matching keys against that list.
 * getTitleItems must run first; until then alTitleItem is empty and every row comes back empty.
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

class AnalogDataDetailItem : ITableData, Serializable {

    @SerializedName("ap_port_no")
    var aiPortNo = ""

    @SerializedName("current_val")
    var currentVal = "0"

    @SerializedName("data_time")
    var dataTime = "--"

    @SerializedName("ign")
    var ign = "--"

    @SerializedName("speed")
    var speed = 0

    @SerializedName("distance_unit")
    var distanceUnit = ""

    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("SPEEDUNIT")
    var speedUnit = ""


    /**
     * Walks the shared columns in order and keeps the cell whose key matches each one, so cells
     * line up with their titles. A column with no matching cell is skipped, and a key listed twice
     * yields the same cell twice.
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
     * Cells are rebuilt from the current field values on each call, with numbers turned to text:
     * speed 40 gives "40" and distance 12.5 gives "12.5".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(aiPortNo, keyItem = AI_PORT_NO),
            TableRowData(currentVal, keyItem = CURRENT_VALUE),
            TableRowData(dataTime, keyItem = DATA_TIME),
            TableRowData(speed.toString(), keyItem = SPEED),
            TableRowData(distance.toString(), keyItem = DISTANCE),
            TableRowData(ign, keyItem = IGN)
        )
    }

    companion object {
        /**
         * These keys name table columns and must equal the Header names passed in; they are
         * separate from the JSON names above.
         */
        const val AI_PORT_NO = "ai_port_no"
        const val CURRENT_VALUE = "last_value1"
        const val DATA_TIME = "data_time"
        const val SPEED = "speed"
        const val DISTANCE = "distance"
        const val IGN = "igntion_status_value"

        /**
         * Shared by every instance and refilled on each getTitleItems call, so rows built
         * afterwards follow the latest column set.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // The returned list is this shared list itself, so clearing it here also changes any
            // list kept from an earlier call.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.ai_port_no),
                    keyItem = AI_PORT_NO,
                )
            )
            // The port column is always first, so its name is dropped from the headers to avoid
            // adding it twice; remove drops only the first copy. Example: headers speed,
            // ai_port_no, foo, data_time give columns ai_port_no, speed, data_time, because
            // unknown names are ignored.
            val reportItems = alCustomizedReportItem.map { it.name }.toMutableList()
            reportItems.remove(AI_PORT_NO)

            val titleItems = createTitleItem(context)
            val keyArray = titleItems.map { t -> t.keyItem }
            reportItems.forEach { c ->
                if (keyArray.contains(c)) alTitleItem.add(titleItems[keyArray.indexOf(c)])
            }

            return alTitleItem
        }

        /**
         * Lists every column this report can show; getTitleItems copies entries from it in header
         * order.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = arrayListOf<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.ai_port_no),
                    keyItem = AI_PORT_NO
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.current_value),
                    keyItem = CURRENT_VALUE,
                    valueGravity = Gravity.START
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.data_time),
                    keyItem = DATA_TIME
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.speed),
                    keyItem = SPEED,
                    valueGravity = Gravity.START,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.distance),
                    keyItem = DISTANCE,
                    valueGravity = Gravity.START,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.ign),
                    keyItem = IGN,
                    valueGravity = Gravity.CENTER
                )
            )
            return list
        }
    }
}
