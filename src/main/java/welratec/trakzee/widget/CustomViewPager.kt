/*
 * A ViewPager whose swiping can be turned off. While paging is disabled it neither handles nor
 * intercepts touch events, so those events still reach its children.
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * Starts out true and is changed only through setPagingEnabled.
     */
    private var enabledPager = true
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enabledPager) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabledPager) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        enabledPager = enabled
    }
}
