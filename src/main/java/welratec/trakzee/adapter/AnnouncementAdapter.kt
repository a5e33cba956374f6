/*
 * Lists announcements with a date, a subject and an HTML message that collapses to two lines, and
 * shows a status dot on unread ones. BaseRecyclerAdapter creates the rows and calls populateItem
 * for each one. Row taps are passed to the listener, and each row redraws from the item's isRead
 * and isExpand flags.
 */
package welratec.trakzee.adapter

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Filterable
import androidx.core.text.HtmlCompat
import welratec.trakzee.databinding.LayAnnouncementBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AnnouncementItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AnnouncementAdapter constructor(private val onAnnouncementItemListener: OnAnnouncementItemListener) :
    BaseRecyclerAdapter<AnnouncementItem, LayAnnouncementBinding>(LayAnnouncementBinding::inflate),
    Filterable {

    override fun populateItem(binding: LayAnnouncementBinding, item: AnnouncementItem, position: Int) {
        // The date pattern is dd-MM-yyyy followed by the user's 12- or 24-hour time pattern,
        // applied to the item's millis.
        binding.tvDate.text = DateUtility.getFormatDate("dd-MM-yyyy ${Utility.getUserTimeFormate(Utility.isUserTime24HourFormate())}", item.millis)
        binding.tvMessage.text = HtmlCompat.fromHtml(item.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // An empty subject leaves the subject view unchanged.
        if (item.subject != "") binding.tvSubject.text = item.subject
        // Collapsed messages stop at two lines ending in an ellipsis, while expanded ones show
        // every line.
        binding.tvMessage.maxLines = if (item.isExpand) Int.MAX_VALUE else 2
        binding.tvMessage.ellipsize = if (item.isExpand) null else TextUtils.TruncateAt.END
        binding.ivStatus.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
        // Makes links inside the HTML message tappable.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        // Every tap reports the read click, but the announcement click is sent only while the item
        // is still unread, as of this bind.
        binding.root.setOnClickListener {
            onAnnouncementItemListener.onAnnouncementReadClick(position, item)
            if (!item.isRead)
                onAnnouncementItemListener.onAnnouncementClick(position, item)
        }
    }

    fun addData(arrayList: ArrayList<AnnouncementItem>) {
        // Appends through the base adapter, then refreshes every row.
        addAll(arrayList)
        notifyDataSetChanged()
    }

    interface OnAnnouncementItemListener {
        fun onAnnouncementClick(position: Int, item: AnnouncementItem)
        fun onAnnouncementReadClick(position: Int, item: AnnouncementItem)
    }
}
