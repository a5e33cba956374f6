/*
 * Acts as a radio group for Checkable views nested at any depth inside a linear layout, so
 * clicking one checks it and unchecks every other. Each child passed to addView is scanned once:
 * Checkables are recorded in mCheckables and given a click handler, and ViewGroups are searched
 * recursively. The click handler stores the clicked view's id in checkedRadioButtonId and reports
 * it to the listener set through setOnCheckedChangeListener.
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.appcompat.widget.LinearLayoutCompat

/**
 * This class perform the like Radio group by using Checkable interface
 * this ensure only one item selected in group and all other will be unselected
 */
class MyRadioGroup: LinearLayoutCompat {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkedId: Int)
    }

    private var mContext: Context? = null
    /**
     * Holds the Checkables found so far, in scan order; the click handler walks this list to
     * decide which item stays checked.
     */
    var mCheckables = ArrayList<View>()

    /**
     * Will return id if any one RadioButton selected otherwise return 0
     */
    var checkedRadioButtonId = 0
        private set

    private var listener: OnCheckedChangeListener? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        parseChild(child)
    }

    fun parseChild(child: View) {

        if (child is Checkable) {
            mCheckables.add(child)
            // This replaces any click listener the child already had, and the id is reported only
            // on clicks, not when setChecked is called from code.
            child.setOnClickListener {
                for (i in 0 until mCheckables.size) {
                    val c = mCheckables[i] as Checkable
                    if (c == it) {
                        c.isChecked = true
                        checkedRadioButtonId = mCheckables[i].id
                        listener?.onCheckedChanged(checkedRadioButtonId)
                    } else
                        c.isChecked = false
                }
            }
        } else if (child is ViewGroup) {
            parseChildren(child)
        }
    }

    /**
     * This clears every recorded item but leaves checkedRadioButtonId at its last value and does
     * not notify the listener.
     */
    fun unCheckAll() {
        for (i in 0 until mCheckables.size)
            (mCheckables[i] as Checkable).isChecked = false
    }

    fun parseChildren(child: ViewGroup) {
        for (i in 0 until child.childCount) {
            val grandChild = child.getChildAt(i)
            parseChild(grandChild)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }
}
