/*
 * Turns one vehicle's charging-pattern record into the titles and cells of a report table, where
 * each range field counts charging times within a ten-point band. getTitleItems picks the visible
 * columns from a list of Header names and stores them in a companion list shared by all instances.
 * getTableRowData reads that shared list, so getTitleItems must run before rows are built. Titles
 * and cells are paired only through the key constants, which are the same strings as the JSON
 * keys.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Gson fills the fields, and each field is kept as the server's raw string with no number parsing.
 */
class ObjectChargingPatternItem : Serializable, ITableData {

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle_info")
    var vehicleNo: String = ""

    @SerializedName("zero_to_ten")
    var charging_0_10: String = ""

    @SerializedName("ten_to_twenty")
    var charging_10_20: String = ""

    @SerializedName("twenty_to_thirty")
    var charging_20_30: String = ""

    /**
     * NO_OF_CHARGING_TIMES_30_40 holds this same key string, and that match is what links this
     * field's cell to its title.
     */
    @SerializedName("thirty_to_foruty")
    var charging_30_40: String = ""

    @SerializedName("forty_to_fifty")
    var charging_40_50: String = ""

    @SerializedName("fifty_to_sixty")
    var charging_50_60: String = ""

    @SerializedName("sixty_to_seventy")
    var charging_60_70: String = ""

    @SerializedName("seventy_to_eighty")
    var charging_70_80: String = ""

    @SerializedName("eighty_to_ninety")
    var charging_80_90: String = ""

    @SerializedName("ninety_to_hundred")
    var charging_90_100: String = ""

    companion object {

        const val VEHICLE = "vehicle_info"
        const val NO_OF_CHARGING_TIMES_0_10 = "zero_to_ten"
        const val NO_OF_CHARGING_TIMES_10_20 = "ten_to_twenty"
        const val NO_OF_CHARGING_TIMES_20_30 = "twenty_to_thirty"
        const val NO_OF_CHARGING_TIMES_30_40 = "thirty_to_foruty"
        const val NO_OF_CHARGING_TIMES_40_50 = "forty_to_fifty"
        const val NO_OF_CHARGING_TIMES_50_60 = "fifty_to_sixty"
        const val NO_OF_CHARGING_TIMES_60_70 = "sixty_to_seventy"
        const val NO_OF_CHARGING_TIMES_70_80 = "seventy_to_eighty"
        const val NO_OF_CHARGING_TIMES_80_90 = "eighty_to_ninety"
        const val NO_OF_CHARGING_TIMES_90_100 = "ninety_to_hundred"

        /**
         * Shared across every instance and rewritten by each getTitleItems call, so building
         * reports for two column sets at once would overwrite the first set.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        /**
         * Returns the shared list itself, not a copy, with the vehicle column always first and
         * then the requested columns in Header order.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            val mandatory = context.getString(R.string.master_object)
            alTitleItem.add(TitleItem(mandatory, keyItem = VEHICLE))
            // Copies the names so that removing VEHICLE does not change the caller's list; remove
            // drops only the first VEHICLE entry.
            val alReportItem = alCustomizedReportItem.map { it.name }.toMutableList()
            alReportItem.remove(VEHICLE)
            val allItem = createTitleItem(context)
            val allKeyItem = allItem.map { it.keyItem }
            // Names with no matching key are skipped, and a repeated name adds its column again;
            // headers ["ten_to_twenty", "vehicle_info", "bogus"] give vehicle, then 10–20.
            for (it in alReportItem) {
                if (allKeyItem.contains(it)) alTitleItem.add(allItem[allKeyItem.indexOf(it)])
            }
            return alTitleItem
        }

        /**
         * Builds a new list with localized labels on each call, and its keys must stay the same as
         * those in createTableRowData.
         */
        private fun createTitleItem(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE),
            TitleItem(context.getString(R.string.charging_times_0_10), keyItem = NO_OF_CHARGING_TIMES_0_10),
            TitleItem(context.getString(R.string.charging_times_10_20), keyItem = NO_OF_CHARGING_TIMES_10_20),
            TitleItem(context.getString(R.string.charging_times_20_30), keyItem = NO_OF_CHARGING_TIMES_20_30),
            TitleItem(context.getString(R.string.charging_times_30_40), keyItem = NO_OF_CHARGING_TIMES_30_40),
            TitleItem(context.getString(R.string.charging_times_40_50), keyItem = NO_OF_CHARGING_TIMES_40_50),
            TitleItem(context.getString(R.string.charging_times_50_60), keyItem = NO_OF_CHARGING_TIMES_50_60),
            TitleItem(context.getString(R.string.charging_times_60_70), keyItem = NO_OF_CHARGING_TIMES_60_70),
            TitleItem(context.getString(R.string.charging_times_70_80), keyItem = NO_OF_CHARGING_TIMES_70_80),
            TitleItem(context.getString(R.string.charging_times_80_90), keyItem = NO_OF_CHARGING_TIMES_80_90),
            TitleItem(context.getString(R.string.charging_times_90_100), keyItem = NO_OF_CHARGING_TIMES_90_100),
        )
    }

    // Rows follow the order of the current title items
    override fun getTableRowData() = ArrayList<TableRowData>().also {
        // If getTitleItems has not been called yet, this list is empty and no cells are returned.
        val allKeyItem = alTitleItem.map { it.keyItem }
        val allItem = createTableRowData()
        val allItemKey = allItem.map { it.keyItem }
        for (keyItem in allKeyItem) {
            // indexOf finds the first cell with the key, so each title gets exactly one cell, in
            // title order.
            if (allItemKey.contains(keyItem)) it.add(allItem[allItemKey.indexOf(keyItem)])
        }
    }

    /**
     * Holds one cell per field with the raw string value, keyed by the same constants as
     * createTitleItem.
     */
    private fun createTableRowData() = arrayListOf(
        TableRowData(vehicleNo, keyItem = VEHICLE),
        TableRowData(charging_0_10, keyItem = NO_OF_CHARGING_TIMES_0_10),
        TableRowData(charging_10_20, keyItem = NO_OF_CHARGING_TIMES_10_20),
        TableRowData(charging_20_30, keyItem = NO_OF_CHARGING_TIMES_20_30),
        TableRowData(charging_30_40, keyItem = NO_OF_CHARGING_TIMES_30_40),
        TableRowData(charging_40_50, keyItem = NO_OF_CHARGING_TIMES_40_50),
        TableRowData(charging_50_60, keyItem = NO_OF_CHARGING_TIMES_50_60),
        TableRowData(charging_60_70, keyItem = NO_OF_CHARGING_TIMES_60_70),
        TableRowData(charging_70_80, keyItem = NO_OF_CHARGING_TIMES_70_80),
        TableRowData(charging_80_90, keyItem = NO_OF_CHARGING_TIMES_80_90),
        TableRowData(charging_90_100, keyItem = NO_OF_CHARGING_TIMES_90_100)
    )


}
