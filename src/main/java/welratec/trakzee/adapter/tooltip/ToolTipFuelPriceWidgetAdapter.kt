/*
 * Displays a list of fuel-price widget rows inside a tooltip, one row per Widgets item. The caller
 * hands over a list through addData, which redraws every row. onBindViewHolder then has the inner
 * holder read its item by adapter position and fill in the name, the petrol and diesel prices and
 * the two difference badges. Each badge's sign, color and visibility come from a status string,
 * compared case-insensitively with the companion's "up" and "down" constants.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTooltipFuelPriceItemBinding
import welratec.trakzee.models.Widgets

class ToolTipFuelPriceWidgetAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list given to addData by reference; it starts empty, so no rows appear until
     * addData is called.
     */
    private var alData = ArrayList<Widgets>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayTooltipFuelPriceItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TooltipFuelPriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as TooltipFuelPriceViewHolder
        mHolder.bindView()
    }

    override fun getItemCount(): Int {
        return alData.size
    }

    /**
     * Swaps in the caller's list and redraws every row, since no finer change is signalled; later
     * edits to that same list appear only after another notify call.
     */
    fun addData(alData: ArrayList<Widgets>) {
        this.alData = alData
        notifyDataSetChanged()
    }

    inner class TooltipFuelPriceViewHolder(val binding: LayTooltipFuelPriceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // The row's item is looked up by the holder's current adapter position rather than by
            // the position argument passed to onBindViewHolder.
            val data = alData[bindingAdapterPosition]

            binding.apply {
                this.tvFuelCompanyName.setText(data.label)
                // The price views are cleared first, so a row without fuelPrice shows no values
                // from a recycled row.
                this.tvPetrolPrice.setText("")
                this.tvDieselPrice.setText("")
                this.tvPetrolDifference.setText("")
                this.tvPetrolDifference.visibility = View.GONE
                this.tvDieselDifference.setText("")
                this.tvDieselDifference.visibility = View.GONE
                // With no fuelPrice, the row keeps only its name and the cleared, hidden price
                // fields set above.
                data.fuelPrice?.let {
                    this.tvPetrolPrice.setText(data.unit + it.petrol)
                    this.tvDieselPrice.setText(data.unit + it.diesel)

                    setFuelPriceDifferenceState(
                        it.petrolPriceStatus,
                        this.tvPetrolDifference,
                        it.petrolPriceDifference.toString()
                    )

                    setFuelPriceDifferenceState(
                        it.dieselPriceStatus,
                        this.tvDieselDifference,
                        it.dieselPriceDiff.toString()
                    )

                    if (it.petrolPriceStatus.equals(FUEL_PRICE_UP, true)) {
                        this.tvPetrolDifference.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red
                            )
                        )
                    } else this.tvPetrolDifference.setTextColor(Color.GREEN)
                }
            }
        }

        /**
         * Makes the badge visible, then picks its sign and color from the status; any status other
         * than up or down hides it again. For example, status "Up" with a difference of 1.5 gives
         * "+1.5" in the stop color, and "down" gives "-1.5" in the running color.
         */
        private fun setFuelPriceDifferenceState(
            state: String,
            textView: AppCompatTextView,
            fuelPriceDiff: String,
        ) {
            textView.visibility = View.VISIBLE
            // Lowercasing with Locale.ROOT keeps the match independent of the device language, so
            // "UP" and "up" both match.
            when (state.lowercase(Locale.ROOT)) {
                FUEL_PRICE_UP -> {
                    textView.text = "+$fuelPriceDiff"
                    textView.setTextColor(ContextCompat.getColor(context, R.color.stop))
                }
                FUEL_PRICE_DOWN -> {
                    textView.text = "-$fuelPriceDiff"
                    textView.setTextColor(ContextCompat.getColor(context, R.color.running))
                }
                else -> {
                    textView.text = fuelPriceDiff
                    textView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * These are compared against lowercased status strings, so they must stay lowercase for
         * any match to happen.
         */
        const val FUEL_PRICE_UP = "up"
        const val FUEL_PRICE_DOWN = "down"
    }
}
