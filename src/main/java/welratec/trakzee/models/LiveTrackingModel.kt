/*
 * Gson-mapped live position and status of one vehicle, also shown as a map marker through
 * MarkerItem, with LatLng for Google Maps and GeoPoint for osmdroid. The raw status and type
 * strings are private and are read through the MarkerItem properties. vehicleStatusEnum and
 * vehicleTripStatusEnum convert the raw status string and the trip id into enums, with fallbacks
 * for unknown values. Equality depends only on vehicleId, so lists and sets treat two reports of
 * the same vehicle as equal.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

import org.osmdroid.util.GeoPoint

import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.enums.EnumVehicleTripStatus
import welratec.trakzee.interfaces.MarkerItem

class LiveTrackingModel : MarkerItem, Serializable {

    @SerializedName("ANGLE")
    @Expose
    override var angle: Int = 0

    @SerializedName("is_private_mode")
    @Expose
    var isPrivateMode: Boolean = false

    @SerializedName("LAT")
    @Expose
    var lat: Double = 0.0

    @SerializedName("LON")
    @Expose
    var lon: Double = 0.0

    @SerializedName("inserted_time")
    @Expose
    var insertedTime: String = ""

    @SerializedName("VEHICLE_NUMBER")
    @Expose
    override var vehicleNumber: String = ""

    @SerializedName("VEHICLETYPE")
    @Expose
    private var vehicletype: String = ""

    @SerializedName("VEHICLESTATUS")
    @Expose
    private var vehiclestatus: String = ""

    @SerializedName("location")
    @Expose
    var location: String = ""

    @SerializedName("status_update")
    @Expose
    var statusUpdate: String = ""

    /**
     * Starts at 3, which the no-arg constructor also sets. Its meaning depends on the ids returned
     * by EnumVehicleTripStatus.getTripStatusId.
     */
    @SerializedName("trip_status")
    @Expose
    var tripStatus: Int = 3

    @SerializedName("VEHICLE_ID")
    @Expose
    override var vehicleId: Int = 0

    /**
     * Unlike the fields above, these three have no Gson annotations. The six-argument constructor
     * sets them.
     */
    var expireDate: String = ""
    var isExpire: Boolean = false
    var isVehicleSuspend: Boolean = false

    /**
     * Builds a new GeoPoint from the current lat and lon on each read.
     */
    val geoPosition: GeoPoint
        get() = GeoPoint(lat, lon)

    /**
     * Resets the string fields and tripStatus to the same values their initializers already give.
     */
    constructor() {
        insertedTime = ""
        vehicleNumber = ""
        vehicletype = ""
        vehiclestatus = ""
        location = ""
        statusUpdate = ""
        tripStatus = 3
        expireDate = ""
    }

    /**
     * Builds an entry from vehicle data without a position. lat and lon stay 0.0, tripStatus stays
     * 3, and the vehicle type stays empty.
     */
    constructor(
        vehicleId: Int,
        vehicleNumber: String,
        isExpire: Boolean,
        expireDate: String,
        isVehicleSuspend: Boolean,
        vehicleStatus: String
    ) {
        this.vehicleId = vehicleId
        this.vehicleNumber = vehicleNumber
        this.isExpire = isExpire
        this.expireDate = expireDate
        this.isVehicleSuspend = isVehicleSuspend
        vehiclestatus = vehicleStatus
    }

    fun setVehicletype(vehicletype: String) {
        this.vehicletype = vehicletype
    }

    fun setVehiclestatus(vehiclestatus: String) {
        this.vehiclestatus = vehiclestatus
    }

    override fun getPosition(): LatLng = LatLng(lat, lon)

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override val markerType: String
        get() = "typeVehicle"

    /**
     * Every vehicle marker gets the same fixed z-index of 1.
     */
    override fun getZIndex(): Float? = 1f

    override val vehicleStatus: String
        get() = vehiclestatus

    override val poiImageId: String
        get() = "0"

    override val vehicleType: String?
        get() = vehicletype

    /**
     * Matches case-insensitively, using the English locale so that lowercasing does not vary by
     * device locale. For example, "Running" gives RUNNING, while "moving" or an empty status gives
     * NODATA.
     */
    val vehicleStatusEnum: EnumVehicleStatus
        get() = when (vehiclestatus.lowercase(Locale.ENGLISH)) {
            "running" -> EnumVehicleStatus.RUNNING
            "idle" -> EnumVehicleStatus.IDLE
            "inactive" -> EnumVehicleStatus.INACTIVE
            "stop" -> EnumVehicleStatus.STOP
            "nodata" -> EnumVehicleStatus.NODATA
            "all" -> EnumVehicleStatus.ALL
            else -> EnumVehicleStatus.NODATA
        }

    /**
     * Compares tripStatus with each constant's id. Any id that matches none of them falls back to
     * TOTAL_TRIPS.
     */
    val vehicleTripStatusEnum: EnumVehicleTripStatus
        get() = when (tripStatus) {
            EnumVehicleTripStatus.NO_TRIPS.getTripStatusId() -> EnumVehicleTripStatus.NO_TRIPS
            EnumVehicleTripStatus.ON_TRIPS.getTripStatusId() -> EnumVehicleTripStatus.ON_TRIPS
            EnumVehicleTripStatus.OFF_TRIPS.getTripStatusId() -> EnumVehicleTripStatus.OFF_TRIPS
            EnumVehicleTripStatus.TOTAL_TRIPS.getTripStatusId() -> EnumVehicleTripStatus.TOTAL_TRIPS
            else -> EnumVehicleTripStatus.TOTAL_TRIPS
        }

    /**
     * equals and hashCode use only vehicleId, so two reports of one vehicle with different
     * positions or statuses are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveTrackingModel && other.vehicleId == vehicleId
    }

    override fun hashCode(): Int {
        return vehicleId
    }
}
