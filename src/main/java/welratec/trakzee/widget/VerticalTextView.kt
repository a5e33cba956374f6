package welratec.trakzee.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn along the vertical, reading from bottom to top (or top to bottom when the gravity
 * includes BOTTOM), as used for the y-axis titles of the charts. Width and height are measured
 * swapped so the layout reserves the rotated size.
 */
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val topDown: Boolean

    init {
        val gravity = gravity
        // A BOTTOM gravity flips the reading direction and is turned into TOP for the rotated
        // text, so the text still hugs the same edge after rotation.
        topDown = if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            true
        } else {
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The specs are given swapped so the text is laid out for the rotated space, then the
        // measured sizes are swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        // super.onDraw is not called, so the paint is given the colour and state here.
        textPaint.drawableState = drawableState
        canvas.save()
        if (topDown) {
            // Top to bottom: rotate 90° about the right edge. Otherwise, rotate −90° about the
            // bottom edge.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        // Padding is applied after the rotation, so it applies in the text's own frame.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
