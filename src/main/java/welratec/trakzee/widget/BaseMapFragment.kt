/*
 * Every map call below tries googleMap first and falls back to osmMap, and only the ready callback
 * of the host that initializeMap placed sets one of them, so a screen works with whichever
 * provider was chosen. The order is fixed: initializeMap, then the ready callback stores the map
 * and wires the cluster, clicks and drags, and only then does onBaseMapReady let the screen draw.
 * Shapes and markers come back typed Any and must be passed back to the matching remove or change
 * method, which picks the provider by the object's class. onDestroyView and a provider change in
 * getCurrentMapType drop this state so that initializeMap can build it again.
 */
package welratec.trakzee.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import welratec.trakzee.R
import welratec.trakzee.cluster.MyClusterRender
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extension.isUnauthorized
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.GoogleMapReadyCallBack
import welratec.trakzee.interfaces.MarkerItem
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.osmmap.BaseOsmFragment
import welratec.trakzee.osmmap.OnOsmMapReadyCallback
import welratec.trakzee.osmmap.OsmClusterRender

/**
 * Base for fragments with a map, the fragment form of BaseMapActivity: initializeMap puts the map
 * host of the selected provider (BaseGoogleMapFragment for Google, BaseOsmFragment for OSM) into
 * the container getMapLayoutResId names, and onBaseMapReady runs once its map is ready. The map
 * operations below work on that map whichever provider it is; markers, polylines and shapes are
 * the provider's own objects, typed Any, and are handed back the same way.
 *
 * Vehicles and points of interest are shown through a cluster: a ClusterManager with
 * MyClusterRender on Google, an OsmClusterRender overlay on OSM. A tap on one of them goes to
 * setOnBaseMarkerClick.
 */
abstract class BaseMapFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    /* The map of the selected provider, set once it is ready */
    private var googleMap: GoogleMap? = null
    /**
     * Set only by onOsmMapReady; because the map calls check googleMap first, this map is used
     * only when no Google map is stored.
     */
    private var osmMap: MapView? = null
    /**
     * Non-null once initializeMap has placed a host; onDestroyView and a provider change clear it
     * so that the next initializeMap builds again.
     */
    private var mapFragment: Fragment? = null

    /* Provider and map type the screen was built with */
    private var selectedMap: MapProvider = MapProvider.MAP_PROVIDER_GOOGLE
    /**
     * Copied from helper.mapTypePosition; setCheckMapType reads the helper itself, not this field.
     */
    private var selectedMapType = 1

    /* Google markers: plain markers, geofence labels and the cluster share one manager */
    private var baseMarkerCollection: MarkerManager.Collection? = null
    /**
     * getMarkerCollection returns this with !!, so it throws until a Google map is ready and
     * always throws on OSM.
     */
    private var geofenceMarkerCollection: MarkerManager.Collection? = null
    /**
     * Exists only on Google; on OSM it stays null and the cluster calls below skip it.
     */
    private var mClusterManager: ClusterManager<MarkerItem>? = null
    private var mClusterRender: MyClusterRender? = null
    /**
     * Exists only on OSM and is rebuilt each time an OSM map becomes ready.
     */
    private var mOsmClusterRender: OsmClusterRender? = null

    /* Whether the cluster groups markers; set by showCluster */
    private var isShowCluster = false

    /* Label marker of the geofence last tapped */
    var markerGeofence: Marker? = null

    /**
     * The three callbacks stay null until the screen sets them; events that come earlier are
     * dropped.
     */
    private var onBaseMapClick: ((LatLng) -> Unit)? = null
    private var onBaseDragMarker: ((LatLng) -> Unit)? = null
    private var onBaseMarkerClick: ((MarkerItem) -> Unit)? = null

    /* Geofence shapes drawn by drawGeoFence */
    private val alGeofence = ArrayList<Any>()

    /* Zoom captured by setMaxZoom, restored by setCurrentZoom */
    private var capturedZoom = 0.0

    /* Current location: one fix is asked for, then the updates stop */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Kept so that stopLocationUpdates can unregister exactly the callback that was registered.
     */
    private var mLocationCallback: LocationCallback? = null
    private var isAnimateOnCurrentLocation = false
    /**
     * Created on the first OSM location request and reused after that; it belongs to one MapView,
     * so it is dropped whenever that view goes.
     */
    private var myLocationOverlay: MyLocationNewOverlay? = null

    /**
     * Lazy and built from requireContext, so its first use has to happen while the fragment is
     * attached.
     */
    val imageHelper by lazy { ImageHelper(requireContext()) }

    /**
     * Called after the map is stored and its listeners are set, so the map operations below act on
     * the new map from this point on.
     */
    abstract fun onBaseMapReady()

    /**
     * Container of the map host in the binding's layout; it is also used to find a host the
     * fragment manager restored.
     */
    abstract fun getMapLayoutResId(): Int

    /**
     * Puts the map host into the container once; a host restored with the view is reused when it
     * is of the selected provider.
     */
    fun initializeMap() {
        // A second call while a host is in place does nothing; getCurrentMapType clears
        // mapFragment first when it needs a rebuild.
        if (mapFragment != null) return
        selectedMap = VTSApplication.getInstance().mapProvider
        selectedMapType = helper.mapTypePosition
        isShowCluster = helper.isCluster
        // After recreation the child fragment manager restores the earlier host, and reusing it
        // avoids a second map. A host of the other provider fails the as? cast and is replaced.
        val existing = childFragmentManager.findFragmentById(getMapLayoutResId())
        val fragment = when (selectedMap) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (existing as? BaseGoogleMapFragment ?: BaseGoogleMapFragment()).also {
                    // The callback is registered on reused hosts too, so that the ready map
                    // reaches this fragment instance and not an earlier one.
                    it.getMapAsync(object : GoogleMapReadyCallBack {
                        override fun onGoogleMapReady(googleMap: GoogleMap) {
                            this@BaseMapFragment.onGoogleMapReady(googleMap)
                        }
                    })
                }
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                (existing as? BaseOsmFragment ?: BaseOsmFragment()).also {
                    it.getMapAsync(object : OnOsmMapReadyCallback {
                        override fun onOsmMapReady(mapView: MapView) {
                            this@BaseMapFragment.onOsmMapReady(mapView)
                        }
                    })
                }
            }
        }
        mapFragment = fragment
        // A reused host is already in the container, so only a new host needs the replace. commit
        // is asynchronous, so the map becomes ready later.
        if (existing !== fragment) {
            childFragmentManager.beginTransaction().replace(getMapLayoutResId(), fragment).commit()
        }
    }

    private fun onGoogleMapReady(map: GoogleMap) {
        // The map can become ready after the view is destroyed; in that case nothing is stored and
        // onBaseMapReady is not called.
        if (view == null) return
        googleMap = map
        // One MarkerManager is shared so that the cluster and both collections each get the taps
        // and drags of their own markers.
        val manager = MarkerManager(map)
        baseMarkerCollection = manager.newCollection()
        geofenceMarkerCollection = manager.newCollection()
        val clusterManager = ClusterManager<MarkerItem>(requireContext(), map, manager)
        val clusterRender = MyClusterRender(requireContext(), map, clusterManager)
        clusterManager.renderer = clusterRender
        // Returning true consumes the tap, so the map does not run its default marker handling for
        // cluster items.
        clusterManager.setOnClusterItemClickListener { item ->
            onBaseMarkerClick?.invoke(item)
            true
        }
        // A tap on a cluster zooms in to show its items.
        clusterManager.setOnClusterClickListener { cluster ->
            val builder = LatLngBounds.Builder()
            cluster.items.forEach { builder.include(it.position) }
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), CLUSTER_PADDING))
            true
        }
        mClusterManager = clusterManager
        mClusterRender = clusterRender

        // Map taps are read through onBaseMapClick at tap time, so a callback set after the map is
        // ready still receives them.
        map.setOnMapClickListener { onBaseMapClick?.invoke(it) }
        // Above street zoom the markers are always drawn singly.
        map.setOnCameraIdleListener {
            // The flag is set before onCameraIdle re-renders. With grouping on, zoom 14 groups the
            // markers and zoom 15 shows them one by one; with grouping off, they are never
            // grouped.
            clusterRender.setCluster(isShowCluster && map.cameraPosition.zoom <= CLUSTER_MAX_ZOOM)
            clusterManager.onCameraIdle()
        }
        // Only markers in baseMarkerCollection report drag ends here; geofence label markers and
        // cluster markers do not.
        baseMarkerCollection?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
            }

            override fun onMarkerDrag(marker: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
                onBaseDragMarker?.invoke(marker.position)
            }
        })
        onBaseMapReady()
    }

    private fun onOsmMapReady(mapView: MapView) {
        if (view == null) return
        osmMap = mapView
        // showCluster applies the stored flag to this new render, sets its radius and runs
        // clusterer on this map.
        mOsmClusterRender = OsmClusterRender(requireContext())
        showCluster(isShowCluster)
        // Added first, so the markers above it get their taps before the map does.
        mapView.overlays.add(0, MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                onBaseMapClick?.invoke(LatLng(p.latitude, p.longitude))
                // The tap is consumed only when a map click callback is set; otherwise it goes on
                // to the map.
                return onBaseMapClick != null
            }

            // Long presses are never handled here.
            override fun longPressHelper(p: GeoPoint): Boolean = false
        }))
        onBaseMapReady()
    }

    override fun onDestroyView() {
        // Location updates stop first, so that a late fix does not move a camera that is being
        // torn down.
        stopLocationUpdates()
        myLocationOverlay?.disableMyLocation()
        myLocationOverlay = null
        // Dropping the map references makes later calls see no map, and clearing mapFragment lets
        // initializeMap build again for the next view.
        googleMap = null
        osmMap = null
        mapFragment = null
        baseMarkerCollection = null
        geofenceMarkerCollection = null
        mClusterManager = null
        mClusterRender = null
        mOsmClusterRender = null
        markerGeofence = null
        // The shapes go with the destroyed map, so only the list is emptied and nothing is removed
        // one by one.
        alGeofence.clear()
        super.onDestroyView()
    }

    fun getSelectedMap(): MapProvider = selectedMap

    /**
     * Only the field changes; getCurrentMapType compares this field with the application's
     * provider to decide whether to rebuild.
     */
    fun setSelectedMap(selectedMap: MapProvider) {
        this.selectedMap = selectedMap
    }

    fun getSelectedMapType(): Int = selectedMapType

    fun setSelectedMapType(selectedMapType: Int) {
        this.selectedMapType = selectedMapType
    }

    /**
     * The GoogleMap or the osmdroid MapView the screen shows; null until the map is ready.
     */
    fun getMapProviderView(): Any? = googleMap ?: osmMap

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the
     * getMapProviderView function above; the three properties below use the same pattern.
     */
    @get:JvmName("mapProviderViewValue")
    val mapProviderView: Any?
        get() = getMapProviderView()

    fun getClusterManager(): ClusterManager<MarkerItem>? = mClusterManager

    @get:JvmName("clusterManagerValue")
    val clusterManager: ClusterManager<MarkerItem>?
        get() = getClusterManager()

    fun getClusterRender(): MyClusterRender? = mClusterRender

    @get:JvmName("clusterRenderValue")
    val clusterRender: MyClusterRender?
        get() = getClusterRender()

    fun getOsmClusterRender(): OsmClusterRender? = mOsmClusterRender

    @get:JvmName("osmClusterRenderValue")
    val osmClusterRender: OsmClusterRender?
        get() = getOsmClusterRender()

    /**
     * Google markers that are not cluster items, for the geofence labels and their taps.
     */
    fun getMarkerCollection(): MarkerManager.Collection = geofenceMarkerCollection!!

    /**
     * Gives 0.0 while no map is ready; setMaxZoom would capture that, and setCurrentZoom treats it
     * as nothing captured.
     */
    fun getZoomLevel(): Double =
        googleMap?.cameraPosition?.zoom?.toDouble() ?: osmMap?.zoomLevelDouble ?: 0.0

    @get:JvmName("zoomLevelValue")
    val zoomLevel: Double
        get() = getZoomLevel()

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
     * Called with the item of a cluster marker that is tapped.
     */
    fun setOnBaseMarkerClick(onBaseMarkerClick: (MarkerItem) -> Unit) {
        this.onBaseMarkerClick = onBaseMarkerClick
    }

    /**
     * Passes the call through to mBaseContext unchanged.
     */
    fun isScreenModifyView(screenId: String): Triple<Boolean, Boolean, Boolean> =
        mBaseContext.isScreenModifyView(screenId)

    /**
     * Runs operation only while the fragment is attached to its activity.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // Both checks guard requireContext, which throws when the fragment is not attached.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Error of a call made without BaseObserver, handled as BaseObserver does: an unauthorized
     * answer shows nothing, any other failure shows its message.
     */
    fun handleError(e: Throwable) {
        // Loading is hidden first so that the spinner stops in both cases, including the silent
        // unauthorized one.
        hideLoading()
        if (e is HttpException && e.isUnauthorized()) return
        onUnknownError(e.message)
    }

    private fun toGeoPoint(latLng: LatLng) = GeoPoint(latLng.latitude, latLng.longitude)

    private fun toLatLng(geoPoint: GeoPoint) = LatLng(geoPoint.latitude, geoPoint.longitude)

    //region Cluster

    /**
     * Adds a vehicle or point of interest to the cluster; the caller shows it with cluster() on
     * Google or clusterer() on OSM.
     */
    fun addClusterItem(item: MarkerItem) {
        // On Google the item only joins the cluster manager. osmMap is null there, so the method
        // returns before building any osmdroid marker.
        mClusterManager?.addItem(item)
        val mapView = osmMap ?: return
        val marker = org.osmdroid.views.overlay.Marker(mapView)
        marker.position = toGeoPoint(item.position)
        marker.setAnchor(
            org.osmdroid.views.overlay.Marker.ANCHOR_CENTER,
            org.osmdroid.views.overlay.Marker.ANCHOR_CENTER
        )
        marker.infoWindow = null
        // relatedObject keeps the item on the osmdroid marker, in the same way as the tag on a
        // Google marker.
        marker.relatedObject = item
        if (item.markerType == MARKER_TYPE_VEHICLE) {
            var angle = item.angle.toFloat()
            // For vehicle types where Utility.isNeedAngleReset says so, the heading is dropped and
            // the icon is drawn upright.
            if (Utility.isNeedAngleReset(item.vehicleType)) angle = 0f
            val bitmap = imageHelper.getVehicleIcon(
                requireContext(),
                helper.isLoadMarkerFromUrl,
                item.vehicleType.orEmpty(),
                item.vehicleStatus.orEmpty()
            )
            // The labelled icon is drawn with the heading by getMarkerIconWithLabel, so the marker
            // itself is not rotated. With no label, a heading of 90 gives a rotation of 270.
            if (helper.isMarkerLabel) {
                marker.icon = BitmapDrawable(
                    resources,
                    imageHelper.getMarkerIconWithLabel(bitmap, item.vehicleNumber, angle)
                )
            } else {
                marker.icon = BitmapDrawable(resources, bitmap)
                // osmdroid turns the other way from Google, hence 360 minus the heading.
                marker.rotation = 360f - angle
            }
        } else {
            marker.icon = BitmapDrawable(
                resources,
                requireContext().getBimapFromResource(imageHelper.getMapPoiImage(item.poiImageId))
            )
        }
        // Returning true consumes the tap; the marker has no info window to show.
        marker.setOnMarkerClickListener { _, _ ->
            onBaseMarkerClick?.invoke(item)
            true
        }
        // The marker goes to the cluster render, not to the overlays; it shows up only when
        // clusterer runs on the map.
        mOsmClusterRender?.add(marker)
    }

    /**
     * Takes every item out of the cluster. On OSM the cluster overlay leaves the map too, as the
     * screens add it again when they place their markers.
     */
    fun clearClusterItem() {
        // On Google the items are cleared, but the map keeps showing them until cluster() runs,
        // which clearFindNearByCluster does.
        mClusterManager?.clearItems()
        mOsmClusterRender?.let { render ->
            render.items.clear()
            // The render leaves the overlays, and clusterer adds it again.
            osmMap?.overlays?.remove(render)
        }
    }

    /**
     * Takes every item out of the cluster and shows the map without them at once.
     */
    fun clearFindNearByCluster() {
        // Runs cluster() and invalidate after clearing, so the old markers disappear from the
        // screen right away.
        clearClusterItem()
        mClusterManager?.cluster()
        osmMap?.invalidate()
    }

    /**
     * Turns the grouping of near markers on or off; on Google it stays off above street zoom.
     */
    fun showCluster(isCluster: Boolean) {
        isShowCluster = isCluster
        // Same test as the camera idle listener, applied now so the change shows without waiting
        // for a camera move.
        mClusterRender?.let { render ->
            render.setCluster(isCluster && getZoomLevel() <= CLUSTER_MAX_ZOOM)
            mClusterManager?.cluster()
        }
        mOsmClusterRender?.let { render ->
            render.setRadius(
                if (isCluster) (OSM_CLUSTER_RADIUS_DP * resources.displayMetrics.density).toInt() else 0
            )
            osmMap?.let { mapView ->
                render.clusterer(mapView)
                mapView.invalidate()
            }
        }
    }
    //endregion

    //region Markers, lines and shapes

    /**
     * The anchors are named vAnchor and hAnchor, as the screens name them in their calls; the
     * first is the horizontal one.
     */
    fun addMarker(
        latLng: LatLng,
        bitmap: Bitmap,
        vAnchor: Float = 0.0f,
        hAnchor: Float = 0.0f,
        angle: Float = 0.0f,
        data: Any? = null
    ): Any {
        googleMap?.let { map ->
            val options = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(vAnchor, hAnchor)
                .rotation(angle)
            // The marker goes into baseMarkerCollection so that its drag ends reach
            // onBaseDragMarker; the data is kept as the tag.
            val marker = baseMarkerCollection?.addMarker(options) ?: map.addMarker(options)!!
            marker.tag = data
            return marker
        }
        // On Google the method has already returned; with neither map ready, this !! throws.
        val mapView = osmMap!!
        val marker = org.osmdroid.views.overlay.Marker(mapView)
        marker.position = toGeoPoint(latLng)
        marker.icon = BitmapDrawable(resources, bitmap)
        marker.setAnchor(vAnchor, hAnchor)
        // osmdroid turns the other way, as in addClusterItem: 90 becomes 270, and 0 becomes 360,
        // which is the same as upright.
        marker.rotation = 360f - angle
        marker.infoWindow = null
        marker.relatedObject = data
        mapView.overlays.add(marker)
        mapView.invalidate()
        return marker
    }

    /**
     * Objects of any other class, including null-like lookups typed Any, are ignored. A Google
     * marker redraws itself; an osmdroid marker needs the invalidate.
     */
    fun changeMarkerPosition(marker: Any, position: LatLng, bitmap: Bitmap, angle: Float = 0.0f) {
        when (marker) {
            is Marker -> {
                marker.position = position
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                marker.rotation = angle
            }
            is org.osmdroid.views.overlay.Marker -> {
                marker.position = toGeoPoint(position)
                marker.icon = BitmapDrawable(resources, bitmap)
                marker.rotation = 360f - angle
                osmMap?.invalidate()
            }
        }
    }

    /**
     * On Google, drag ends reach onBaseDragMarker through the listener set on
     * baseMarkerCollection. On OSM a listener is set on each call, replacing any earlier one.
     */
    fun setDraggableMarker(marker: Any, isDraggable: Boolean) {
        when (marker) {
            is Marker -> marker.isDraggable = isDraggable
            is org.osmdroid.views.overlay.Marker -> {
                marker.isDraggable = isDraggable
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

    fun removeMarker(marker: Any) {
        when (marker) {
            is Marker -> if (baseMarkerCollection?.remove(marker) != true) marker.remove()
            is org.osmdroid.views.overlay.Marker -> removeOsmOverlay(marker)
        }
    }

    /**
     * Removing an overlay that is not on the map leaves the list unchanged, but the map is redrawn
     * anyway.
     */
    private fun removeOsmOverlay(overlay: Overlay) {
        osmMap?.let {
            it.overlays.remove(overlay)
            it.invalidate()
        }
    }

    /**
     * The width is in pixels on both providers; the list is copied into the line, so later changes
     * to it do not move the line.
     */
    fun addPolyLine(color: Int = Color.BLUE, width: Int = 6, list: ArrayList<LatLng>): Any {
        googleMap?.let { map ->
            return map.addPolyline(
                PolylineOptions().addAll(list).color(color).width(width.toFloat())
            )
        }
        return addOsmPolyline(color, width, list)
    }

    private fun addOsmPolyline(color: Int, lineWidth: Int, data: ArrayList<LatLng>): Any {
        val mapView = osmMap!!
        val polyline = org.osmdroid.views.overlay.Polyline(mapView)
        // osmdroid needs GeoPoints, so every LatLng is converted in order.
        polyline.setPoints(data.map { toGeoPoint(it) })
        polyline.outlinePaint.color = color
        polyline.outlinePaint.strokeWidth = lineWidth.toFloat()
        polyline.infoWindow = null
        mapView.overlays.add(polyline)
        mapView.invalidate()
        return polyline
    }

    /**
     * A null polyline, as a screen's lookup may give, is passed over.
     */
    fun removePolyline(polyline: Any?) {
        // null and objects of other classes match no branch and are passed over.
        when (polyline) {
            is Polyline -> polyline.remove()
            is org.osmdroid.views.overlay.Polyline -> removeOsmOverlay(polyline)
        }
    }

    /**
     * Takes what drawFindNearByCircle returned: a Google Circle or an osmdroid Polygon.
     */
    fun removeCircle(circle: Any) {
        when (circle) {
            is Circle -> circle.remove()
            is org.osmdroid.views.overlay.Polygon -> removeOsmOverlay(circle)
        }
    }

    /**
     * The search circle of find near by: radius is in kilometres.
     */
    fun drawFindNearByCircle(center: LatLng?, radius: Double, strokeColor: Int, fillColor: Int): Any {
        // For example, a radius of 2.5 km becomes 2500 m. A null center throws at center!! on
        // either provider.
        val radiusInMeter = radius * 1000
        googleMap?.let { map ->
            return map.addCircle(
                CircleOptions().center(center!!).radius(radiusInMeter)
                    .strokeColor(strokeColor).fillColor(fillColor).strokeWidth(GEOFENCE_STROKE_WIDTH)
            )
        }
        val mapView = osmMap!!
        val circle = org.osmdroid.views.overlay.Polygon(mapView).apply {
            // osmdroid has no circle overlay, so the circle is drawn as a polygon of points around
            // the center.
            points = org.osmdroid.views.overlay.Polygon.pointsAsCircle(toGeoPoint(center!!), radiusInMeter)
            fillPaint.color = fillColor
            outlinePaint.color = strokeColor
            outlinePaint.strokeWidth = GEOFENCE_STROKE_WIDTH
            infoWindow = null
        }
        mapView.overlays.add(circle)
        mapView.invalidate()
        return circle
    }

    /**
     * Draws a geofence: type 1 is a circle of radius region (metres) around the first point, types
     * 2 and 3 a rectangle or polygon through the points, type 4 a road along them. On Google the
     * shape is clickable and carries geofenceData as its tag.
     */
    fun drawGeoFence(
        points: ArrayList<LatLng>,
        region: Double,
        geoType: Int,
        fillColor: String,
        strokeColor: String,
        geofenceData: GeofenceDataBean? = null
    ) {
        // Both colours are parsed before anything is drawn, so a colour string that
        // Color.parseColor rejects throws and leaves the map unchanged.
        val fill = Color.parseColor(fillColor)
        val stroke = Color.parseColor(strokeColor)
        googleMap?.let { map ->
            val shape: Any = when (geoType) {
                GEO_TYPE_CIRCLE -> map.addCircle(
                    CircleOptions().center(points[0]).radius(region).clickable(true)
                        .fillColor(fill).strokeColor(stroke).strokeWidth(GEOFENCE_STROKE_WIDTH)
                ).also { it.tag = geofenceData }
                GEO_TYPE_ROAD -> map.addPolyline(
                    PolylineOptions().addAll(points).color(stroke).clickable(true)
                        .width(GEOFENCE_STROKE_WIDTH)
                ).also { it.tag = geofenceData }
                else -> map.addPolygon(
                    PolygonOptions().addAll(points).clickable(true)
                        .fillColor(fill).strokeColor(stroke).strokeWidth(GEOFENCE_STROKE_WIDTH)
                ).also { it.tag = geofenceData }
            }
            // Recorded so that clearGeofenceData can take the shape off later.
            alGeofence.add(shape)
            return
        }
        // With no map ready, nothing is drawn and nothing is recorded.
        val mapView = osmMap ?: return
        // As on Google, only type 4 is a line, and every other type is a filled polygon; type 1 is
        // a ring of points around the first point.
        val shape: Overlay = if (geoType == GEO_TYPE_ROAD) {
            org.osmdroid.views.overlay.Polyline(mapView).apply {
                setPoints(points.map { toGeoPoint(it) })
                outlinePaint.color = stroke
                outlinePaint.strokeWidth = GEOFENCE_STROKE_WIDTH
                title = geofenceData?.geoname
            }
        } else {
            org.osmdroid.views.overlay.Polygon(mapView).apply {
                setPoints(
                    if (geoType == GEO_TYPE_CIRCLE) {
                        org.osmdroid.views.overlay.Polygon.pointsAsCircle(toGeoPoint(points[0]), region)
                    } else {
                        points.map { toGeoPoint(it) }
                    }
                )
                fillPaint.color = fill
                outlinePaint.color = stroke
                outlinePaint.strokeWidth = GEOFENCE_STROKE_WIDTH
                title = geofenceData?.geoname
            }
        }
        mapView.overlays.add(shape)
        mapView.invalidate()
        // Added to the overlays and to the list, so that clearGeofenceData can find it among the
        // map's overlays.
        alGeofence.add(shape)
    }

    /**
     * Takes off every geofence drawn by drawGeoFence, and the label of the one last tapped.
     */
    fun clearGeofenceData() {
        // Google shapes remove themselves; osmdroid overlays have to be taken out of the map's
        // overlay list.
        alGeofence.forEach {
            when (it) {
                is Circle -> it.remove()
                is Polygon -> it.remove()
                is Polyline -> it.remove()
                is Overlay -> osmMap?.overlays?.remove(it)
            }
        }
        alGeofence.clear()
        // Only the label of the last tapped geofence is held here, so it is the only label taken
        // off.
        markerGeofence?.remove()
        markerGeofence = null
        osmMap?.invalidate()
    }

    /**
     * For a map inside a card: the map takes no touches, and the camera shows the path (isBound)
     * or the point.
     */
    fun disableMap(latLngList: ArrayList<LatLng>?, latLng: LatLng?, isBound: Boolean) {
        // On Google, gestures and map buttons are turned off while the camera can still be moved
        // in code.
        googleMap?.uiSettings?.apply {
            setAllGesturesEnabled(false)
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
        }
        osmMap?.let { mapView ->
            mapView.setMultiTouchControls(false)
            // A listener that returns true consumes every touch, so the MapView never sees one.
            mapView.setOnTouchListener { _, _ -> true }
        }
        // The path is used only when isBound is set and a list is given; otherwise the point is
        // used, and with both null the camera stays where it is.
        if (isBound && latLngList != null) {
            boundCamera(CLUSTER_PADDING, latLngList, false)
        } else if (latLng != null) {
            moveCameraWithObject(latLng)
        }
    }
    //endregion

    //region Camera

    /**
     * Moves the camera so that all points show, with padding pixels around them; one point is
     * shown at street zoom.
     */
    fun boundCamera(padding: Int = 150, data: ArrayList<LatLng>, animateCamera: Boolean = false) {
        // With no points nothing happens. A single point would give a box of zero size, so it is
        // shown at OBJECT_ZOOM instead.
        if (data.isEmpty()) return
        if (data.size == 1) {
            moveCameraWithObject(data[0], OBJECT_ZOOM)
            return
        }
        googleMap?.let { map ->
            val builder = LatLngBounds.Builder()
            data.forEach { builder.include(it) }
            // The padding is in pixels on every side of the box that holds all the points.
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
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
     * Both calls are made, but only the provider whose map is stored acts.
     */
    fun animateCameraWithZoom(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, OBJECT_ZOOM))
        osmMap?.controller?.animateTo(toGeoPoint(latLng), OBJECT_ZOOM.toDouble(), null)
    }

    fun moveCameraWithObject(latLng: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        // Only the center changes; the zoom stays as it is.
        osmMap?.controller?.setCenter(toGeoPoint(latLng))
    }

    fun moveCameraWithObject(latLng: LatLng, zoom: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        osmMap?.let { mapView ->
            mapView.controller.setZoom(zoom.toDouble())
            mapView.controller.setCenter(toGeoPoint(latLng))
        }
    }

    /**
     * Captures the zoom level before a redraw; setCurrentZoom brings the camera back to it.
     */
    fun setMaxZoom() {
        // For example, 12.0 is captured here; after the redraw setCurrentZoom moves back to 12.0
        // and resets to 0.0, so a second call does nothing.
        capturedZoom = getZoomLevel()
    }

    fun setCurrentZoom() {
        // 0.0 means nothing was captured, or no map was ready when setMaxZoom ran.
        if (capturedZoom == 0.0) return
        googleMap?.moveCamera(CameraUpdateFactory.zoomTo(capturedZoom.toFloat()))
        osmMap?.controller?.setZoom(capturedZoom)
        capturedZoom = 0.0
    }

    /**
     * Zooms the camera out as far as the map allows.
     */
    fun setMinimumZoom() {
        // Each map's own lowest zoom is used, so the two providers may show different extents.
        googleMap?.let { it.moveCamera(CameraUpdateFactory.zoomTo(it.minZoomLevel)) }
        osmMap?.let { it.controller.setZoom(it.minZoomLevel) }
    }

    fun setMapPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        googleMap?.setPadding(left, top, right, bottom)
        // osmdroid has no padding; the centre is moved to the middle of the free area instead.
        osmMap?.setMapCenterOffset((left - right) / 2, (top - bottom) / 2)
    }

    /**
     * Same as setMapPadding, with the same defaults.
     */
    fun setPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        setMapPadding(left, top, right, bottom)
    }
    //endregion

    //region Map type

    /**
     * Google map type from the stored position: 1 normal, 2 satellite, 3 hybrid, 4 terrain.
     */
    fun setCheckMapType() {
        // Reads the stored position rather than selectedMapType. On OSM googleMap is null and
        // nothing changes.
        googleMap?.mapType = when (helper.mapTypePosition) {
            2 -> GoogleMap.MAP_TYPE_SATELLITE
            3 -> GoogleMap.MAP_TYPE_HYBRID
            4 -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Applies the map chosen in the map change sheet: another provider puts a new map host in
     * place, the same provider takes the stored map type.
     */
    fun getCurrentMapType() {
        // The provider is compared with the one this screen was built with, which setSelectedMap
        // can change.
        if (selectedMap != VTSApplication.getInstance().mapProvider) {
            // commitNow empties the container before initializeMap looks for an existing host, so
            // the old host is not found and reused.
            mapFragment?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }
            // The location overlay belongs to the old MapView and is rebuilt by getOsmMyLocation
            // on the new one.
            myLocationOverlay?.disableMyLocation()
            myLocationOverlay = null
            mapFragment = null
            googleMap = null
            osmMap = null
            initializeMap()
        } else {
            selectedMapType = helper.mapTypePosition
            setCheckMapType()
        }
    }

    /**
     * The selected map provider's entry of the login's map list; true when it offers map types to
     * choose from.
     */
    fun isMapTypeAvailable(): Pair<Boolean, MapTypeBean> {
        // Gson gives null for empty input, and an empty MapTypeBean is used then, so the first
        // value of the pair is false when no types are stored.
        val mapTypeBean =
            Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java) ?: MapTypeBean()
        return Pair(mapTypeBean.types.isNotEmpty(), mapTypeBean)
    }

    /**
     * Lets the user pick one of the provider's map types; the choice is stored and applied.
     */
    fun openMapStyle(mapTypeBean: MapTypeBean) {
        val types = mapTypeBean.types
        // indexOfFirst gives -1 when the stored type is not in the list, and the dialog then opens
        // with nothing checked.
        val checkedItem = types.indexOfFirst { it.typeId == helper.mapTypePosition }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.map)
            .setSingleChoiceItems(
                types.map { it.typeName }.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                helper.mapTypePosition = types[which].typeId
                selectedMapType = helper.mapTypePosition
                setCheckMapType()
                dialog.dismiss()
            }
            .show()
    }
    //endregion

    //region Current location

    /**
     * Asks for one location fix; on Google the blue dot shows it, and with isAnimate the camera
     * moves there. The caller has checked the location permission.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(isAnimate: Boolean) {
        // Without the fine location permission the call returns and nothing changes; isAnimate is
        // not kept.
        if (!Utility.hasPermission(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) return
        isAnimateOnCurrentLocation = isAnimate
        // OSM shows the device location through its own overlay instead of the fused client.
        if (selectedMap == MapProvider.MAP_PROVIDER_OSM) {
            getOsmMyLocation()
            return
        }
        googleMap?.apply {
            isMyLocationEnabled = true
            // The blue dot is shown, but the map's own button to go to it is hidden.
            uiSettings.isMyLocationButtonEnabled = false
        }
        // A request still running is stopped first, so only one callback is ever registered.
        stopLocationUpdates()
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient = client
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no location is skipped, and the updates go on until a fix arrives.
                val location = locationResult.lastLocation ?: return
                if (isAnimateOnCurrentLocation) {
                    moveCameraWithObject(LatLng(location.latitude, location.longitude))
                }
                // One fix is enough; the updates stop with it.
                stopLocationUpdates()
            }
        }
        mLocationCallback = callback
        // Fixes are asked for every 3000 ms at high accuracy, on the main looper so that the
        // callback can move the camera directly.
        client.requestLocationUpdates(
            LocationRequest.create().apply {
                interval = LOCATION_INTERVAL
                fastestInterval = LOCATION_INTERVAL
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            callback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        // Nothing happens when no request is running; clearing the callback makes a second call
        // harmless.
        mLocationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        mLocationCallback = null
    }

    /**
     * Shows the device's location on the OSM map and moves the camera there on the first fix.
     */
    fun getOsmMyLocation() {
        // Does nothing until an OSM map is ready or when the permission is missing.
        val mapView = osmMap ?: return
        if (!Utility.hasPermission(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) return
        // The overlay is built once for this MapView and added on top of its overlays; later calls
        // reuse it.
        val overlay = myLocationOverlay ?: MyLocationNewOverlay(
            GpsMyLocationProvider(requireContext()),
            mapView
        ).also {
            myLocationOverlay = it
            mapView.overlays.add(it)
        }
        overlay.enableMyLocation()
        overlay.runOnFirstFix {
            val location = overlay.myLocation ?: return@runOnFirstFix
            // runOnFirstFix may run off the UI thread, so the camera move is posted to the map.
            // The identity check skips the move when the map was dropped or replaced in the
            // meantime.
            mapView.post {
                if (osmMap === mapView) {
                    mapView.controller.animateTo(location)
                }
            }
        }
        mapView.invalidate()
    }
    //endregion

    companion object {
        /**
         * Compared with item.markerType; items of any other type get a point of interest icon.
         */
        const val MARKER_TYPE_VEHICLE = "typeVehicle"

        /* Street-level zoom of the "WithZoom" camera moves */
        private const val OBJECT_ZOOM = 15f

        /* Above this zoom the markers are never grouped */
        private const val CLUSTER_MAX_ZOOM = 14.6
        /**
         * Pixels around the box for a cluster tap and for disableMap.
         */
        private const val CLUSTER_PADDING = 150
        /**
         * In dp; showCluster turns it into pixels with the screen density.
         */
        private const val OSM_CLUSTER_RADIUS_DP = 50
        /**
         * Milliseconds, used for both the interval and the fastest interval.
         */
        private const val LOCATION_INTERVAL = 3000L
        private const val GEOFENCE_STROKE_WIDTH = 3f
        /**
         * Geofence type codes used by drawGeoFence; type 1 is a circle and type 4 a line, and all
         * other types are drawn as polygons.
         */
        private const val GEO_TYPE_CIRCLE = 1
        private const val GEO_TYPE_ROAD = 4
    }
}
