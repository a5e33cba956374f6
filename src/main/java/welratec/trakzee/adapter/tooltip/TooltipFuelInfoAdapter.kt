/*
 * Fills a tooltip's fuel rows through BaseRecyclerAdapter, which inflates the binding and calls
 * populateItem for each Widgets item. keyItem picks an icon and a label color for refill, drain,
 * waste or any other key. Only waste rows show the note stored in fuelNote.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemCustomizeTooltipFuelBinding
import welratec.trakzee.models.Widgets
import welratec.trakzee.widget.BaseRecyclerAdapter

class TooltipFuelInfoAdapter(val mContext: Context) : BaseRecyclerAdapter<Widgets, ItemCustomizeTooltipFuelBinding>(
    ItemCustomizeTooltipFuelBinding::inflate
) {

    /**
     * Read only at bind time. serFuelWasteNote does not redraw, so set the note before the waste
     * row binds or trigger a refresh afterwards.
     */
    var fuelNote = ""

    override fun populateItem(
        binding: ItemCustomizeTooltipFuelBinding,
        item: Widgets,
        position: Int,
    ) {
        // Reset first so that a recycled row from a waste item does not keep showing the note.
        binding.tvReason.visibility = View.GONE
        val image: Int
        val textColor: Int
        when (item.keyItem) {
            "refill" -> {
                image = R.drawable.ic_tooltip_fuel_refill
                textColor = R.color.colorGreen
            }
            "drain" -> {
                image = R.drawable.ic_tooltip_fuel_drain
                textColor = R.color.colorRed
            }
            "waste" -> {
                binding.tvReason.visibility = View.VISIBLE
                binding.tvReason.text = fuelNote
                image = R.drawable.ic_tooltip_fuel_waste
                textColor = R.color.colorYellow
            }
            else -> {
                image = R.drawable.ic_tooltip_fuel_default
                textColor = R.color.colorTheme
            }
        }
        // fuel usage widget
        val (imageFinal: Int, textColorFinal: Int) = if (item.widgetId == 112) {
            R.drawable.ic_tooltip_fuel_usage to R.color.colorLightBlue
        } else image to textColor

        binding.ivFuel.setImageResource(imageFinal)
        binding.tvFuelLabel.setTextColor(ContextCompat.getColor(mContext, textColorFinal))
        binding.tvFuelLabel.text = item.label
        binding.tvFuelValue.text = item.value
        binding.tvFuelUnit.text = item.unit
    }

    fun serFuelWasteNote(fuelNote: String) {
        this.fuelNote = fuelNote
    }
}
