/*
 * Draws plain text section headers over a RecyclerView as an item decoration, using the
 * lay_sticky_header layout. getItemOffsets opens a gap above items the callback marks as section
 * starts. onDrawOver sets each visible child's header text into one shared view and paints it
 * above the child where the text changes or a section starts. The callback comes in through
 * addSectionCallback rather than the constructor.
 */
package welratec.trakzee.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R

/**
 * The internal constructor limits creation to this module. headerOffset is the gap in pixels above
 * section items, and sticky clamps the header to the top edge.
 */
class RecyclerSectionItemDecoration internal constructor(
    private val headerOffset: Int,
    private val sticky: Boolean
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var header: TextView? = null
    private var sectionCallback: SectionCallback? = null

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence?
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback!!.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    /**
     * Must be called before the RecyclerView lays out or draws, since getItemOffsets and
     * onDrawOver dereference the callback with !!. A later call replaces the callback.
     */
    fun addSectionCallback(sectionCallback: SectionCallback) {
        this.sectionCallback = sectionCallback
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The header is inflated, bound to tv_header and measured once, on the first draw.
        if (headerView == null) {
            headerView = inflateHeaderView(parent)
            header = headerView!!.findViewById<View>(R.id.tv_header) as TextView
            fixLayoutSize(headerView, parent)
        }
        // Headers compare by equals, so a run of visible items with equal header text draws it
        // once, above the first of them.
        var previousHeader: CharSequence? = ""
        val childCount = parent.childCount
        for (layoutPos in 0 until childCount) {
            val child = parent.getChildAt(layoutPos)
            val adapterPos = parent.getChildAdapterPosition(child)
            val header = sectionCallback!!.getSectionHeader(adapterPos)
            // Text is set for every child before the check, so the view holds the current child's
            // header whenever it is drawn.
            this.header!!.text = header
            if (previousHeader != header || sectionCallback!!.isSection(adapterPos)) {
                drawHeader(c, child, headerView)
                previousHeader = header
            }
        }
    }

    /**
     * Sticky mode uses max(0, child.top - height): a child at top 20 under a 60 pixel header draws
     * it at 0, pinned, while non-sticky draws it at -40 so it scrolls away. Save and restore keep
     * the translation local.
     */
    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        c.save()
        if (sticky) {
            c.translate(0f, Math.max(0, child.top - headerView!!.height).toFloat())
        } else {
            c.translate(0f, child.top.toFloat() - headerView!!.height)
        }
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.lay_sticky_header, parent, false)
    }

    /**
     * The header is never attached to the RecyclerView, so it is measured and laid out here: exact
     * parent width less horizontal padding per its layout params, and unspecified height so it
     * wraps its content.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view!!.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
