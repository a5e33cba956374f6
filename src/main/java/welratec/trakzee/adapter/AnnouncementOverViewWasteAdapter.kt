/*
 * Binds cells of the waste announcement overview table using the same scheme as the plain
 * announcement adapter. The init block registers two BaseTableAdapter callbacks: one recolours
 * each row's left-header text and one binds the data cells. The cell callback reads the row's item
 * and handles each keyed column present among the cell views. It sizes the receiver icon and
 * routes its taps to OnIconClickListener, colours the message text and routes its taps to
 * OnMessageClickListener, and shows an edit icon that opens AddAnnouncementWasteActivity. Both
 * listeners are required constructor arguments, so neither needs a null check when invoked.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.reports.addannouncement.AddAnnouncementWasteActivity

class AnnouncementOverViewWasteAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener,
    private val onMessageClick: OnMessageClickListener
) : BaseTableAdapter<AnnouncementOverViewWasteItem>(fixTableLayout, titles, bottomText, cornerText) {
    private val mContext: Context = fixTableLayout.context

    /**
     * The left-header callback ignores every argument but the text view and recolours it with
     * object_status_color1 when that view is non-null.
     */
    init {
        // Handle cell left header view binding
        setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView?.setTextColor(ContextCompat.getColor(mContext, R.color.object_status_color1))
        }

        // Handle cell view binding
        setOnBindCellView { row, textViews, imageViews ->
            val item = getItemAtPosition(row)

            // Set image for receiver column
            val ivAnnoReceiver = imageViews.getOrNull(getKeyItemIndex("receiver"))
            ivAnnoReceiver?.let {
                val lytReceiver = textViews[getKeyItemIndex("receiver")]
                val layoutParams = it.layoutParams
                // Fixes the receiver icon width at 14 dp in pixels, e.g. 42 px at density 3.0,
                // with toInt truncating fractions.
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
                // Unlike the nullable lambda in the non-waste adapter, this listener is always
                // present, so every tap on a bound message cell reaches the host.
                lytMessage.setOnClickListener { onMessageClick.onMessageClick(item) }
                lytMessage.setTextColor(Color.parseColor("#0079ff"))
            }

            // Set image for edit column
            val ivAnnoEdit = imageViews.getOrNull(getKeyItemIndex("edit_schedule"))
            ivAnnoEdit?.let {
                val lytAnnoEdit = textViews[getKeyItemIndex("edit_schedule")]

                // A scheduleType of zero gets no edit icon and no click, only "--" in the cell
                // text; any other value opens the waste editor with isEditMode set.
                if (item.scheduleType != 0) {
                    setImage(R.drawable.ic_edit, it, lytAnnoEdit)
                    it.setOnClickListener {
                        mContext.startActivity(
                            Intent(mContext, AddAnnouncementWasteActivity::class.java)
                                .putExtra("announcementData", item)
                                .putExtra("isEditMode", true)
                        )
                    }

                } else
                    lytAnnoEdit?.text = "--"
            }
        }
    }

    // Interface for handling icon clicks
    interface OnIconClickListener {
        fun onIconClick(item: AnnouncementOverViewWasteItem) // Callback method for icon click
    }

    // Interface for handling message clicks
    interface OnMessageClickListener {
        fun onMessageClick(item: AnnouncementOverViewWasteItem) // Callback method for message click
    }

}
