/*
 * Shows Widgets entries as rows of a label and a value with its unit, coloring the value from the
 * entry's own color string or a default color. An arrow appears only for entries marked clickable,
 * and tapping a row passes its current position and entry to onItemClick. The list stays empty
 * until addData replaces it and redraws everything.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTooltipDetailItemBinding
import welratec.trakzee.models.Widgets

class TooltipWidgetDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alWidgetData = ArrayList<Widgets>()
    var onItemClick: ((Int, Widgets) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TooltipWidgetDetailViewHolder(
            LayTooltipDetailItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TooltipWidgetDetailViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alWidgetData.size
    }

    fun addData(alWidgetData: ArrayList<Widgets>) {
        this.alWidgetData = alWidgetData
        notifyDataSetChanged()
    }

    inner class TooltipWidgetDetailViewHolder(val binding: LayTooltipDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // The final row's divider is made INVISIBLE, which keeps its space, while every other
            // row shows it.
            if (bindingAdapterPosition == alWidgetData.size - 1)
                binding.line.visibility = View.INVISIBLE
            else binding.line.visibility = View.VISIBLE
            // The names bind to components 2, 3, 5, 6 and 7 of Widgets by position, not by
            // property name.
            val (_, label, value, _, unit, valueColor, isClickable) = alWidgetData[bindingAdapterPosition]
            binding.tvWidgetValue.setTextColor(if (valueColor.isNotEmpty()) Color.parseColor(valueColor) else ContextCompat.getColor(context, R.color.colorTooltipText))
            if (isClickable) binding.ivArrow.visibility =
                View.VISIBLE else binding.ivArrow.visibility = View.GONE
            binding.tvWidgetLabel.text = label
            // value and unit are joined with one space, so 12 and km become "12 km".
            binding.tvWidgetValue.text = "$value $unit"

            binding.root.setOnClickListener {
                // Fetched on click so a stale bind-time position is not used; the NO_POSITION
                // guard skips taps on a row that has left the adapter.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(pos, alWidgetData[pos])
            }

        }

    }


}
