/*
 * Turns one address-wise visit record parsed from JSON into a table row whose cells line up with a
 * column list built from a customized report header. getTitleItems fills the shared companion list
 * alTitleItem, putting the address category column first and then the known header names in header
 * order. getTableRowData later reads that same list to pick and order this item's cells.
 * getTitleItems must therefore run before rows are built, since an empty title list yields rows
 * with no cells.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class AddressWiseItem : Serializable, ITableData {

    @SerializedName("address_type_id")
    var addressTypeId: Int = 0

    @SerializedName("no_of_visits")
    var noOfVisitor: Int = 0

    @SerializedName("address_category")
    var addressType: String = ""

    @SerializedName("point_of_interest")
    var address: String = ""

    @SerializedName("stop_duration")
    var stopTime: String = ""


    /**
     * Picks this item's cells in the order of alTitleItem. With titles [address_category,
     * no_of_visits], the result is [addressType, noOfVisitor as text]. A title key with no
     * matching cell here is skipped.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        var alStandardItemItem: ArrayList<TableRowData>

        alStandardItemItem = createTableRowData()
        val alKey = alTitleItem.map { it.keyItem }
        val alItemKey = alStandardItemItem.map { it.keyItem }
        // Rows follow the order of the currently selected title columns
        val alCommon = alKey.filter { key-> alItemKey.contains(key) }
            .map { key -> alStandardItemItem[alItemKey.indexOf(key)] }
        alTableRowData.addAll(alCommon)
        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()

        alTableRowData.add(TableRowData(addressType, keyItem = ADDRESS_CATEGORY))
        alTableRowData.add(TableRowData(address, keyItem = POINT_OF_INTEREST))
        // An absent count keeps its default 0 and shows as "0".
        alTableRowData.add(TableRowData(noOfVisitor.toString(), keyItem = NO_OF_VISITS))
        alTableRowData.add(TableRowData(stopTime.toString(), keyItem = STOP_DURATION))

        return alTableRowData
    }

    companion object {
        const val ADDRESS_CATEGORY = "address_category"
        const val POINT_OF_INTEREST = "point_of_interest"
        const val NO_OF_VISITS = "no_of_visits"
        const val STOP_DURATION = "stop_duration"


        /**
         * Shared by every instance and rebuilt in place by getTitleItems, so a list returned
         * earlier changes when titles are requested again.
         */
        var alTitleItem = ArrayList<TitleItem>()

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.address_type),
                    keyItem = ADDRESS_CATEGORY
                )
            )
            // The sticky first column is always present; the rest follow the customized report order
            val alAvailableKey = ArrayList(alCustomizedReportItem.map { it.name })
            // remove drops only the first matching name, so the first column is not added twice
            // from the header list. Names that match no default column are ignored by the filter
            // below.
            alAvailableKey.remove(ADDRESS_CATEGORY)
            val alDefaultTitleItem = createTitleItem(context)
            val alItemKey = alDefaultTitleItem.map { it.keyItem }
            alAvailableKey.filter { key -> alItemKey.contains(key) }
                .forEach { key -> alTitleItem.add(alDefaultTitleItem[alItemKey.indexOf(key)]) }
            return alTitleItem
        }

        /**
         * The address category entry built here is never taken, since its key was removed from the
         * available keys.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.address_type),
                    keyItem = ADDRESS_CATEGORY
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.address), 160,
                    keyItem = POINT_OF_INTEREST
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_no_of_visits),
                    keyItem = NO_OF_VISITS
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_stop),
                    keyItem = STOP_DURATION
                )
            )
            return alTitleItem
        }
    }
}
