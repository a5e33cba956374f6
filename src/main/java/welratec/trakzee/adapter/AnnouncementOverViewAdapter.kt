/*
 * Supplies per-cell binding for the announcement overview table built on BaseTableAdapter. The
 * constructor hands the layout, titles, bottom text and corner text to the base class, and the
 * init block registers one cell callback per row. That callback fetches the row's item and handles
 * each keyed column found among the cell's views: it sets an icon or text colour and wires a
 * click. A click either starts an activity with the item's data, calls the injected
 * OnIconClickListener, or calls the optional onMessageClick lambda, so a host must assign that
 * lambda to react to message taps.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.main.AnnouncementWebViewActivity
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity

class AnnouncementOverViewAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener
) : BaseTableAdapter<AnnouncementOverViewItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Optional handler for taps on the message column; while it is null those taps do nothing,
     * because it is called through ?.invoke.
     */
    var onMessageClick: ((AnnouncementOverViewItem) -> Unit)? = null
    /**
     * Context taken from the table layout, used both to start activities and to convert dp to
     * pixels.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { row, textViews, imageViews ->
            val item = getItemAtPosition(row)

            // Set image for message_view column
            val ivAnnoMessage = imageViews.getOrNull(getKeyItemIndex("anno_message_view"))
            // getOrNull gives null when the key's index lies outside the image list, so the column
            // is skipped instead of throwing.
            ivAnnoMessage?.let {
                val lytAnnoMsg = textViews[getKeyItemIndex("anno_message_view")]
                setImage(R.drawable.ic_view_announcement, it, lytAnnoMsg)
                it.setOnClickListener {
                    // Passes only the item's messageUrl under announcementData, whereas the edit
                    // path below passes the whole item under the same key.
                    mContext.startActivity(
                        Intent(
                            mContext,
                            AnnouncementWebViewActivity::class.java
                        ).putExtra("announcementData", item.messageUrl)
                    )
                }
            }

            // Set image for edit column
            val ivAnnoEdit = imageViews.getOrNull(getKeyItemIndex("edit_schedule"))
            ivAnnoEdit?.let {
                val lytAnnoEdit = textViews[getKeyItemIndex("edit_schedule")]

                // Only a non-zero scheduleType gets an edit icon that opens
                // AddAnnouncementActivity in edit mode; zero writes "--" into the cell text and
                // sets no click listener.
                if (item.scheduleType != 0) {
                    setImage(R.drawable.ic_edit, it, lytAnnoEdit)
                    it.setOnClickListener {
                        mContext.startActivity(
                            Intent(mContext, AddAnnouncementActivity::class.java)
                                .putExtra("announcementData", item)
                                .putExtra("isEditMode", true)
                        )
                    }

                } else
                    lytAnnoEdit?.text = "--"
            }

            // Set image for receiver column
            val ivAnnoReceiver = imageViews.getOrNull(getKeyItemIndex("receiver"))
            ivAnnoReceiver?.let {
                val lytReceiver = textViews[getKeyItemIndex("receiver")]
                val layoutParams = it.layoutParams
                // 14 dp converted to pixels for the screen density and truncated by toInt, e.g. 14
                // × 2.0 gives 28 px and 14 × 1.5 gives 21 px.
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    mContext.resources.displayMetrics
                ).toInt()
                it.layoutParams = layoutParams
                setImage(R.drawable.ic_user, ivAnnoReceiver, lytReceiver)
                it.setOnClickListener {
                    listener.onIconClick(item)
                }
            }

            // Set click listener for message column
            val lytMessage = textViews.getOrNull(getKeyItemIndex("message"))
            lytMessage?.let {
                lytMessage.setOnClickListener { onMessageClick?.invoke(item) }
                lytMessage.setTextColor(Color.parseColor("#0079ff"))
            }

        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: AnnouncementOverViewItem)
    }
}
