package welratec.trakzee.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Rating bar that accepts vector drawables for its stars. RatingBar only repeats bitmap stars
 * across its width, so each layer of the progress drawable is drawn into a bitmap once and
 * repeated with a shader; the progress layers are clipped to the rating as usual.
 */
class SvgRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {

    /**
     * The first tile made; its width is taken as one star in onMeasure.
     */
    private var sampleTile: Bitmap? = null

    init {
        // Only the drawable given at construction, from XML or the theme, is turned into tiles.
        progressDrawable?.let { progressDrawable = tileify(it, false) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A tiled drawable has no width of its own, so the bar is sized to one tile per star.
        sampleTile?.let {
            // A 24 px tile and 5 stars give a width of 120 px; the height stays as measured by
            // super.
            val width = it.width * numStars
            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), measuredHeight)
        }
    }

    private fun tileify(drawable: Drawable, clip: Boolean): Drawable {
        return when (drawable) {
            is LayerDrawable -> {
                val layers = arrayOfNulls<Drawable>(drawable.numberOfLayers)
                for (i in 0 until drawable.numberOfLayers) {
                    val id = drawable.getId(i)
                    layers[i] = tileify(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                LayerDrawable(layers).apply {
                    // The layer ids are copied, as RatingBar finds its progress layers by id.
                    for (i in layers.indices) setId(i, drawable.getId(i))
                }
            }
            is BitmapDrawable -> tile(drawable.bitmap, clip)
            else -> {
                // A drawable with no size of its own cannot be drawn into a bitmap and is kept as
                // it is, without setting a tile.
                if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return drawable
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                tile(bitmap, clip)
            }
        }
    }

    private fun tile(bitmap: Bitmap, clip: Boolean): Drawable {
        if (sampleTile == null) sampleTile = bitmap
        val shapeDrawable = ShapeDrawable(RectShape())
        // Repeated along the width only; CLAMP stops a second row of stars.
        shapeDrawable.paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
        // A clip from the start edge shows only the share of the row given by the level that the
        // progress sets.
        return if (clip) ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL) else shapeDrawable
    }
}
