/*
 * Groups markers by radius and draws each group as a coloured circle showing its item count.
 * buildClusterMarker creates the marker and takes its icon from makeClusterBackground. That icon
 * combines a hue from getColor, a translucent white ring and a padded text view, all rendered to a
 * bitmap by IconGenerator. Tapping a cluster zooms the map to fit every item in it.
 */
package welratec.trakzee.osmmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.Log
import android.view.ViewGroup
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import welratec.trakzee.R

class OsmClusterRender(
    private val context: Context
) : RadiusMarkerClusterer(context) {

    override fun buildClusterMarker(cluster: StaticCluster, mapView: MapView): Marker {
        val clusterMarker = Marker(mapView)
        clusterMarker.title = "Cluster"
        clusterMarker.position = cluster.position
        clusterMarker.infoWindow = null
        // mAnchorU and mAnchorV are inherited from RadiusMarkerClusterer, so cluster icons share
        // the clusterer's anchor.
        clusterMarker.setAnchor(mAnchorU, mAnchorV)
        clusterMarker.icon =
            BitmapDrawable(context.resources, makeClusterBackground(cluster.size))
        // Collects the position of every item and zooms, animated, to their bounding box with a
        // 100-pixel border. Returning true consumes the tap.
        clusterMarker.setOnMarkerClickListener { _, map ->
            Log.e("SIZE", cluster.size.toString() + "")
            val list = ArrayList<GeoPoint>()
            for (index in 0 until cluster.size) {
                val item = cluster.getItem(index)
                val position = item.position
                list.add(position)
            }

            map.zoomToBoundingBox(BoundingBox.fromGeoPoints(list), true, 100)
            true
        }

        return clusterMarker
    }

    companion object {
        /**
         * Maps the count to a hue that falls quadratically from 220 (blue) at 0 to 0 (red) at 300.
         * For example, a size of 150 gives (150²/300²)·220 = 55.
         */
        private fun getColor(size: Int): Int {
            val HUE_RANGE = 220f
            val HUE_START = 0f

            val hueRange = HUE_RANGE - HUE_START
            val sizeRange = 300 - 0
            // Counts above 300 are clamped, so they all share the colour for 300.
            val size = size.coerceAtMost(300)
            val size0 = (sizeRange - size).toFloat()
            val hue = size0 * size0 / (sizeRange * sizeRange) * hueRange + HUE_START

            return Color.HSVToColor(floatArrayOf(hue, 1f, 0.6f))
        }
    }

    private fun makeClusterBackground(size: Int): Bitmap {
        val iconGenerator = IconGenerator(context)

        val density = context.resources.displayMetrics.density
        val colorBackground = ShapeDrawable(OvalShape())
        colorBackground.paint.setColor(getColor(size))

        val colorBorder = ShapeDrawable(OvalShape())
        // Half-transparent white; toInt is needed because the literal exceeds Int and is typed as
        // Long.
        colorBorder.paint.setColor(0x80ffffff.toInt())

        val background = LayerDrawable(arrayOf<Drawable>(colorBorder, colorBackground))
        val strokeWidth = (density * 3f).toInt()
        // Insets the fill layer by 3 dp on each side so the white ring shows around it; at density
        // 2 this is 6 px.
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)

        val textView = makeSquareTextView(context, size)

        iconGenerator.setContentView(textView)
        iconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance)
        iconGenerator.setBackground(background)

        // Writes the count into the text view and renders the whole layered icon to a bitmap.
        return iconGenerator.makeIcon(size.toString())
    }

    private fun makeSquareTextView(context: Context, size: Int): SquareTextView {
        val mDensity = context.resources.displayMetrics.density

        val squareTextView = SquareTextView(context)
        val squareTextViewLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        squareTextView.layoutParams = squareTextViewLayoutParams
        // The library's amu_text id lets IconGenerator find the view it writes the text into.
        squareTextView.id = R.id.amu_text
        // 12 dp of padding on every side sets the circle's size around the count.
        val twelveDpi = (12 * mDensity).toInt()
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)

        return squareTextView
    }

}
