/*
 * A compound view that shows a start entry and an end entry, each with a label, a time value, a
 * tinted circle and an optional label icon, joined by a connector view that takes a dash-line
 * drawable. The constructor first reads the XML attributes into the fields, then inflates the
 * binding, then createView pushes each field into the bound views and attaches the inflated layout
 * with addView. The public setters write straight into the bound views, so they can be called any
 * time after construction.
 */
package welratec.trakzee.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayStartTimeEndTimeTimelineBinding

class ReportStartEndTimeTextView : FrameLayout {

    /**
     * Texts read from XML; getString gives null when an attribute is absent, and createView then
     * leaves that view's text as the layout defines it.
     */
    private var startLabelText: String? = ""
    private var endLabelText: String? = ""
    private var startValueText: String? = ""
    private var endValueText: String? = ""

    /**
     * Label colors have no setter of their own; they come from XML, fall back to
     * colorReportInactive, and are reapplied every time a label text is set.
     */
    @ColorInt
    private var startLabelTextColor = 0
    @ColorInt
    private var endLabelTextColor = 0
    private var startLabelTextDrawable: Drawable? = null
    private var endLabelTextDrawable: Drawable? = null
    @ColorInt
    private var startCircleColor = 0
    @ColorInt
    private var endCircleColor = 0
    private var dashLineDrawable: Drawable? = null

    /**
     * Binding for the timeline layout; every setter writes through it, so it must be inflated
     * before createView or any setter runs.
     */
    private lateinit var mRootView:LayStartTimeEndTimeTimelineBinding

    /**
     * The order matters: createView reads the fields that initializeAttributes fills, and it
     * writes into the binding inflated just before it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeAttributes(attrs)
        // Inflated with no parent and attached as a child at the end of createView.
        mRootView = LayStartTimeEndTimeTimelineBinding.inflate(LayoutInflater.from(context))
        createView(context)

    }
    /**
     * Copies each styleable attribute into its field, with colors falling back to
     * colorReportInactive and strings and drawables to null. Any exception is printed and the
     * fields read so far are kept. The TypedArray is recycled in finally on every path.
     */
    private fun initializeAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportStartEndTimeTextView)
        try {
            startLabelText = typedArray.getString(R.styleable.ReportStartEndTimeTextView_startLabelText)
            endLabelText = typedArray.getString(R.styleable.ReportStartEndTimeTextView_endLabelText)
            startValueText = typedArray.getString(R.styleable.ReportStartEndTimeTextView_startValueText)
            endValueText = typedArray.getString(R.styleable.ReportStartEndTimeTextView_endValueText)
            startLabelTextColor = typedArray.getColor(
                R.styleable.ReportStartEndTimeTextView_startLabelTextColor,
                ContextCompat.getColor(context, R.color.colorReportInactive)
            )
            endLabelTextColor = typedArray.getColor(
                R.styleable.ReportStartEndTimeTextView_endLabelTextColor,
                ContextCompat.getColor(context, R.color.colorReportInactive)
            )
            startLabelTextDrawable = typedArray.getDrawable(R.styleable.ReportStartEndTimeTextView_startLabelTextDrawable)
            endLabelTextDrawable = typedArray.getDrawable(R.styleable.ReportStartEndTimeTextView_endLabelTextDrawable)
            startCircleColor = typedArray.getColor(
                R.styleable.ReportStartEndTimeTextView_startCircleColor,
                ContextCompat.getColor(context, R.color.colorReportInactive)
            )
            endCircleColor = typedArray.getColor(
                R.styleable.ReportStartEndTimeTextView_endCircleColor,
                ContextCompat.getColor(context, R.color.colorReportInactive)
            )
            dashLineDrawable = typedArray.getDrawable(R.styleable.ReportStartEndTimeTextView_dashLineDrawable)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }


    /**
     * Null texts and drawables are skipped, but both circle tints are always applied because their
     * colors have a non-null fallback.
     */
    private fun createView(mContext: Context) {
        startLabelText?.let { setStartLabelText(it) }
        endLabelText?.let { setEndLabelText(it) }
        startValueText?.let { setStartValueText(it) }
        endValueText?.let { setEndValueText(it) }
        startLabelTextDrawable?.let { setStartLabelTextDrawable(it) }
        endLabelTextDrawable?.let { setEndLabelTextDrawable(it) }
        setStartCircleColor(startCircleColor)
        setEndCircleColor(endCircleColor)
        dashLineDrawable?.let { setDashLineDrawable(it) }
        addView(mRootView.root)
    }

    /**
     * Sets the start label and recolors it with startLabelTextColor, so the XML color is applied
     * again on each call.
     */
    fun setStartLabelText(labelText: String) {
        mRootView.tvStartTimeLbl.text = labelText
        mRootView.tvStartTimeLbl.setTextColor(startLabelTextColor)
    }

    fun setEndLabelText(labelText: String) {
        mRootView.tvEndTimeLbl.text = labelText
        mRootView.tvEndTimeLbl.setTextColor(endLabelTextColor)
    }

    /**
     * Stores the icon and puts it in the label's left slot at its intrinsic size, clearing the
     * top, right and bottom drawables.
     */
    fun setStartLabelTextDrawable(icon: Drawable) {
        startLabelTextDrawable = icon

        mRootView.tvStartTimeLbl.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    fun setEndLabelTextDrawable(icon: Drawable) {
        endLabelTextDrawable = icon
        mRootView.tvEndTimeLbl.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Tints the circle image with one color for all states and keeps the color in the field.
     */
    fun setStartCircleColor(color: Int) {
        startCircleColor = color
        mRootView.ivStartCircle.imageTintList = ColorStateList.valueOf(color)
    }

    fun setEndCircleColor(color: Int) {
        endCircleColor = color
        mRootView.ivEndCircle.imageTintList = ColorStateList.valueOf(color)
    }

    fun setStartValueText(valueText: String) {
        mRootView.tvStartTime.setText(valueText)
    }

    fun setEndValueText(valueText: String) {
        mRootView.tvEndTime.setText(valueText)
    }

    /**
     * Replaces the connector view's background with the given drawable.
     */
    fun setDashLineDrawable(icon: Drawable) {
        dashLineDrawable = icon
        mRootView.view.background = icon
    }
}
