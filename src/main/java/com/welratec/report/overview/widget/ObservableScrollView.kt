package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

import com.welratec.report.overview.interfaces.ScrollChangeListener

/**
 * Horizontal scroll view that reports every scroll change, so the title, body and bottom strips of
 * the table can follow one another.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Only one listener is kept; a later call to setScrollChangeListener replaces it.
     */
    private var scrollChangeListener: ScrollChangeListener? = null

    fun setScrollChangeListener(scrollChangeListener: ScrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Without a listener set, scroll changes stay inside this view and the other strips do not
        // follow.
        scrollChangeListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
