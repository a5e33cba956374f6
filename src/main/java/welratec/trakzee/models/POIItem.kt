package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication
import java.io.Serializable

/**
 * One POI of the POI overview table; the coordinates stay the text the server sends, and callers
 * parse them when they need numbers.
 */
class POIItem : Serializable, ITableData {
    /**
     * poiId, companyId and resellerId are carried with the row but have no table cell.
     */
    @SerializedName("poi_id")
    var poiId = ""

    @SerializedName("place_name")
    var placeName = ""

    @SerializedName("poi_type")
    var poiType = ""

    @SerializedName("description")
    var description = ""

    @SerializedName("latitude")
    var lat = ""

    @SerializedName("longitude")
    var lng = ""

    @SerializedName("company_id")
    var companyId = ""

    @SerializedName("reseller_id")
    var resellerId = ""

    /**
     * Cells in alTitleItem order, so they line up with the headers; titles with no matching cell
     * are dropped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val temp = ArrayList<TableRowData>()
        val allRows = createTableRowData()
        val keys = allRows.map { it.keyItem }
        for (title in alTitleItem.map { it.keyItem }) {
            if (keys.contains(title))
                temp.add(allRows[keys.indexOf(title)])
        }
        return temp
    }

    /**
     * Only name, type and description can become cells; the coordinates and ids never do.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(placeName, keyItem = NAME),
            TableRowData(poiType, keyItem = TYPE),
            TableRowData(description, keyItem = DESCRIPTION)
        )
    }

    companion object {
        const val NAME = "name"
        const val TYPE = "poi_type"
        const val DESCRIPTION = "description"

        /**
         * Shared by every row: rows follow whichever configuration called getTitleItems last.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Labels come from the application instance, so no Context is passed in.
         */
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is shared, so it is cleared first and a later call replaces the columns.
            alTitleItem.clear()
            // The name is always the first column, whether or not it was selected.
            alTitleItem.add(TitleItem(VTSApplication.getInstance().getString(R.string.master_poi_name), keyItem = NAME))

            val alSelectedReportMasterHeader = alCustomizedReportItem.map { it.name }.toMutableList()
            // Name is already first; dropping its key keeps it from appearing twice. Only the
            // first match is removed.
            alSelectedReportMasterHeader.remove(NAME)

            val temp = createTitleItem()
            val titleItems = temp.map { it.keyItem }
            for (keyItem in alSelectedReportMasterHeader) {
                if (titleItems.contains(keyItem))
                    alTitleItem.add(temp[titleItems.indexOf(keyItem)])
            }
            // Returns the shared list itself, so changes by the caller reach every row.
            return alTitleItem
        }

        private fun createTitleItem(): ArrayList<TitleItem> {
            val titles = ArrayList<TitleItem>()
            titles.add(TitleItem(VTSApplication.getInstance().getString(R.string.master_poi_name), keyItem = NAME))
            titles.add(TitleItem(VTSApplication.getInstance().getString(R.string.master_poi_type), valueGravity = Gravity.START, keyItem = TYPE))
            // Type and description align to the start, and description is widened to 200.
            titles.add(TitleItem(VTSApplication.getInstance().getString(R.string.master_description), width = 200, valueGravity = Gravity.START, keyItem = DESCRIPTION))
            return titles
        }
    }
}
