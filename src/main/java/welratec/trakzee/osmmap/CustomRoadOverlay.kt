/*
 * Draws a drawable over a chain of geo points, projecting them to screen pixels again on every
 * draw so the drawing follows panning and zooming. For each consecutive pair, the drawable is
 * stretched over the axis-aligned rectangle between the two pixel points. Snapping is declined.
 */
package welratec.trakzee.osmmap

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.drawable.Drawable
import org.osmdroid.api.IMapView
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

class CustomRoadOverlay(
    private val points: List<GeoPoint>,
    private val stampDrawable: Drawable
) : Overlay(), Overlay.Snappable {

    override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) {
        super.draw(canvas, mapView, shadow)

        if (shadow) {
            return  // Don't draw a shadow
        }

        // Convert the geographic coordinates to pixel coordinates
        val projection = mapView.projection
        var previousPoint: Point? = null

        for (point in points) {
            // Passing null makes toPixels return a fresh Point, so previousPoint keeps the
            // previous segment's coordinates.
            val pixelPoint = projection.toPixels(point, null)

            if (previousPoint != null) {
                val path = Path()
                path.moveTo(previousPoint.x.toFloat(), previousPoint.y.toFloat())
                path.lineTo(pixelPoint.x.toFloat(), pixelPoint.y.toFloat())

                // Draw the stamp drawable along the line
                stampDrawable.setBounds(minOf(previousPoint.x, pixelPoint.x), minOf(previousPoint.y, pixelPoint.y),
                    maxOf(previousPoint.x, pixelPoint.x), maxOf(previousPoint.y, pixelPoint.y))
                stampDrawable.draw(canvas)
            }
            // With fewer than two points no pair forms and nothing is drawn.
            previousPoint = pixelPoint
        }
    }

    override fun onSnapToItem(x: Int, y: Int, snapPoint: Point?, mapView: IMapView?): Boolean {
        // Always false, so this overlay never claims a snap.
        return false
    }
}
