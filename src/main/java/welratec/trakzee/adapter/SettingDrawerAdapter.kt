package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.databinding.LayDrawerItemWithDividerSettingsBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.DrawerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * The settings drawer list: one row per screen with its drawer icon and the "drawer_<screen id>"
 * label (the screen id when there is no such string). A row tap reports the item.
 */
class SettingDrawerAdapter(
    private val mContext: Context,
    private val listener: OnItemClickListener
) : BaseRecyclerAdapter<DrawerItem, LayDrawerItemWithDividerSettingsBinding>(
    LayDrawerItemWithDividerSettingsBinding::inflate
) {

    private val imageHelper = ImageHelper.getInstance(mContext)

    override fun populateItem(
        binding: LayDrawerItemWithDividerSettingsBinding,
        item: DrawerItem,
        position: Int
    ) {
        binding.tvTitle.text = item.name
        binding.ivDrawerImg.setImageResource(imageHelper.getDrawerImageByScreenId(item.screenId))
        // INVISIBLE keeps the line's space, so the last row is as tall as the others.
        binding.line1.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        binding.root.setOnClickListener {
            listener.onSettingDrawerItemClick(item, position)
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
        // 0 means no string resource of that name exists, and the screen id is shown instead.
        val resId = mContext.resources.getIdentifier("drawer_$screenId", "string", mContext.packageName)
        return if (resId != 0) mContext.getString(resId) else screenId
    }

    interface OnItemClickListener {
        fun onSettingDrawerItemClick(drawerItem: DrawerItem, position: Int)
    }
}
