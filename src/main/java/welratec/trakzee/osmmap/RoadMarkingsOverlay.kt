/*
 * Draws a drawable over each segment of a chain of geo points, reprojecting every point to pixels
 * on each draw. For each consecutive pair, the drawable's bounds cover the rectangle between the
 * two pixel points, widened by half its intrinsic size on every side.
 */
package welratec.trakzee.osmmap

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import java.util.ArrayList
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

class RoadMarkingsOverlay(
    private val roadMarking: Drawable,
    private val points: List<GeoPoint>
) : Overlay() {

    override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) {
        super.draw(canvas, mapView, shadow)

        if (shadow) {
            // Shadow passes draw nothing.
            return  // Don't draw a shadow
        }

        // Convert the geographic coordinates to pixel coordinates
        val projection = mapView.projection
        val pixelPoints = ArrayList<Point>()

        for (point in points) {
            val pixelPoint = projection.toPixels(point, null)
            pixelPoints.add(pixelPoint)
        }

        // Draw the road image between each pair of consecutive points
        for (i in 0 until pixelPoints.size - 1) {
            val startPoint = pixelPoints[i]
            val endPoint = pixelPoints[i + 1]

            // A drawable with no intrinsic size reports -1, which integer division by 2 turns into
            // 0, so no widening happens.
            val roadMarkingWidth = roadMarking.intrinsicWidth
            val roadMarkingHeight = roadMarking.intrinsicHeight

            // For start (100,100), end (200,150) and a 20×10 drawable, the bounds become 90, 95,
            // 210, 155.
            val left = minOf(startPoint.x, endPoint.x) - roadMarkingWidth / 2
            val top = minOf(startPoint.y, endPoint.y) - roadMarkingHeight / 2
            val right = maxOf(startPoint.x, endPoint.x) + roadMarkingWidth / 2
            val bottom = maxOf(startPoint.y, endPoint.y) + roadMarkingHeight / 2

            roadMarking.setBounds(left, top, right, bottom)
            roadMarking.draw(canvas)
        }
    }
}
