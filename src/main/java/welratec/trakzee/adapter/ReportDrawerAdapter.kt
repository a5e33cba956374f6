package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.databinding.LayDrawerItemWithDividerBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.DrawerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * The report (or chart) list of the report drawer: one row per screen with its drawer icon and
 * label. Items without a name take the "drawer_<screen id>" string, or the screen id when there is
 * none. A row tap reports the item; the list can be filtered by label.
 */
class ReportDrawerAdapter(
    private val mContext: Context,
    private val listener: OnItemClickListener
) : BaseRecyclerAdapter<DrawerItem, LayDrawerItemWithDividerBinding>(LayDrawerItemWithDividerBinding::inflate) {

    private val imageHelper = ImageHelper.getInstance(mContext)

    init {
        // Filtering goes by item name, which addDrawerData fills in for items that come without
        // one.
        setFilterConsumer(FilterConsumer { it.name })
    }

    override fun populateItem(binding: LayDrawerItemWithDividerBinding, item: DrawerItem, position: Int) {
        binding.tvTitle.text = item.name
        binding.ivDrawerImg.setImageResource(imageHelper.getDrawerImageByScreenId(item.screenId))
        // A section heading is shown only above items that start a section.
        if (item.sectionTitle != null) {
            binding.panelDivider.visibility = View.VISIBLE
            binding.tvSection.text = item.sectionTitle
        } else {
            // Set explicitly, because a recycled row may still show another item's heading.
            binding.panelDivider.visibility = View.GONE
        }
        // INVISIBLE keeps the line's space, so the last row is as tall as the others.
        binding.dividerLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        binding.root.setOnClickListener {
            listener.onReportDrawerItemClick(item, position)
        }
    }

    /**
     * Appends the items, giving each unnamed one its drawer label.
     */
    fun addDrawerData(list: ArrayList<DrawerItem>) {
        for (item in list) {
            // Items are renamed in place, so the caller's objects change too. A null screen id is
            // looked up as "drawer_0".
            if (item.name.isEmpty()) item.name = getDrawerLabel(item.screenId ?: "0")
        }
        // Appended, so a second call with the same items repeats them.
        addAll(list)
        notifyDataSetChanged()
    }

    private fun getDrawerLabel(screenId: String): String {
        // getIdentifier returns 0 when no string of that name exists, and the screen id is shown
        // instead.
        val resId = mContext.resources.getIdentifier("drawer_$screenId", "string", mContext.packageName)
        return if (resId != 0) mContext.getString(resId) else screenId
    }

    interface OnItemClickListener {
        fun onReportDrawerItemClick(drawerItem: DrawerItem, position: Int)
    }
}
