package welratec.trakzee.base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.maps.android.collections.MarkerManager
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Overlay
import welratec.trakzee.R
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.GoogleMapReadyCallBack
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.osmmap.BaseOsmFragment
import welratec.trakzee.osmmap.OnOsmMapReadyCallback
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.BaseGoogleMapFragment

/**
 * Base for screens with a map. onCreate puts the map host of the selected provider
 * (BaseGoogleMapFragment for Google, BaseOsmFragment for OSM) into the container the subclass
 * names, and onBaseMapReady runs once its map is ready. The IBaseMap operations and the helpers
 * below work on that map whichever provider it is: markers, polylines, circles and geofences are
 * returned as the provider's own objects, typed Any, and are handed back the same way.
 *
 * The container is given either by overriding getMapLayoutResId() or the property
 * mapLayoutResId; their JVM names are set apart so that both forms can live in one class
 * hierarchy.
 */
abstract class BaseMapActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<VB>(inflate), IBaseMap {

    /* The map of the selected provider, set once it is ready */
    var googleMap: GoogleMap? = null
    /**
     * Only one of googleMap and osmMap is ever set. Many helpers call both and let the null one do
     * nothing.
     */
    private var osmMap: MapView? = null
    /**
     * Set by initializeMap; once it is non-null, later calls return early.
     */
    private var mapFragment: Fragment? = null

    /* Provider and map type the screen was built with */
    var selectedMap: MapProvider = MapProvider.MAP_PROVIDER_GOOGLE
    /**
     * The stored map type position; setCheckMapType lists its values.
     */
    var selectedMapType = 1

    /**
     * These callbacks are read at event time, so they may be set before the map is ready.
     */
    private var onBaseMapClick: ((LatLng) -> Unit)? = null
    private var onBaseDragMarker: ((LatLng) -> Unit)? = null
    private var onZoomEvent: ((Double) -> Unit)? = null
    private var onMarkerClickIntegration: ((Any, PlayBackMarkerDetail<*>) -> Unit)? = null

    /* Geofence shapes drawn by drawGeoFence */
    private val alGeofence = ArrayList<Any>()

    /* Zoom captured by setMaxZoom, restored by setCurrentZoom */
    private var capturedZoom = 0.0

    /* False while a following camera animation runs; AnimateCameraCallback sets it back */
    private var isAnimate = true

    /**
     * Runs after the map is stored and its listeners are set, so the subclass may draw right away.
     */
    abstract fun onBaseMapReady()

    /**
     * Each of these two defaults to the other. A subclass must override one, or the first read
     * recurses until the stack overflows.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("mapLayoutResIdFunction")
    open fun getMapLayoutResId(): Int = mapLayoutResId

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val mapLayoutResId: Int
        @JvmName("mapLayoutResIdProperty") get() = getMapLayoutResId()

    /**
     * Google markers of one collection, for helpers that listen to marker drags through it.
     */
    val markerCollection: MarkerManager.Collection by lazy {
        // Built on first read with whatever googleMap is then, so read it only once the Google map
        // is ready.
        MarkerManager(googleMap).newCollection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provider and type are read before initializeMap, which picks the map host from
        // selectedMap.
        selectedMap = VTSApplication.getInstance().mapProvider
        selectedMapType = helper.mapTypePosition
        initializeMap()
    }

    /**
     * Puts the map host into the container once; a host restored after a configuration change is
     * reused when it is of the selected provider.
     */
    override fun initializeMap() {
        if (mapFragment != null) return
        // A host the fragment manager has restored is found in the container by its id.
        val existing = supportFragmentManager.findFragmentById(mapLayoutResId)
        val fragment = when (selectedMap) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (existing as? BaseGoogleMapFragment ?: BaseGoogleMapFragment()).also {
                    // The callback is set on a reused host as well, so this activity instance
                    // receives the map.
                    it.getMapAsync(object : GoogleMapReadyCallBack {
                        override fun onGoogleMapReady(googleMap: GoogleMap) {
                            this@BaseMapActivity.onGoogleMapReady(googleMap)
                        }
                    })
                }
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                (existing as? BaseOsmFragment ?: BaseOsmFragment()).also {
                    it.getMapAsync(object : OnOsmMapReadyCallback {
                        override fun onOsmMapReady(mapView: MapView) {
                            this@BaseMapActivity.onOsmMapReady(mapView)
                        }
                    })
                }
            }
        }
        mapFragment = fragment
        // Only a new host is committed; a restored host is not put in again.
        if (existing !== fragment) {
            supportFragmentManager.beginTransaction().replace(mapLayoutResId, fragment).commit()
        }
    }

    private fun onGoogleMapReady(map: GoogleMap) {
        // Stored before onBaseMapReady, which may use any of the helpers.
        googleMap = map
        map.setOnMapClickListener { onBaseMapClick?.invoke(it) }
        // Reports the zoom once the camera settles, not on every frame of a move.
        map.setOnCameraIdleListener { onZoomEvent?.invoke(map.cameraPosition.zoom.toDouble()) }
        // Only playback markers carry their detail; other taps keep the default behaviour.
        map.setOnMarkerClickListener { marker ->
            val markerDetail = marker.tag as? PlayBackMarkerDetail<*>
            val integration = onMarkerClickIntegration
            if (markerDetail != null && integration != null) {
                integration(marker, markerDetail)
                // Returning true stops Google's default marker tap handling, which centres the
                // camera and opens the info window.
                true
            } else {
                false
            }
        }
        map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
            }

            override fun onMarkerDrag(marker: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
                // Only the end of a drag is reported.
                onBaseDragMarker?.invoke(marker.position)
            }
        })
        onBaseMapReady()
    }

    /**
     * The OSM counterpart of onGoogleMapReady.
     */
    private fun onOsmMapReady(mapView: MapView) {
        osmMap = mapView
        // Added first, so the markers above it get their taps before the map does.
        mapView.overlays.add(0, MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                onBaseMapClick?.invoke(LatLng(p.latitude, p.longitude))
                // The tap is consumed only when a click handler is set; otherwise it goes on to
                // the other overlays.
                return onBaseMapClick != null
            }

            override fun longPressHelper(p: GeoPoint): Boolean = false
        }))
        mapView.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean = false

            override fun onZoom(event: ZoomEvent?): Boolean {
                // Reported on each zoom step; returning false leaves the event to other listeners.
                event?.let { onZoomEvent?.invoke(it.zoomLevel) }
                return false
            }
        })
        onBaseMapReady()
    }

    /**
     * The GoogleMap or the osmdroid MapView the screen shows.
     */
    fun getMapProviderView(): Any =
        if (selectedMap == MapProvider.MAP_PROVIDER_GOOGLE) googleMap!! else osmMap!!

    /**
     * Gets its own JVM name, because the default getter name would clash with
     * getMapProviderView(). It throws before the selected map is ready.
     */
    @get:JvmName("mapProviderViewValue")
    val mapProviderView: Any
        get() = getMapProviderView()

    fun setOnBaseMapClick(onBaseMapClick: (LatLng) -> Unit) {
        this.onBaseMapClick = onBaseMapClick
    }

    /**
     * Called with the new position when a draggable marker is dropped.
     */
    fun setOnBaseDragMarker(onBaseDragMarker: (LatLng) -> Unit) {
        this.onBaseDragMarker = onBaseDragMarker
    }

    /**
     * Called with the zoom level once the camera stops (Google) or on each zoom (OSM).
     */
    fun setOnZoomEvent(onZoomEvent: (Double) -> Unit) {
        this.onZoomEvent = onZoomEvent
    }

    /**
     * Called for taps on markers added by addMarkerPlayback, with the marker and its detail.
     */
    fun setOnMarkerClickIntegration(onMarkerClickIntegration: (Any, PlayBackMarkerDetail<*>) -> Unit) {
        this.onMarkerClickIntegration = onMarkerClickIntegration
    }

    fun setAnimate(isAnimate: Boolean) {
        this.isAnimate = isAnimate
    }

    fun updateMapScaleMargin(left: Int, top: Int, right: Int, bottom: Int) {
        // Does nothing before initializeMap has set the host.
        when (val fragment = mapFragment) {
            is BaseGoogleMapFragment -> fragment.updateMapScaleMargin(left, top, right, bottom)
            is BaseOsmFragment -> fragment.updateMapScaleMargin(left, top, right, bottom)
        }
    }

    private fun toGeoPoint(latLng: LatLng) = GeoPoint(latLng.latitude, latLng.longitude)

    private fun toLatLng(geoPoint: GeoPoint) = LatLng(geoPoint.latitude, geoPoint.longitude)

    /**
     * The image parameter is named bitmap here, as the screens name it in their calls.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun addMarker(
        latLng: LatLng,
        bitmap: Bitmap,
        xAnchor: Float,
        yAnchor: Float,
        angle: Float,
        data: Any?
    ): Any {
        // The Google branch returns from inside let. The OSM code below runs only without a Google
        // map, and fails if the OSM map is not ready either.
        googleMap?.let { map ->
            return map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(xAnchor, yAnchor)
                    .rotation(angle)
            )!!.also { it.tag = data }
        }
        val mapView = osmMap!!
        val marker = org.osmdroid.views.overlay.Marker(mapView)
        marker.position = toGeoPoint(latLng)
        marker.icon = BitmapDrawable(resources, bitmap)
        marker.setAnchor(xAnchor, yAnchor)
        // osmdroid turns the other way from Google, hence 360 minus the heading.
        marker.rotation = 360f - angle
        // The OSM counterpart of a Google marker tag.
        marker.relatedObject = data
        // Redrawn at once so the new overlay shows.
        mapView.overlays.add(marker)
        mapView.invalidate()
        return marker
    }

    /**
     * A playback marker: it carries its detail, and taps on it go to setOnMarkerClickIntegration.
     */
    fun addMarkerPlayback(
        markerDetail: PlayBackMarkerDetail<*>,
        latLng: LatLng,
        image: Bitmap,
        xAnchor: Float = 0.0f,
        yAnchor: Float = 0.0f,
        rotation: Float = 0.0f
    ): Any {
        // The detail goes in as the marker data, so Google taps find it through the tag in
        // onGoogleMapReady.
        val marker = addMarker(latLng, image, xAnchor, yAnchor, rotation, markerDetail)
        // OSM has no map-wide marker click listener, so each playback marker gets its own. That
        // listener reads onMarkerClickIntegration at tap time.
        if (marker is org.osmdroid.views.overlay.Marker) {
            marker.setOnMarkerClickListener { clickedMarker, _ ->
                onMarkerClickIntegration?.invoke(clickedMarker, markerDetail)
                // The tap is consumed even when no handler is set.
                true
            }
        }
        return marker
    }

    fun changeMarkerImage(marker: Any, bitmap: Bitmap) {
        // Objects of any other type are ignored, here and in the other helpers that take Any.
        when (marker) {
            is Marker -> marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            is org.osmdroid.views.overlay.Marker -> {
                marker.icon = BitmapDrawable(resources, bitmap)
                osmMap?.invalidate()
            }
        }
    }

    override fun changeMarkerPosition(marker: Any, position: LatLng, bitmap: Bitmap, angle: Float) {
        when (marker) {
            is Marker -> {
                marker.position = position
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                marker.rotation = angle
            }
            is org.osmdroid.views.overlay.Marker -> {
                marker.position = toGeoPoint(position)
                marker.icon = BitmapDrawable(resources, bitmap)
                // The same heading conversion as in addMarker.
                marker.rotation = 360f - angle
                osmMap?.invalidate()
            }
        }
    }

    override fun isVisibleMarker(marker: Any, isVisible: Boolean) {
        when (marker) {
            is Marker -> marker.isVisible = isVisible
            is org.osmdroid.views.overlay.Marker -> {
                // A disabled osmdroid overlay is neither drawn nor tapped.
                marker.isEnabled = isVisible
                osmMap?.invalidate()
            }
        }
    }

    fun setDraggableMarker(marker: Any, isDraggable: Boolean) {
        when (marker) {
            is Marker -> marker.isDraggable = isDraggable
            is org.osmdroid.views.overlay.Marker -> {
                marker.isDraggable = isDraggable
                // Only OSM markers get a drag listener here; Google drags reach the map-wide
                // listener set in onGoogleMapReady.
                marker.setOnMarkerDragListener(object :
                    org.osmdroid.views.overlay.Marker.OnMarkerDragListener {
                    override fun onMarkerDrag(marker: org.osmdroid.views.overlay.Marker) {
                    }

                    override fun onMarkerDragEnd(marker: org.osmdroid.views.overlay.Marker) {
                        onBaseDragMarker?.invoke(toLatLng(marker.position))
                    }

                    override fun onMarkerDragStart(marker: org.osmdroid.views.overlay.Marker) {
                    }
                })
            }
        }
    }

    override fun removeMarker(marker: Any) {
        when (marker) {
            is Marker -> marker.remove()
            is org.osmdroid.views.overlay.Marker -> removeOsmOverlay(marker)
        }
    }

    private fun removeOsmOverlay(overlay: Overlay) {
        osmMap?.let {
            it.overlays.remove(overlay)
            it.invalidate()
        }
    }

    override fun addPolyLine(color: Int, lineWidth: Int, data: ArrayList<LatLng>): Any {
        // lineWidth is taken as pixels for both providers.
        googleMap?.let { map ->
            return map.addPolyline(
                PolylineOptions().addAll(data).color(color).width(lineWidth.toFloat())
            )
        }
        return addOsmPolyline(color, lineWidth, data, false)
    }

    /**
     * A two-point segment, such as one step of a route drawn point by point.
     */
    override fun addPolyLine(prevLatLag: LatLng, nextLatLag: LatLng, color: Int, lineWidth: Int): Any =
        addPolyLine(color, lineWidth, arrayListOf(prevLatLag, nextLatLag))

    override fun addDashedPolyLine(color: Int, lineWidth: Int, data: ArrayList<LatLng>): Any {
        googleMap?.let { map ->
            return map.addPolyline(
                PolylineOptions().addAll(data).color(color).width(lineWidth.toFloat())
                    .pattern(listOf(Dash(DASH_LENGTH), Gap(GAP_LENGTH)))
            )
        }
        return addOsmPolyline(color, lineWidth, data, true)
    }

    override fun addDashedPolyLine(
        prevLatLag: LatLng,
        nextLatLag: LatLng,
        color: Int,
        lineWidth: Int
    ): Any = addDashedPolyLine(color, lineWidth, arrayListOf(prevLatLag, nextLatLag))

    private fun addOsmPolyline(
        color: Int,
        lineWidth: Int,
        data: ArrayList<LatLng>,
        isDashed: Boolean
    ): Any {
        val mapView = osmMap!!
        val polyline = org.osmdroid.views.overlay.Polyline(mapView)
        polyline.setPoints(data.map { toGeoPoint(it) })
        polyline.outlinePaint.color = color
        polyline.outlinePaint.strokeWidth = lineWidth.toFloat()
        if (isDashed) {
            // The same 20-on, 10-off pixel pattern as the Google dash.
            polyline.outlinePaint.pathEffect =
                DashPathEffect(floatArrayOf(DASH_LENGTH, GAP_LENGTH), 0f)
        }
        mapView.overlays.add(polyline)
        mapView.invalidate()
        return polyline
    }

    override fun isVisiblePolyline(polyline: Any, isVisible: Boolean) {
        when (polyline) {
            is Polyline -> polyline.isVisible = isVisible
            is org.osmdroid.views.overlay.Polyline -> {
                polyline.isEnabled = isVisible
                osmMap?.invalidate()
            }
        }
    }

    /**
     * Takes a polyline off the map; a list of polylines is taken off one by one.
     */
    override fun removePolyline(polyline: Any) {
        when (polyline) {
            is Polyline -> polyline.remove()
            is org.osmdroid.views.overlay.Polyline -> removeOsmOverlay(polyline)
            is Iterable<*> -> polyline.forEach { item -> item?.let { removePolyline(it) } }
        }
    }

    fun getPolyLinePoints(polyline: Any): List<LatLng> =
        when (polyline) {
            is Polyline -> polyline.points
            is org.osmdroid.views.overlay.Polyline -> polyline.actualPoints.map { toLatLng(it) }
            else -> emptyList()
        }

    /**
     * Appends points to the end of a polyline.
     */
    fun updatePolyLinePoints(points: List<LatLng>, polyline: Any?) {
        // Google takes the whole list again (old points plus new ones), while OSM adds the new
        // points one by one.
        when (polyline) {
            is Polyline -> polyline.points = polyline.points + points
            is org.osmdroid.views.overlay.Polyline -> {
                points.forEach { polyline.addPoint(toGeoPoint(it)) }
                osmMap?.invalidate()
            }
        }
    }

    fun updatePolyLinePoint(point: LatLng, polyline: Any) {
        updatePolyLinePoints(listOf(point), polyline)
    }

    /**
     * Keeps the first index points of a polyline and drops the rest.
     */
    fun removePolyLinePoints(index: Int, polyline: Any?) {
        // An index at or above the point count keeps every point, 0 empties the line, and a
        // negative index throws.
        when (polyline) {
            is Polyline -> polyline.points = polyline.points.take(index)
            is org.osmdroid.views.overlay.Polyline -> {
                polyline.setPoints(polyline.actualPoints.take(index))
                osmMap?.invalidate()
            }
        }
    }

    override fun removeCircle(circle: Any) {
        // OSM circles are polygons, as drawGeoFence draws them.
        when (circle) {
            is Circle -> circle.remove()
            is org.osmdroid.views.overlay.Polygon -> removeOsmOverlay(circle)
        }
    }

    /**
     * Draws a geofence: type 1 is a circle of radius region (metres) around the first point, types
     * 2 and 3 a rectangle or polygon through the points, type 4 a road along them.
     */
    fun drawGeoFence(
        points: ArrayList<LatLng>,
        region: Double,
        geoType: Int,
        fillColor: String,
        strokeColor: String
    ) {
        // parseColor throws on a colour string it cannot read, before anything is drawn.
        val fill = Color.parseColor(fillColor)
        val stroke = Color.parseColor(strokeColor)
        // Types other than 1 and 4, unknown ones included, are drawn as polygons.
        googleMap?.let { map ->
            val shape: Any = when (geoType) {
                // A circle uses only the first point, so points must not be empty.
                GEO_TYPE_CIRCLE -> map.addCircle(
                    CircleOptions().center(points[0]).radius(region)
                        .fillColor(fill).strokeColor(stroke).strokeWidth(GEOFENCE_STROKE_WIDTH)
                )
                GEO_TYPE_ROAD -> map.addPolyline(
                    PolylineOptions().addAll(points).color(stroke).width(GEOFENCE_STROKE_WIDTH)
                )
                else -> map.addPolygon(
                    PolygonOptions().addAll(points)
                        .fillColor(fill).strokeColor(stroke).strokeWidth(GEOFENCE_STROKE_WIDTH)
                )
            }
            // Kept so clearGeofence can remove it.
            alGeofence.add(shape)
            return
        }
        val mapView = osmMap!!
        val shape: Overlay = if (geoType == GEO_TYPE_ROAD) {
            org.osmdroid.views.overlay.Polyline(mapView).apply {
                setPoints(points.map { toGeoPoint(it) })
                outlinePaint.color = stroke
                outlinePaint.strokeWidth = GEOFENCE_STROKE_WIDTH
            }
        } else {
            org.osmdroid.views.overlay.Polygon(mapView).apply {
                setPoints(
                    if (geoType == GEO_TYPE_CIRCLE) {
                        // osmdroid has no circle overlay, so the circle becomes a polygon of
                        // points around the centre; the radius is in metres.
                        org.osmdroid.views.overlay.Polygon.pointsAsCircle(toGeoPoint(points[0]), region)
                    } else {
                        points.map { toGeoPoint(it) }
                    }
                )
                fillPaint.color = fill
                outlinePaint.color = stroke
                outlinePaint.strokeWidth = GEOFENCE_STROKE_WIDTH
            }
        }
        mapView.overlays.add(shape)
        mapView.invalidate()
        alGeofence.add(shape)
    }

    /**
     * Takes off every geofence drawn by drawGeoFence.
     */
    fun clearGeofence() {
        // osmdroid shapes match Overlay and are removed without a redraw each; the map is redrawn
        // once at the end.
        alGeofence.forEach {
            when (it) {
                is Circle -> it.remove()
                is Polygon -> it.remove()
                is Polyline -> it.remove()
                is Overlay -> osmMap?.overlays?.remove(it)
            }
        }
        alGeofence.clear()
        osmMap?.invalidate()
    }

    /**
     * Takes every marker, line and shape off the map; the OSM tiles stay.
     */
    override fun clearMap() {
        // clear also removes Google geofences, so alGeofence is emptied below.
        googleMap?.clear()
        osmMap?.let { mapView ->
            mapView.overlays.removeAll {
                // Other overlays, such as the MapEventsOverlay, stay, so map taps keep working.
                it is org.osmdroid.views.overlay.Marker ||
                        it is org.osmdroid.views.overlay.Polyline ||
                        it is org.osmdroid.views.overlay.Polygon
            }
            mapView.invalidate()
        }
        alGeofence.clear()
    }

    /**
     * Moves the camera so that all points show, with padding pixels around them.
     */
    override fun boundCamera(padding: Int, data: ArrayList<LatLng>, animateCamera: Boolean) {
        // LatLngBounds.Builder.build throws when no point was included.
        if (data.isEmpty()) return
        googleMap?.let { map ->
            val builder = LatLngBounds.Builder()
            data.forEach { builder.include(it) }
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
            // newLatLngBounds with padding needs the map to have been laid out, or it throws.
            if (animateCamera) map.animateCamera(update) else map.moveCamera(update)
            return
        }
        osmMap?.let { mapView ->
            val boundingBox = BoundingBox.fromGeoPoints(data.map { toGeoPoint(it) })
            // Posted, so the bounds are fitted to the laid-out size of the map.
            mapView.post { mapView.zoomToBoundingBox(boundingBox, animateCamera, padding) }
        }
    }

    /**
     * Follows a moving object: the camera keeps its zoom, and a move asked for while the previous
     * one still animates is skipped.
     */
    override fun animateCameraWithObject(latLng: LatLng) {
        googleMap?.let { map ->
            if (isAnimate) {
                // Cleared before the animation starts; AnimateCameraCallback sets it back.
                isAnimate = false
                // Points that arrive while this animation runs are dropped, not queued.
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), AnimateCameraCallback(this))
            }
        }
        // OSM has no such guard; each call starts a new animation.
        osmMap?.controller?.animateTo(toGeoPoint(latLng))
    }

    override fun animateCameraWithZoom(latLng: LatLng) {
        // Zoom 15 for both providers.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, OBJECT_ZOOM))
        osmMap?.controller?.animateTo(toGeoPoint(latLng), OBJECT_ZOOM.toDouble(), null)
    }

    fun animateCameraWithCameraPosition(latLng: LatLng, bearing: Float, zoom: Float) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng).bearing(bearing).zoom(zoom).build()
            )
        )
        // The bearing is turned the osmdroid way, as for markers.
        osmMap?.let { mapView ->
            mapView.controller.animateTo(toGeoPoint(latLng), zoom.toDouble(), null, 360f - bearing)
        }
    }

    override fun moveCameraWithObject(latLng: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        osmMap?.controller?.setCenter(toGeoPoint(latLng))
    }

    override fun moveCameraWithZoom(latLng: LatLng) {
        setZoomLevel(OBJECT_ZOOM.toDouble(), latLng)
    }

    override fun moveCameraWithZoom(lat: Double, lon: Double) {
        moveCameraWithZoom(LatLng(lat, lon))
    }

    fun setZoomLevel(zoom: Double, latLng: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom.toFloat()))
        osmMap?.let { mapView ->
            mapView.controller.setZoom(zoom)
            mapView.controller.setCenter(toGeoPoint(latLng))
        }
    }

    /**
     * The zoom level the camera is at now.
     */
    fun getZoomLevel(): Double =
        googleMap?.cameraPosition?.zoom?.toDouble() ?: osmMap?.zoomLevelDouble ?: 0.0

    /**
     * Captures the zoom level before a redraw; setCurrentZoom brings the camera back to it.
     */
    fun setMaxZoom() {
        // 0.0 when no map is ready yet.
        capturedZoom = getZoomLevel()
    }

    fun setCurrentZoom() {
        // Only the zoom changes; the camera target stays.
        googleMap?.moveCamera(CameraUpdateFactory.zoomTo(capturedZoom.toFloat()))
        osmMap?.controller?.setZoom(capturedZoom)
    }

    /**
     * Zooms the camera out as far as the map allows.
     */
    fun setMinimumZoom() {
        // Each map's own lowest allowed zoom.
        googleMap?.let { it.moveCamera(CameraUpdateFactory.zoomTo(it.minZoomLevel)) }
        osmMap?.let { it.controller.setZoom(it.minZoomLevel) }
    }

    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // e.g. left 100 and right 0 give an OSM centre offset of 50 pixels across. Integer
        // division drops any half pixel.
        googleMap?.setPadding(left, top, right, bottom)
        // osmdroid has no padding; the centre is moved to the middle of the free area instead.
        osmMap?.setMapCenterOffset((left - right) / 2, (top - bottom) / 2)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setMapPadding(left, top, right, bottom)
    }

    /**
     * Google map type from the stored position: 1 normal, 2 satellite, 3 hybrid, 4 terrain, as
     * BaseGoogleMapFragment sets it when the map is created.
     */
    fun setCheckMapType() {
        // Has no effect on an OSM map.
        googleMap?.mapType = when (helper.mapTypePosition) {
            2 -> GoogleMap.MAP_TYPE_SATELLITE
            3 -> GoogleMap.MAP_TYPE_HYBRID
            4 -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * The selected map provider's entry of the login's map list; true when it offers map types to
     * choose from.
     */
    fun isMapTypeAvailable(): Pair<Boolean, MapTypeBean> {
        // Gson gives null for empty input, which becomes an empty MapTypeBean with no types.
        val mapTypeBean =
            Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java) ?: MapTypeBean()
        return Pair(mapTypeBean.types.isNotEmpty(), mapTypeBean)
    }

    /**
     * Lets the user pick one of the provider's map types; the choice is stored and applied.
     */
    fun openMapStyle(mapTypeBean: MapTypeBean) {
        val types = mapTypeBean.types
        // -1 when the stored type is not in the list, which leaves no choice checked.
        val checkedItem = types.indexOfFirst { it.typeId == helper.mapTypePosition }
        AlertDialog.Builder(this)
            .setTitle(R.string.map)
            .setSingleChoiceItems(
                types.map { it.typeName }.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                helper.mapTypePosition = types[which].typeId
                // The screen's copy follows the stored choice.
                selectedMapType = helper.mapTypePosition
                // Only a Google map changes type here.
                setCheckMapType()
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /* Street-level zoom of the "WithZoom" camera moves */
        private const val OBJECT_ZOOM = 15f
        /**
         * Dash and gap lengths in pixels, used by both providers.
         */
        private const val DASH_LENGTH = 20f
        private const val GAP_LENGTH = 10f
        /**
         * Stroke width in pixels.
         */
        private const val GEOFENCE_STROKE_WIDTH = 3f
        /**
         * geoType values for drawGeoFence; 2 and 3 fall to the polygon branch.
         */
        private const val GEO_TYPE_CIRCLE = 1
        private const val GEO_TYPE_ROAD = 4
    }
}
