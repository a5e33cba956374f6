/*
 * Models one vehicle record that Gson reads from upper-case JSON keys, and turns it into one row
 * of cells for a table whose header comes from the companion's getTitleItems. getTitleItems stores
 * the context and project id in shared companion state, so it must run before any getTableRowData
 * call. Both methods leave out the AC column when the project id is 48, which keeps the header and
 * the row at the same cell count: 11 cells, or 10 without AC.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.TableItem
import com.welratec.report.overview.model.TableRow
import com.welratec.report.overview.model.TableTitleItem
import welratec.trakzee.R
import java.io.Serializable
import welratec.trakzee.extra.AddressLookup
import welratec.trakzee.extra.AppPreferences

class DashboardDetailItem : TableItem, Serializable {
    @Expose @SerializedName("IMEINO") lateinit var imeino: String
    @Expose @SerializedName("TIME") lateinit var time: String
    @Expose @SerializedName("VEHICLETYPE") lateinit var vehicletype: String
    @Expose @SerializedName("DATE") lateinit var date: String
    @Expose @SerializedName("VEHICLESTATUS") lateinit var vehiclestatus: String
    /**
     * A null from the JSON reads back as an empty string; fuel and speedunit below work the same
     * way.
     */
    @Expose @SerializedName("DOOR") var door: String? = null
        get() = field ?: ""
    @Expose @SerializedName("IGNITION") lateinit var ignition: String
    @Expose @SerializedName("POWER") lateinit var power: String
    @Expose @SerializedName("DATA_RECEIVED_TIME") lateinit var dataReceivedTime: String
    @Expose @SerializedName("GPS") lateinit var gps: String
    @Expose @SerializedName("VEHICLE_NUMBER") lateinit var vehicleNumber: String
    @Expose @SerializedName("FUEL") var fuel: String? = null
        get() = field ?: ""
    @Expose @SerializedName("SPEEDUNIT") var speedunit: String? = null
        get() = field ?: ""
    @Expose @SerializedName("VEHICLE_ID") var vehicleId: Int = 0
    @Expose @SerializedName("INTERNALBATTERYPERCENTAGE") var battery : String = "NA"
    @Expose @SerializedName("AC") lateinit var ac : String

    // coordinates given as "--" fall back to 0.0
    @Expose @SerializedName("LAT") var lat : String = "0.0"
        get() = if (field == "--") "0.0" else field
    @Expose @SerializedName("LON") var lon : String = "0.0"
        get() = if (field == "--") "0.0" else field

    @Expose @SerializedName("LOCATION") lateinit var location : String
    /**
     * "00:00" in any letter case reads back as "-- --", so a zero duration shows as dashes.
     */
    @Expose @SerializedName("DURATION") var duration : String = ""
        get() = if (field!!.equals("00:00",true)) "-- --" else field
    /**
     * This getter needs vehiclestatus to be set first: a status of "NODATA" in any case shows "--"
     * whatever speed came in, so "nodata" with "42" gives "--".
     */
    @Expose @SerializedName("SPEED") var speed : String = ""
        get() = if (vehiclestatus.equals("NODATA",true)) "--" else field

    /**
     * Builds the cells in the same order as getTitleItems builds the header, and reads context and
     * selectedProjectId from the companion, so it throws if getTitleItems has not run yet.
     */
    override fun getTableRowData(): ArrayList<TableRow> {
        val rows = ArrayList<TableRow>()
        //start show vehicle number item
        rows.add(
            if(isExpire) {
                customText = context.getString(R.string.expired)
                TableRow(vehicleNumber,isExpire, customText)
            }
            else if(isVehicleSuspend) {
                customText = context.getString(R.string.object_suspend)
                TableRow(vehicleNumber, isVehicleSuspend, customText)
            } else {
                customText = context.getString(R.string.expired)
                TableRow(vehicleNumber, isExpire, customText)
            }
        )
        //end show vehicle number item
        //start show vehicle status item
        if(isExpire || isVehicleSuspend) {
            rows.add(TableRow(vehiclestatus))
            rows.add(TableRow(""))
            rows.add(TableRow(""))
            rows.add(TableRow(""))
            if(selectedProjectId != 48) {
                rows.add(TableRow(""))
            }
            rows.add(TableRow(""))
            rows.add(TableRow(""))
            rows.add(TableRow(""))
            rows.add(TableRow(""))
            rows.add(TableRow("", ""))
        } else {
        rows.add(TableRow(vehiclestatus))
        rows.add(TableRow(speed))
        rows.add(TableRow(ignition))
        rows.add(TableRow(power))
            if(selectedProjectId != 48) {
                rows.add(TableRow(ac))
            }
        rows.add(TableRow(gps))
        rows.add(TableRow(battery))
        rows.add(TableRow(dataReceivedTime))
        rows.add(TableRow(duration))
            // The location cell holds the raw location and the text AddressLookup returns for it
            // and the coordinates; "--" coordinates arrive here as 0.0.
            rows.add(TableRow(location, AddressLookup.getAddress(location, lat.toDouble(), lon.toDouble())))
        }
        return rows
    }

    companion object {
        lateinit var context: Context
        /**
         * Every instance shares this value, and 37 holds only until getTitleItems reads the stored
         * project id.
         */
        private var selectedProjectId = 37
        private var customText = ""
        /**
         * Besides building the header cells, this call refreshes the shared context and project id
         * that later row building uses, and it adds the AC column only when the project id is not
         * 48.
         */
        fun getTitleItems(
            context: Context, headers: List<Header> = ArrayList()
        ): ArrayList<TableTitleItem> {
            selectedProjectId = AppPreferences.getInstance(context).projectId
            this.context = context
            val items = ArrayList<TableTitleItem>()
            items.add(TableTitleItem(context.getString(R.string.object_name), isImportant = true))
            items.add(TableTitleItem(context.getString(R.string.master_status),columnWidth = 120))
            items.add(TableTitleItem(context.getString(R.string.master_speed),align = Gravity.END))
            items.add(TableTitleItem(context.getString(R.string.master_ign),columnWidth = 80))
            items.add(TableTitleItem(context.getString(R.string.master_pwr),columnWidth = 80))
            if(selectedProjectId != 48) {
                items.add(TableTitleItem(context.getString(R.string.master_ac),columnWidth = 80))
            }
            items.add(TableTitleItem(context.getString(R.string.master_gps),columnWidth = 80))
            items.add(TableTitleItem(context.getString(R.string.battery_with_percentage),columnWidth = 80))
            items.add(TableTitleItem(context.getString(R.string.master_date_time),columnWidth = 200))
            items.add(TableTitleItem(context.getString(R.string.duration),columnWidth = 200))
            items.add(TableTitleItem(context.getString(R.string.master_location),columnWidth = 200, align = Gravity.START))
            return items
        }
    }

    /**
     * Gives a numeric sort key: "--" or "NA" in any case become -1 and sort below any real
     * percentage, while "85" gives 85; other non-integer text makes toInt throw.
     */
    fun sortedBatteryPercentage():Int {
        return if(battery == "--" || battery.equals("na",true)) {
          -1
        } else {
            battery.toInt()
        }
    }

    /**
     * Unlike the fields above, these have no Gson annotations; isExpire and isVehicleSuspend
     * choose the row layout in getTableRowData.
     */
    var isExpire = false
    var isCheck = true
    var isVehicleSuspend = false
    var expireDate = ""
}
