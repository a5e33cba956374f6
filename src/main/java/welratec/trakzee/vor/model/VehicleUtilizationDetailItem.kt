/*
 * Describes one rental of a vehicle, decoded from JSON by Gson, and renders it as an eight-cell
 * table row through ITableData. getTitleItems in the companion returns the eight matching headers
 * from string resources and gives the two date-time columns a width of 160. The
 * vehicle_utilization_detail list nests further items of this same type. Some fields, such as the
 * IMEI, the playback millis, vehicle type and speed unit, are decoded but not placed in the row.
 */
package welratec.trakzee.vor.model

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R

class VehicleUtilizationDetailItem : ITableData {

    /**
     * The scalar fields have private setters, so only reflection such as Gson's can assign them;
     * keys absent from the JSON keep the initial values.
     */
    @SerializedName("distance")
    var distance: Double = 0.0
        private set

    @SerializedName("imei_no")
    var imeiNo: Long = 0
        private set

    @SerializedName("invoice_no")
    var invoiceNo: Int = 0
        private set

    @SerializedName("playback_end_millis")
    var playbackEndMillis: Long = 0
        private set

    @SerializedName("playback_start_millis")
    var playbackStartMillis: Long = 0
        private set

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0
        private set

    @SerializedName("vehicle_utilization_detail")
    val vehicleUtilizationDetail: ArrayList<VehicleUtilizationDetailItem> = ArrayList()

    @SerializedName("return_time")
    val returnTime: String = ""

    @SerializedName("duration_type")
    val durationType: String = ""

    @SerializedName("play_back_end_date_time")
    val playBackEndDateTime: String = ""

    @SerializedName("play_back_start_date_time")
    val playBackStartDateTime: String = ""

    @SerializedName("rent_duration")
    val rentDuration: String = ""

    @SerializedName("vehicle")
    val vehicle: String = ""

    @SerializedName("rent_date_time")
    val rentDateTime: String = ""

    @SerializedName("vehicle_type")
    val vehicleType: String = ""

    @SerializedName("speed_unit")
    val speedUnit: String = ""

    /**
     * Cells follow the header order of getTitleItems one for one. Numbers become text in their
     * default form: invoiceNo 42 gives "42", and distance 12.5 gives "12.5" while 20.0 gives
     * "20.0", with no rounding or unit added. The last cell joins the start and end playback times
     * with a bare comma and no space, so when both are missing it holds only the comma.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle),
            TableRowData(invoiceNo.toString()),
            TableRowData(rentDateTime),
            TableRowData(returnTime),
            TableRowData(durationType),
            TableRowData(rentDuration),
            TableRowData(distance.toString()),
            TableRowData("$playBackStartDateTime,$playBackEndDateTime")
        )
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.vehicle)))
            list.add(TitleItem(context.getString(R.string.invoice_no), valueGravity = Gravity.START))
            list.add(
                TitleItem(
                    context.getString(R.string.rent_date_time),
                    width = 160
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.return_time),
                    width = 160
                )
            )
            list.add(TitleItem(context.getString(R.string.duration_type)))
            list.add(TitleItem(context.getString(R.string.rent_duration)))
            list.add(TitleItem(context.getString(R.string.distance)))
            list.add(TitleItem(context.getString(R.string.playback)))
            return list
        }
    }
}
