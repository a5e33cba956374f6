/*
 * Map operations over Google Maps LatLng points, covering camera moves, padding, markers,
 * polylines and circle removal. Markers and polylines are created here and returned as Any
 * handles. Callers keep these handles and pass them back to changeMarkerPosition, the visibility
 * methods or the remove methods. Polylines come as solid or dashed, drawn either through a point
 * list or between two points, with defaults of blue and width 6.
 */
package welratec.trakzee.base

import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng

interface IBaseMap {
    fun initializeMap()

    /**
     * Anchors and rotation angle default to 0, and data is an optional extra value passed with the
     * marker.
     */
    fun addMarker(latLng: LatLng, image: Bitmap, xAnchor: Float = 0.0f, yAnchor: Float = 0.0f, angle: Float = 0.0f,data: Any?=null): Any

    fun animateCameraWithObject(latLng: LatLng)

    fun animateCameraWithZoom(latLng: LatLng)

    fun moveCameraWithObject(latLng: LatLng)

    fun moveCameraWithZoom(latLng: LatLng)

    fun changeMarkerPosition(marker: Any, position: LatLng, bitmap: Bitmap, angle: Float = 0.0f)

    fun isVisibleMarker(marker: Any, isVisible: Boolean = true)

    /**
     * Fits the camera to every point in data, leaving 150 of padding by default, and moves rather
     * than animates unless animateCamera is true.
     */
    fun boundCamera(padding: Int = 150, data: ArrayList<LatLng>,animateCamera: Boolean = false)

    fun addPolyLine(color: Int = Color.BLUE, lineWidth: Int = 6, data: ArrayList<LatLng>):Any

    fun addPolyLine(prevLatLag: LatLng, nextLatLag: LatLng, color: Int = Color.BLUE, lineWidth: Int = 6):Any

    fun addDashedPolyLine(color: Int = Color.BLUE, lineWidth: Int = 6, data: ArrayList<LatLng>):Any

    fun addDashedPolyLine(prevLatLag: LatLng, nextLatLag: LatLng, color: Int = Color.BLUE, lineWidth: Int = 6):Any

    fun isVisiblePolyline(polyline: Any, isVisible: Boolean = true)

    fun removePolyline(polyline: Any)

    fun removeMarker(marker: Any)

    fun removeCircle(circle: Any)

    fun clearMap()

    fun setMapPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)

    fun setPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)

    fun moveCameraWithZoom(lat: Double, lon: Double)

}
