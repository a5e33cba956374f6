package welratec.trakzee.widget.movablebutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * Floating button the user can drag anywhere inside its parent. A touch that moves less than a
 * small threshold counts as a click and reaches the click listener; a longer move drags the
 * button and is not a click.
 */
class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Offset from the finger to the button's position, so the button keeps the point
                // it was grabbed at under the finger. Raw screen coordinates are used because they
                // do not shift as the button itself moves.
                dX = view.x - downRawX
                dY = view.y - downRawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Without a View parent there are no bounds to keep the button in, so the move is
                // consumed and the button stays put.
                val parent = view.parent as? View ?: return true
                // The button is kept within the parent, margins included.
                val newX = (motionEvent.rawX + dX)
                    .coerceAtLeast(layoutParams.leftMargin.toFloat())
                    .coerceAtMost((parent.width - view.width - layoutParams.rightMargin).toFloat())
                val newY = (motionEvent.rawY + dY)
                    .coerceAtLeast(layoutParams.topMargin.toFloat())
                    .coerceAtMost((parent.height - view.height - layoutParams.bottomMargin).toFloat())
                // A zero-duration animation places the button at once on every move event.
                view.animate().x(newX).y(newY).setDuration(0).start()
                true
            }
            MotionEvent.ACTION_UP -> {
                val upDX = motionEvent.rawX - downRawX
                val upDY = motionEvent.rawY - downRawY
                // Both axes must stay under the tolerance: a 9-pixel move each way still clicks,
                // while 10 pixels on either axis makes it a drag.
                if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) {
                    performClick()
                } else {
                    // A drag is consumed without a click.
                    true
                }
            }
            else -> super.onTouchEvent(motionEvent)
        }
    }

    companion object {
        /** Movement in pixels below which a touch still counts as a click. */
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
