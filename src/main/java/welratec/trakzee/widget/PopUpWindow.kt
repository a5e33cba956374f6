package welratec.trakzee.widget

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import welratec.trakzee.databinding.LayPopUpWindowBinding
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.MapTileSourceUtil
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication

/**
 * Picture-in-picture window that keeps one vehicle in view on a small map above the app's
 * screens: its number, speed and position. The application creates one per main activity
 * (VTSApplication.initPIP); show starts following a vehicle, update moves it, and terminate
 * closes the window. vehicleId is 0 while no vehicle is followed. The window can be dragged by
 * its bottom strip and closed with its close button.
 */
class PopUpWindow(private val activity: FragmentActivity) {

    /**
     * 0 means no vehicle is followed; update ignores every call while it is 0, and terminate sets
     * it back.
     */
    var vehicleId = 0
        private set

    private val binding = LayPopUpWindowBinding.inflate(activity.layoutInflater)
    private var popupWindow: PopupWindow? = null
    private var googleMapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private var googleMarker: Marker? = null
    private var osmMapView: org.osmdroid.views.MapView? = null
    private var osmMarker: org.osmdroid.views.overlay.Marker? = null
    /**
     * Kept so the Google map, which arrives later through getMapAsync, can be moved to the newest
     * position once it is ready.
     */
    private var lastPosition: LatLng? = null
    /**
     * Offsets from the bottom end corner. terminate leaves them as they are, so a reopened window
     * appears where it was last dragged.
     */
    private var windowX = 0
    private var windowY = 0

    init {
        binding.ivClose.setOnClickListener { terminate() }
        setDragHandle()
    }

    /**
     * Opens the window for a vehicle, or switches the open window to it.
     */
    fun show(vehicleId: Int, vehicleNo: String, speed: String, latitude: Double, longitude: Double) {
        // No window is opened over an activity that is finishing.
        if (activity.isFinishing) return
        this.vehicleId = vehicleId
        binding.tvVehicleNo.text = vehicleNo
        // Only the first show after creation or terminate builds the map and the window; later
        // calls switch the vehicle and move it.
        if (popupWindow == null) {
            createMap()
            val density = activity.resources.displayMetrics.density
            // The size is given in dp and turned into pixels: at density 2.0 the window is 360 ×
            // 440 px. false makes it non-focusable, so it does not take focus from the activity.
            popupWindow = PopupWindow(
                binding.root,
                (WINDOW_WIDTH_DP * density).toInt(),
                (WINDOW_HEIGHT_DP * density).toInt(),
                false
            )
            popupWindow?.showAtLocation(activity.window.decorView, Gravity.BOTTOM or Gravity.END, windowX, windowY)
        }
        update(speed, latitude, longitude)
    }

    /**
     * Moves the vehicle to its latest position and speed; the map follows it.
     */
    fun update(speed: String, latitude: Double, longitude: Double) {
        // Calls before show or after terminate are dropped.
        if (vehicleId == 0) return
        binding.tvVehicleSpeed.text = speed
        val position = LatLng(latitude, longitude)
        lastPosition = position
        // The status line shows until the first position with coordinates arrives.
        binding.tvCollectData.visibility = if (latitude == 0.0 && longitude == 0.0) View.VISIBLE else View.GONE
        googleMap?.let { map ->
            val marker = googleMarker
            // The marker is added on the first position and moved after that, so the map never
            // holds more than one.
            if (marker == null) {
                googleMarker = map.addMarker(MarkerOptions().position(position))
            } else {
                marker.position = position
            }
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, FOLLOW_ZOOM))
        }
        osmMapView?.let { map ->
            val point = GeoPoint(latitude, longitude)
            // The osmdroid marker is made on the first update, without an info window, and reused
            // after that.
            val marker = osmMarker ?: org.osmdroid.views.overlay.Marker(map).also {
                it.infoWindow = null
                map.overlays.add(it)
                osmMarker = it
            }
            marker.position = point
            map.controller.animateTo(point, FOLLOW_ZOOM.toDouble(), null)
            // Redraws the map so the moved marker shows.
            map.invalidate()
        }
    }

    /**
     * Applies the map type chosen in the map settings to the window's map.
     */
    fun setCheckMapType() {
        // Does nothing while the Google map is not ready or osmdroid is in use; the getMapAsync
        // callback calls this again once the map arrives.
        val map = googleMap ?: return
        val helper = SessionHelper.getInstance(activity)
        map.isTrafficEnabled = helper.isTrafficLayerEnable()
        map.mapType = when (helper.mapTypePosition) {
            2 -> GoogleMap.MAP_TYPE_SATELLITE
            3 -> GoogleMap.MAP_TYPE_HYBRID
            4 -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Closes the window and stops following the vehicle; show opens it again.
     */
    fun terminate() {
        vehicleId = 0
        popupWindow?.dismiss()
        popupWindow = null
        googleMapView?.onPause()
        googleMapView?.onDestroy()
        googleMapView = null
        googleMap = null
        googleMarker = null
        osmMapView?.onDetach()
        osmMapView = null
        osmMarker = null
        lastPosition = null
        // The binding is inflated once and reused for every showing, so the container is emptied
        // here for the next createMap to add a new map.
        binding.mapView.removeAllViews()
    }

    private fun createMap() {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            val mapView = MapView(activity)
            binding.mapView.addView(mapView, ViewGroup.LayoutParams(match, match))
            // This MapView has no fragment to drive its lifecycle, so onCreate and onResume are
            // called here, and onPause and onDestroy in terminate.
            mapView.onCreate(null)
            mapView.onResume()
            mapView.getMapAsync { map ->
                googleMap = map
                map.uiSettings.isMapToolbarEnabled = false
                // The map is not moved by touch; it only follows the vehicle.
                map.uiSettings.setAllGesturesEnabled(false)
                setCheckMapType()
                // An update may have come before the map was ready; it is replayed with the speed
                // already on screen.
                lastPosition?.let { update(binding.tvVehicleSpeed.text.toString(), it.latitude, it.longitude) }
            }
            googleMapView = mapView
        } else {
            val mapView = org.osmdroid.views.MapView(activity)
            mapView.setTileSource(MapTileSourceUtil.welratecTileSource)
            // No zoom buttons and no multi-touch: the small map only follows the vehicle.
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            mapView.setMultiTouchControls(false)
            binding.mapView.addView(mapView, ViewGroup.LayoutParams(match, match))
            osmMapView = mapView
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setDragHandle() {
        var startRawX = 0f
        var startRawY = 0f
        var startX = 0
        var startY = 0
        binding.viewTouch.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startRawX = event.rawX
                    startRawY = event.rawY
                    // A drag is measured from where the window was when the finger went down.
                    startX = windowX
                    startY = windowY
                }
                MotionEvent.ACTION_MOVE -> {
                    // The window is anchored to the bottom end corner, so its offsets grow
                    // towards the top start.
                    windowX = startX - (event.rawX - startRawX).toInt()
                    // Dragging 30 px to the left from windowX 0 gives windowX 30.
                    windowY = startY - (event.rawY - startRawY).toInt()
                    // -1 keeps the window's current width and height.
                    popupWindow?.update(windowX, windowY, -1, -1)
                }
            }
            // The down event has to be consumed, or no move events follow.
            true
        }
    }

    companion object {
        private const val WINDOW_WIDTH_DP = 180
        private const val WINDOW_HEIGHT_DP = 220
        private const val FOLLOW_ZOOM = 15f
    }
}
