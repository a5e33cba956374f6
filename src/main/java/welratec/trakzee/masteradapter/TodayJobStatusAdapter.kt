/*
 * Binds today's job summary rows into the table. For each row, the "preview" column shows a play
 * icon when the item has alerts, or "--" otherwise, and tapping the icon calls onIconClick. The
 * "job_close_status" column shows a close-job link only when the status starts with "yes", and
 * tapping it calls onJobClosClick. Both columns are looked up by key on every bind, and a column
 * whose index falls outside the view lists is skipped.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.TodaysJobSummaryItem

class TodayJobStatusAdapter(
        fixTableLayout: FixTableLayout,
        titles: ArrayList<TitleItem>,
        bottomText: ArrayList<TitleItem>,
        cornerText: String,
        private val listener: OnIconClickListener?) :
        BaseTableAdapter<TodaysJobSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Assigned at construction from the table's context.
     */
    private val helper: SessionHelper

    /**
     * Context used for dp conversion, string and colour lookups.
     */
    private val mContext: Context

    /**
     * Row callbacks: one for taps on the close-job text and one for taps on the preview icon.
     */
    interface OnIconClickListener {
        fun onJobClosClick(item: TodaysJobSummaryItem)
        fun onIconClick(item: TodaysJobSummaryItem)
    }

    init {
        helper = SessionHelper.getInstance(fixTableLayout.context)
        mContext = fixTableLayout.context
        // Binds one row; each column block runs only if its keyed index is inside the view list.
        setOnBindCellView { row, textViews, imageViews ->
            val item = getItemAtPosition(row)

            //Preview Status
            imageViews.getOrNull(getKeyItemIndex("preview"))?.let { img ->
                val status_key = getKeyItemIndex("preview")
                // Any positive alert count shows the play icon; zero or negative hides it and
                // prints "--", e.g. alert 0 gives "--".
                if (item.alert > 0) {
                    setImage(
                        R.drawable.ic_playback_video_play,
                        img,
                        textViews[status_key]
                    )
                    // Visibility is set in both branches, so neither result depends on the state
                    // the view had before this bind.
                    img.visibility = View.VISIBLE
                } else {
                    img.visibility = View.GONE
                    textViews[status_key].apply {
                        visibility = View.VISIBLE
                        text = "--"
                    }
                }

                // The 20dp size is applied even when the icon is hidden; a GONE view takes no
                // space or taps.
                img.layoutParams.height =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    ).toInt()
                img.layoutParams.width =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    ).toInt()
                img.requestLayout()
                // Captures this bind's item; a null listener makes the tap a no-op.
                img.setOnClickListener {
                    listener?.onIconClick(item)
                }
            }

            //Job Close Status
            textViews.getOrNull(getKeyItemIndex("job_close_status"))?.let { view ->
                if(item.jobCloseStatus.split("~~~").first() == "yes"){
                    // Shows the close-job string in the accent colour and makes the text tappable
                    // for this row's item.
                    view.apply {
                        text = mContext.getString(R.string.close_job)
                        setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                        setOnClickListener {
                            listener?.onJobClosClick(item)
                        }
                    }
                } else {
                    // The color and click listener set in the other branch need no reset here:
                    // BaseTableAdapter.bindCell resets them before each bind.
                    view.text = "--"
                }
            }
        }
    }
}
