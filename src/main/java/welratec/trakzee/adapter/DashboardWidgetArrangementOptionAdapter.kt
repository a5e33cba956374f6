/*
 * Shows the widgets as a plain list of names and hands the tapped WidgetArrangementItem to the
 * OnRecyclerViewClickListener given at construction. Data arrives only through addData, which
 * replaces the list and redraws every row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.databinding.LayDashboardArrangementWidgetOptionItemBinding
import welratec.trakzee.models.WidgetArrangementItem

class DashboardWidgetArrangementOptionAdapter(
    val context: Context,
    recyclerViewClickListener: OnRecyclerViewClickListener
) : RecyclerView.Adapter<DashboardWidgetArrangementOptionAdapter.DashboardWidgetArrangementViewHolder>() {

    private var alWidgetArrangementItem: ArrayList<WidgetArrangementItem> = ArrayList()
    private var onRecyclerViewClickListener: OnRecyclerViewClickListener = recyclerViewClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardWidgetArrangementViewHolder {
        val binding =
            LayDashboardArrangementWidgetOptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return DashboardWidgetArrangementViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alWidgetArrangementItem.size
    }

    override fun onBindViewHolder(holder: DashboardWidgetArrangementViewHolder, position: Int) {
        holder.bindView()
    }

    inner class DashboardWidgetArrangementViewHolder(val binding: LayDashboardArrangementWidgetOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // The item is looked up by bindingAdapterPosition, the holder's current position in
            // this adapter, instead of the position argument of onBindViewHolder.
            val item = alWidgetArrangementItem[bindingAdapterPosition]

            binding.tvArrangeWidgetTitle.text = item.widgetName

            // The listener captures the item bound here, and it is set again on every bind so a
            // recycled row reports its current item.
            binding.root.setOnClickListener {
                onRecyclerViewClickListener.onRecyclerViewClick(item)
            }
        }
    }

    /**
     * The caller's list is kept by reference rather than copied.
     */
    fun addData(alWidgetData: ArrayList<WidgetArrangementItem>) {
        alWidgetArrangementItem = alWidgetData
        notifyDataSetChanged()
    }

    /**
     * This single callback receives the item of the tapped row.
     */
    interface OnRecyclerViewClickListener {
        fun onRecyclerViewClick(widgetArrangementItem: WidgetArrangementItem)
    }
}
