/*
 * A picker for a whole number, stacking a HorizontalScrollView that holds a wide RulerView under
 * an indicator centred on top. The value and the scroll offset map to each other in both
 * directions: value = minValue + round(scrollX / tickSpacing), and value v sits under the centre
 * at scrollX = (v - minValue) × tickSpacing. Every scroll step reports an intermediate value and
 * restarts a short timer; when it fires, the ruler snaps to the nearest tick and the final value
 * is reported.
 */
package welratec.trakzee.widget.rulerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import kotlin.math.roundToInt

/**
 * Horizontal ruler from which a whole number is picked by scrolling it under the fixed
 * IndicatorView in the middle. Every value has a tick, every fifth a longer one and every tenth
 * a label. When the scroll stops, the ruler settles on the nearest value.
 */
class RulerValuePicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Told of the picked value: onIntermediateValueChange while scrolling, onValueChange once the
     * ruler has settled.
     */
    interface RulerValuePickerListener {
        /**
         * Called only from the settle step, once scrollX is exactly on a value's tick.
         */
        fun onValueChange(selectedValue: Int)
        fun onIntermediateValueChange(selectedValue: Int)
    }

    private val density = resources.displayMetrics.density
    /**
     * Pixels per value; at a density of 2 each value is 20 px from the next.
     */
    private val tickSpacing = TICK_SPACING_DP * density
    private val ruler = RulerView(context)
    private val scrollView = RulerScrollView(context)
    private var listener: RulerValuePickerListener? = null

    /**
     * Changed only through setMinMaxValue, which keeps maxValue at or above minValue.
     */
    var minValue = 0
        private set
    var maxValue = DEFAULT_MAX_VALUE
        private set

    init {
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.addView(ruler)
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the scroll view, so the FrameLayout draws it above the ruler; it is 20 dp
        // wide, centred, and full height.
        addView(
            IndicatorView(context),
            LayoutParams((INDICATOR_WIDTH_DP * density).toInt(), LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL)
        )
    }

    fun setValuePickerListener(listener: RulerValuePickerListener?) {
        this.listener = listener
    }

    /**
     * The range of the ruler; the current value is kept within it.
     */
    fun setMinMaxValue(minValue: Int, maxValue: Int) {
        // Read before the range changes, because getCurrentValue depends on minValue. For example,
        // at scrollX 200 with 20 px spacing and min 0 this is 10; with a new min of 5, value 10 is
        // placed at 100 px.
        val current = getCurrentValue()
        this.minValue = minValue
        // A max below the min collapses the range: setMinMaxValue(10, 5) gives 10..10.
        this.maxValue = maxValue.coerceAtLeast(minValue)
        ruler.requestLayout()
        // Posted so the ruler can re-measure to the new width first; scrolling against the old
        // width could stop short of the target.
        post { selectValue(current) }
    }

    /**
     * For example scrollX 47 with 20 px spacing gives 2.35, rounded to 2, plus minValue; coerceIn
     * keeps the result in range while the width is still catching up.
     */
    fun getCurrentValue(): Int = (minValue + (scrollView.scrollX / tickSpacing).roundToInt()).coerceIn(minValue, maxValue)

    /**
     * Scrolls the ruler so value sits under the indicator; values outside the range are clamped.
     */
    fun selectValue(value: Int) {
        val target = value.coerceIn(minValue, maxValue)
        // Value 15 with min 10 and 20 px spacing scrolls to 100 px. The smooth scroll fires
        // onScrollChanged, so it reports intermediate values and ends in a settle like a scroll by
        // hand.
        scrollView.post { scrollView.smoothScrollTo(((target - minValue) * tickSpacing).roundToInt(), 0) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ruler's width depends on the picker's width, so it re-measures whenever the picker
        // resizes.
        ruler.requestLayout()
    }

    /**
     * The ruler is padded by half the picker's width at both ends, so its first and last values
     * can reach the centre.
     */
    private inner class RulerView(context: Context) : View(context) {
        private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            strokeWidth = density
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            textSize = LABEL_TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.CENTER
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // With a picker 1000 px wide, range 0..100 and 20 px spacing this is 3000 px. At the
            // full scroll of 2000 px, the tick for 100 sits at 2500 px on the ruler, which is 500
            // px on screen: the centre.
            val width = this@RulerValuePicker.width + ((maxValue - minValue) * tickSpacing).roundToInt()
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Ticks start half the picker's width in, so at scrollX 0 the tick for minValue sits
            // under the indicator.
            val start = this@RulerValuePicker.width / 2f
            for (value in minValue..maxValue) {
                val x = start + (value - minValue) * tickSpacing
                // Multiples of 10 are also multiples of 5, so the check for 10 must come first;
                // the tick height is a share of the view's height.
                val tickHeight = height * when {
                    value % 10 == 0 -> LONG_TICK_RATIO
                    value % 5 == 0 -> MIDDLE_TICK_RATIO
                    else -> SHORT_TICK_RATIO
                }
                canvas.drawLine(x, 0f, x, tickHeight, tickPaint)
                if (value % 10 == 0) {
                    // Each label is centred on its tick with its baseline lifted by the descent,
                    // so descenders stay inside the view.
                    canvas.drawText(value.toString(), x, height - textPaint.descent(), textPaint)
                }
            }
        }
    }

    private inner class RulerScrollView(context: Context) : HorizontalScrollView(context) {
        /**
         * Snaps to the nearest value; once the ruler rests on it, the value is reported.
         */
        private val settle = Runnable {
            // If the ruler already rests on the tick, the value is final; otherwise the snap
            // scroll fires onScrollChanged, which posts this step again, until scrollX lands
            // exactly.
            val value = getCurrentValue()
            val target = ((value - minValue) * tickSpacing).roundToInt()
            if (scrollX == target) listener?.onValueChange(value) else smoothScrollTo(target, 0)
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            listener?.onIntermediateValueChange(getCurrentValue())
            // Each scroll step postpones the settling, so it runs once the fling has stopped.
            removeCallbacks(settle)
            postDelayed(settle, SETTLE_DELAY_MS)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            // A touch cancels a pending settle, so the ruler does not snap away while a finger is
            // taking hold of it.
            if (ev.action == MotionEvent.ACTION_DOWN) removeCallbacks(settle)
            return super.onTouchEvent(ev)
        }
    }

    companion object {
        private const val DEFAULT_MAX_VALUE = 100
        private const val TICK_SPACING_DP = 10f
        private const val INDICATOR_WIDTH_DP = 20f
        private const val LABEL_TEXT_SIZE_SP = 12f
        private const val LONG_TICK_RATIO = 0.5f
        private const val MIDDLE_TICK_RATIO = 0.35f
        private const val SHORT_TICK_RATIO = 0.2f
        /**
         * How long the scroll must be still before it settles.
         */
        private const val SETTLE_DELAY_MS = 120L
    }
}
