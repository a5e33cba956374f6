/*
 * Holds one vehicle's or driver's count of ADAS and DMS events for a summary report table.
 * getTitleItems fills the shared companion list alTitleItem and always puts the vehicle column
 * first. Every instance's getTableRowData then selects its cells in that column order by key, so
 * the titles must be built before the rows. Alternate JSON names let the same fields read either
 * vehicle or driver keys.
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

class AdasDmsObjectSummaryItem() : Serializable, ITableData{

    companion object {
        const val VEHICLE_NAME = "vehicle_name"
        const val NO_ADAS_EVENT = "adas_event"
        const val NO_DMS_EVENT = "dms_event"
        /**
         * Shared by every instance; it is refilled on each getTitleItems call and read by
         * getTableRowData.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Columns after the vehicle column keep the order of alCustomizedReportItem; unknown names
         * are dropped and duplicate names repeat a column. For example, headers dms_event,
         * vehicle_name, adas_event give the columns vehicle, DMS count, ADAS count.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()

            //default items
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_NAME
                )
            )

            val tempTitleList = ArrayList<String>()
            alCustomizedReportItem.forEach {
                tempTitleList.add(it.name)
            }
            // Only the first vehicle_name is removed, which keeps the default column from
            // appearing twice.
            tempTitleList.remove(VEHICLE_NAME)

            //create title list
            val titleList = createTitleItem(context)

            val tempTitleList2 = ArrayList<String>()
            titleList.forEach {
                tempTitleList2.add(it.keyItem)
            }

            tempTitleList.forEach {
                if (tempTitleList2.contains(it)) {
                    alTitleItem.add(titleList[tempTitleList2.indexOf(it)])
                }
            }

            return alTitleItem

        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE_NAME
                )
            )

            // Both count columns are typed FieldDataType.INT, while the vehicle column sets no
            // type.
            list.add(
                TitleItem(
                    context.getString(R.string.no_of_adas_events), 200,
                    valueGravity = Gravity.CENTER,
                    keyItem = NO_ADAS_EVENT, fieldDataType = FieldDataType.INT
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.no_of_dms_events), 200,
                    valueGravity = Gravity.CENTER,
                    keyItem = NO_DMS_EVENT, fieldDataType = FieldDataType.INT
                )
            )

            return list
        }


    }

    /**
     * Takes vehicle_id or driver_id, so the same class reads vehicle summaries and driver
     * summaries.
     */
    @SerializedName(value = "vehicle_id", alternate = ["driver_id"])
    var vehicleID: Int = 0

    /**
     * This field is lateinit, so reading it before the JSON sets it throws.
     */
    @SerializedName(value = "vehicle_ids", alternate = ["driver_ids"])
    lateinit var vehicleIds: String

    @SerializedName(value = "vehicle_number", alternate = ["driver"])
    lateinit var vehicleNo: String

    @SerializedName("entity_id")
    lateinit var entityId: String

    @SerializedName("adas_event_count")
    var adasEventCount = 0

    @SerializedName("dms_event_count")
    var dmsEventCount = 0

    /**
     * Returns cells in alTitleItem order; when alTitleItem is empty, the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        val alTempTitle = ArrayList<String>()
        alTitleItem.forEach {
            alTempTitle.add(it.keyItem)
        }
        val dataList = createTableRowData()
        val alTempDataTile = ArrayList<String>()
        dataList.forEach {
            alTempDataTile.add(it.keyItem)
        }

        alTempTitle.forEach {
            if (alTempDataTile.contains(it)) {
                list.add(dataList[alTempDataTile.indexOf(it)])
            }
        }
        return list
    }

    /**
     * Reads the lateinit vehicleNo, which throws if it is unset; the counts default to 0 and are
     * shown as text.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(this.vehicleNo, keyItem = VEHICLE_NAME),
            TableRowData(this.adasEventCount.toString(), keyItem = NO_ADAS_EVENT),
            TableRowData(this.dmsEventCount.toString(), keyItem = NO_DMS_EVENT)
        )
    }
}
