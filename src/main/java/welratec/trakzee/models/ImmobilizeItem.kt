package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class ImmobilizeItem : Serializable, ITableData {

    @SerializedName(VEHICLE_NO)
    var vehicleNo: String = ""

    @SerializedName(SIM_CARD_NO)
    var simNo: String = ""

    @SerializedName(TOTAL_EVENTS_MOBILE)
    var eventMobileCount: Int = 0

    @SerializedName(TOTAL_EVENTS_WEB)
    var eventWebCount: Int = 0

    @SerializedName(TOTAL_EVENTS)
    var totalEvent: Int = 0

    @SerializedName(IMMOBILIZE_CURRENT_STATUS)
    var status: String = ""

    @SerializedName(value = "vehicle_id")
    var pId: String = ""

    @SerializedName(value = "vehicle_type")
    var vehicleType: String = ""


    companion object {
        /**
         * Shared by every instance and rebuilt by getTitleItems; getTableRowData reads it, so rows
         * built before the first getTitleItems call come back empty.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()
        const val VEHICLE_NO = "vehicle_no"
        const val SIM_CARD_NO = "sim_card_no"
        const val TOTAL_EVENTS_MOBILE = "total_events_mobile"
        const val TOTAL_EVENTS_WEB = "total_events_web"
        const val TOTAL_EVENTS = "total_events"
        const val IMMOBILIZE_CURRENT_STATUS = "immobilize_current_status"

        /**
         * get title items with sorted by incoming header list
         *
         * @param context [Context] app or activity context
         * @param alCustomizedReportItem [List] header list that gives the column order
         * @return [ArrayList] list of title
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from piling up columns in the shared list.
            alTitleItem.clear()
            //--------------Always Static title item added in final list ----------------------------------
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object), sorting = true,
                    keyItem = VEHICLE_NO
                )
            )
            //--------------Dynamic data have to filter as per response -------------------------------------
            val incomingKeys = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first VEHICLE_NO entry, so the fixed first column is not added
            // a second time from the header list.
            incomingKeys.remove(VEHICLE_NO) // VEHICLE_NO already added when initialised

            val localTitle = createTitleItem(context)
            val localKeys = localTitle.map { it.keyItem }
            // Column order follows the incoming header list; names with no local title are
            // skipped. Duplicate names are kept, e.g. headers [sim_card_no, sim_card_no] give two
            // SIM columns after the vehicle column.
            incomingKeys.forEach {
                if (localKeys.contains(it)) {
                    // indexOf returns the first match, which is safe here because every local key
                    // is distinct.
                    alTitleItem.add(localTitle[localKeys.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * create all possible title item for this module
         *
         * @param context [Context] app or activity context
         * @return [ArrayList] item list
         */
        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE_NO, sorting = true),
            TitleItem(context.getString(R.string.sim_no), keyItem = SIM_CARD_NO, width = 160),
            TitleItem(context.getString(R.string.total_event_mobile), keyItem = TOTAL_EVENTS_MOBILE, fieldDataType = FieldDataType.INT),
            TitleItem(context.getString(R.string.total_event_web), keyItem = TOTAL_EVENTS_WEB, fieldDataType = FieldDataType.INT),
            TitleItem(context.getString(R.string.total_events), keyItem = TOTAL_EVENTS, fieldDataType = FieldDataType.INT),
            TitleItem(context.getString(R.string.immobilize_current_status), keyItem = IMMOBILIZE_CURRENT_STATUS, width = 160)
        )
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val alFinalFields = arrayListOf<TableRowData>()
        //--------------filter the final displayed data as per the alTitleItem, choosing from alGetTableRowData in alTitleItem order----
        val alTitleItemKey = alTitleItem.map { it.keyItem }
        // Each row is built in the same order as createTitleItem, so both lists share one set of
        // keys.
        val alGetTableRowData = createTableRowData()
        val alGetTableRowDataKey = alGetTableRowData.map { it.keyItem }

        //---------------- Filter the data As per alTitleItem
        alTitleItemKey.forEach {
            if (alGetTableRowDataKey.contains(it)) {
                alFinalFields.add(alGetTableRowData[alGetTableRowDataKey.indexOf(it)])
            }
        }
        return alFinalFields
    }

    /**
     * A count that was missing from the response stays 0 and shows as "0", not blank.
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(vehicleNo, keyItem = VEHICLE_NO),
        TableRowData(simNo, keyItem = SIM_CARD_NO),
        TableRowData(eventMobileCount.toString(), keyItem = TOTAL_EVENTS_MOBILE),
        TableRowData(eventWebCount.toString(), keyItem = TOTAL_EVENTS_WEB),
        TableRowData(totalEvent.toString(), keyItem = TOTAL_EVENTS),
        TableRowData(status, keyItem = IMMOBILIZE_CURRENT_STATUS)
    )

}
