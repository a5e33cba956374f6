/*
 * Draws a vertical indicator in the accent colour: a line down the horizontal centre from the top
 * and a filled circle at its top. Constructors given attributes read the stroke and circle widths
 * once from the IndicatorView styleable. onDraw rebuilds the paint from those fields on every
 * pass.
 */
package welratec.trakzee.widget.rulerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import welratec.trakzee.R

class IndicatorView : View {
    companion object {
        private const val INDICATOR_HEIGHT_RATIO = 0.3f
    }

    private val mNotchPaint = Paint()

    private var circleWidth = 7f
    private var strokeWidth = 5f

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            // The typed array is recycled in the finally block, so it is released even if reading
            // a dimension throws.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.IndicatorView, 0, 0)
            try {
                // Index 1: stroke width, index 0: circle width
                if (array.hasValue(1)) {
                    setStrokeWidth(array.getDimensionPixelSize(1, 5).toFloat())
                }
                if (array.hasValue(0)) {
                    setCircleWidth(array.getDimensionPixelSize(0, 7).toFloat())
                }
            } finally {
                array.recycle()
            }
        }
    }

    /**
     * Each setter invalidates the view, so the next onDraw uses the new width.
     */
    private fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }

    private fun setCircleWidth(circleWidth: Float) {
        this.circleWidth = circleWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mNotchPaint.color = ContextCompat.getColor(context, R.color.colorAccent)
        mNotchPaint.strokeWidth = strokeWidth
        mNotchPaint.style = Paint.Style.FILL_AND_STROKE
        val iX = (width / 2).toFloat()
        val boxHeight = 30f
        // For a view 200 px tall, the line ends at 200 × 0.3 + 30 × 2 = 120 px.
        val iYEnd = height * INDICATOR_HEIGHT_RATIO + boxHeight * 2
        canvas.drawLine(iX, 0f, iX, iYEnd, mNotchPaint)
        // circleWidth serves as the radius, and a centre at radius + 2 puts the circle's top 2 px
        // below the view's top edge, e.g. radius 7 gives centre y 9.
        canvas.drawCircle(iX, circleWidth + 2, circleWidth, mNotchPaint)
        canvas.translate(-10f, 0f)
    }
}
