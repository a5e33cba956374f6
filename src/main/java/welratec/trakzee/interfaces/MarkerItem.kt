/*
 * A map cluster item that adds vehicle status, id, type and number, a rotation angle, an image id
 * and a marker type to ClusterItem.
 */
package welratec.trakzee.interfaces

import com.google.maps.android.clustering.ClusterItem

interface MarkerItem : ClusterItem {
    val vehicleStatus: String?
    val vehicleId: Int
    val vehicleType: String?
    val vehicleNumber: String
    val angle: Int
    val poiImageId: String
    val markerType: String
}
