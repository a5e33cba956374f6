/*
 * Draws a half-circle dial with coloured bands and a needle that eases toward the last value set.
 * Setting scaleEndValue or rangeValues only redraws. Setting targetValue clamps it to the current
 * scale and starts a ValueAnimator that moves needleValue and redraws on each frame. onDraw walks
 * the sorted band limits from 0 upward and draws the needle last.
 */
package welratec.trakzee.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import welratec.trakzee.R

/**
 * Half-circle gauge from 0 to scaleEndValue, such as a fuel tank level. rangeValues split the
 * scale into coloured bands (each value is the upper end of a band): the lowest band is red, the
 * next yellow and the rest green. The needle moves smoothly to targetValue.
 */
class GaugeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var scaleEndValue = DEFAULT_SCALE_END
        set(value) {
            // A zero or negative end falls back to 100, so angleOf never divides by zero.
            field = if (value > 0f) value else DEFAULT_SCALE_END
            invalidate()
        }

    var rangeValues: FloatArray = floatArrayOf(DEFAULT_SCALE_END)
        set(value) {
            // sortedArray returns an ascending copy, so [80, 20, 50] gives bands 0-20, 20-50 and
            // 50-80 in the first, second and third colour, and 80-100 stays blank.
            field = value.sortedArray()
            invalidate()
        }

    /**
     * The value the needle points at; setting it animates the needle from where it is.
     */
    var targetValue = 0f
        set(value) {
            // A value of 150 on a scale of 100 becomes 100. Changing scaleEndValue later does not
            // re-clamp this value, so set the scale first.
            field = value.coerceIn(0f, scaleEndValue)
            animateNeedle(field)
        }

    private var showRangeValues = false
    private var needleValue = 0f
    private var animator: ValueAnimator? = null

    private val density = resources.displayMetrics.density
    private val bandWidth = BAND_WIDTH_DP * density
    private val arcRect = RectF()
    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = bandWidth
        strokeCap = Paint.Cap.BUTT
    }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black)
        strokeWidth = NEEDLE_WIDTH_DP * density
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.chart_gray)
        textSize = LABEL_TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val bandColors = intArrayOf(
        ContextCompat.getColor(context, R.color.stop),
        ContextCompat.getColor(context, R.color.idle),
        ContextCompat.getColor(context, R.color.running)
    )

    /**
     * Writes each band's upper value at its end of the arc.
     */
    fun setShowRangeValues(showRangeValues: Boolean) {
        this.showRangeValues = showRangeValues
        invalidate()
    }

    private fun animateNeedle(to: Float) {
        // Cancelling first leaves one animator writing needleValue. The new animator starts from
        // the needle's current drawn value, so a change in mid-swing carries on without a jump.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(needleValue, to).apply {
            duration = NEEDLE_ANIMATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                needleValue = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is taken as offered: 400 px at density 2 gives a 20 px band and asks for 220 px
        // plus padding, which resolveSize may cap.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A half circle is half as high as it is wide, plus room for the needle hub.
        val height = resolveSize((width / 2 + bandWidth).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        // Leaves half the stroke and one label line clear. For content 400 by 220 with band and
        // text size both 20 px, the radius is min(200, 200) - 10 - 20 = 170.
        val radius = min(contentWidth / 2f, contentHeight - bandWidth) - bandWidth / 2f - textPaint.textSize
        if (radius <= 0f) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + radius + bandWidth / 2f + textPaint.textSize
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        var bandStart = 0f
        rangeValues.forEachIndexed { index, rangeEnd ->
            val end = rangeEnd.coerceIn(0f, scaleEndValue)
            // Limits past scaleEndValue clamp to it and give zero-width bands, which are skipped
            // here, but their labels still draw. Bands after the third reuse the last colour.
            if (end > bandStart) {
                bandPaint.color = bandColors[min(index, bandColors.size - 1)]
                canvas.drawArc(arcRect, angleOf(bandStart), angleOf(end) - angleOf(bandStart), false, bandPaint)
            }
            if (showRangeValues) {
                // Labels sit just outside the band. Because y grows downward, angles from 180 to
                // 360 have negative sines, so labels and needle land above the centre.
                val labelRadius = radius + bandWidth / 2f + textPaint.textSize / 2f
                val angle = Math.toRadians(angleOf(end).toDouble())
                // toInt truncates, so 33.9 prints as 33.
                canvas.drawText(
                    String.format(Locale.ENGLISH, "%d", end.toInt()),
                    cx + (labelRadius * cos(angle)).toFloat(),
                    cy + (labelRadius * sin(angle)).toFloat(),
                    textPaint
                )
            }
            bandStart = end
        }

        val needleAngle = Math.toRadians(angleOf(needleValue).toDouble())
        // The needle ends a full band width inside the arc's centre line.
        val needleLength = radius - bandWidth
        canvas.drawLine(
            cx, cy,
            cx + (needleLength * cos(needleAngle)).toFloat(),
            cy + (needleLength * sin(needleAngle)).toFloat(),
            needlePaint
        )
        canvas.drawCircle(cx, cy, needlePaint.strokeWidth * 2, needlePaint)
    }

    /**
     * 0 is at the left end of the arc (180 degrees) and scaleEndValue at the right (360).
     */
    private fun angleOf(value: Float): Float = START_ANGLE + SWEEP_ANGLE * (value / scaleEndValue)

    override fun onDetachedFromWindow() {
        // Stops update callbacks from redrawing a view that has left the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_SCALE_END = 100f
        private const val START_ANGLE = 180f
        private const val SWEEP_ANGLE = 180f
        private const val BAND_WIDTH_DP = 10f
        private const val NEEDLE_WIDTH_DP = 3f
        private const val LABEL_TEXT_SIZE_SP = 10f
        private const val NEEDLE_ANIMATION_MS = 600L
    }
}
