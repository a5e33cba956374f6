/*
 * Models one rent-status record for a tracked vehicle, decoded by Gson from the @SerializedName
 * keys and rendered as one row of a report table. getTableRowData builds fifteen cells, and the
 * companion's getTitleItems builds fifteen headers from string resources, matched by position. The
 * stored latitude and longitude feed two cells: the location cell's extra value from
 * Utility.getLocationHyperLink, and the "lat,lng" text under the map header. Defaults stay for any
 * key the JSON omits.
 */
package welratec.trakzee.vor.model

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class RentStatusItem : ITableData, Serializable {
    @SerializedName("company")
    val company: String = ""

    @SerializedName("branch")
    val branch: String = ""

    @SerializedName("vehicle")
    val vehicle: String = ""

    @SerializedName("vehicle_type")
    val vehicleType: String = ""

    /**
     * Long because a fifteen-digit IMEI is larger than Int can hold; the private setter means no
     * code outside the class can assign it, while Gson writes the backing field.
     */
    @SerializedName("imei_no")
    var imeiNo: Long = 0
        private set

    @SerializedName("vehicle_model")
    val vehicleModel: String = ""

    @SerializedName("sim_card_no")
    val simCardNo: String = ""

    /**
     * Defaults to "na" rather than empty, so the ign, pwr and gps cells show "na" when their keys
     * are absent.
     */
    @SerializedName("ign")
    val ign: String = "na"

    @SerializedName("pwr")
    val pwr: String = "na"

    @SerializedName("gps")
    val gps: String = "na"


    /**
     * A missing coordinate stays 0.0, so an absent pair yields "0.0,0.0" in the map cell and is
     * also passed to the hyperlink helper.
     */
    @SerializedName("current_latitude")
    var currentLatitude = 0.0
        private set

    @SerializedName("current_longitude")
    var currentLongitude = 0.0
        private set

    @SerializedName("data_time")
    val dataTime: String = ""

    @SerializedName("location")
    val location: String = ""

    @SerializedName("vehicle_status")
    val vehicleStatus: String = ""

    @SerializedName("rent_status")
    val rentStatus: String = ""

    /**
     * Nested list of the same type under rent_status_summary; it starts empty and no cell reads
     * it.
     */
    @SerializedName("rent_status_summary")
    val rentStatusList = arrayListOf<RentStatusItem>()

    @SerializedName("vehicle_id")
    var vehicleId = 0
        private set

    // Computed on access so it reflects the coordinates set after construction
    private val latLng: String
        get() = "$currentLatitude,$currentLongitude"

    /**
     * The location cell is the only one given a second argument, built from the location text and
     * both coordinates. The last cell, latLng, sits under the map header, so 23.02 and 72.57 read
     * "23.02,72.57".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {

        return arrayListOf(
            TableRowData(company),
            TableRowData(branch),
            TableRowData(vehicle),
            TableRowData(vehicleType),
            TableRowData(imeiNo.toString()),
            TableRowData(vehicleModel),
            TableRowData(simCardNo),
            TableRowData(ign),
            TableRowData(pwr),
            TableRowData(gps),
            TableRowData(dataTime),
            TableRowData(location, Utility.getLocationHyperLink(location,currentLatitude,currentLongitude)),
            TableRowData(vehicleStatus),
            TableRowData(rentStatus),
            TableRowData(latLng))

    }

    companion object {
        fun getTitleItems(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.company)),
            TitleItem(context.getString(R.string.branch), valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.vehicle), valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.vehicle_type), valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.imei_no)),
            TitleItem(context.getString(R.string.master_vehicle_model), valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.sim_no)),
            TitleItem(context.getString(R.string.master_ign), 80),
            TitleItem(context.getString(R.string.master_pwr), 80),
            TitleItem(context.getString(R.string.master_gps), 80),
            TitleItem(context.getString(R.string.data_time), 160),
            TitleItem(context.getString(R.string.location), 200),
            TitleItem(context.getString(R.string.vehicle_status), 80),
            TitleItem(context.getString(R.string.rent_status)),
            TitleItem(context.getString(R.string.map)))
    }
}
