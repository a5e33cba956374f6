/*
 * Shows a list of widget categories, each row with a translated category title and its own nested
 * list of widgets. addData swaps in the category list and redraws every row. Each bind then builds
 * a fresh TooltipWidgetDataEditAdapter for that row, shares the same TooltipViewModel with it, and
 * feeds it that category's widget list.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.databinding.LayTooltipWidgetEditItemWithLabelBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.TooltipWidgetRightsItem

@SuppressLint("NotifyDataSetChanged")
class TooltipWidgetEditAdapter(
    val context: Context, val mTooltipViewModel: TooltipViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the categories being shown; addData replaces the whole list, and nothing here edits it
     * in place.
     */
    private var alWidgetArrangementItem: ArrayList<TooltipWidgetRightsItem> =
        ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return TooltipWidgetEditWithTitleViewHolder(
            LayTooltipWidgetEditItemWithLabelBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so this cast always matches what
        // onCreateViewHolder returned.
        holder as TooltipWidgetEditWithTitleViewHolder
        holder.bindView()
    }

    override fun getItemCount(): Int {
        return alWidgetArrangementItem.size
    }

    fun addData(alWidgetArrangementItem: ArrayList<TooltipWidgetRightsItem>) {
        this.alWidgetArrangementItem = alWidgetArrangementItem
        notifyDataSetChanged()
    }

    inner class TooltipWidgetEditWithTitleViewHolder(val binding: LayTooltipWidgetEditItemWithLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val widgetArrangementItem = alWidgetArrangementItem[bindingAdapterPosition]
            binding.tvWidgetCategoryName.text = Utility.getLanguageWiseLabel(
                "2032",
                widgetArrangementItem.categoryName
            )
            // A new nested adapter is made on every bind, so a recycled row drops the previous
            // category's widgets instead of showing them.
            val mWidgetEditAdapter = TooltipWidgetDataEditAdapter(context, mTooltipViewModel)

            binding.rvWidgetData.adapter = mWidgetEditAdapter
            mWidgetEditAdapter.addData(widgetArrangementItem.widget)

        }
    }


}
