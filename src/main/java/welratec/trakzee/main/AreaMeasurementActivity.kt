/*
 * Runs a map screen on which the user taps points to outline polygons and reads back their
 * perimeter and area, on Google Maps or osmdroid depending on VTSApplication.instance.mapProvider.
 * Each tap goes to the current DraggablePolygon, and after every change the bottom panels are
 * rebuilt from its point list: the last point shows from one point, the path length from two, and
 * the area with Finish enabled from three. Finishing stores the drawn shape in hashAreas, makes a
 * tap on it open an info window with its figures, and starts a fresh DraggablePolygon; tapping
 * that info window deletes the polygon chosen by the last tap. isCreating, count and
 * selectedPolygon tie these steps together, and at most MAX_AREA_MEASUREMENT_LIMIT measurements
 * are kept. When Constants.playbackPath holds a trip, it is first drawn as polylines colored by
 * the over-speed setting and the camera is fitted to it.
 */
package welratec.trakzee.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Hashtable

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAreaMeasurementBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.AreaMeasurementGoogleInfoWindow
import welratec.trakzee.widget.AreaMeasurementOsmInfoWindow
import welratec.trakzee.widget.geofence.DraggablePolygon

/**
 * Registered as the Google map's marker drag listener, whose callbacks do nothing here, and as the
 * point-draw listener of every DraggablePolygon it creates, so onDrawPoints hears about point
 * changes.
 */
class AreaMeasurementActivity : BaseMapActivity<ActivityAreaMeasurementBinding>(ActivityAreaMeasurementBinding::inflate),
    GoogleMap.OnMarkerDragListener,
    DraggablePolygon.IDrawPoints {

    /**
     * Colors passed to every DraggablePolygon created here. The fill string puts an extra leading
     * alpha pair in front of the stroke's RGB, so the fill is the stroke color made partly
     * transparent.
     */
    var fillColor = "#803388ff"
    var strokeColor = "#3388ff"
    /**
     * True while taps on the map add points. Finish sets it false, which also lets taps on stored
     * polygons open their info windows; Create and deleting the last polygon set it back to true.
     */
    private var isCreating = true
    /**
     * Set true once a point is added; on OSM, onDrawPoints keeps it equal to whether the current
     * point list is non-empty.
     */
    private var isReset = false
    /**
     * Finished measurements, keyed from 0 upward. first is the DraggablePolygon that drew the
     * shape and second is the map polygon returned by its getPolygon, a Google Polygon or an
     * osmdroid Polygon; tap handlers find a key by comparing second with the tapped shape.
     */
    private val hashAreas: Hashtable<Int, Pair<DraggablePolygon, Any?>> = Hashtable()
    /**
     * The measurement currently being drawn. A fresh instance replaces it after each Finish, so a
     * stored instance keeps its own shape.
     */
    private var draggablePolygon: DraggablePolygon? = null
    /**
     * Number of entries in hashAreas: Finish raises it and deletePolygon lowers it. Taps add
     * points only while it is below MAX_AREA_MEASUREMENT_LIMIT.
     */
    private var count = 0
    /**
     * Key of the stored polygon last tapped, or -1 before any tap; deletePolygon acts on this key.
     */
    private var selectedPolygon = -1
    private lateinit var areaMeasurementGoogleInfoWindow: AreaMeasurementGoogleInfoWindow
    private lateinit var areaMeasurementOsmInfoWindow: AreaMeasurementOsmInfoWindow
    /**
     * Handle icon for DraggablePolygon, tinted in onCreate; if it cannot be loaded, no
     * DraggablePolygon is created.
     */
    private var mDrawable: Drawable? = null
    private var mGoogleMap: GoogleMap? = null
    /**
     * Marker that carries the info window for the tapped polygon. It is a Google Marker or an
     * osmdroid Marker depending on the provider, so every use casts by provider.
     */
    private var infoWindowMarker: Any? = null
    private var mOsmMap: MapView? = null

    companion object {
        /**
         * Upper bound on stored measurements; when count reaches it, Create is disabled and a
         * message is shown.
         */
        private const val MAX_AREA_MEASUREMENT_LIMIT = 10
        /**
         * Stroke width for the playback trip polylines.
         */
        private const val POLYLINE_WIDTH = 6
    }

    /**
     * Sets the window fullscreen and prepares mDrawable, which onBaseMapReady reads when it builds
     * the first DraggablePolygon.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mDrawable = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        // MULTIPLY with opaque black turns every color channel of the drawable black while keeping
        // its own alpha.
        mDrawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.MULTIPLY
        )
        with(binding) {
            ivBack.setOnClickListener { onBackPressed() }
            // Create is routed through onViewClicked, which switches back to drawing mode.
            panelCreateAreaMeasurement.tvCreateAreaMeasurement.setOnClickListener { onViewClicked(it) }
        }
    }

    /**
     * Builds the first DraggablePolygon for the active provider, draws any saved playback trip and
     * hooks map taps. Map padding and the camera fit wait until the start panel has been laid out.
     */
    override fun onBaseMapReady() {
        // Offsets the map scale from the top by the playback_map_scale_top_margin dimension.
        updateMapScaleMargin(
            0,
            resources.getDimension(R.dimen.playback_map_scale_top_margin).toInt(), 0, 0
        )

        //Initialised map
        if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            // The cast relies on mapProvider matching the kind of view getMapProviderView returns;
            // the OSM branch casts the same call to MapView.
            mGoogleMap = getMapProviderView() as GoogleMap
            areaMeasurementGoogleInfoWindow = AreaMeasurementGoogleInfoWindow(this)
            mGoogleMap?.let { googleMap ->
                mDrawable?.let {
                    // The Google variant takes the handle as a BitmapDescriptor, so the drawable
                    // is rendered to a bitmap first; the OSM variant below takes the Drawable
                    // itself.
                    draggablePolygon = DraggablePolygon(
                        this, googleMap, MapProvider.MAP_PROVIDER_GOOGLE,
                        BitmapDescriptorFactory.fromBitmap(drawableToBitmap(it)),
                        strokeColor, fillColor, true
                    )
                }
            }
            mGoogleMap?.setOnMarkerDragListener(this)
        } else {
            mOsmMap = getMapProviderView() as MapView
            areaMeasurementOsmInfoWindow =
                AreaMeasurementOsmInfoWindow(R.layout.lay_area_measurement_info_window, mOsmMap!!)
            // On OSM, info window clicks arrive through this callback, the counterpart of the
            // Google info window click listener set at Finish.
            areaMeasurementOsmInfoWindow.onOsmInfoWindowClicked = {
                deletePolygon()
            }
            mOsmMap?.let { mapView ->
                draggablePolygon = mDrawable?.let { drawable ->
                    DraggablePolygon(
                        this@AreaMeasurementActivity,
                        mapView, MapProvider.MAP_PROVIDER_OSM, drawable,
                        strokeColor, fillColor, true
                    )
                }
            }
        }

        //If there is any previous data available for polyline and updating bound of polyline
        if (Constants.playbackPath.isNotEmpty()) {
            // Removes polylines from an earlier draw before the path is drawn again.
            if (!alPolyLine.isNullOrEmpty()) {
                removePolyline(alPolyLine)
            }
            // alLatLng is lateinit and is assigned only in this branch. The camera fit in the post
            // block below is guarded by the same isNotEmpty test, so it never reads the list
            // unset.
            alLatLng = arrayListOf()
            alPlaybackTripPath = Constants.playbackPath
            iOverSpeed = Constants.playbackOverSpeed
            bOverSpeedGreater = Constants.isPlaybackOverSpeedGreater
            // alLatLng is filled after drawing, but the post callback that reads it runs after
            // this method returns, so by then the list is complete.
            placePolylineOnMap()
            alPlaybackTripPath.forEach { alLatLng.add(it.position()) }
        }

        // Set after the provider branch so whichever instance was built gets the listener; the
        // call is skipped if the drawable failed to load.
        draggablePolygon?.setOnPointDrawListener(this)

        //On Map Click
        setOnBaseMapClick { onMapClick(it) }
        // Posting waits for layout so the panel's height is known; the bottom padding is that
        // height less 10, so the map runs slightly under the panel.
        binding.panelStartAreaMeasurement.layStartAreaMeasurement.post {
            setMapPadding(
                0, 0, 0,
                binding.panelStartAreaMeasurement.layStartAreaMeasurement.height - 10
            )
            if (Constants.playbackPath.isNotEmpty())
                // Fits the camera to the whole trip with 150 of padding.
                boundCamera(150, alLatLng, true)
        }
    }

    /**
     * Handles a map tap by closing any open info window and then, while drawing and below the
     * limit, adding the tapped point and rebuilding the bottom panels from the new point count.
     * Taps after Finish or at the limit only close the info window.
     */
    private fun onMapClick(latLng: LatLng) {
        if (infoWindowMarker != null) {
            hideInfoWindow()
            infoWindowMarker?.let { removeMarker(it) }
        }
        if (count < MAX_AREA_MEASUREMENT_LIMIT && isCreating) {
            when (VTSApplication.instance.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    // setPoint gets a LatLng on Google and a GeoPoint on OSM, both built from the
                    // same tapped coordinates.
                    draggablePolygon?.setPoint(
                        LatLng(
                            latLng.latitude,
                            latLng.longitude
                        ), false
                    )
                }
                else -> {
                    draggablePolygon?.setPoint(
                        GeoPoint(
                            latLng.latitude,
                            latLng.longitude
                        ), false
                    )
                }
            }

            // isReset is only ever set true here; on OSM, onDrawPoints may set it back to false.
            if (!isReset)
                isReset = true

            // Groups are first reset to the state of a fresh measurement, then the size checks
            // below reveal what the point count allows: one point shows the last point, two the
            // perimeter, and three the area and Finish.
            with(binding) {
                panelStartAreaMeasurement.layStartAreaMeasurement.visibility = VISIBLE
                panelCreateAreaMeasurement.layCreateAreaMeasurement.visibility = GONE
                panelAreaMeasurementDetail.layAreaMeasurementDetail.visibility = GONE
                panelAreaMeasurementDetail.groupLastPoint.visibility = VISIBLE
                panelAreaMeasurementDetail.groupPathDistance.visibility = GONE
                panelAreaMeasurementDetail.groupArea.visibility = GONE
                panelAreaMeasurementDetail.groupButton.visibility = VISIBLE

                // points is read as a LatLng list for both providers, as getPerimeter and getArea
                // need.
                val listLatLng = draggablePolygon?.points!!
                listLatLng.let { latLngs ->
                    if (latLngs.size > 0) {
                        panelStartAreaMeasurement.layStartAreaMeasurement.visibility = GONE
                        panelAreaMeasurementDetail.layAreaMeasurementDetail.visibility =
                            VISIBLE
                        // The Undo and Finish listeners are set when the detail panel becomes
                        // visible and set again on every later tap.
                        panelAreaMeasurementDetail.tvUndo.setOnClickListener {
                            onViewClicked(it)
                        }
                        panelAreaMeasurementDetail.tvFinishMeasurement.setOnClickListener {
                            onViewClicked(it)
                        }
                        val lastPoint = draggablePolygon?.points?.get(
                            draggablePolygon?.points?.size!! - 1
                        )!!
                        // For a point at latitude 12.5125, the first line starts with 12° 30.0'
                        // 45.00" N, then a slash and the longitude in the same form; the second
                        // line shows 12.512500/ and the longitude to six places.
                        val strLat = convertDMS(lastPoint.latitude, true)
                        val strLon = convertDMS(lastPoint.longitude, false)
                        val plainLat = String.format("%.6f", lastPoint.latitude)
                        val plainLng = String.format("%.6f", lastPoint.longitude)

                        panelAreaMeasurementDetail.tvLastPoint.text =
                            strLat + "/" + strLon + "\n" + plainLat + "/" + plainLng
                    }
                }
                // The perimeter needs at least two points; with only one, the path distance group
                // stays hidden from the reset above.
                val pathPoints = draggablePolygon?.points!!
                pathPoints.let { latLngs ->
                    if (latLngs.size > 1) {
                        panelAreaMeasurementDetail.groupPathDistance.visibility = VISIBLE
                        panelAreaMeasurementDetail.tvPathDistance.text =
                            getPerimeter(draggablePolygon?.points!!)

                    }
                }
                // Three points are the fewest that enclose an area, so the area and the Finish
                // button appear only from the third point.
                val areaPoints = draggablePolygon?.points!!
                areaPoints.let { latLngs ->
                    if (latLngs.size > 2) {
                        panelAreaMeasurementDetail.groupArea.visibility = VISIBLE
                        panelAreaMeasurementDetail.tvFinishMeasurement.isEnabled = true
                        panelAreaMeasurementDetail.tvArea.text = getArea(draggablePolygon?.points!!)
                    }
                }

                // The detail panel's height changes with the groups just shown, so the padding is
                // recomputed after its next layout.
                panelAreaMeasurementDetail.layAreaMeasurementDetail.post {
                    setMapPadding(
                        0, 0, 0,
                        binding.panelAreaMeasurementDetail.layAreaMeasurementDetail.height - 10
                    )
                }
            }
        }
    }

    /**
     * Closes the info window of infoWindowMarker if it is open, casting by provider. Callers must
     * have set infoWindowMarker, because a null value or one of the wrong type fails the cast.
     */
    private fun hideInfoWindow() {
        if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            if ((infoWindowMarker as Marker).isInfoWindowShown)
                (infoWindowMarker as Marker).hideInfoWindow()
        } else {
            if ((infoWindowMarker as org.osmdroid.views.overlay.Marker).isInfoWindowShown)
                (infoWindowMarker as org.osmdroid.views.overlay.Marker).closeInfoWindow()
        }
    }

    override fun getMapLayoutResId(): Int {
        return R.id.areaMeasurementMapContainer
    }

    /**
     * computeLength adds up the great-circle distances, in meters, between consecutive points in
     * list order. The result is shown in four units to two decimals; for example, two points 1000
     * m apart give 3280.80 Feet (0.62 Miles) and 1000.00 Meter (1.00 Kilometer).
     */
    private fun getPerimeter(latLngPoints: ArrayList<LatLng>): String {
        val meters = SphericalUtil.computeLength(latLngPoints)
        val feet = String.format("%.2f", meters * 3.2808)
        val miles = String.format("%.2f", meters * 0.000621371)
        val meter = String.format("%.2f", meters)
        val kilometers = String.format("%.2f", meters / 1000)
        return "$feet Feet ($miles Miles) Perimeter \n $meter Meter ($kilometers Kilometer) Perimeter"
    }

    /**
     * computeArea gives the enclosed spherical area in square meters. The hectare and acre factors
     * are built from strings, which avoids the binary rounding of those double constants. Example:
     * 40468.5642 m² gives 10.00 Acres (4.05 Hectares) and 40468.56 Square meter (4.05 Hectares).
     */
    private fun getArea(latLngPoints: ArrayList<LatLng>): String {
        val bigDecimal = BigDecimal(SphericalUtil.computeArea(latLngPoints))
        val squareHectare = bigDecimal * BigDecimal(0.0001.toString())
        val sqhectareValue = squareHectare.toFloat()
        // divide with only a rounding mode keeps the dividend's scale. A BigDecimal built from a
        // double holds that double's exact binary value, so the quotient carries many decimals
        // until toFloat trims it.
        val squareAcres = bigDecimal.divide(BigDecimal(4046.85642.toString()), RoundingMode.HALF_EVEN)
        val sqacresValue = squareAcres.toFloat()
        val sqacres = String.format("%.2f", sqacresValue)
        val sqhectare = String.format("%.2f", sqhectareValue)
        // kilometers holds hectares times 10000, which is square meters, matching the label it is
        // printed under; the hectare figure appears twice in the result.
        val kilometers = String.format("%.2f", sqhectareValue * 10000)
        val hectares = String.format("%.2f", sqhectareValue)
        return "$sqacres Acres ($sqhectare Hectares) \n" + " $kilometers Square meter ($hectares Hectares)"
    }

    /**
     * Formats decimal degrees as degrees, minutes and seconds with a hemisphere letter. The
     * magnitude is used, so -12.5 gives degree 12 and 30.0 minutes, and the letter
     * comes out as S or W.
     */
    private fun convertDMS(dp: Double, bLatitude: Boolean): String {
        // Working on the magnitude keeps degree, minutes and seconds non-negative; the sign only
        // chooses the letter below.
        val absDp = Math.abs(dp)
        val degree = Math.floor(absDp).toInt()
        val minutes = Math.floor((absDp - degree) * 60)
        // Example: 12.5125 gives degree 12, minutes floor(0.5125 × 60) = 30.0 and seconds 0.5125 ×
        // 3600 − 60 × 30 = 45.0.
        val seconds = (absDp - degree) * 3600 - 60 * minutes
        // The letter is picked from the sign of the input. Any negative input counts as
        // south or west.
        val direction: Any = if (bLatitude) {
            if (dp < 0) "S" else "N"
        } else {
            if (dp < 0) "W" else "E"
        }
        // minutes is a Double and prints with its trailing .0, while seconds is rounded to two
        // places, giving for example 12° 30.0' 45.00" N.
        return degree.toString() + "\u00B0 " + minutes + "' " + String.format("%.2f", seconds) + "\" " + direction
    }

    /**
     * Dispatches the three panel buttons by view id. Any open info window is closed first, so a
     * stored polygon's window does not stay up while the user draws or finishes.
     */
    private fun onViewClicked(view: View) {
        if (infoWindowMarker != null) {
            hideInfoWindow()
            infoWindowMarker?.let { removeMarker(it) }
        }
        when (view.id) {
            R.id.tvCreateAreaMeasurement -> {
                // Re-enables map taps for a new measurement on the fresh DraggablePolygon made at
                // Finish.
                isCreating = true
                with(binding) {
                    panelCreateAreaMeasurement.layCreateAreaMeasurement.visibility = GONE
                    panelStartAreaMeasurement.layStartAreaMeasurement.visibility = VISIBLE
                }
            }
            R.id.tvUndo -> {
                // Removes the last point, then recomputes every panel from the remaining count.
                // Unlike a tap, each group is hidden explicitly when the count drops below its
                // threshold, and Finish is disabled under three points.
                draggablePolygon?.onUndoPolyGon()
                val lst = draggablePolygon?.points!!
                lst.let {
                    if (it.size > 0) {
                        with(binding) {
                            panelStartAreaMeasurement.layStartAreaMeasurement.visibility = GONE
                            panelAreaMeasurementDetail.layAreaMeasurementDetail.visibility =
                                VISIBLE
                            val lastPoint = draggablePolygon?.points?.get(
                                draggablePolygon?.points?.size!! - 1
                            )!!
                            val strLat = convertDMS(lastPoint.latitude, true)
                            val strLon = convertDMS(lastPoint.longitude, false)
                            val plainLat = String.format("%.6f", lastPoint.latitude)
                            val plainLng = String.format("%.6f", lastPoint.longitude)
                            panelAreaMeasurementDetail.tvLastPoint.text =
                                strLat + "/" + strLon + "\n" + plainLat + "/" + plainLng
                        }
                    } else {
                        // With no points left, the screen returns to the start prompt.
                        with(binding) {
                            panelStartAreaMeasurement.layStartAreaMeasurement.visibility = VISIBLE
                            panelAreaMeasurementDetail.layAreaMeasurementDetail.visibility = GONE

                        }
                    }
                }

                val pathPoints = draggablePolygon?.points!!
                pathPoints.let { latLngs ->
                    if (latLngs.size > 1) {
                        binding.panelAreaMeasurementDetail.groupPathDistance.visibility = VISIBLE
                        binding.panelAreaMeasurementDetail.tvPathDistance.text =
                            getPerimeter(draggablePolygon?.points!!)

                    } else {
                        binding.panelAreaMeasurementDetail.groupPathDistance.visibility = GONE
                    }
                }

                val areaPoints = draggablePolygon?.points!!
                areaPoints.let { latLngs ->
                    if (latLngs.size > 2) {
                        binding.panelAreaMeasurementDetail.groupArea.visibility = VISIBLE
                        binding.panelAreaMeasurementDetail.tvFinishMeasurement.isEnabled = true
                        binding.panelAreaMeasurementDetail.tvArea.text =
                            getArea(draggablePolygon?.points!!)
                    } else {
                        binding.panelAreaMeasurementDetail.tvFinishMeasurement.isEnabled = false
                        binding.panelAreaMeasurementDetail.groupArea.visibility = GONE
                    }
                }
                // The padding follows whichever bottom panel is now showing.
                if (binding.panelStartAreaMeasurement.layStartAreaMeasurement.visibility == VISIBLE) {
                    binding.panelStartAreaMeasurement.layStartAreaMeasurement.post {
                        setMapPadding(
                            0, 0, 0,
                            binding.panelStartAreaMeasurement.layStartAreaMeasurement.height - 10
                        )
                    }
                } else {
                    binding.panelAreaMeasurementDetail.layAreaMeasurementDetail.post {
                        setMapPadding(
                            0, 0, 0,
                            binding.panelAreaMeasurementDetail.layAreaMeasurementDetail.height - 10
                        )
                    }
                }
            }
            R.id.tvFinishMeasurement -> {
                // Stops map taps from adding points and lets taps on stored polygons show their
                // info windows. The panels reset whether or not the polygon is stored below.
                isCreating = false
                with(binding) {
                    panelCreateAreaMeasurement.layCreateAreaMeasurement.visibility = VISIBLE
                    panelStartAreaMeasurement.layStartAreaMeasurement.visibility = GONE
                    panelAreaMeasurementDetail.layAreaMeasurementDetail.visibility = GONE
                    panelAreaMeasurementDetail.groupLastPoint.visibility = VISIBLE
                    panelAreaMeasurementDetail.groupPathDistance.visibility = GONE
                    panelAreaMeasurementDetail.groupArea.visibility = GONE
                    panelAreaMeasurementDetail.groupButton.visibility = VISIBLE
                    panelAreaMeasurementDetail.tvFinishMeasurement.isEnabled = false
                    panelCreateAreaMeasurement.tvCreateAreaMeasurement.isEnabled = true
                    panelCreateAreaMeasurement.tvMaxMeasurementMessage.visibility = GONE
                }
                // When count is already at the limit, nothing is stored and the current
                // DraggablePolygon is kept.
                if (count < MAX_AREA_MEASUREMENT_LIMIT) {
                    val polygon = draggablePolygon!!.getPolygon()
                    // The next key is one above the highest in use, or 0 when hashAreas is empty.
                    // For example, keys 0 and 2 left after deleting 1 give 3.
                    val key = (hashAreas.keys.maxOrNull() ?: -1) + 1
                    hashAreas[key] = Pair(draggablePolygon!!, polygon)
                    if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {

                        // GoogleMap holds a single polygon click listener, so this call replaces
                        // the previous one with the same handler. It serves every stored polygon
                        // by looking up the tapped shape in hashAreas.
                        mGoogleMap?.setOnPolygonClickListener {
                            // Show area and perimeter of the tapped polygon once drawing is finished
                            if (!isCreating) {
                                infoWindowMarker?.let {
                                    removeMarker(it)
                                }
                                // The centre of the tapped shape's bounds is where the marker
                                // carrying the info window is placed.
                                val latLngBounds = LatLngBounds.Builder()
                                for (point in it.points) {
                                    latLngBounds.include(point)
                                }
                                val cp = latLngBounds.build()

                                // Fits the camera to the tapped polygon with 150 of padding.
                                boundCamera(150, it.points as ArrayList<LatLng>, true)
                                // A linear search compares each stored map polygon with the tapped
                                // one; if nothing matches, selectedPolygon keeps its earlier
                                // value.
                                for (i in hashAreas.keys) {
                                    if (hashAreas[i]!!.second == it) {
                                        selectedPolygon = i
                                        break
                                    }
                                }
                                val perimeter = getPerimeter(it.points as ArrayList<LatLng>)
                                val area = getArea(it.points as ArrayList<LatLng>)
                                // IconGenerator with a transparent background supplies the marker
                                // icon; the anchor 0.5, 1.0 puts the icon's bottom centre on the
                                // bounds centre.
                                val iconGenerator = IconGenerator(this)
                                iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
                                infoWindowMarker =
                                    addMarker(
                                        cp.center,
                                        iconGenerator.makeIcon(),
                                        0.5f,
                                        1.0f
                                    )
                                showAreaMeasurementInfoWindow(infoWindowMarker!!, area, perimeter)

                            }
                        }

                        // A tap on the info window deletes the polygon at selectedPolygon, which
                        // the polygon tap above has just set.
                        mGoogleMap?.setOnInfoWindowClickListener {
                            deletePolygon()
                        }

                        // A new instance takes over for the next measurement; its point-draw
                        // listener is registered after count++ below.
                        mGoogleMap?.let { googleMap ->
                            mDrawable?.let {
                                draggablePolygon = DraggablePolygon(
                                    this, googleMap, MapProvider.MAP_PROVIDER_GOOGLE,
                                    BitmapDescriptorFactory.fromBitmap(drawableToBitmap(it)),
                                    strokeColor, fillColor, true
                                )
                            }
                        }

                    } else {
                        // On OSM each polygon overlay gets its own click listener. This is the
                        // overlay stored just above under key.
                        val osmPolygon = hashAreas[key]!!.second as Polygon
                        // osmdroid passes the tapped Polygon, the MapView and the event point;
                        // returning true marks the tap as handled.
                        osmPolygon.setOnClickListener { polygon, _, _ ->
                            // Show area and perimeter of the tapped polygon once drawing is finished
                            if (!isCreating) {
                                infoWindowMarker?.let {
                                    removeMarker(it)
                                }
                                // actualPoints are osmdroid GeoPoints. They are converted to
                                // LatLng so the same SphericalUtil and LatLngBounds helpers serve
                                // both providers.
                                val latLngList = arrayListOf<LatLng>()
                                val latLngBounds = LatLngBounds.Builder()
                                for (point in polygon.actualPoints) {
                                    latLngBounds.include(LatLng(point.latitude, point.longitude))
                                    latLngList.add(LatLng(point.latitude, point.longitude))
                                }
                                val cp = latLngBounds.build()

                                boundCamera(
                                    150,
                                    latLngList,
                                    true
                                )
                                for (i in hashAreas.keys) {
                                    if (hashAreas[i]!!.second == polygon) {
                                        selectedPolygon = i
                                        break
                                    }
                                }
                                val perimeter = getPerimeter(latLngList)
                                val area = getArea(latLngList)
                                val iconGenerator = IconGenerator(this)
                                iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
                                infoWindowMarker =
                                    addMarker(
                                        cp.center,
                                        iconGenerator.makeIcon(),
                                        0.5f,
                                        1.0f,
                                    )
                                showAreaMeasurementInfoWindow(infoWindowMarker!!, area, perimeter)
                            }
                            true
                        }


                        mOsmMap?.let { mapView ->
                            draggablePolygon = mDrawable?.let { drawable ->
                                DraggablePolygon(
                                    this@AreaMeasurementActivity,
                                    mapView, MapProvider.MAP_PROVIDER_OSM, drawable,
                                    strokeColor, fillColor, true
                                )
                            }
                        }
                    }

                    // The Create panel is now the one showing, so the padding tracks its height.
                    binding.panelCreateAreaMeasurement.layCreateAreaMeasurement.post {
                        setMapPadding(
                            0, 0, 0,
                            binding.panelCreateAreaMeasurement.layCreateAreaMeasurement.height - 10
                        )
                    }
                    // count is increased after the polygon is stored under a key one above the
                    // highest key in use, so keys start at 0.
                    count++
                    draggablePolygon?.setOnPointDrawListener(this)
                    // Reaching the limit disables Create and shows the max message; deletePolygon
                    // undoes both.
                    if (count == MAX_AREA_MEASUREMENT_LIMIT) {
                        binding.panelCreateAreaMeasurement.tvCreateAreaMeasurement.isEnabled = false
                        binding.panelCreateAreaMeasurement.tvMaxMeasurementMessage.visibility =
                            VISIBLE
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Removes the stored measurement at selectedPolygon: its DraggablePolygon is undone once per
     * point, the entry is dropped, count falls and the info window marker is removed. hashAreas
     * must contain selectedPolygon, otherwise the !! throws.
     */
    private fun deletePolygon() {
        val polygon = hashAreas[selectedPolygon]!!.first
        // Repeats onUndoPolyGon on the stored instance as many times as getPolygonPoints returns
        // entries.
        for (latlng in polygon.getPolygonPoints()) {
            hashAreas[selectedPolygon]!!.first.onUndoPolyGon()
        }
        count--
        hashAreas.remove(selectedPolygon)
        hideInfoWindow()
        infoWindowMarker?.let { removeMarker(it) }
        // With nothing stored, drawing restarts at once from the start prompt. Otherwise the
        // Create panel returns with Create enabled again, since count is now below the limit.
        when (count) {
            0 -> {
                isCreating = true
                with(binding) {
                    panelStartAreaMeasurement.layStartAreaMeasurement.visibility = VISIBLE
                    panelCreateAreaMeasurement.layCreateAreaMeasurement.visibility = GONE
                    panelStartAreaMeasurement.layStartAreaMeasurement.post {
                        setMapPadding(
                            0, 0, 0,
                            panelStartAreaMeasurement.layStartAreaMeasurement.height - 10
                        )
                    }
                }
            }
            else -> {
                with(binding) {
                    panelStartAreaMeasurement.layStartAreaMeasurement.visibility = GONE
                    panelCreateAreaMeasurement.layCreateAreaMeasurement.visibility = VISIBLE
                    panelCreateAreaMeasurement.tvCreateAreaMeasurement.isEnabled = true
                    panelCreateAreaMeasurement.tvMaxMeasurementMessage.visibility = GONE
                    panelCreateAreaMeasurement.layCreateAreaMeasurement.post {
                        setMapPadding(
                            0, 0, 0,
                            panelCreateAreaMeasurement.layCreateAreaMeasurement.height - 10
                        )
                    }
                }
            }
        }
    }

    /**
     * Drag callbacks required by OnMarkerDragListener; nothing happens on drag.
     */
    override fun onMarkerDrag(p0: Marker) {

    }

    override fun onMarkerDragEnd(p0: Marker) {

    }

    override fun onMarkerDragStart(p0: Marker) {
    }

    // On OSM, remembers whether any points are currently drawn
    override fun onDrawPoints(latLngList: List<Any?>?) {
        // A null list changes nothing; on Google, isReset stays as onMapClick set it.
        if (latLngList != null) {
            when (VTSApplication.instance.mapProvider) {
                MapProvider.MAP_PROVIDER_OSM -> {
                    isReset = latLngList.isNotEmpty()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Produces a bitmap for BitmapDescriptorFactory. A BitmapDrawable that holds a bitmap returns
     * that bitmap as is; any other drawable is drawn into a new ARGB_8888 bitmap of its intrinsic
     * size.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A drawable with no intrinsic size, such as a plain color, gets a 1×1 bitmap.
        val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            if (bitmapDrawable.bitmap != null) {
                return bitmapDrawable.bitmap
            }
        }
        val canvas = Canvas(bitmap)
        // The bounds must cover the canvas, otherwise the drawable draws into whatever bounds it
        // already had.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Puts the area and perimeter text into the provider's info window and opens it on marker;
     * marker must be the Marker type of the active provider.
     */
    private fun showAreaMeasurementInfoWindow(marker: Any, area: String, perimeter: String) {

        when (VTSApplication.instance.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                // The adapter is set again on each call, and setContent runs before showInfoWindow
                // so the window opens with the new figures.
                mGoogleMap?.setInfoWindowAdapter(
                    areaMeasurementGoogleInfoWindow
                )
                if ((marker as Marker).isInfoWindowShown)
                    marker.hideInfoWindow()
                marker.setInfoWindowAnchor(0.5f, 1.0f)
                areaMeasurementGoogleInfoWindow.setContent(area, perimeter)
                hideLoading()

                marker.showInfoWindow()
            }
            MapProvider.MAP_PROVIDER_OSM -> {
                (marker as org.osmdroid.views.overlay.Marker).infoWindow = areaMeasurementOsmInfoWindow
                if (marker.isInfoWindowShown) {
                    marker.closeInfoWindow()
                }
                marker.setInfoWindowAnchor(0.5f, 1.0f)
                areaMeasurementOsmInfoWindow.setContent(area, perimeter)
                hideLoading()
                marker.showInfoWindow()
            }
            else -> {

            }
        }
    }


    /**
     * Speed threshold copied from Constants.playbackOverSpeed; 0 draws the whole trip as one blue
     * line.
     */
    private var iOverSpeed = 0
    /**
     * Color of the run of points being collected: blue when normal, red at or above the threshold
     * when bOverSpeedGreater is true, and green at or below it when false.
     */
    private var statusColor = Color.BLUE
    /**
     * Chooses which side of iOverSpeed counts as flagged.
     */
    private var bOverSpeedGreater = true
    private var alPlaybackTripPath =
        java.util.ArrayList<TripWisePlaybackItem.Trip.Path>() //latlong of path playback
    /**
     * Points of the current same-color run; they are flushed to a polyline when the color changes
     * and at the end of the trip.
     */
    private val alTempLatLng = java.util.ArrayList<LatLng>()
    /**
     * Every polyline drawn for the trip, kept so removePolyline can take them off the map.
     */
    private var alPolyLine = ArrayList<Any?>()
    /**
     * Previous trip point. It is null before the first point, which is how drawPolyLine detects
     * the start.
     */
    private var latLngLastPoly: LatLng? = null
    /**
     * Every trip position, used to fit the camera.
     */
    private lateinit var alLatLng: java.util.ArrayList<LatLng>

    /**
     * Draws the trip from alPlaybackTripPath; any exception is logged and drawing stops at that
     * point.
     */
    private fun placePolylineOnMap() {
        try {
            if (alPlaybackTripPath.size > 0) {
                // Without a threshold, the whole path is a single blue polyline.
                if (iOverSpeed == 0) {
                    val list = arrayListOf<LatLng>()
                    alPlaybackTripPath.forEach { list.add(it.position()) }
                    val addedPolyLine =
                        addPolyLine(Color.BLUE, POLYLINE_WIDTH, list)
                    alPolyLine.add(addedPolyLine)
                    alPolyLine.add(addedPolyLine)
                } else {
                    alPlaybackTripPath.forEachIndexed { index, item ->
                        val latLng = LatLng(item.lat, item.lon)
                        // The first point sets the starting color, using the same comparison
                        // drawPolyLine applies to later points.
                        if (index == 0) {
                            statusColor = Color.BLUE

                            if (bOverSpeedGreater) {
                                if (item.speed.toInt() >= iOverSpeed)
                                    statusColor = Color.RED
                            } else {
                                if (item.speed.toInt() <= iOverSpeed)
                                    statusColor = Color.GREEN
                            }
                        }
                        // drawPolyLine reads latLngLastPoly as the previous point, so it is
                        // updated only after the call.
                        drawPolyLine(item)
                        latLngLastPoly = latLng
                        // At the last point, the run still in alTempLatLng is drawn in its color,
                        // and the shared state is cleared for a later draw.
                        if (alPlaybackTripPath.size - 1 == index) {
                            latLngLastPoly = null
                            val polyLineData =
                                addPolyLine(
                                    statusColor,
                                    POLYLINE_WIDTH,
                                    alTempLatLng
                                )
                            alPolyLine.add(polyLineData)
                            alPolyLine.add(polyLineData)
                            alTempLatLng.clear()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error", e)
        }
    }

    /**
     * Extends the current color run with pathItem or, when the point's speed class differs from
     * statusColor, closes the run and starts a new one. With iOverSpeed 60, bOverSpeedGreater true
     * and speeds 50, 55, 70, 65, 40: 50 and 55 form a blue run; at 70, a blue segment joins 55 to
     * 70 and the blue run is drawn; 70 and 65 form a red run; at 40, a red joining segment and the
     * red run are drawn, and 40 starts a blue run flushed at the end.
     */
    private fun drawPolyLine(pathItem: TripWisePlaybackItem.Trip.Path) {
        try {

            val latLng = LatLng(pathItem.lat, pathItem.lon)
            // Only the very first point is added here; later points are added inside the branches,
            // after any flush.
            if (latLngLastPoly == null) {
                alTempLatLng.add(latLng)
            }
            // All four branches follow one pattern. If the point's class differs from statusColor
            // and the run is non-empty, a two-point segment from the previous point is drawn in
            // the old color, keeping runs joined; the run is then drawn and cleared before the
            // color switches.
            if (bOverSpeedGreater) {
                // speed is truncated by toInt before the comparison, so 59.9 counts as 59, below a
                // threshold of 60.
                if (pathItem.speed.toInt() >= iOverSpeed) {
                    if (latLngLastPoly != null) {
                        // statusColor other than RED here means this point starts a flagged run
                        // after a normal one.
                        if (statusColor != Color.RED && alTempLatLng.size != 0) {
                            val addedPolyLine =
                                addPolyLine(
                                    latLngLastPoly!!,
                                    latLng,
                                    statusColor,
                                    POLYLINE_WIDTH
                                )
                            alPolyLine.add(addedPolyLine)
                            val polyLineData =
                                addPolyLine(
                                    statusColor,
                                    POLYLINE_WIDTH,
                                    alTempLatLng
                                )
                            alPolyLine.add(polyLineData)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.RED
                        alTempLatLng.add(latLng)
                    }
                } else {
                    if (latLngLastPoly != null) {
                        if (statusColor != Color.BLUE && alTempLatLng.size != 0) {
                            val addedPolyLine =
                                addPolyLine(
                                    latLngLastPoly!!,
                                    latLng,
                                    statusColor,
                                    POLYLINE_WIDTH
                                )
                            alPolyLine.add(addedPolyLine)
                            val polyLineData =
                                addPolyLine(
                                    statusColor,
                                    POLYLINE_WIDTH,
                                    alTempLatLng
                                )
                            alPolyLine.add(polyLineData)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.BLUE
                        alTempLatLng.add(latLng)
                    }
                }
            } else {
                // With bOverSpeedGreater false, speeds at or below iOverSpeed are green and the
                // rest are blue.
                if (pathItem.speed.toInt() <= iOverSpeed) {
                    if (latLngLastPoly != null) {
                        if (statusColor != Color.GREEN && alTempLatLng.size != 0) {
                            val addedPolyLine =
                                addPolyLine(
                                    latLngLastPoly!!,
                                    latLng,
                                    statusColor,
                                    POLYLINE_WIDTH
                                )
                            alPolyLine.add(addedPolyLine)
                            val polyLineData =
                                addPolyLine(
                                    statusColor,
                                    POLYLINE_WIDTH,
                                    alTempLatLng
                                )
                            alPolyLine.add(polyLineData)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.GREEN
                        alTempLatLng.add(latLng)
                    }
                } else {
                    if (latLngLastPoly != null) {
                        if (statusColor != Color.BLUE && alTempLatLng.size != 0) {
                            val addedPolyLine =
                                addPolyLine(
                                    latLngLastPoly!!,
                                    latLng,
                                    statusColor,
                                    POLYLINE_WIDTH
                                )
                            alPolyLine.add(addedPolyLine)
                            val polyLineData =
                                addPolyLine(
                                    statusColor,
                                    POLYLINE_WIDTH,
                                    alTempLatLng
                                )
                            alPolyLine.add(polyLineData)
                            alTempLatLng.clear()
                        }
                        statusColor = Color.BLUE
                        alTempLatLng.add(latLng)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error in polyline", e)
        }
    }
}
