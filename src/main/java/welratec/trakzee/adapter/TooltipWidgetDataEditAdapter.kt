/*
 * Shows each tooltip widget as a checkbox so the user can choose which ones appear. Each change is
 * written straight into the widget objects passed to addData and marks the TooltipViewModel as
 * modified. Widgets with id 1 or 100 cannot be unchecked.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayWidgetEditItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.TooltipWidget

class TooltipWidgetDataEditAdapter(
    val context: Context,
    val mTooltipViewModel: TooltipViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alWidgetArrangementItem: ArrayList<TooltipWidget> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowView =
            LayWidgetEditItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TooltipWidgetEditViewHolder(rowView)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TooltipWidgetEditViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TooltipWidgetEditViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alWidgetArrangementItem.size
    }

    fun addData(alWidgetArrangementItem: ArrayList<TooltipWidget>) {
        this.alWidgetArrangementItem = alWidgetArrangementItem
        notifyDataSetChanged()
    }

    inner class TooltipWidgetEditViewHolder(val binding: LayWidgetEditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val widget = alWidgetArrangementItem[bindingAdapterPosition]
            binding.cbWidget.text = Utility.getLanguageWiseLabel("2032", widget.widgetName)
            // Clearing the listener first stops the isChecked assignment from firing the listener
            // left over from the item this recycled view showed before, which would write to that
            // item and flag a change.
            binding.cbWidget.setOnCheckedChangeListener(null)
            binding.cbWidget.isChecked = widget.isCheck
            binding.cbWidget.setOnCheckedChangeListener { compoundButton, isChecked ->
                // Widgets 1 and 100 always stay checked
                if (widget.widgetId == 1 || widget.widgetId == 100) {
                    // Rechecking the box fires the listener again with true, which takes this
                    // branch once more and then stops because the state no longer changes.
                    compoundButton.isChecked = true
                    widget.isCheck = true
                } else {
                    widget.isCheck = isChecked
                }
                mTooltipViewModel.setTooltipWidgetModified(true)
            }
        }
    }


}
