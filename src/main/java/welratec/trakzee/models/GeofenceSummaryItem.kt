/*
 * Represents one geofence as a row of a summary report table, using the same column-selection
 * scheme as the detail report but with its own static alTitleItem list. getTitleItems builds the
 * columns, taking labels from VTSApplication.instance rather than a passed Context.
 * getTableRowData then returns this item's cells in that column order. Fields start as zero or
 * empty strings, so a key missing from the JSON gives an empty cell instead of an error.
 */
package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication
import java.io.Serializable

class GeofenceSummaryItem : Serializable, ITableData {
    @SerializedName("geofence_id")
    var geofenceId = 0

    @SerializedName("geofence_type_id")
    var geofenceTypeId = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("description")
    var description = String()

    /**
     * Has no SerializedName, so its JSON name follows Gson's field naming for geofenceType.
     */
    var geofenceType = ""

    @SerializedName("geofence_category")
    var geofenceCategory = ""

    @SerializedName("group_name")
    var geofenceGroup = ""

    @SerializedName("group_id")
    var groupId = ""

    @SerializedName("geofence_access")
    var geofenceAccess = ""



    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keep only the cells whose keys match the selected title columns, in title order
        val temp = ArrayList<TableRowData>()
        // Empty until getTitleItems has run, in which case the row is empty too.
        val titles = alTitleItem.map { it.keyItem }
        val allRows = createTableRowData()
        val keys = allRows.map { it.keyItem }

        // With column keys [name, geofence_access, type], the cells come out as name, access,
        // type. The id fields never appear, because no cell uses them.
        for (title in titles) {
            if (keys.contains(title))
                temp.add(allRows[keys.indexOf(title)])
        }
        return temp
    }

    /**
     * Each cell carries a companion key that getTableRowData matches on; none has a second value,
     * unlike the position cells of the detail report.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(name, "", NAME),
            TableRowData(
                geofenceCategory,
                "",
                CATEGORY
            ),
            TableRowData(
                geofenceType,
                "",
                TYPE
            ),
            TableRowData(
                description,
                "",
                DESCRIPTION
            ),
            TableRowData(
                geofenceGroup,
                "",
                GEOFENCE_GROUP
            ),
            TableRowData(
                geofenceAccess,
                "",
                GEOFENCE_ACCESS
            )

        )
    }

    companion object {
        const val NAME = "name"
        const val CATEGORY = "categoryid"
        const val TYPE = "type"
        const val DESCRIPTION = "description"
        const val GEOFENCE_GROUP = "geofence_group"
        const val GEOFENCE_ACCESS = "geofence_access"
        /**
         * Separate from GeofenceReportDetailItem.alTitleItem, but shared by every
         * GeofenceSummaryItem and returned by reference from getTitleItems.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * NAME is always first, labelled master_object, and is removed once from the selection so
         * it is not repeated. Matching names follow in the caller's order, and unknown ones are
         * skipped. Headers [description, name] give NAME, then DESCRIPTION.
         */
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(VTSApplication.instance.getString(R.string.master_object), keyItem = NAME))

            val alSelectedReportMasterHeader = alCustomizedReportItem.map { it.name }.toMutableList()
            alSelectedReportMasterHeader.remove(NAME)

            val temp = createTitleItem()
            val titleItems = temp.map { it.keyItem }

            for (keyItem in alSelectedReportMasterHeader) {
                if (titleItems.contains(keyItem))
                    alTitleItem.add(temp[titleItems.indexOf(keyItem)])
            }
            return alTitleItem
        }

        /**
         * Every column except name sets Gravity.START for its values; description and group also
         * widen to 200.
         */
        private fun createTitleItem(): ArrayList<TitleItem> {
            val status = ArrayList<TitleItem>()
            status.add(TitleItem(VTSApplication.instance.getString(R.string.master_name), keyItem = NAME))
            status.add(TitleItem(VTSApplication.instance.getString(R.string.geofence_category), keyItem = CATEGORY, valueGravity = Gravity.START))
            status.add(TitleItem(VTSApplication.instance.getString(R.string.master_type), keyItem = TYPE, valueGravity = Gravity.START))
            status.add(TitleItem(VTSApplication.instance.getString(R.string.master_description), width = 200, keyItem = DESCRIPTION, valueGravity = Gravity.START))
            status.add(TitleItem(VTSApplication.instance.getString(R.string.geofence_group), width = 200, keyItem = GEOFENCE_GROUP, valueGravity = Gravity.START))
            status.add(TitleItem(VTSApplication.instance.getString(R.string.geofence_access), keyItem = GEOFENCE_ACCESS, valueGravity = Gravity.START))
            return status
        }
    }
}
