package welratec.trakzee.interfaces

import com.google.maps.android.clustering.ClusterItem

/**
 * A clusterable map marker carrying vehicle or point-of-interest data.
 */
interface MarkerItem : ClusterItem {
    fun getVehicleStatus(): String
    fun getVehicleId(): Int
    fun getVehicleType(): String
    fun getVehicleNumber(): String
    fun getAngle(): Int
    fun getPoiImageId(): String
    fun getMarkerType(): String
}
