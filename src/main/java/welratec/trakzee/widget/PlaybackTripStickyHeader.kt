/*
 * Draws a trip date header with duration, distance and alert totals over a RecyclerView as an item
 * decoration. getItemOffsets opens a gap above each item that the SectionCallback marks as a
 * section start. onDrawOver fills one shared header view with each visible child's data and paints
 * it above that child wherever the text changes or a section starts. The header view is inflated,
 * measured and laid out once, on the first draw, while the callback is queried for every visible
 * child on every frame.
 */
package welratec.trakzee.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import java.util.Hashtable
import kotlin.math.max
import welratec.trakzee.R

/**
 * mHeaderOffSet is the top gap in pixels given to section items. With mIsSticky set, the header is
 * clamped to the top edge instead of scrolling off.
 */
class PlaybackTripStickyHeader(
    private val mLayoutId: Int,
    private val mHeaderOffSet: Int,
    private val mIsSticky: Boolean,
    private val mSectionCallback: SectionCallback,
) : RecyclerView.ItemDecoration() {

    /**
     * A single header view is reused for every section; it is never attached to the RecyclerView,
     * only drawn onto its canvas, and the fields below cache its child views.
     */
    private var mHeaderView: View? = null
    private var mHeaderDate: AppCompatTextView? = null
    private var mTripDuration: AppCompatTextView? = null
    private var mTripDistance: AppCompatTextView? = null
    private var mTripAlert: AppCompatTextView? = null

    private var mGroupTotalDuration: Group? = null
    private var mGroupTotalDistance: Group? = null

    /**
     * Positions passed in are adapter positions from getChildAdapterPosition. getHeaderValue
     * returns a display type and totals keyed by the companion constants.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): String
        fun getHeaderValue(position: Int): Pair<Int, Hashtable<String, String>>
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (mSectionCallback.isSection(pos)) {
            // The header is drawn at child.top minus its height, so it fits this gap when the
            // offset equals its measured height.
            outRect.top = mHeaderOffSet
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Runs once, so later size changes of the parent do not re-measure the header.
        if (mHeaderView == null) {
            val inflater = LayoutInflater.from(parent.context)
            mHeaderView = inflater.inflate(mLayoutId, parent, false)
            mHeaderDate = mHeaderView?.findViewById(R.id.tvTripHeaderDate)
            mTripDuration = mHeaderView?.findViewById(R.id.tvTotalTripDuration)
            mTripDistance = mHeaderView?.findViewById(R.id.tvTotalTripDistance)
            mTripAlert = mHeaderView?.findViewById(R.id.tvTotalTripAlerts)
            mGroupTotalDuration = mHeaderView?.findViewById(R.id.groupTotalDuration)
            mGroupTotalDistance = mHeaderView?.findViewById(R.id.groupTotalDistance)
            fixLayoutSize(mHeaderView, parent)
        }

        val childCount = parent.childCount
        // Tracks the last drawn header text so a run of visible items with the same header draws
        // it once, above the first of them.
        var previousHeader = ""
        for (layoutPos in 0 until childCount) {
            val child = parent.getChildAt(layoutPos)
            val adapterPos = parent.getChildAdapterPosition(child)
            val header = mSectionCallback.getSectionHeader(adapterPos)
            // The shared view is filled for every child, even ones it is not drawn for, so it
            // holds the current child's data when drawn.
            mHeaderDate?.text = header

            // The header value type decides which totals are shown
            when (mSectionCallback.getHeaderValue(adapterPos).first) {
                // Type 0 or 1 shows all totals, 2 keeps only alerts and 3 hides all; any other
                // type keeps the visibility set for the previous child.
                0, 1 -> {
                    mGroupTotalDuration?.visibility = View.VISIBLE
                    mGroupTotalDistance?.visibility = View.VISIBLE
                    mTripAlert?.visibility = View.VISIBLE
                }
                2 -> {
                    mGroupTotalDuration?.visibility = View.GONE
                    mGroupTotalDistance?.visibility = View.GONE
                    mTripAlert?.visibility = View.VISIBLE
                }
                3 -> {
                    mGroupTotalDuration?.visibility = View.GONE
                    mGroupTotalDistance?.visibility = View.GONE
                    mTripAlert?.visibility = View.GONE
                }
            }

            // Keys missing from the table leave the previous child's text in place, since nothing
            // clears it.
            val values = mSectionCallback.getHeaderValue(adapterPos).second
            values[TOTAL_TRIP_DURATION]?.let {
                mTripDuration?.text = it
            }
            values[TOTAL_TRIP_DISTANCE]?.let {
                mTripDistance?.text = it
            }
            values[TOTAL_TRIP_ALERT]?.let {
                mTripAlert?.text = it
            }

            // Example: children with headers A, A, B, none beyond the first marked as section,
            // draw at the first and third child only.
            if (header != previousHeader || mSectionCallback.isSection(adapterPos)) {
                previousHeader = header
                drawHeader(c, child, mHeaderView)
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View?) {
        c.save()
        if (mIsSticky) {
            // Sticky mode clamps at zero: child.top 30 with header height 80 draws at 0 and stays
            // pinned, where non-sticky draws at -50, partly above the list. Later headers in the
            // loop paint over earlier ones, so the next section's header covers the pinned one as
            // it reaches the top.
            c.translate(0f, max(0, child.top - headerView!!.height).toFloat())
        } else {
            c.translate(0f, child.top.toFloat() - headerView!!.height)
        }
        headerView.draw(c)
        c.restore()
    }

    /**
     * The detached header never goes through the RecyclerView's layout pass, so it is measured
     * here to the parent's width less horizontal padding, with unspecified height so it wraps its
     * content.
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

    /**
     * Keys read from the table returned by getHeaderValue.
     */
    companion object {
        const val TOTAL_TRIP_DURATION = "totalTripDuration"
        const val TOTAL_TRIP_DISTANCE = "totalTripDistance"
        const val TOTAL_TRIP_ALERT = "totalTripAlert"
    }
}
