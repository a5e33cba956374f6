/*
 * Draws an editable rectangle on either Google Maps or osmdroid, with four draggable corner
 * handles and one centre handle, and keeps the map shapes and a shared list of corner coordinates
 * in step. Map objects are held as Any and cast to the Google or osmdroid type according to
 * mapProvider, so every branch depends on that value matching the constructor used. setRectangle
 * must run first, because the rotation, drag and visibility code casts or dereferences the marker
 * and polygon fields it fills. Dragging the centre shifts all corners by the same delta. Dragging
 * a corner moves its two neighbours so the edges stay parallel to latitude and longitude lines.
 * reset removes everything so that setRectangle can build again.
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
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

import welratec.trakzee.extra.MapProvider

import kotlin.math.cos
import kotlin.math.sin

/**
 * Acts as the osmdroid drag listener for its own OSM markers. The Google markers get no listener
 * in addMarker, so the Google path of onMarkerMoved runs only when it is called directly.
 */
class DraggableRectangle : Marker.OnMarkerDragListener {
    /**
     * The four corner handles, either Google or osmdroid markers. In the square built by
     * setRectangle they sit at south-west, north-west, north-east and south-east, in that order.
     */
    private var Marker1: Any? = null
    private var Marker2: Any? = null
    private var Marker3: Any? = null
    private var Marker4: Any? = null
    /**
     * Centre handle; onMarkerMoved compares the dragged marker against it to choose translation
     * instead of corner reshaping.
     */
    private var mCenter: Any? = null

    /**
     * Colour strings go through Color.parseColor, which throws IllegalArgumentException on a
     * format it does not know; the fill default puts an alpha byte in front of the stroke's RGB.
     */
    private var fillColor: String = "#803388ff"
    private var strokeColor: String = "#3388ff"
    /**
     * Holds a Google Polygon or an osmdroid Polygon; null means no rectangle exists, which is the
     * condition setRectangle checks before building.
     */
    private var polygon: Any? = null
    /**
     * Corner markers in Marker1..Marker4 order, so index i here matches index i in points during
     * centre drags.
     */
    private var markers: ArrayList<Any?> = ArrayList()
    /**
     * Corner coordinates, index 0 to 3 matching Marker1 to Marker4; the getters return this same
     * list, not a copy.
     */
    private var points: ArrayList<LatLng> = ArrayList()
    /**
     * Reference position for centre drags: each move event measures its offset from this value and
     * then overwrites it with the marker's new position.
     */
    private var center: LatLng? = null
    private var mContext: Context? = null
    private var mGoogleMap: GoogleMap? = null
    private var centerMarkerDrawable: BitmapDescriptor? = null
    private var edgeMarkerDrawable: BitmapDescriptor? = null
    private var mapProvider: MapProvider? = null
    private var markerCollection: MarkerManager.Collection? = null
    private var mapView: MapView? = null
    private var centerMarkerDrawableOsm: Drawable? = null
    private var edgeMarkerDrawableOsm : Drawable? = null
    /**
     * Called only from the OSM path of onMarkerMoved, after every drag event.
     */
    private var rectangleChange : OnRectangleChange? = null

    companion object {
        const val DEFAULT_RADIUS_RECTANGLE = 2.0
    }

    /**
     * Google setup: markers go into markerCollection and the polygon into googleMap, while mapView
     * and the osmdroid drawables stay null.
     */
    constructor(
        context: Context,
        googleMap: GoogleMap,
        mapProvider: MapProvider,
        centerMarkerDrawable: BitmapDescriptor,
        edgeMarkerDrawable: BitmapDescriptor,
        strokeColor: String,
        fillColor: String,
        markerCollection: MarkerManager.Collection
    ) {
        mContext = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        mGoogleMap = googleMap
        this.centerMarkerDrawable = centerMarkerDrawable
        this.edgeMarkerDrawable = edgeMarkerDrawable
        this.mapProvider = mapProvider
        markers = ArrayList()
        points = ArrayList()
        this.centerMarkerDrawable = centerMarkerDrawable
        this.edgeMarkerDrawable = edgeMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.markerCollection = markerCollection
    }

    /**
     * osmdroid setup: shapes are added as overlays of mapView, while mGoogleMap, markerCollection
     * and the Google bitmaps stay null.
     */
    constructor(
        context: Context,
        mapView: MapView,
        mapProvider: MapProvider,
        centerMarkerDrawable: Drawable,
        edgeMarkerDrawable: Drawable,
        strokeColor: String,
        fillColor: String
    ) {
        mContext = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.mapView = mapView
        centerMarkerDrawableOsm = centerMarkerDrawable
        edgeMarkerDrawableOsm = edgeMarkerDrawable
        this.mapProvider = mapProvider
        markers = ArrayList()
        points = ArrayList()
        this.strokeColor = strokeColor
        this.fillColor = fillColor
    }

    /**
     * Receives the live points list after an OSM drag changes it.
     */
    interface OnRectangleChange {
        fun onRectangleChange(points: ArrayList<LatLng>)
    }

    /**
     * Returns four points around the centre, which setRectangle reorders into the starting square;
     * the offset in degrees is fixed, so the square's size does not depend on the map zoom.
     */
    private fun getSquarePoint(latLngPointsGeo: GeoPoint): ArrayList<LatLng> {
        val latLngPoints = ArrayList<LatLng>()
        // walks a circle around the center and keeps the points at 45, 135, 225 and 315 degrees
        val radiusDEOIUS = 180 / 3.14159 * 0.00031354351200087795
        // Uses 3.14159 instead of Math.PI in both the radius and this factor, so the angles are
        // close to, not exactly, the named degrees.
        val degToRad = 3.14159 / 180
        // Widens the longitude offset by 1/cos(latitude) so east-west spacing on the ground
        // roughly matches north-south; at latitude 60 cos is 0.5, which doubles the longitude
        // offset.
        val radiusDEOIUS_longitude = radiusDEOIUS / cos(latLngPointsGeo.latitude * degToRad)
        for (i in 0..360) {
            val currentAngle = i * degToRad
            val lat = latLngPointsGeo.latitude + sin(currentAngle) * radiusDEOIUS
            val lng = latLngPointsGeo.longitude + cos(currentAngle) * radiusDEOIUS_longitude
            val latLng = LatLng(lat, lng)
            // Of 0,45,...,360, only 45, 135, 225 and 315 pass, giving NE, NW, SW, SE at indices 0
            // to 3, since sin drives latitude and cos drives longitude.
            if (i % 45 == 0) {
                if (i != 0 && i != 90 && i != 180 && i != 270 && i != 360) {
                    latLngPoints.add(latLng)
                }
            }
        }
        return latLngPoints
    }

    /**
     * Returns the internal list itself, so later drags change what the caller holds.
     */
    fun getRectangle(): ArrayList<LatLng> {
        return points
    }

    /**
     * Does nothing once a polygon exists; call reset first to redraw. With fewer than four points
     * available, points[0]..points[3] throw IndexOutOfBoundsException.
     */
    fun setRectangle(centerLatLng: LatLng?, edgepoints: ArrayList<LatLng>?, isEditmode : Boolean) {
        if (polygon == null) {
            var centerPoint = centerLatLng
            if (edgepoints != null) {
                // The caller's list becomes the internal list without copying, and the centre is
                // taken as the centroid of the edge points, ignoring centerLatLng.
                points = edgepoints
                centerPoint = computeCentroid(edgepoints)
            } else {
                points = ArrayList()
                centerPoint?.let { centerPosition ->
                    getSquarePoint(GeoPoint(centerPosition.latitude, centerPosition.longitude)).run {
                        points.add(this[2])
                        points.add(this[1])
                        points.add(this[0])
                        points.add(this[3])
                    }
                }
            }

            // The polygon is added before the markers, so on osmdroid the handles come later in
            // the overlay list than the fill.
            polygon = addRectangle(points)
            if (centerPoint != null) {
                mCenter = addMarker(
                    centerPoint.latitude,
                    centerPoint.longitude,
                    0.0F,
                    centerMarkerDrawableOsm,
                    centerMarkerDrawable
                )
            }
            // Initial rotations 45, 315, 225 and 135 are overwritten straight away by
            // setEditRotation.
            Marker1 = addMarker(
                points[0].latitude,
                points[0].longitude,
                45.0F,
                edgeMarkerDrawableOsm,
                edgeMarkerDrawable
            )
            markers.add(Marker1!!)

            Marker2 = addMarker(
                points[1].latitude,
                points[1].longitude,
                315.0F,
                edgeMarkerDrawableOsm,
                edgeMarkerDrawable
            )
            markers.add(Marker2!!)

            Marker3 = addMarker(
                points[2].latitude,
                points[2].longitude,
                225.0F,
                edgeMarkerDrawableOsm,
                edgeMarkerDrawable
            )
            markers.add(Marker3!!)

            Marker4 = addMarker(
                points[3].latitude,
                points[3].longitude,
                135.0F,
                edgeMarkerDrawableOsm,
                edgeMarkerDrawable
            )
            markers.add(Marker4!!)

            // Stored only after all markers exist, so the first centre drag measures its delta
            // from this point.
            center = centerPoint
            setEditRotation()

            // Edit mode jumps the camera to the rectangle; otherwise the move is animated.
            if(isEditmode){
                boundCamera(points, false)

            }else
                boundCamera(points, true)
        }
    }

    /**
     * Points each corner handle along its diagonal: 1 toward 3, 3 toward 1, 2 toward 4, 4 toward
     * 2. All four markers must be set, since the casts fail on null.
     */
    private fun setEditRotation() {
        mapProvider.let { id ->
            when (id) {
                // computeHeading returns degrees clockwise from north in the range -180 to 180,
                // which is used directly as the Google marker rotation.
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (Marker1 as com.google.android.gms.maps.model.Marker).rotation =
                        SphericalUtil.computeHeading(
                            (Marker1 as com.google.android.gms.maps.model.Marker).position,
                            (Marker3 as com.google.android.gms.maps.model.Marker).position
                        ).toFloat()

                    (Marker3 as com.google.android.gms.maps.model.Marker).rotation =
                        SphericalUtil.computeHeading(
                            (Marker3 as com.google.android.gms.maps.model.Marker).position,
                            (Marker1 as com.google.android.gms.maps.model.Marker).position
                        ).toFloat()

                    (Marker2 as com.google.android.gms.maps.model.Marker).rotation =
                        SphericalUtil.computeHeading(
                            (Marker2 as com.google.android.gms.maps.model.Marker).position,
                            (Marker4 as com.google.android.gms.maps.model.Marker).position
                        ).toFloat()

                    (Marker4 as com.google.android.gms.maps.model.Marker).rotation =
                        SphericalUtil.computeHeading(
                            (Marker4 as com.google.android.gms.maps.model.Marker).position,
                            (Marker2 as com.google.android.gms.maps.model.Marker).position
                        ).toFloat()
                }

                // osmdroid markers get 360 minus the heading, the same conversion addMarker
                // applies with 360 - angle.
                MapProvider.MAP_PROVIDER_OSM -> {
                    (Marker1 as Marker).rotation =
                        360f - SphericalUtil.computeHeading(
                            getLatLng((Marker1 as Marker)),
                            getLatLng((Marker3 as Marker))
                        ).toFloat()

                    (Marker3 as Marker).rotation =
                        360f - SphericalUtil.computeHeading(
                            getLatLng((Marker3 as Marker)),
                            getLatLng((Marker1 as Marker))
                        ).toFloat()

                    (Marker2 as Marker).rotation =
                        360f - SphericalUtil.computeHeading(
                            getLatLng((Marker2 as Marker)),
                            getLatLng((Marker4 as Marker))
                        ).toFloat()

                    (Marker4 as Marker).rotation =
                        360f - SphericalUtil.computeHeading(
                            getLatLng((Marker4 as Marker)),
                            getLatLng((Marker2 as Marker))
                        ).toFloat()
                }
            }
        }
    }

    /**
     * The fields are updated even when no polygon exists yet, so addRectangle uses the new colours
     * later.
     */
    fun setRectangleColor(fillColor: String, strokeColor: String) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        if (polygon != null) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (polygon as com.google.android.gms.maps.model.Polygon).fillColor =
                        Color.parseColor(fillColor)
                    (polygon as com.google.android.gms.maps.model.Polygon).strokeColor =
                        Color.parseColor(strokeColor)
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (polygon as Polygon).fillPaint.color = Color.parseColor(fillColor)
                    (polygon as Polygon).outlinePaint.color = Color.parseColor(strokeColor)

                    // osmdroid only redraws the changed paints after invalidate; the Google
                    // polygon setters redraw on their own.
                    mapView!!.invalidate()
                }
            }
        }
    }

    /**
     * Fits the camera around all given points with 150 pixels of padding on both providers.
     */
    fun boundCamera(data: ArrayList<LatLng>, animateCamera : Boolean) {
        val builder = LatLngBounds.Builder()
        val alBound = ArrayList<LabelledGeoPoint>()
        for (point in data) {
            builder.include(point)
            alBound.add(LabelledGeoPoint(point.latitude, point.longitude))
        }

        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            if(animateCamera){
                // LatLngBounds.Builder.build throws IllegalStateException when data is empty, and
                // this path has no catch.
                mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150))
            }else{
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150))
            }

        } else {
            try {
                // Delays the zoom until the map view's next global layout; the listener then
                // removes itself, so the zoom runs once per call.
                mapView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mapView?.zoomToBoundingBox(
                            BoundingBox.fromGeoPoints(alBound),
                            animateCamera,
                            150
                        )

                        mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }catch (e: Exception){
                Log.e("error", e.message ?: "")
            }

        }
    }

    /**
     * Creates the polygon on whichever map mapProvider selects and returns it as Any for storage
     * in the polygon field.
     */
    private fun addRectangle(polygonPoints: ArrayList<LatLng>): Any? {
        return if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) { mGoogleMap!!.addPolygon(
            PolygonOptions()
                .fillColor(Color.parseColor(fillColor))
                .strokeColor(Color.parseColor(strokeColor))
                .strokeWidth(10F)
                .strokeJointType(JointType.DEFAULT)
                .addAll(polygonPoints)
        ) } else { val polygon = Polygon(mapView).apply {
            fillPaint.color =  Color.parseColor(this@DraggableRectangle.fillColor)
            outlinePaint.color =  Color.parseColor(this@DraggableRectangle.strokeColor)
            outlinePaint.strokeWidth = 10F
            infoWindow = null
            setPoints(getGeopointList(polygonPoints))
        }
        // The overlay is added here, so callers must not add it a second time.
        mapView!!.overlays.add(polygon)
        polygon
        }
    }

    /**
     * Returns a Google marker from markerCollection, null when no collection was given, or
     * otherwise an osmdroid marker already added to mapView.
     */
    private fun addMarker(
        lat: Double,
        lng: Double,
        angle: Float,
        drawable: Drawable?,
        bitmap: BitmapDescriptor?
    ): Any? {

        mapProvider.let { id ->
            when (id) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    // The Google marker is flat and centred on its icon, so its rotation turns
                    // with the map and the anchor sits on the corner coordinate.
                    return if (markerCollection != null) {
                        markerCollection!!.addMarker(
                            MarkerOptions()
                                .position(LatLng(lat, lng))
                                .icon(bitmap)
                                .flat(true)
                                .rotation(angle)
                                .anchor(0.5f, 0.5f)
                                .draggable(true)
                        )
                    } else {
                        null
                    }
                }

                else -> {
                    // Any mapProvider other than Google takes this branch and needs a non-null
                    // mapView.
                    return Marker(mapView).apply {
                        position = GeoPoint(lat, lng)
                        setVisible(true)
                        isFlat = true
                        rotation = (360 - angle)
                        infoWindow = null
                        icon = drawable
                        isDraggable = true
                        setAnchor(0.5f, 0.5f)
                        // Only osmdroid markers route their drag events back into this class.
                        setOnMarkerDragListener(this@DraggableRectangle)
                        mapView!!.overlays.add(this)
                    }
                }
            }
        }
    }

    /**
     * Converts each LatLng to an osmdroid GeoPoint, keeping the order.
     */
    private fun getGeopointList(arrayList : ArrayList<LatLng>):ArrayList<GeoPoint>
    {
        val arrPoint = ArrayList<GeoPoint>()
        arrayList.forEach {
            arrPoint.add(GeoPoint(it.latitude, it.longitude))
        }
        return arrPoint
    }

    /**
     * Single handler for all drag phases: a centre drag translates the whole shape, a corner drag
     * reshapes it through changeMarker, and any other marker is ignored.
     */
    fun onMarkerMoved(marker: Any) {
        if (marker == mCenter) {
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    // Hiding the outline markers during a center drag also makes the fill
                    // transparent, while fillColor keeps the stored colour.
                    visibleInvisible(false)
                    marker as com.google.android.gms.maps.model.Marker
                    // The delta is relative to the last handled event, because center is
                    // overwritten at the end; a centre moved from (10, 20) to (10.01, 20) shifts
                    // every corner by +0.01 latitude.
                    var dLat = marker.position.latitude - center!!.latitude
                    var dLng = marker.position.longitude - center!!.longitude

                    var posi = (polygon as com.google.android.gms.maps.model.Polygon).points.size
                    var listPos = ArrayList<LatLng>(posi)

                    var cnt = 0

                    // Walks markers in Marker1..4 order so that cnt lines up with the same index
                    // in points.
                    for (ex in markers) {
                        ex as com.google.android.gms.maps.model.Marker
                        var pos = ex.position
                        var myPos = LatLng(pos.latitude + dLat, pos.longitude + dLng)
                        ex.position = myPos
                        listPos.add(myPos)

                        points.set(cnt, myPos)
                        Log.e("points", "$cnt\t${(Marker1 as com.google.android.gms.maps.model.Marker).position}")

                        cnt++
                    }

                    (polygon as com.google.android.gms.maps.model.Polygon).points = listPos
                    // Saves the new centre so the next drag event yields only the further
                    // increment.
                    center =
                        LatLng(
                            (mCenter as com.google.android.gms.maps.model.Marker).position.latitude,
                            (mCenter as com.google.android.gms.maps.model.Marker).position.longitude
                        )
                }

                // The polygon overlay is removed, its points replaced, and it is added again at
                // the end of this branch.
                MapProvider.MAP_PROVIDER_OSM -> {
                    marker as Marker
                    var dLat = marker.position.latitude - center!!.latitude
                    var dLng = marker.position.longitude - center!!.longitude

                    var posi = (polygon as Polygon).actualPoints.size
                    var listPos = ArrayList<GeoPoint>(posi)
                    var cnt = 0

                    if(polygon != null){
                        listPos.clear()
                        polygon?.let { removePolygon(it) }
                    }
                    for (ex in markers) {
                        ex as Marker
                        var pos = ex.position
                        var myPos = GeoPoint(pos.latitude + dLat, pos.longitude + dLng)
                        ex.position = myPos
                        listPos.add(myPos)

                        // Writes back each moved corner's coordinates so points stays in sync with
                        // the handles.
                        points.set(cnt, getLatLng(ex))

                        cnt++
                    }


                    (polygon as Polygon).points = listPos
                    center =
                        LatLng(
                            (mCenter as Marker).position.latitude,
                            (mCenter as Marker).position.longitude
                        )

                    // Adds the polygon back as the last overlay; the markers are removed and
                    // re-added below so they end up after it.
                    mapView!!.overlays.add(polygon as Polygon?)
                }
            }
        } else {
            // Each call passes the dragged corner, the neighbour that takes its longitude, and the
            // neighbour that takes its latitude.
            if (marker == Marker4) {
                changeMarker(Marker4!!, Marker3!!, Marker1!!)

            } else if (marker == Marker1) {

                changeMarker(Marker1!!, Marker2!!, Marker4!!)

            } else if (marker == Marker2) {

                changeMarker(Marker2!!, Marker1!!, Marker3!!)

            } else if (marker == Marker3) {
                changeMarker(Marker3!!, Marker4!!, Marker2!!)
            }
        }
        // Re-adding the five markers puts them after the polygon in the overlay list, which
        // osmdroid draws later, so the handles stay above the fill.
        if(mapProvider == MapProvider.MAP_PROVIDER_OSM){
            Marker1?.let { removeMarker(it) }
            Marker2?.let { removeMarker(it) }
            Marker3?.let { removeMarker(it) }
            Marker4?.let { removeMarker(it) }
            mCenter?.let { removeMarker(it) }

            mapView!!.overlays.apply {
                add(Marker1 as Marker?)
                add(Marker2 as Marker?)
                add(Marker3 as Marker?)
                add(Marker4 as Marker?)
                add(mCenter as Marker?)
            }

            // The listener receives the live points list, not a copy.
            rectangleChange?.onRectangleChange(getRectangle())
        }
    }

    // moves the neighbouring corners so the shape stays a rectangle
    private fun changeMarker(cur: Any, nextMarker: Any, pastMarker: Any) {
        // The opposite corner is left untouched. Example: dragging Marker1 to (10.0, 20.0) moves
        // Marker2 from (10.5, 20.2) to (10.5, 20.0) and Marker4 from (10.1, 20.6) to (10.0, 20.6).
        mapProvider?.let { id ->
            when (id) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (pastMarker as com.google.android.gms.maps.model.Marker).position =
                        LatLng(
                            (cur as com.google.android.gms.maps.model.Marker).position.latitude,
                            pastMarker.position.longitude
                        )

                    (nextMarker as com.google.android.gms.maps.model.Marker).position =
                        LatLng(
                            nextMarker.position.latitude,
                            cur.position.longitude
                        )


                    // Copies all four marker positions back into points, since up to three of them
                    // changed.
                    points.set(
                        0,
                        (Marker1 as com.google.android.gms.maps.model.Marker).position
                    );
                    points.set(
                        1,
                        (Marker2 as com.google.android.gms.maps.model.Marker).position
                    );
                    points.set(
                        2,
                        (Marker3 as com.google.android.gms.maps.model.Marker).position
                    );
                    points.set(
                        3,
                        (Marker4 as com.google.android.gms.maps.model.Marker).position
                    );

                    (mCenter as com.google.android.gms.maps.model.Marker).position = center!!

                    (polygon as com.google.android.gms.maps.model.Polygon).points = points
                    (polygon as com.google.android.gms.maps.model.Polygon).fillColor =
                        Color.parseColor(fillColor)
                }

                // Same neighbour update as the Google branch, then the polygon overlay is removed,
                // given fresh points and added back.
                MapProvider.MAP_PROVIDER_OSM -> {
                    (pastMarker as Marker).position =
                        GeoPoint(
                            (cur as Marker).position.latitude,
                            pastMarker.position.longitude
                        )

                    (nextMarker as Marker).position =
                        GeoPoint(
                            nextMarker.position.latitude,
                            cur.position.longitude
                        )

                    if(polygon != null) {
                        (polygon as Polygon).points = ArrayList<GeoPoint>()
                        polygon?.let { removePolygon(it) }
                    }
                    points.set(
                        0, LatLng(
                            (Marker1 as Marker).position.latitude,
                            (Marker1 as Marker).position.longitude
                        )
                    );
                    points.set(
                        1,
                        LatLng(
                            (Marker2 as Marker).position.latitude,
                            (Marker2 as Marker).position.longitude
                        )
                    );
                    points.set(
                        2,
                        LatLng(
                            (Marker3 as Marker).position.latitude,
                            (Marker3 as Marker).position.longitude
                        )
                    );
                    points.set(
                        3,
                        LatLng(
                            (Marker4 as Marker).position.latitude,
                            (Marker4 as Marker).position.longitude
                        )
                    );


                    (polygon as Polygon).points = getGeopointList(points)
                    (polygon as Polygon).fillPaint.color = Color.parseColor(fillColor)

                    (mCenter as Marker).position = GeoPoint(center!!.latitude, center!!.longitude)
                    // The polygon returns as the last overlay; onMarkerMoved afterwards re-adds
                    // the markers after it.
                    mapView!!.overlays.add(polygon as Polygon)
                }
            }
        }

        // Rotations are refreshed because moving the neighbours changes both diagonals.
        setEditRotation()
        // The centre handle was placed at the previous centre above; this stores the new centroid,
        // which the next centre drag measures its delta from.
        center = computeCentroid(points)
    }

    private fun getLatLng(m: Marker): LatLng{
        return LatLng(m.position.latitude, m.position.longitude)
    }


    /**
     * Clears the shapes and the list so that setRectangle can build again. The centre marker is
     * removed only when corner markers were present.
     */
    fun reset() {
        polygon?.let {
            removePolygon(it)
            polygon = null
        }
        if (markers.isNotEmpty()) {
            for (marker in markers) {
                removeMarker(marker!!)
            }
            markers.clear()
            mCenter?.let { removeMarker(it) }
        }
        points.clear()
    }

    /**
     * Plain mean of latitudes and longitudes; corners (10,20), (10.5,20), (10.5,20.6) and
     * (10,20.6) give (10.25, 20.3).
     */
    private fun computeCentroid(points: List<LatLng>): LatLng {
        val latitudes = DoubleArray(points.size)
        val longitudes = DoubleArray(points.size)
        for (i in points.indices) {
            latitudes[i] = points[i].latitude
            longitudes[i] = points[i].longitude
        }
        return LatLng(average(latitudes), average(longitudes))
    }

    private fun average(values: DoubleArray): Double {
        var sum = 0.0
        for (value in values) {
            sum += value
        }
        // An empty array divides 0.0 by 0, which yields NaN instead of throwing.
        return sum / values.size
    }

    /**
     * Shows or hides the fill and the four corner handles, while the centre handle stays visible;
     * this does nothing before setRectangle.
     */
    fun visibleInvisible(isVisible: Boolean) {
        if (polygon != null) {
            if (isVisible) {
                setFillPolygonColor(fillColor)
            } else {
                // setFillPolygonColor overwrites fillColor, so the colour is saved and put back,
                // letting a later show restore the original fill.
                val storedFillColor = fillColor
                setFillPolygonColor("#00000000")
                fillColor = storedFillColor
            }
            setMarkerVisibility(Marker1!!, isVisible)
            setMarkerVisibility(Marker2!!, isVisible)
            setMarkerVisibility(Marker3!!, isVisible)
            setMarkerVisibility(Marker4!!, isVisible)
        }
    }

    /**
     * Casts to the marker type matching mapProvider; other provider values leave the marker
     * unchanged.
     */
    private fun setMarkerVisibility(marker: Any, b: Boolean) {
        mapProvider.let { id ->
            when (id) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (marker as com.google.android.gms.maps.model.Marker).isVisible = b
                }
                MapProvider.MAP_PROVIDER_OSM -> {
                    (marker as Marker).setVisible(b)
                }
            }
        }
    }

    /**
     * A null color throws at the !! before any state changes.
     */
    fun setFillPolygonColor(color: String?) {
        this.fillColor = color!!
        if (polygon != null) {
            mapProvider.let { id ->
                when (id) {
                    MapProvider.MAP_PROVIDER_GOOGLE -> {
                        (polygon as com.google.android.gms.maps.model.Polygon).fillColor =
                            Color.parseColor(color)
                    }

                    MapProvider.MAP_PROVIDER_OSM -> {
                        (polygon as Polygon).fillPaint.color = Color.parseColor(color)

                        mapView!!.invalidate()
                    }
                }
            }
        }
    }

    /**
     * Stores the stroke colour even without a polygon, so addRectangle uses it later.
     */
    fun setStrokePolygonColor(color: String?) {
        this.strokeColor = color!!
        if (polygon != null) {
            mapProvider.let { id ->
                when (id) {
                    MapProvider.MAP_PROVIDER_GOOGLE -> {
                        (polygon as com.google.android.gms.maps.model.Polygon).strokeColor =
                            Color.parseColor(color)
                    }

                    MapProvider.MAP_PROVIDER_OSM -> {
                        (polygon as Polygon).outlinePaint.color = Color.parseColor(color)

                        mapView!!.invalidate()
                    }
                }
            }
        }
    }

    /**
     * Google polygons are removed from the map directly, while osmdroid ones are taken out of the
     * overlay list and stay reusable, which onMarkerMoved relies on when it adds them back.
     */
    private fun removePolygon(polygon: Any) {
        when (mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (polygon as com.google.android.gms.maps.model.Polygon).remove()
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                mapView!!.overlays.remove(polygon)
            }
        }
    }

    /**
     * osmdroid markers keep their state after removal, so they can be added again, as
     * onMarkerMoved does.
     */
    private fun removeMarker(marker: Any) {
        mapProvider?.let { id ->
            when (id) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (marker as com.google.android.gms.maps.model.Marker).remove()
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    mapView!!.overlays.remove(marker)
                }
            }
        }
    }

    /**
     * All three drag phases call onMarkerMoved, so the shape updates at drag start, on every move
     * and at drag end.
     */
    override fun onMarkerDragEnd(marker: Marker?) {

        onMarkerMoved(marker!!)
    }

    override fun onMarkerDragStart(marker: Marker?) {
        onMarkerMoved(marker!!)
    }

    override fun onMarkerDrag(marker: Marker?) {
        onMarkerMoved(marker!!)
    }

    /**
     * Returns true when any two corners are more than 100000 metres apart, since
     * computeDistanceBetween measures in metres; without a polygon it returns false.
     */
    fun isInValidArea(): Boolean {
        var isSpaceTooLong = false
        if (polygon != null) {
            // Every ordered pair is checked, including each point with itself at distance zero, so
            // each distinct pair is measured twice.
            for (point1 in 0 until points.size) {
                for (point2 in 0 until points.size) {
                    val poi1 = points[point1]
                    val poi2 = points[point2]
                    val space = SphericalUtil.computeDistanceBetween(poi1, poi2)
                    if (space > 100000) {
                        isSpaceTooLong = true
                    }
                }
            }
        }
        return isSpaceTooLong
    }

    /**
     * Pass null to stop the change callbacks.
     */
    fun setOnRectangleChangeListener(changeEvent : OnRectangleChange?){
        rectangleChange = changeEvent
    }

    /**
     * Same live list as getRectangle.
     */
    fun getRectangleEdgePoint():ArrayList<LatLng>{
        return points
    }
}
