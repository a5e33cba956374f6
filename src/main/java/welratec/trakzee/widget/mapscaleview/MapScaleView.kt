package welratec.trakzee.widget.mapscaleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Map scale bar: a line with end ticks whose length stands for a round distance (1, 2 or 5 times
 * a power of ten, in m or km) at the map's current zoom and latitude. The map calls update on
 * every camera or zoom change.
 */
class MapScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val maxBarWidth = MAX_BAR_WIDTH_DP * density
    private val strokeWidth = STROKE_WIDTH_DP * density
    private val tickHeight = TICK_HEIGHT_DP * density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = this@MapScaleView.strokeWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.SQUARE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
    }

    private var barWidth = 0f
    private var label = ""

    /**
     * Recomputes the bar for a zoom level and the latitude at the map's centre; the ground
     * distance per screen pixel shrinks towards the poles by cos(latitude).
     */
    fun update(zoom: Float, latitude: Double) {
        // For example, zoom 10 at latitude 0 gives 156543.03392 / 1024 ≈ 152.87 m per dp.
        val metersPerDp = EQUATOR_METERS_PER_TILE_DP * cos(Math.toRadians(latitude)) / 2.0.pow(zoom.toDouble())
        val metersPerPixel = metersPerDp / density
        // A NaN or non-positive scale hides the bar and label.
        if (metersPerPixel <= 0.0 || metersPerPixel.isNaN()) {
            barWidth = 0f
            label = ""
        } else {
            // With density 2, the bar may be 200 px at about 76.44 m per px, roughly 15287 m. That
            // rounds down to 10000 m, so the bar is about 130.8 px long and labelled "10 km".
            val distance = roundDistance(maxBarWidth * metersPerPixel)
            barWidth = (distance / metersPerPixel).toFloat()
            label = if (distance >= 1000) {
                // Any distance of 1000 or more is 1, 2 or 5 times 1000 or more, so whole
                // kilometres are exact.
                String.format(Locale.ENGLISH, "%d km", (distance / 1000).toLong())
            } else {
                String.format(Locale.ENGLISH, "%d m", distance.toLong())
            }
        }
        requestLayout()
        invalidate()
    }

    /**
     * The largest of 1, 2 or 5 times a power of ten that is not above maxMeters.
     */
    private fun roundDistance(maxMeters: Double): Double {
        // Below 1 m, 1 m is returned, so the bar can be wider than maxBarWidth.
        if (maxMeters < 1) return 1.0
        // For 15287: floor(log10) is 4, power is 10000, leading is about 1.53, so the result is
        // 10000.
        val power = 10.0.pow(floor(log10(maxMeters)))
        val leading = maxMeters / power
        return power * when {
            leading >= 5 -> 5
            leading >= 2 -> 2
            else -> 1
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sized for the widest bar, so the view's size does not follow the bar.
        val width = (maxBarWidth + strokeWidth * 2).toInt() + paddingLeft + paddingRight
        val height = (textPaint.textSize + tickHeight + strokeWidth * 3).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before the first valid update.
        if (barWidth <= 0f) return
        val left = paddingLeft + strokeWidth
        val right = left + barWidth
        val baseline = paddingTop + textPaint.textSize
        canvas.drawText(label, left, baseline, textPaint)
        // The line sits below the text, and its end ticks point up.
        val lineY = baseline + strokeWidth + tickHeight
        canvas.drawLine(left, lineY, right, lineY, linePaint)
        canvas.drawLine(left, lineY, left, lineY - tickHeight, linePaint)
        canvas.drawLine(right, lineY, right, lineY - tickHeight, linePaint)
    }

    companion object {
        /** Ground metres per dp of a 256 dp tile at zoom 0 on the equator. */
        private const val EQUATOR_METERS_PER_TILE_DP = 156543.03392
        private const val MAX_BAR_WIDTH_DP = 100f
        private const val STROKE_WIDTH_DP = 1.5f
        private const val TICK_HEIGHT_DP = 5f
        private const val TEXT_SIZE_SP = 11f
    }
}
