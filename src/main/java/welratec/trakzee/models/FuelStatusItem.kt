/*
 * Maps one fuel-sensor record from JSON through Gson into fields and renders it as a row of a
 * report table. getTableRowData turns the fields into nine text cells, and the companion's
 * getTitleItems builds the nine matching column headers from string resources. The table pairs
 * each cell with the header at the same index, so the two lists must keep the same order and
 * count.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

/**
 * Every field starts at an empty string or zero, so any key missing from the JSON keeps that
 * default rather than becoming null.
 */
class FuelStatusItem : ITableData {
    @Expose
    @SerializedName("vehicle_number")
    var vehicleNumber: String = ""

    /**
     * vehicleId, vehicleType and lastDataTimeMilli are read from JSON but are not used in any
     * table cell.
     */
    @Expose
    @SerializedName("vehicle_id")
    var vehicleId: String = ""

    @Expose
    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @Expose
    @SerializedName("last_data_time")
    var lastDataTime: String = ""

    @Expose
    @SerializedName("last_data_time_milli")
    var lastDataTimeMilli: Long = 0

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("port")
    var port: String = ""

    @Expose
    @SerializedName("tank_number")
    var tankNumber: Int = 0

    @Expose
    @SerializedName("tank_capacity")
    var tankCapacity: Int = 0

    @Expose
    @SerializedName("fuel_level")
    var fuelLevel: Double = 0.0

    @Expose
    @SerializedName("approx_fuel")
    var approxFuel: Double = 0.0

    @Expose
    @SerializedName("location")
    var location: String = ""

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    /**
     * The order here must match getTitleItems column for column. The location cell also carries a
     * link built from lat and lng. The time column shows the lastDataTime string.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Numbers are shown through toString. A fuelLevel of 42.0 shows as "42.0", not "42", and a
        // tankNumber missing from the JSON shows as "0".
        return arrayListOf(
            TableRowData(vehicleNumber),
            TableRowData(status),
            TableRowData(
                location,
                Utility.getLocationHyperLink(location, lat, lng)
            ),
            TableRowData(port),
            TableRowData(tankNumber.toString()),
            TableRowData(tankCapacity.toString()),
            TableRowData(lastDataTime),
            TableRowData(fuelLevel.toString()),
            TableRowData(approxFuel.toString())
        )
    }

    companion object {
        /**
         * Titles are looked up from the given Context on every call, so they follow that context's
         * locale.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            val objectTitle = context.getString(R.string.master_object)
            list.add(TitleItem(objectTitle))
            val statusTitle = context.getString(R.string.master_status)
            // Only status (80), location (200) and last data time (160) pass a width. The other
            // six use TitleItem's one-argument form.
            list.add(TitleItem(statusTitle, 80))
            val locationTitle = context.getString(R.string.master_location)
            list.add(TitleItem(locationTitle, 200))
            val portTitle = context.getString(R.string.master_port)
            list.add(TitleItem(portTitle))
            val tankNumberTitle = context.getString(R.string.master_tank_number)
            list.add(TitleItem(tankNumberTitle))
            val tankCapacityTitle = context.getString(R.string.master_tank_capacity)
            list.add(TitleItem(tankCapacityTitle))
            val lastDataTimeTitle = context.getString(R.string.master_last_data_time)
            list.add(TitleItem(lastDataTimeTitle, 160))
            val fuelLevelTitle = context.getString(R.string.master_fuel_level)
            list.add(TitleItem(fuelLevelTitle))
            val approxFuelTitle = context.getString(R.string.master_approx_fuel)
            list.add(TitleItem(approxFuelTitle))
            return list
        }
    }
}
