/*
 * Holds a Gson-mapped dashboard response: per-status vehicle counts and a vehicle list, plus four
 * lists of other dashboard models. Each vehicle class feeds a report table through a pair of
 * methods: the companion getTitleItems builds the column headers, and getTableRowData builds one
 * row's cells, so the two must keep the same count and order. vehicleDataOnRent gives the same
 * vehicles in the on-rent shape by writing vehicleData to JSON and parsing it back, so fields are
 * matched by their serialized keys.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

class VorDashboardAndVehicleModel {
    @Expose
    @SerializedName("status")
    var status: StatusEntity? = null

    @Expose
    @SerializedName("vehicle_data")
    var vehicleData: ArrayList<VehicleDataEntity>? = null
    /**
     * These four lists have no Gson annotations and start empty rather than null, so callers can
     * iterate them without checks.
     */
    var alLocationWiseData: ArrayList<VorLocationWiseModel> = arrayListOf()
    var alVehicleUtilizationData: ArrayList<VorVehicleUtilizationModel> = arrayListOf()
    var alInvoiceData: ArrayList<VorInvoiceModel> = arrayListOf()
    var alRentData: ArrayList<VorRentDataModel> = arrayListOf()

    // Converts the vehicle list to the on-rent model through a JSON round trip
    val vehicleDataOnRent: ArrayList<VehicleDataEntityOnRent>
        get() {
            // A plain Gson() still reads @SerializedName, so a key such as INVOICE_NO lands in
            // invoiceNo on the new class; fields the target lacks, like angle-free data, are
            // dropped.
            val json = Gson().toJson(vehicleData)
            val type = object : TypeToken<ArrayList<VehicleDataEntityOnRent>>() {}.type
            // When vehicleData is null, toJson writes "null" and fromJson returns null, so the
            // elvis gives an empty list; each read builds fresh objects, so edits to them do not
            // reach vehicleData.
            return Gson().fromJson<ArrayList<VehicleDataEntityOnRent>>(json, type) ?: arrayListOf()
        }

    /**
     * Vehicle counts keyed by status; a key missing from the response leaves its count at 0.
     */
    class StatusEntity {
        @Expose
        @SerializedName("Available")
        var available = 0

        @Expose
        @SerializedName("IDLE")
        var idle = 0

        @Expose
        @SerializedName("INACTIVE")
        var inactive = 0

        @Expose
        @SerializedName("NODATA")
        var nodata = 0

        @Expose
        @SerializedName("Rent")
        var rent = 0

        @Expose
        @SerializedName("RUNNING")
        var running = 0

        @Expose
        @SerializedName("STOP")
        var stop = 0

    }

    /**
     * One vehicle as sent in vehicle_data; numeric fields default to 0 and text fields to null
     * when their key is absent.
     */
    class VehicleDataEntity : ITableData {
        @Expose
        @SerializedName("ANGLE")
        var angle = 0

        @Expose
        @SerializedName("COMPANYID")
        var companyid = 0

        @Expose
        @SerializedName("COMPANYNAME")
        var companyname: String? = null

        @Expose
        @SerializedName("INVOICE_NO")
        var invoiceNo = 0

        @Expose
        @SerializedName("INVOICE_RELATED_VEHICLES_ID")
        var invoiceRelatedVehiclesId: String? = null

        @Expose
        @SerializedName("LASTUPDATED")
        var lastupdated: String? = null

        @Expose
        @SerializedName("LATITUDE")
        var latitude = 0.0

        @Expose
        @SerializedName("LOCATION")
        var location: String? = null

        @Expose
        @SerializedName("LOCATIONID")
        var locationid = 0

        @Expose
        @SerializedName("LOCATIONNAME")
        var locationname: String? = null

        @Expose
        @SerializedName("LONGITUDE")
        var longitude = 0.0

        @Expose
        @SerializedName("MODEL_NAME")
        var modelName: String? = null

        @Expose
        @SerializedName("RENT_DURATION")
        var rentDuration: String? = null

        @Expose
        @SerializedName("SPEED")
        var speed = 0

        @Expose
        @SerializedName("STATUS")
        var status: String? = null

        @Expose
        @SerializedName("TRAVEL_STATUS")
        var travelStatus: String? = null

        @Expose
        @SerializedName("UNIT")
        var unit: String? = null

        @Expose
        @SerializedName("VEHICLEID")
        var vehicleid = 0

        @Expose
        @SerializedName("VEHICLENAME")
        var vehiclename: String? = null

        @Expose
        @SerializedName("VEHICLENO")
        var vehicleno: String? = null

        @Expose
        @SerializedName("VEHICLETYPE")
        var vehicletype: String? = null

        companion object {
            /**
             * Headers for a two-column table, vehicle then model, matching the cell order of
             * getTableRowData; only the vehicle column is searchable.
             */
            fun getTitleItems(context: Context): ArrayList<TitleItem> {
                val arrayList: ArrayList<TitleItem> = arrayListOf()
                arrayList.add(
                    TitleItem(
                        context.getString(R.string.master_vehicle),
                        isSearchable = true
                    )
                )
                arrayList.add(
                    TitleItem(
                        context.getString(R.string.master_vehicle_model),
                        230
                    )
                )
                return arrayList
            }
        }

        /**
         * Needs vehicleno and modelName to be non-null; either being null throws a
         * NullPointerException while the row is built.
         */
        override fun getTableRowData(): ArrayList<TableRowData> =
                arrayListOf(
                    TableRowData(vehicleno!!),
                    TableRowData(modelName!!)
                )
    }

    /**
     * Same keys as VehicleDataEntity, declared as constructor parameters with defaults so every
     * field has a value when its key is absent; it is filled through vehicleDataOnRent.
     */
    class VehicleDataEntityOnRent(
        @Expose
        @SerializedName("LATITUDE")
        var latitude: Double = 0.0,

        @Expose
        @SerializedName("VEHICLETYPE")
        var vehicletype: String? = null,

        @Expose
        @SerializedName("COMPANYID")
        var companyid: Int = 0,

        @Expose
        @SerializedName("VEHICLENO")
        var vehicleno: String? = null,

        @Expose
        @SerializedName("COMPANYNAME")
        var companyname: String? = null,

        @Expose
        @SerializedName("VEHICLEID")
        var vehicleid: Int = 0,

        @Expose
        @SerializedName("STATUS")
        var status: String? = null,

        @Expose
        @SerializedName("LOCATIONNAME")
        var locationname: String? = null,

        @Expose
        @SerializedName("SPEED")
        var speed: Int = 0,

        @Expose
        @SerializedName("INVOICE_NO")
        var invoiceNo: Int = 0,

        @Expose
        @SerializedName("ANGLE")
        var angle: Int = 0,

        @Expose
        @SerializedName("RENT_DURATION")
        var rentDuration: String? = null,

        @Expose
        @SerializedName("LASTUPDATED")
        var lastupdated: String? = null,

        @Expose
        @SerializedName("TRAVEL_STATUS")
        var travelStatus: String? = null,

        @Expose
        @SerializedName("LONGITUDE")
        var longitude: Double = 0.0,

        @Expose
        @SerializedName("MODEL_NAME")
        var modelName: String? = null,

        @Expose
        @SerializedName("UNIT")
        var unit: String? = null,

        @Expose
        @SerializedName("INVOICE_RELATED_VEHICLES_ID")
        var invoiceRelatedVehiclesId: String? = null,

        @Expose
        @SerializedName("LOCATION")
        var location: String? = null,

        @Expose
        @SerializedName("VEHICLENAME")
        var vehiclename: String? = null,

        @Expose
        @SerializedName("LOCATIONID")
        var locationid: Int = 0
    ) :
        ITableData {
        // Cells follow the header order from getTitleItems: vehicle, invoice, duration. The
        // invoice number is shown as text, so a missing INVOICE_NO appears as "0"; a null
        // vehicleno or rentDuration throws here.
        override fun getTableRowData(): ArrayList<TableRowData> = arrayListOf(
                TableRowData(vehicleno!!),
                TableRowData(invoiceNo.toString()),
                TableRowData(rentDuration!!)
            )

        companion object {
            fun getTitleItems(context: Context): ArrayList<TitleItem> {
                val arrayList: ArrayList<TitleItem> = arrayListOf()
                arrayList.add(
                    TitleItem(
                        context.getString(R.string.master_vehicle),
                        isSearchable = true
                    )
                )
                // The invoice column values are aligned to the end, matching the numeric text
                // produced in getTableRowData.
                arrayList.add(
                    TitleItem(
                        context.getString(R.string.master_vor_invoice),
                        80, valueGravity = Gravity.END
                    )
                )
                arrayList.add(TitleItem(context.getString(R.string.master_duration)))
                return arrayList
            }
        }
    }
}
