/*
 * A TabLayout that listens to its own tab selections, and on each one resets every tab title
 * TextView to a normal typeface and zero padding. Once it is attached to a ViewPager, it works out
 * a margin in pixels from the tab count and screen density. On a later UI pass it removes each
 * tab's minimum width and sets its padding and margins, so tabs fit closely around their titles.
 * Both passes treat the layout's first child as the strip of tab views.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout, TabLayout.OnTabSelectedListener {

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        init()
    }

    private fun init() {
        // Because the layout registers itself, setSelectTextFont runs on every tab selection.
        addOnTabSelectedListener(this)
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        // Six tabs get a tighter 10dp margin and any other count gets 13dp; for example, at
        // density 2.0 six tabs give 20px.
        val px = if (tabCount == 6) 10 else 13
        val scale = mContext?.resources?.displayMetrics?.density
        // Every constructor stores the context before init, so the density is available here; the
        // product is truncated to an Int.
        val dpAsPixels = (px * scale!!).toInt()
        // Posting defers the margin pass until the tab views made by setupWithViewPager are in
        // place.
        post {
            wrapTabIndicatorToTitle(
                dpAsPixels,
                dpAsPixels
            )
        }
    }

    override fun onTabSelected(tab: Tab) {
        setSelectTextFont(tab.position)
    }

    override fun onTabUnselected(tab: Tab) {
    }

    override fun onTabReselected(tab: Tab) {
    }

    private fun setSelectTextFont(tabPosition: Int) {
        // The first child is the tab strip, and the cast throws if it is missing or is not a
        // ViewGroup.
        val viewGroup: View? = getChildAt(0)
        for (i in 0 until (viewGroup as ViewGroup).childCount) {
            val tab = viewGroup.getChildAt(i)
            for (j in 0 until (tab as ViewGroup).childCount) {
                val itemView = tab.getChildAt(j)
                if (itemView is TextView) {
                    // Every title TextView gets the normal typeface and zero padding, whatever the
                    // selected position.
                    itemView.setTypeface(null, Typeface.NORMAL)
                    if (tabPosition == i) {
                        itemView.setPadding(0, 0, 0, 0)
                    } else {
                        itemView.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    private fun wrapTabIndicatorToTitle(externalMargin: Int, internalMargin: Int) {
        // Fixed mode gets no horizontal padding, while scrollable mode keeps 10px on each side.
        val leftPadding = if (tabMode == MODE_FIXED) 0 else 10
        val rightPadding = leftPadding
        val viewGroup = getChildAt(0)
        if (viewGroup is ViewGroup) {
            val tabCount = viewGroup.childCount
            for (i in 0 until tabCount) {
                val tabView = viewGroup.getChildAt(i)
                // Clearing the minimum width lets a tab shrink down to the width of its title.
                tabView.minimumWidth = 0
                tabView.setPadding(leftPadding, tabView.paddingTop, rightPadding, tabView.paddingBottom)
                if (tabView.layoutParams is MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as MarginLayoutParams
                    // The first tab takes the outer margin at its start, the last tab takes it at
                    // its end, and inner edges take internalMargin; a single tab only goes through
                    // the first branch.
                    if (i == 0) {
                        settingMargin(layoutParams, externalMargin, internalMargin)
                    } else if (i == tabCount - 1) {
                        settingMargin(layoutParams, internalMargin, externalMargin)
                    } else {
                        settingMargin(layoutParams, internalMargin, internalMargin)
                    }
                }
            }

            // Changed margins only take effect after a new layout pass.
            requestLayout()
        }
    }

    private fun settingMargin(layoutParams: MarginLayoutParams, startMargin: Int, endMargin: Int) {
        // Both the relative and the absolute margins are set, so the spacing holds in either
        // layout direction.
        layoutParams.marginStart = startMargin
        layoutParams.marginEnd = endMargin
        layoutParams.leftMargin = startMargin
        layoutParams.rightMargin = endMargin
    }

}
