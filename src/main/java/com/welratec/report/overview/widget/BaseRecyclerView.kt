/*
 * A RecyclerView with a vertical linear layout that toggles a companion empty view. When the
 * adapter is missing or has no items, the empty view shows and the list is hidden; otherwise the
 * reverse. The empty view comes from setEmptyView or from an emptyViewId attribute that is
 * resolved in the parent on attach. An adapter observer repeats the check after data changes.
 */
package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welratec.report.R

class BaseRecyclerView : RecyclerView {

    private var mEmptyView: ViewGroup? = null
    /**
     * Resource id read from emptyViewId; 0 means no attribute, so no lookup happens on attach.
     */
    private var idView = 0

    /**
     * This constructor skips init, so no layout manager, fixed size, overscroll mode or empty view
     * id is applied.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs)
    }


    /**
     * Does nothing until an empty view is set, and a null adapter counts as empty. For example,
     * itemCount 0 shows the empty view and sets this list to GONE, while itemCount 3 hides the
     * empty view and shows the list.
     */
    private fun checkEmptyView() {
        if (mEmptyView != null) {
            val adapter = adapter
            if (adapter == null || adapter.itemCount == 0) {
                mEmptyView?.visibility = View.VISIBLE
            } else {
                mEmptyView?.visibility = View.GONE
            }
            if (adapter == null || adapter.itemCount == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rechecks on full changes, inserts and removes. Range-changed and moved events leave the
     * count unchanged and are not overridden.
     */
    internal val observer: AdapterDataObserver =
        object : AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmptyView()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmptyView()
            }
        }

    /**
     * Captures the previous adapter before super replaces it, then moves the observer from the old
     * adapter to the new one. This way only the current adapter triggers the empty-view check.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter = getAdapter()
        super.setAdapter(adapter)
        oldAdapter?.unregisterAdapterDataObserver(observer)

        if (adapter != null) adapter.registerAdapterDataObserver(observer)
        checkEmptyView()
    }

    fun setEmptyView(view: ViewGroup) {
        mEmptyView = view
        checkEmptyView()
    }

    /**
     * Reads emptyViewId only when attrs exist, and the TypedArray is recycled in finally even if
     * reading throws.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.BaseRecyclerView, 0, 0)
            try {
                idView = typedArray.getResourceId(R.styleable.BaseRecyclerView_emptyViewId, 0)
            } finally {
                typedArray.recycle()
            }
        }

        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    /**
     * Looks up the empty view under the parent on each attach. The cast requires that parent to be
     * a ViewGroup.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (idView != 0) {
            mEmptyView = (parent as ViewGroup).findViewById(idView)
            checkEmptyView()
        }
    }


}
