package welratec.trakzee.widget.geofence

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import welratec.trakzee.extra.MapProvider

/**
 * A polygon drawn point by point on a Google or osmdroid map: each setPoint adds a vertex with a
 * handle marker, onUndoPolyGon takes the last one off, and the listener hears of every change.
 * On osmdroid the handles can be dragged to move their vertex. Points are kept as LatLng on both
 * providers.
 *
 * @param isShowText gives each handle a title ("#n", its place in the drawing order) and its
 *   coordinates, shown on tap
 * @param transparency alpha (0 to 255) applied to the fill colour; -1 keeps the colour's own
 */
class DraggablePolygon private constructor(
    private val mContext: Context,
    private val mapProvider: MapProvider,
    private var colorStrokeMap: String,
    private var colorFillMap: String,
    private val isShowText: Boolean,
    private val transparency: Int,
    private var iDrawPoints: IDrawPoints?
) : Marker.OnMarkerDragListener {

    /**
     * Screens that follow the drawing implement this; onDrawPoints gets the current vertices.
     */
    interface IDrawPoints : OnDrawPointsListener

    private var mGoogleMap: GoogleMap? = null
    private var mapView: MapView? = null
    private var edgeMarkerDescriptor: BitmapDescriptor? = null
    private var edgeMarkerDrawable: Drawable? = null

    /**
     * Holds a Google Polygon or an osmdroid Polygon, depending on mapProvider.
     */
    private var polygon: Any? = null
    /**
     * Handles, kept in the same order as points, so handle i belongs to vertex i. moveVertex
     * relies on this.
     */
    private val markers = ArrayList<Any>()

    /**
     * The live vertex list, in drawing order.
     */
    val points: ArrayList<LatLng> = ArrayList()

    /**
     * On Google maps, handles get no drag listener, so vertices can only be added or undone.
     */
    constructor(
        context: Context,
        googleMap: GoogleMap,
        mapProvider: MapProvider,
        edgeMarkerDrawable: BitmapDescriptor,
        colorStrokeMap: String,
        colorFillMap: String,
        isShowText: Boolean = false,
        transparency: Int = -1,
        iDrawPoints: IDrawPoints? = null
    ) : this(context, mapProvider, colorStrokeMap, colorFillMap, isShowText, transparency, iDrawPoints) {
        mGoogleMap = googleMap
        edgeMarkerDescriptor = edgeMarkerDrawable
    }

    /**
     * On osmdroid, handles can be dragged.
     */
    constructor(
        context: Context,
        mapView: MapView,
        mapProvider: MapProvider,
        edgeMarkerDrawable: Drawable,
        colorStrokeMap: String,
        colorFillMap: String,
        isShowText: Boolean = false,
        transparency: Int = -1,
        iDrawPoints: IDrawPoints? = null
    ) : this(context, mapProvider, colorStrokeMap, colorFillMap, isShowText, transparency, iDrawPoints) {
        this.mapView = mapView
        this.edgeMarkerDrawable = edgeMarkerDrawable
    }

    fun setOnPointDrawListener(iDrawPoints: IDrawPoints?) {
        this.iDrawPoints = iDrawPoints
    }

    /**
     * Adds a vertex. point is a LatLng or an osmdroid GeoPoint; anything else is ignored. With
     * isExistingPoint (a stored shape being redrawn) the listener is not told, so redrawing does
     * not count as the user drawing.
     */
    fun setPoint(point: Any?, isExistingPoint: Boolean) {
        val latLng = when (point) {
            is LatLng -> point
            is GeoPoint -> LatLng(point.latitude, point.longitude)
            else -> return
        }
        points.add(latLng)
        // The number is taken after the add, so the first handle is "#1".
        markers.add(addHandle(latLng, points.size))
        drawPolygon()
        if (!isExistingPoint) notifyPoints()
    }

    /**
     * Removes the last vertex and its handle; does nothing when there is none.
     */
    fun onUndoPolyGon() {
        if (points.isEmpty()) return
        points.removeAt(points.size - 1)
        // The markers check guards against a handle list that is shorter than the point list.
        if (markers.isNotEmpty()) removeHandle(markers.removeAt(markers.size - 1))
        drawPolygon()
        notifyPoints()
    }

    /**
     * A copy of the vertices, safe to walk while vertices are being removed. Screens read it
     * both as a property and through getPolygonPoints.
     */
    val polygonPoints: ArrayList<LatLng>
        /**
         * Without the JvmName, this getter and getPolygonPoints would both be getPolygonPoints on
         * the JVM.
         */
        @JvmName("polygonPointsCopy") get() = ArrayList(points)

    fun getPolygonPoints(): ArrayList<LatLng> = polygonPoints

    /**
     * The map's polygon object (a Google Polygon or an osmdroid Polygon), or null before the first
     * vertex.
     */
    fun getPolygon(): Any? = polygon

    fun setPolygonColor(fillColor: String, strokeColor: String) {
        colorFillMap = fillColor
        colorStrokeMap = strokeColor
        // Before the first vertex there is no shape. The new colours are only stored and are used
        // when the shape is created.
        when (val shape = polygon) {
            is com.google.android.gms.maps.model.Polygon -> {
                shape.fillColor = fillColor()
                shape.strokeColor = Color.parseColor(colorStrokeMap)
            }
            is Polygon -> {
                shape.fillPaint.color = fillColor()
                shape.outlinePaint.color = Color.parseColor(colorStrokeMap)
                mapView?.invalidate()
            }
        }
    }

    /**
     * Clears the shape from the map so a new one can be drawn.
     */
    fun reset() {
        // The listener and colours are kept, so the next drawing reports to the same screen.
        when (val shape = polygon) {
            is com.google.android.gms.maps.model.Polygon -> shape.remove()
            is Polygon -> mapView?.overlays?.remove(shape)
        }
        polygon = null
        markers.forEach { removeHandle(it) }
        markers.clear()
        points.clear()
        mapView?.invalidate()
    }

    private fun fillColor(): Int {
        val color = Color.parseColor(colorFillMap)
        // For example, transparency 128 on "#FF0000" gives 0x80FF0000. An unparseable colour
        // string makes Color.parseColor throw IllegalArgumentException.
        return if (transparency in 0..255) ColorUtils.setAlphaComponent(color, transparency) else color
    }

    /**
     * Creates the map polygon on the first vertex and afterwards only updates its vertices.
     */
    private fun drawPolygon() {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            // Without a Google map nothing is drawn, and no error is raised.
            val googleMap = mGoogleMap ?: return
            val shape = polygon as? com.google.android.gms.maps.model.Polygon
            if (shape == null) {
                // No shape is made for zero points. After undoing to zero, an existing shape stays
                // on the map with an empty point list.
                if (points.isEmpty()) return
                polygon = googleMap.addPolygon(
                    PolygonOptions()
                        .addAll(points)
                        .fillColor(fillColor())
                        .strokeColor(Color.parseColor(colorStrokeMap))
                        .strokeWidth(STROKE_WIDTH)
                        .clickable(true)
                )
            } else {
                shape.points = points
            }
        } else {
            val map = mapView ?: return
            // On osmdroid the shape is created even with no points. Later calls reuse it.
            val shape = polygon as? Polygon ?: Polygon(map).apply {
                fillPaint.color = fillColor()
                outlinePaint.color = Color.parseColor(colorStrokeMap)
                outlinePaint.strokeWidth = STROKE_WIDTH
                // Tapping the shape opens no info window.
                infoWindow = null
                // Below the handles, so the handles stay on top and can be grabbed.
                map.overlays.add(0, this)
                polygon = this
            }
            shape.setPoints(points.map { GeoPoint(it.latitude, it.longitude) })
            map.invalidate()
        }
    }

    private fun addHandle(latLng: LatLng, number: Int): Any {
        val title = "#$number"
        // Six decimals, for example "12.345679, 77.123456". The separator follows the device
        // locale.
        val snippet = String.format("%.6f, %.6f", latLng.latitude, latLng.longitude)
        return if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            val options = MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(edgeMarkerDescriptor)
            if (isShowText) options.title(title).snippet(snippet)
            mGoogleMap!!.addMarker(options)!!
        } else {
            Marker(mapView).apply {
                position = GeoPoint(latLng.latitude, latLng.longitude)
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                icon = edgeMarkerDrawable
                if (isShowText) {
                    this.title = title
                    this.snippet = snippet
                } else {
                    // Without text, tapping a handle opens nothing.
                    infoWindow = null
                }
                isDraggable = true
                setOnMarkerDragListener(this@DraggablePolygon)
                // Added after the shape, which sits at index 0, so the handle is drawn above it.
                mapView!!.overlays.add(this)
            }
        }
    }

    private fun removeHandle(marker: Any) {
        when (marker) {
            is com.google.android.gms.maps.model.Marker -> marker.remove()
            is Marker -> {
                // The info window is closed first, so an open bubble does not outlive its handle.
                marker.closeInfoWindow()
                mapView?.overlays?.remove(marker)
            }
        }
    }

    private fun notifyPoints() {
        // The listener gets a copy, so later changes do not alter the list it was given.
        iDrawPoints?.onDrawPoints(ArrayList<Any>(points))
    }

    /**
     * osmdroid handles move their vertex while dragged; the listener hears of the new shape when
     * the handle is let go.
     */
    override fun onMarkerDrag(marker: Marker) {
        moveVertex(marker)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        moveVertex(marker)
        // Intermediate drag positions only redraw. The listener is told once, when the handle is
        // let go.
        notifyPoints()
    }

    override fun onMarkerDragStart(marker: Marker) {
        moveVertex(marker)
    }

    private fun moveVertex(marker: Marker) {
        val index = markers.indexOf(marker)
        // A handle without a matching vertex is ignored.
        if (index < 0 || index >= points.size) return
        points[index] = LatLng(marker.position.latitude, marker.position.longitude)
        drawPolygon()
    }

    companion object {
        private const val STROKE_WIDTH = 6f
    }
}
