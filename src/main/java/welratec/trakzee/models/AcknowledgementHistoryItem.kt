/*
 * Models one per-vehicle acknowledgement summary read by Gson and lays it out as a table row whose
 * columns follow a chosen header list. getTitleItems in the companion refills the shared
 * alTitleItem, with the vehicle column first and then the matching headers in the caller's order.
 * getTableRowData on each instance emits cells in that same key order. A row built before the
 * titles, or after another header set, follows whatever alTitleItem holds at that moment.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class AcknowledgementHistoryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_number")
    var vehicleNo: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("before_due")
    var advanceCount: Int = 0

    @SerializedName("after_due")
    var lateCount: Int = 0

    @SerializedName("on_time")
    var onTimeCount: Int = 0

    @SerializedName("descript")
    var description: String = ""

    /**
     * Keeps only the cells whose key is among the current titles, in title order. With an empty
     * alTitleItem the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val tableRowData = arrayListOf<TableRowData>()
        val keyList1 = alTitleItem.map { it.keyItem }
        val keyList2 = createTableRowData().map { it.keyItem }
        for (key in keyList1) {
            if (keyList2.contains(key)) {
                tableRowData.add(createTableRowData()[keyList2.indexOf(key)])
            }
        }
        return tableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = arrayListOf<TableRowData>()
        alTableRowData.add(TableRowData(vehicleNo, keyItem = VEHICLE_NO))
        // The counts become text here, while their titles are tagged FieldDataType.INT.
        alTableRowData.add(TableRowData(advanceCount.toString(), keyItem = BEFORE_DUE))
        alTableRowData.add(TableRowData(onTimeCount.toString(), keyItem = ON_TIME))
        alTableRowData.add(TableRowData(lateCount.toString(), keyItem = AFTER_DUE))
        alTableRowData.add(TableRowData(description, keyItem = DESCRIPTION))
        return alTableRowData
    }


    companion object {
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE_NO))
            val keyList1 = alCustomizedReportItem.map { it.name }.toMutableList()
            // Column keys come from Header.name, not from the JSON names, and the vehicle column's
            // key is "object". Example: headers [on_time, object, before_due] give the keys
            // object, on_time, before_due. The vehicle title appears once because its key is
            // removed before the loop.
            keyList1.remove(VEHICLE_NO)

            val keyList2 = createTitleItem(context).map { it.keyItem }
            for (key in keyList1) {
                if (keyList2.contains(key)) {
                    // createTitleItem rebuilds the full list for each match. The index from
                    // keyList2 fits it because each build has the same key order.
                    alTitleItem.add(createTitleItem(context)[keyList2.indexOf(key)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val listTitleItems = arrayListOf<TitleItem>()
            listTitleItems.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE_NO))

            listTitleItems.add(
                TitleItem(
                    context.getString(R.string.Advance_acknowledge),
                    200,
                    keyItem = BEFORE_DUE,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItems.add(
                TitleItem(
                    context.getString(R.string.time_acknowledge),
                    keyItem = ON_TIME,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItems.add(
                TitleItem(
                    context.getString(R.string.late_acknowledge),
                    keyItem = AFTER_DUE,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItems.add(TitleItem(context.getString(R.string.description), keyItem = DESCRIPTION))
            return listTitleItems
        }

        /**
         * This list is public and sits in the companion, so it is shared by every instance. Any
         * caller may replace or change the column set that all rows follow.
         */
        var alTitleItem = ArrayList<TitleItem>()

        //region Const
        const val VEHICLE_NO = "object"
        const val DESCRIPTION = "descript"
        const val BEFORE_DUE = "before_due"
        const val AFTER_DUE = "after_due"
        const val ON_TIME = "on_time"
        //endregion
    }
}
