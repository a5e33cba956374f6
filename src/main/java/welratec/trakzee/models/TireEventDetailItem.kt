/*
 * Turns one tire event record, filled from JSON by Gson field names, into table cells for a report
 * whose columns the user chooses. The companion's getTitleItems builds the column list from Header
 * names and stores it in the shared alTitleItem. Each item's getTableRowData then reads that list
 * to pick and order its cells, so getTitleItems must run first. All rows follow one column set,
 * held once for the whole class rather than per instance.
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

class TireEventDetailItem : Serializable, ITableData {

    /**
     * createTableRowData reads all six lateinit fields, so each must be set by deserialization
     * before getTableRowData runs; an unset one throws UninitializedPropertyAccessException.
     */
    @SerializedName("event")
    lateinit var event: String

    @SerializedName("event_date")
    lateinit var eventDate: String

    @SerializedName("description")
    lateinit var description: String

    @SerializedName("vehicle_no")
    lateinit var vehicleNo: String

    @SerializedName("mileage")
    lateinit var mileage: String

    @SerializedName("event_by")
    lateinit var eventBy: String

    /**
     * Unlike the lateinit fields, this one has a default, so a response without mileage_unit still
     * leaves it readable.
     */
    @SerializedName("mileage_unit")
    var mileageUnit: String = ""

    /**
     * Keeps only the cells whose key appears in the shared alTitleItem, in that list's order, so
     * cells line up with the header columns. If getTitleItems has not run, the list is empty and
     * so is the result. Example: columns [event_data, mileage, vehicle_no] give the event, mileage
     * and vehicleNo cells in that order.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val allListOfTitleItemKeys = alTitleItem.map { it.keyItem }
        val allTableRowData = this.createTableRowData()
        val allListOfTableRowDataKeys = allTableRowData.map { it.keyItem }

        val sortedTableRowData = arrayListOf<TableRowData>()
        allListOfTitleItemKeys.forEach { titleItemKey ->
            if (allListOfTableRowDataKeys.contains(titleItemKey)) {
                val findTableRowData = allTableRowData[allListOfTableRowDataKeys
                        .indexOf(titleItemKey)]
                sortedTableRowData.add(findTableRowData)
            }
        }
        return sortedTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val tableDataList = arrayListOf(
            TableRowData(event, keyItem = EVENT_DATA),
            TableRowData(eventDate, keyItem = EVENT_DATE),
            TableRowData(description, keyItem = TIRE_DESCRIPTION),
            TableRowData(vehicleNo, keyItem = VEHICLE_NO),
            TableRowData(mileage, keyItem = MILEAGE),
            TableRowData(eventBy, keyItem = EVENT_BY)
        )
        return tableDataList
    }

    companion object {
        const val EVENT_DATA = "event_data"
        const val EVENT_DATE = "tire_event_date"
        const val TIRE_DESCRIPTION = "tire_description"
        const val VEHICLE_NO = "vehicle_no"
        const val MILEAGE = "mileage"
        const val EVENT_BY = "event_by"

        /**
         * Shared by all instances and rewritten by each getTitleItems call; callers get this same
         * list object back, so a later call changes a list they already hold.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * The event column always comes first; the rest follow the order of the Header names.
         * Names with no matching column are skipped, and the event key is removed first so it is
         * not listed twice. Example: names [mileage, event_data, foo, vehicle_no] give the columns
         * event, mileage, vehicle_no.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // set event as default
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event),
                    keyItem = EVENT_DATA
                )
            )
            // extract keys
            val titleKeysList = ArrayList(alCustomizedReportItem.map { it.name })
            // remove default column
            titleKeysList.remove(EVENT_DATA)
            // extract each column object
            val allListOfTitleItem = createTitleItem(context)
            // create a list of all key items
            val allListOfKeyItems = allListOfTitleItem.map { it.keyItem }
            for (key in titleKeysList) {
                // add available column object
                if (allListOfKeyItems.contains(key)) {
                    // find column object
                    val findTitleItem =
                        allListOfTitleItem[allListOfKeyItems.indexOf(key)]
                    alTitleItem.add(findTitleItem)
                }
            }
            return alTitleItem
        }

        /**
         * Lists every selectable column with its label, alignment and data type, and getTitleItems
         * looks keys up here. A new column needs an entry here plus a cell with the same key in
         * createTableRowData.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event),
                    keyItem = EVENT_DATA
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_date),
                    160,
                    keyItem = EVENT_DATE,
                    fieldDataType = FieldDataType.DATE_TIME
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.description),
                    160,
                    keyItem = TIRE_DESCRIPTION,
                    valueGravity = Gravity.START
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.object_no),
                    120,
                    keyItem = VEHICLE_NO,
                    valueGravity = Gravity.START
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.mileage),
                    120,
                    keyItem = MILEAGE,
                    valueGravity = Gravity.END
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.event_by),
                    120,
                    keyItem = EVENT_BY,
                    valueGravity = Gravity.START
                )
            )
            return alTitleItem
        }
    }
}
