/*
 * Carries a parking object's state from JSON and exposes it as a MarkerItem for the map.
 * getPosition builds a LatLng from lat and lon, and the override properties read the private
 * fields filled by Gson or the setters. Title, snippet and z-index are always null, while the
 * marker type and POI image id are fixed strings.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import welratec.trakzee.interfaces.MarkerItem

class ParkingObjectBean : MarkerItem {
    @SerializedName("object_id")
    @Expose
    private var objectId: Int = 0
    /**
     * It has no JSON key and is set only through setAngle. The angle getter truncates it toward
     * zero, so 45.9f is exposed as 45.
     */
    private var objectAngle: Float = 0f

    @SerializedName("is_allow_immobilize")
    var isAllowImmobilize: Boolean = false

    /**
     * isParkingOnOff holds the JSON is_parking value. isParking has no annotation, and nothing in
     * this class links the two.
     */
    @SerializedName("is_parking")
    @Expose
    var isParkingOnOff: Boolean = false
    var isParking: Boolean = false

    @SerializedName("lat")
    @Expose
    var lat: Double = 0.0

    @SerializedName("lon")
    @Expose
    var lon: Double = 0.0

    @SerializedName("location")
    @Expose
    var location: String = ""

    @SerializedName("object_number")
    @Expose
    private var objectNumber: String = ""

    @SerializedName("object_type")
    @Expose
    private var objectType: String = ""

    @SerializedName("object_status")
    @Expose
    private var objectStatus: String = ""

    @SerializedName("imei_no")
    @Expose
    var imeiNo: String = ""

    constructor()

    fun setAngle(angle: Float) {
        objectAngle = angle
    }

    fun setObjectNumber(objectNumber: String) {
        this.objectNumber = objectNumber
    }

    fun setObjectType(objectType: String) {
        this.objectType = objectType
    }

    fun setObjectStatus(objectStatus: String) {
        this.objectStatus = objectStatus
    }

    fun setObjectId(objectId: Int) {
        this.objectId = objectId
    }

    /**
     * lat and lon default to 0.0, so an object without coordinates is placed at LatLng(0.0, 0.0).
     */
    override fun getPosition(): LatLng {
        return LatLng(lat, lon)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float? {
        return null
    }

    override val vehicleId: Int
        get() = objectId

    override val angle: Int
        get() = objectAngle.toInt()

    override val vehicleStatus: String
        get() = objectStatus

    override val vehicleType: String
        get() = objectType

    override val vehicleNumber: String
        get() = objectNumber

    /**
     * Every instance reports "typeVehicle" as its marker type and "0" as its POI image id.
     */
    override val markerType: String
        get() = "typeVehicle"

    override val poiImageId: String
        get() = "0"
}
