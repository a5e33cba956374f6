/*
 * Shows an image that the user can zoom between 1x and 4x with two fingers and move with one
 * finger while zoomed. All changes go into one Matrix, which the view draws through its MATRIX
 * scale type. The scale detector multiplies the zoom around the fingers' focus point, and fitImage
 * sets the fitted, centred start. A size change, a new drawable or a pinch back to 1x calls
 * fitImage again, so 1x always means the whole image, centred.
 */
package welratec.trakzee.extra

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can zoom with two fingers (1x to 4x) and move with one while zoomed. At
 * 1x the image is shown whole and centred, as with fitCenter.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Changes are post-applied in view coordinates and then pushed with setImageMatrix, because
     * editing the Matrix alone redraws nothing.
     */
    private val zoomMatrix = Matrix()
    private val lastTouch = PointF()
    /**
     * Zoom relative to the fitted size, not the Matrix's own scale: 1 means fitted, whatever scale
     * fitImage chose.
     */
    private var currentScale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at 3x a gesture factor of 1.5 asks for 4.5, which is clamped to 4, so the
            // Matrix is scaled by 4/3 only.
            val newScale = (currentScale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = newScale / currentScale
            currentScale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x the image is fitted again, which also drops any pan offset left from
            // zooming.
            if (currentScale == MIN_SCALE) fitImage() else applyMatrix()
            return true
        }
    })

    init {
        // Without MATRIX the view ignores setImageMatrix.
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    /**
     * Shows the whole image centred in the view and resets the zoom.
     */
    private fun fitImage() {
        val image = drawable ?: return
        // Waits until layout gives a size and the drawable has an intrinsic size, since a drawable
        // with no size reports -1.
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // Example: a 1000x500 image in a 500x500 view gets scale 0.5, becomes 500x250 and moves
        // down (500-250)/2 = 125.
        val scale = minOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
        zoomMatrix.reset()
        zoomMatrix.postScale(scale, scale)
        zoomMatrix.postTranslate((width - image.intrinsicWidth * scale) / 2, (height - image.intrinsicHeight * scale) / 2)
        currentScale = MIN_SCALE
        applyMatrix()
    }

    private fun applyMatrix() {
        setImageMatrix(zoomMatrix)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouch.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                // Moves only with one finger, while zoomed and not pinching.
                if (!scaleDetector.isInProgress && currentScale > MIN_SCALE && event.pointerCount == 1) {
                    zoomMatrix.postTranslate(event.x - lastTouch.x, event.y - lastTouch.y)
                    applyMatrix()
                }
                // Always updated, so the next move starts its delta from here.
                lastTouch.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, the drag continues from the other finger, so the
                // image does not jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(remaining), event.getY(remaining))
            }
        }
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}
