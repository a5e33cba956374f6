/*
 * Draws an editable geofence circle on either a Google map or an osmdroid MapView, with the
 * provider fixed by the MapProvider passed to the constructor. The map, marker icon, circle and
 * markers are held as Any and cast to the provider's type at each use. setCircle builds the circle
 * once, plus a centre marker and an edge marker on the rim, then fits the camera around them. Drag
 * events flow into onMarkerMoved, which either moves the whole circle with the centre marker or
 * derives a new radius from the edge marker and applies it through setRadius. The radius is given
 * in kilometres, kept in metres and reported back in kilometres by area. This class sets a drag
 * listener only on osmdroid markers; it sets none on Google markers.
 */
package welratec.trakzee.widget.geofence

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewTreeObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle as GoogleCircle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.Utility
import kotlin.math.sqrt

class DraggableCircle : Marker.OnMarkerDragListener {
    private var mContext: Context? = null
    /**
     * Holds a GoogleMap or an osmdroid MapView, matching mapProvider; every use casts it, so a
     * mismatch between the two fails with ClassCastException.
     */
    private var map: Any? = null
    private lateinit var mapProvider: MapProvider
    /**
     * A BitmapDescriptor for Google or a Drawable for osmdroid; addMarker casts it to the type its
     * provider needs, and both markers share this icon.
     */
    private var centerMarkerDrawable: Any? = null
    /**
     * Colour strings are parsed with Color.parseColor each time they are applied, so an unparsable
     * value throws only when the circle is drawn or recoloured.
     */
    private lateinit var strokeColor: String
    private lateinit var fillColor: String
    /**
     * A Google Circle or an osmdroid Polygon; null means nothing is drawn, and setCircle builds
     * only while it is null.
     */
    private var mCircle: Any? = null

    /**
     * Center marker that allows dragging to move the whole circle.
     */
    private var mCenterMarker: Any? = null
    /**
     * Only the Google constructor sets this collection, and Google markers are created through it.
     */
    private var markerCollection: MarkerManager.Collection? = null

    /**
     * Marker on the circle edge that allows dragging to resize the circle.
     */
    private var mDragMarker: Any? = null
    /**
     * set circle coordinates at draw time.
     */
    private var latitude = 0.0
    /**
     * Centre kept in step with the centre marker after each move; boundCamera and the osmdroid
     * radius rebuild read it instead of the marker.
     */
    private var longitude = 0.0
    /**
     * In metres; this default applies only until setCircle converts its kilometre argument.
     */
    private var circleRadius = 5000.00
    fun getCircleRadius() = circleRadius

    constructor(
        context: Context,
        googleMap: GoogleMap,
        mapProvider: MapProvider,
        centerMarkerDrawable: BitmapDescriptor,
        strokeColor: String,
        fillColor: String,
        markerCollection: MarkerManager.Collection
    ) {
        this.mContext = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.map = googleMap
        this.mapProvider = mapProvider
        this.centerMarkerDrawable = centerMarkerDrawable
        this.centerMarkerDrawable =
            if (centerMarkerDrawable == null) BitmapDescriptorFactory.defaultMarker() else centerMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.markerCollection = markerCollection
    }

    /**
     * Leaves markerCollection null, which the osmdroid branch of addMarker never reads.
     */
    constructor(
        context: Context,
        mapView: org.osmdroid.views.MapView,
        mapProvider: MapProvider,
        centerMarkerDrawable: Drawable,
        strokeColor: String,
        fillColor: String
    ) {
        this.mContext = context
        this.map = mapView
        this.mapProvider = mapProvider
        this.centerMarkerDrawable = centerMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
    }

    fun setCircle(
        latitude: Double,
        longitude: Double,
        radius: Double,
        isEditMode: Boolean
    ) {
        // Repeat calls are ignored while a circle exists; reset must clear it before the circle
        // can be drawn elsewhere.
        if (mCircle == null) {
            this.latitude = latitude
            this.longitude = longitude
            // Kilometres to metres, e.g. 2.5 becomes 2500.0.
            circleRadius = radius * 1000

            // Create the circle.
            mCircle = addCircle(circleRadius, latitude, longitude)

            // Create the resize (drag) marker.
            val dragPos = computeOffset(
                LatLng(latitude, longitude),
                circleRadius,
                DRAGGABLE_ICON_ANGLE
            )
            // The edge marker sits at heading 135 degrees from the centre, so only its distance
            // from the centre carries meaning; onMarkerMoved snaps it back onto that heading.
            mDragMarker = addMarker(
                dragPos.latitude, dragPos.longitude
            )

            // Create the center marker used to move the entire circle.
            mCenterMarker = addMarker(
                latitude,
                longitude
            )

            // Edit mode jumps the camera at once; any other mode animates it.
            if (isEditMode){
                boundCamera(false, circleRadius)
            }else{
                boundCamera(true, circleRadius)
            }
        }
    }

    /**
     * Four points are placed radius times the square root of two from the centre, at north, east,
     * south and west, e.g. 1414 m for a 1000 m radius; osmdroid zooms to their box, while Google
     * uses bounds from Utility.
     */
    fun boundCamera(animateCamera: Boolean, radius: Double) {
        /*Move camera on Circle whole circle visible on map*/
        val latLng = LatLng(latitude, longitude)
        val northPoint = computeOffset(latLng, radius * sqrt(2.0), 0.0)
        val eastPoint = computeOffset(latLng, radius * sqrt(2.0), 90.0)
        val southPoint = computeOffset(latLng, radius * sqrt(2.0), 180.0)
        val westPoint = computeOffset(latLng, radius * sqrt(2.0), 270.0)
        val latLongList: MutableList<LabelledGeoPoint> = java.util.ArrayList()
        latLongList.add(LabelledGeoPoint(northPoint.latitude, northPoint.longitude))
        latLongList.add(LabelledGeoPoint(eastPoint.latitude, eastPoint.longitude))
        latLongList.add(LabelledGeoPoint(southPoint.latitude, southPoint.longitude))
        latLongList.add(LabelledGeoPoint(westPoint.latitude, westPoint.longitude))
        val latLngBounds = Utility.convertCenterAndRadiusToBounds(
            LatLng(
                latitude,
                longitude
            ),
            radius
        )
        // On Google the move waits for the map-loaded callback, because bounds with 150 px padding
        // need a laid-out map; setting this callback replaces any earlier one.
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (map as GoogleMap).setOnMapLoadedCallback {
                if (!animateCamera) {
                    (map as GoogleMap).moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds, 150
                        )
                    )
                } else {
                    (map as GoogleMap).animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds, 150
                        )
                    )
                }
            }
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            // osmdroid zooms on the next global layout so the view has a size; the listener
            // removes itself so later layouts do not zoom again.
            val finalBoundingBox = BoundingBox.fromGeoPoints(latLongList)

            try {
                val vto = (map as MapView).viewTreeObserver
                vto.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (map as MapView).zoomToBoundingBox(
                            finalBoundingBox,
                            animateCamera,
                            150
                        )
                        (map as MapView).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
            } catch (e: Exception) {
                // Exceptions are logged under the tag "error", with an empty message when none is
                // given.
                Log.e("error", e.message ?: "")
            }
        }
    }

    /**
     * Creates both the centre and the edge markers, flat, centred on the point and draggable;
     * osmdroid markers register this class for drag callbacks.
     */
    fun addMarker(latitude: Double, longitude: Double): Any {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            var mMarker: GoogleMarker? = null
            if (markerCollection != null) {
                mMarker = markerCollection!!.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude)).visible(true).flat(true)
                        .anchor(0.5f, 0.5f).icon(centerMarkerDrawable as BitmapDescriptor)
                        .draggable(true)
                )
            }
            // When no collection is set, a plain Any is returned in place of a marker.
            return mMarker ?: Any()
        } else {
            val mMarker =
                org.osmdroid.views.overlay.Marker(map as org.osmdroid.views.MapView)
            mMarker.position = GeoPoint(latitude, longitude)
            mMarker.isFlat = true
            // A null info window keeps a tap on the marker from opening a bubble.
            mMarker.infoWindow = null
            mMarker.isDraggable = true
            mMarker.icon = centerMarkerDrawable as Drawable?
            mMarker.setAnchor(0.5f, 0.5f)
            mMarker.setOnMarkerDragListener(this)
            (map as org.osmdroid.views.MapView).overlays.add(mMarker)
            return mMarker
        }
    }

    /**
     * Adds the circle to the map and returns it
     * (will be used to change the circle later).
     */
    private fun addCircle(radius: Double, newLat: Double, newLng: Double): Any {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            return (map as GoogleMap).addCircle(
                CircleOptions().center(LatLng(newLat, newLng))
                    .radius(radius)
                    .fillColor(Color.parseColor(fillColor))
                    .strokeColor(Color.parseColor(strokeColor))
                    .strokeWidth(10f).clickable(true)
            )
        } else {
            val polygon = org.osmdroid.views.overlay.Polygon(map as org.osmdroid.views.MapView)
            polygon.points = org.osmdroid.views.overlay.Polygon.pointsAsCircle(
                GeoPoint(
                    newLat,
                    newLng
                ), radius
            )
            polygon.fillPaint.color = Color.parseColor(fillColor)
            polygon.outlinePaint.color = Color.parseColor(strokeColor)
            polygon.infoWindow = null
            polygon.outlinePaint.strokeWidth = 10f
            (map as org.osmdroid.views.MapView).overlays.add(polygon)
            return polygon
        }
    }

    /**
     * Hiding clears only the fill and leaves the stroke; the fill is saved and restored because
     * setCircleColor overwrites the field, so a later call with true repaints the original fill.
     */
    fun visibleInvisible(isVisible: Boolean) {
        if (mCircle != null) {
            if (isVisible) setCircleColor(
                fillColor,
                strokeColor
            ) else {
                val savedFillColor = fillColor
                setCircleColor("#00000000", strokeColor)
                fillColor = savedFillColor
            }
        }
    }

    /**
     * The colours are stored even without a circle, and addCircle reads them when the circle is
     * created.
     */
    fun setCircleColor(fillColor: String,  strokeColor: String) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        if (mCircle != null) {
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (mCircle as GoogleCircle).fillColor = Color.parseColor(fillColor)
                (mCircle as GoogleCircle).strokeColor = Color.parseColor(strokeColor)
            } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                (mCircle as org.osmdroid.views.overlay.Polygon).fillPaint.color = Color.parseColor(fillColor)
                (mCircle as Polygon).outlinePaint.color = Color.parseColor(strokeColor)
                (map as org.osmdroid.views.MapView).invalidate()
            }
        }
    }

    /**
     * Does nothing until a circle exists.
     */
    fun setRadius(circleRadius: Double) {
        if (mCircle != null) {
            this.circleRadius = circleRadius
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (mCircle as GoogleCircle).radius = circleRadius
            } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                // osmdroid has no radius to set, so the polygon is rebuilt around the stored
                // centre, and the centre marker is removed and re-added after it so the marker
                // draws above the polygon.
                removeCircle(mCircle)
                (map as org.osmdroid.views.MapView).overlays.remove(mCircle as Polygon)
                (mCircle as Polygon).points =
                    Polygon.pointsAsCircle(GeoPoint(latitude, longitude), circleRadius)
                (map as org.osmdroid.views.MapView).overlays.add((mCircle as Polygon))
                (map as org.osmdroid.views.MapView).overlays.remove((mCenterMarker as org.osmdroid.views.overlay.Marker))
                (mCenterMarker as org.osmdroid.views.overlay.Marker).setVisible(true)
                (map as org.osmdroid.views.MapView).overlays.add((mCenterMarker as org.osmdroid.views.overlay.Marker))
            }
        }
    }

    /**
     * Update the position of the circle.
     */
    fun onMarkerMoved(marker: Any) {
        // Any marker other than the centre marker is treated as the edge marker.
        if (marker == mCenterMarker) {
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                // The fill turns transparent during a centre drag and stays so until
                // visibleInvisible(true) or setCircleColor runs.
                visibleInvisible(false)
                val newTarget =
                    (mCenterMarker as GoogleMarker)!!.position
                (mCircle as GoogleCircle)!!.center = newTarget
                latitude = newTarget.latitude
                longitude = newTarget.longitude
                val dragPos =
                    computeOffset(
                        newTarget,
                        circleRadius,
                        DRAGGABLE_ICON_ANGLE
                    )
                (mDragMarker as GoogleMarker)!!.position = LatLng(dragPos.latitude, dragPos.longitude)
            } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                // osmdroid clears the circle and both markers, rebuilds the polygon at the centre
                // marker's current position, re-adds the centre marker, then creates a fresh edge
                // marker.
                removeCircle(mCircle)
                removeMarker(mCenterMarker)
                removeMarker(mDragMarker)

                (mCircle as Polygon).points = Polygon.pointsAsCircle(
                    (mCenterMarker as org.osmdroid.views.overlay.Marker).position,
                    circleRadius
                )
                (map as org.osmdroid.views.MapView).overlays.add(mCircle as Polygon)
                latitude = (mCenterMarker as org.osmdroid.views.overlay.Marker).position.latitude
                longitude =
                    (mCenterMarker as org.osmdroid.views.overlay.Marker).position.longitude
                (mCenterMarker as org.osmdroid.views.overlay.Marker).setVisible(true)
                (map as org.osmdroid.views.MapView).overlays.add((mCenterMarker as org.osmdroid.views.overlay.Marker))
                val dragPos =
                    computeOffset(
                        LatLng(latitude, longitude),
                        circleRadius,
                        DRAGGABLE_ICON_ANGLE
                    )
                // A new edge marker object replaces the old one, so any reference held to the old
                // one no longer points at the shown marker.
                mDragMarker = addMarker(dragPos.latitude, dragPos.longitude)
                // The change listener is called only here, on an osmdroid centre move, with the
                // new centre.
                if (onCircleChange != null) onCircleChange!!.onCircleChange(LatLng(latitude, longitude))
            }
        } else {
            //Move only drag marker.
            val centerLatLng = LatLng(latitude, longitude)
            // Reads the dragged edge position in the provider's type and converts it to LatLng for
            // SphericalUtil.
            val markerLatLng: LatLng = if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (mDragMarker as GoogleMarker)!!.position
            } else {
                val position =
                    (mDragMarker as org.osmdroid.views.overlay.Marker).position
                LatLng(position.latitude, position.longitude)
            }
            // Great-circle distance from the centre becomes the radius, clamped to MIN_RADIUS,
            // e.g. a drag to 400 m yields 1000 m.
            var newRadius = SphericalUtil.computeDistanceBetween(centerLatLng, markerLatLng)
            if (newRadius < MIN_RADIUS) newRadius = MIN_RADIUS
            // Recomputing the position snaps the edge marker onto the 135 degree heading at the
            // new radius, whatever direction it was dragged in.
            val dragPos =
                computeOffset(
                    LatLng(latitude, longitude),
                    newRadius,
                    DRAGGABLE_ICON_ANGLE
                )
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (mDragMarker as GoogleMarker)!!.position = LatLng(dragPos.latitude, dragPos.longitude)
            } else {
                (mDragMarker as org.osmdroid.views.overlay.Marker).position = dragPos
            }
            // Applies the radius after the marker is placed; on osmdroid this also re-stacks the
            // centre marker above the polygon.
            setRadius(newRadius)
        }
    }

    /**
     * Return the center point of the circle.
     */
    val centerPoint: Any
        get() {
            // Before setCircle or after reset this yields LatLng(0.0, 0.0); otherwise a Google
            // LatLng or an osmdroid GeoPoint, so callers must check the type.
            if (mCenterMarker != null) {
                return if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) (mCenterMarker as GoogleMarker)!!.position else (mCenterMarker as org.osmdroid.views.overlay.Marker).position
            } else {
                return LatLng(0.0, 0.0)
            }
        }

    /**
     * Reset to clear the circle.
     */
    fun reset() {
        // Nulling all three lets a later setCircle build a new circle.
        if (mCircle != null) {
            removeCircle(mCircle)
            mCircle = null
        }
        if (mCenterMarker != null) {
            removeMarker(mCenterMarker)
            mCenterMarker = null
        }
        if (mDragMarker != null) {
            removeMarker(mDragMarker)
            mDragMarker = null
        }
    }

    /**
     * On osmdroid the polygon's points are cleared before it leaves the overlay list.
     */
    private fun removeCircle(circle: Any?) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (circle as GoogleCircle).remove()
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (mCircle as Polygon).points = ArrayList<GeoPoint>()
            (map as org.osmdroid.views.MapView).overlays.remove(circle as Polygon)
        }
    }

    /**
     * osmdroid markers are hidden and then removed, so code that re-adds one calls
     * setVisible(true) first, as onMarkerMoved and setRadius do.
     */
    private fun removeMarker(marker: Any?) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (marker as GoogleMarker).remove()
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (marker as org.osmdroid.views.overlay.Marker).setVisible(false)
            (map as org.osmdroid.views.MapView).overlays.remove(marker)
        }
    }
    /**
     * Create a point at the given distance and heading from the starting point.
     * @param from         first point
     * @param distance     the distance in meters
     * @param heading      angle
     */
    private fun computeOffset(
        from: LatLng,
        distance: Double,
        heading: Double
    ): GeoPoint {
        // Spherical destination formula: the point reached after travelling distance metres from
        // the start at heading degrees clockwise from north; e.g. 1000 m north of (0, 0) gives
        // about (0.008993, 0).
        var distance = distance
        var heading = heading
        // Metres over the mean Earth radius give the angular distance in radians, e.g. 1000 m
        // gives about 0.000157.
        distance /= 6371009.0
        heading = Math.toRadians(heading)
        val fromLat = Math.toRadians(from.latitude)
        val fromLng = Math.toRadians(from.longitude)
        val cosDistance = Math.cos(distance)
        val sinDistance = Math.sin(distance)
        val sinFromLat = Math.sin(fromLat)
        val cosFromLat = Math.cos(fromLat)
        // Sine of the destination latitude from the start latitude, the angular distance and the
        // heading.
        val sinLat = cosDistance * sinFromLat + sinDistance * cosFromLat * Math.cos(heading)
        // The longitude shift comes from atan2, which keeps the correct quadrant; the result is
        // not wrapped into the range -180 to 180.
        val dLng =
            Math.atan2(sinDistance * cosFromLat * Math.sin(heading), cosDistance - sinFromLat * sinLat)
        return GeoPoint(
            Math.toDegrees(Math.asin(sinLat)),
            Math.toDegrees(fromLng + dLng)
        )
    }

    override fun onMarkerDragStart(marker: Marker) {
    }

    /**
     * Applies every intermediate osmdroid drag position, so the circle follows the finger.
     */
    override fun onMarkerDrag(marker: Marker) {
        onMarkerMoved(marker)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        onMarkerMoved(marker)
        // After the drag the camera animates to fit the circle at its final radius.
        boundCamera(true, circleRadius)
    }

    /**
     * Despite the name, this is the radius in kilometres, e.g. 2500 m gives 2.5, the same unit
     * setCircle takes.
     */
    val area: Double
        get() = circleRadius / 1000

    /**
     * Stays null until setOnCircleChangeListener is called; onMarkerMoved checks for null before
     * notifying.
     */
    private var onCircleChange: OnCircleChange? = null
    fun setOnCircleChangeListener(onCircleChange: OnCircleChange) {
        this.onCircleChange = onCircleChange
    }

    interface OnCircleChange {
        fun onCircleChange(latLng: LatLng)
    }

    companion object {
        /**
         * Heading, clockwise from north, at which the edge marker is always placed.
         */
        private const val DRAGGABLE_ICON_ANGLE = 135.0
        /**
         * Smallest radius in metres that an edge drag can produce.
         */
        private const val MIN_RADIUS = 1000.0
    }
}
