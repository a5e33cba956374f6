/*
 * Displays a stored geofence on whichever map provider the app is set to, either Google Maps or
 * osmdroid. init copies the geofence points from the intent into geofencePointListNew, choosing
 * the copy rule by the "reportTag" extra. When the base map is ready, onBaseMapReady builds a
 * DraggablePolygon with a tinted circle as its vertex icon. It then calls drawEditModeData, which
 * adds each stored point and centres the camera on the first one. The list is drawn only from
 * onBaseMapReady, so points added after that call are not shown. The drag and draw-point callbacks
 * are implemented with empty bodies.
 */
package welratec.trakzee.reports.jobwaste

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityShowgeofenceBinding
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.widget.geofence.DraggablePolygon

class ShowGeofenceActivity : BaseMapActivity<ActivityShowgeofenceBinding>(
    ActivityShowgeofenceBinding::inflate
), GoogleMap.OnMarkerDragListener, DraggablePolygon.IDrawPoints {

     /**
      * Holds the points to draw, filled only by init and read by drawEditModeData through their
      * lat and lon fields.
      */
     var geofencePointListNew:ArrayList<TodaysJobDetailItem.GeofencePoint> = ArrayList()
    private var draggablePolygon: DraggablePolygon? = null
    private var mGoogleMap: GoogleMap? = null
    private var mPlaceMarker: Marker? = null
    private var mOsmMap: MapView? = null

    private fun init() {
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.geofence))
        // Keeps the soft keyboard hidden while this screen is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        toolbar?.setNavigationIcon(R.drawable.ic_close_new);
        if (intent != null) {
            // A missing or unrecognised tag leaves the list empty, so the map shows no polygon.
            intent.getStringExtra("reportTag")?.let {
                when (it) {

                                "jobDetail3Item" -> {
                                    // The cast throws if the "showGeofence" extra is absent or is
                                    // not a TodaysJobDetailItem. The same holds for the other two
                                    // branches.
                                    val data =
                                        intent.getSerializableExtra("showGeofence")
                                                as TodaysJobDetailItem

                                    for(point in data.geofencePoint)
                                    {
                                        // The point objects from the intent are added as they are,
                                        // not rebuilt.
                                        geofencePointListNew.add(point)
                                    }
                                }
                                "todaysJobDetailItem" -> {
                                    val data =
                                        intent.getSerializableExtra("showGeofence")
                                                as TodaysJobDetailItem

                                    data.geofencePoint.let {
                                        for(point in it)
                                        {
                                            geofencePointListNew.add(point)
                                            Log.e("TAG", "init: "+point.lat )
                                            Log.e("TAG", "init: "+point.lon )
                                        }
                                    }
                                }
                    "objectDetailLevel3" -> {
                        val data =
                            intent.getSerializableExtra("showGeofence")
                                    as TodaysJobDetailItem

                        data.geofencePoint.let {
                            for(point in it)
                            {
                                // Unlike the other tags, this branch builds new GeofencePoint
                                // objects, passing point.lon first and point.lat second. For a
                                // point with lat 10 and lon 20, the constructor receives (20, 10).
                                geofencePointListNew.add(TodaysJobDetailItem.GeofencePoint(point.lon, point.lat))
                            }
                        }
                    }
                }
            }
        }
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun clearMapData() {
        // The polygon is reset first, then the Google map is cleared. The marker reference is
        // nulled so a second call does not remove it again.
        draggablePolygon?.reset()
        mGoogleMap?.clear()
        mPlaceMarker?.let {
            it.remove()
            mPlaceMarker = null
        }
    }

    private fun drawEditModeData() {
        // An empty list skips drawing altogether, which also avoids reading index 0 for the camera
        // move.
        if (geofencePointListNew.size > 0) {
            val points: ArrayList<LatLng> = ArrayList()
            for (geofencePoint in geofencePointListNew) {
                points.add(
                    LatLng(
                        geofencePoint.lat,
                        geofencePoint.lon
                    )
                )
                // Each point is handed to the polygon in list order, and that order sets the
                // vertex sequence.
                setPoint(geofencePoint.lat, geofencePoint.lon)
            }
            // The camera centres on the first stored point rather than on the polygon's middle.
            moveCameraWithZoom(
                LatLng(
                    geofencePointListNew[0].lat,
                    geofencePointListNew[0].lon
                )
            )
        }
    }

    private fun setPoint(lat: Double, lng: Double) {
        // The provider is checked for every point. Google gets a LatLng and any other provider
        // gets an osmdroid GeoPoint.
        when (VTSApplication.getInstance().getMapProvider()) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                draggablePolygon?.setPoint(
                    LatLng(lat, lng),
                    true
                )
            }
            else -> { //MapProvider.MAP_PROVIDER_OSM or any other provider
                draggablePolygon?.setPoint(
                    GeoPoint(lat, lng),
                    true
                )
            }
        }
    }

    override val mapLayoutResId: Int
        get() = R.id.geoFenceMapContainer

    override fun onBaseMapReady() {
        // The circle drawable is tinted black with MULTIPLY and becomes the icon drawn at each
        // vertex.
        val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        vectorDrawable?.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.MULTIPLY
            )
        )
        when (VTSApplication.getInstance().getMapProvider()) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val googleMap = getMapProviderView() as GoogleMap
                mGoogleMap = googleMap
                vectorDrawable?.let {
                    // If the drawable cannot be loaded, draggablePolygon stays null. Every later
                    // setPoint call then does nothing, because of the safe call.
                    draggablePolygon = DraggablePolygon(
                        this,
                        googleMap,
                        MapProvider.MAP_PROVIDER_GOOGLE,
                        BitmapDescriptorFactory.fromBitmap(it.drawableToBitmap()),
                        colorFillMap = "#3388ff",
                        colorStrokeMap = "#3388ff",
                        isShowText = false,
                        transparency = 64,
                        iDrawPoints = null

                    )
                }
                // The activity listens for marker drags, but all three drag handlers are empty.
                mGoogleMap?.setOnMarkerDragListener(this)
            }
            else -> { //MapProvider.MAP_PROVIDER_OSM or any other provider
                val osmMap = getMapProviderView() as MapView
                mOsmMap = osmMap

                // The osmdroid polygon takes the tinted drawable directly, without the bitmap
                // conversion the Google path needs.
                draggablePolygon = vectorDrawable?.let {
                    DraggablePolygon(
                        this,
                        osmMap,
                        MapProvider.MAP_PROVIDER_OSM,
                        it,
                        "#3388ff",
                        "#3388ff",
                        false,
                        64
                    )
                }
            }
        }
        // Points are drawn only after the polygon has been created for the chosen provider.
        drawEditModeData()
    }

    /**
     * Turns a drawable into a bitmap for the Google marker icon. A drawable with zero or negative
     * intrinsic size gets a 1x1 bitmap; a shape with no intrinsic size, for example, yields a
     * single pixel. A BitmapDrawable that already holds a bitmap returns that bitmap, and the one
     * just created is left unused. Any other drawable is stretched to the canvas bounds and
     * painted into the new ARGB_8888 bitmap.
     */
    private fun Drawable.drawableToBitmap(): Bitmap {
        var w = this.intrinsicWidth
        var h = this.intrinsicHeight
        if (w <= 0 || h <= 0) {
            w = 1
            h = w
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        if (this is BitmapDrawable && this.bitmap != null) {
            return this.bitmap
        }
        val canvas = Canvas(bmp)
        this.setBounds(0, 0, canvas.width, canvas.height)
        this.draw(canvas)
        return bmp
    }

    /**
     * Left empty: point changes from the polygon are not stored or acted on here.
     */
    override fun onDrawPoints(points: List<Any>) {

    }

    override fun onMarkerDrag(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
    }

    override fun onMarkerDragStart(marker: Marker) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // Places is initialised once per process, using the key from utility. Later launches skip
        // this step because of the isInitialized check.
        if (!Places.isInitialized()) {
            Places.initialize(this, utility.getPlaceApiKey())
        }
    }
}
