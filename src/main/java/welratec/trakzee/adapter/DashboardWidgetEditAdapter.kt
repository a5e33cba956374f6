/*
 * Shows dashboard widgets grouped by category as rows of checkboxes, and reports each checkbox
 * change to the listener given at construction. addData replaces the whole list and redraws it.
 * getItemViewType then decides for each position whether a row opens a new category, which picks
 * the header layout in onCreateViewHolder and the matching bindView in onBindViewHolder. Both
 * holders read the adapter's shared list at their bindingAdapterPosition and compare categoryId
 * with a neighbouring item. Items of one category must therefore sit next to each other in the
 * list.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welratec.report.detail.widget.CustomCheckBox

import java.util.ArrayList

import welratec.trakzee.databinding.LayWidgetEditItemBinding
import welratec.trakzee.databinding.LayWidgetEditItemWithLabelBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetArrangementItem

/**
 * The listener is kept for the adapter's whole life and receives every checkbox change from both
 * row kinds.
 */
class DashboardWidgetEditAdapter(
    val context: Context,
    recyclerViewItemClickListener: RecyclerViewItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until addData is called.
     */
    private var alWidgetArrangementItem: ArrayList<WidgetArrangementItem> = ArrayList()
    private var mRecyclerViewItemClickListener: RecyclerViewItemClickListener =
        recyclerViewItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so a header holder is created only for
        // positions that start a category.
        return if (viewType == VIEW_TYPE_WIDGET_ITEM) {
            DashboardWidgetEditViewHolder(
                LayWidgetEditItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        } else {
            DashboardWidgetEditWithTitleViewHolder(
                LayWidgetEditItemWithLabelBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    /**
     * The holder is cast according to its view type, which matches the holder class chosen in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_WIDGET_ITEM) {
            (holder as DashboardWidgetEditViewHolder).bindView()
        } else {
            (holder as DashboardWidgetEditWithTitleViewHolder).bindView()
        }
    }

    override fun getItemCount(): Int {
        return alWidgetArrangementItem.size
    }

    // The first item of each category gets the row with the category title
    override fun getItemViewType(position: Int): Int {
        // Only the previous item is compared. For example, categories A, A, B give view types 1,
        // 0, 1, and an A item that appears again after B would get a second header.
        return if (position == 0) VIEW_TYPE_DRAWER_ITEM_WITH_TITLE else if (alWidgetArrangementItem[position].categoryId == alWidgetArrangementItem[
                position - 1
            ].categoryId
        ) VIEW_TYPE_WIDGET_ITEM else VIEW_TYPE_DRAWER_ITEM_WITH_TITLE
    }

    /**
     * Keeps the passed list object itself rather than a copy, and redraws every row.
     */
    fun addData(alWidgetArrangementItem: ArrayList<WidgetArrangementItem>) {
        this.alWidgetArrangementItem = alWidgetArrangementItem
        notifyDataSetChanged()
    }

    inner class DashboardWidgetEditViewHolder(val binding: LayWidgetEditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val item = alWidgetArrangementItem[bindingAdapterPosition]

            // The old listener is removed first so that setting isChecked below on a recycled row
            // is not reported as a user change.
            binding.cbWidget.setOnCheckedChangeListener(null)
            if (item.isRights) {
                binding.cbWidget.text =
                    Utility.getLanguageWiseLabel("3015", item.widgetName)
                binding.cbWidget.isChecked = item.isCheck
            }

            // The size check keeps the next-item lookup in range, so the last row skips it. The
            // divider is hidden when the next item belongs to another category, because that row
            // brings its own title.
            if (bindingAdapterPosition + 1 != alWidgetArrangementItem.size) {
                binding.viewLine.visibility =
                    if (item.categoryId != alWidgetArrangementItem[bindingAdapterPosition + 1].categoryId) View.GONE else View.VISIBLE
            }

            // The lambda captures this bind's item, so a change is reported for the item shown
            // when the row was last bound.
            binding.cbWidget.setOnCheckedChangeListener { buttonView, isChecked ->
                mRecyclerViewItemClickListener.onRecyclerViewItemClick(
                    item,
                    binding.cbWidget,
                    isChecked
                )
            }
        }

    }

    inner class DashboardWidgetEditWithTitleViewHolder(val binding: LayWidgetEditItemWithLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Follows the same steps as the plain row, and also shows the category name above the
         * checkbox.
         */
        fun bindView() {
            val item = alWidgetArrangementItem[bindingAdapterPosition]
            binding.tvWidgetCategoryName.text =
                Utility.getLanguageWiseLabel("3015", item.categoryName)
            binding.cbWidget.setOnCheckedChangeListener(null)
            if (item.isRights) {
                binding.cbWidget.text =
                    Utility.getLanguageWiseLabel("3015", item.widgetName)
                binding.cbWidget.isChecked = item.isCheck
            }

            if (bindingAdapterPosition + 1 != alWidgetArrangementItem.size) {
                binding.view.visibility =
                    if (item.categoryId != alWidgetArrangementItem[bindingAdapterPosition + 1].categoryId) View.GONE else View.VISIBLE
            }

            binding.cbWidget.setOnCheckedChangeListener { buttonView, isChecked ->
                mRecyclerViewItemClickListener.onRecyclerViewItemClick(
                    item,
                    binding.cbWidget,
                    isChecked
                )
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_WIDGET_ITEM = 0
        private const val VIEW_TYPE_DRAWER_ITEM_WITH_TITLE = 1
    }

    /**
     * Receives the item, the checkbox view that changed and its new checked state.
     */
    interface RecyclerViewItemClickListener {
        fun onRecyclerViewItemClick(
            widgetArrangementItem: WidgetArrangementItem,
            cbWidget: CustomCheckBox,
            isChecked: Boolean
        )
    }
}
