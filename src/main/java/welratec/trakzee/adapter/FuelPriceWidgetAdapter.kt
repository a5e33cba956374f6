/*
 * Lists daily fuel prices with two states per row. Each item is a pair whose first and second
 * values fill mirrored left and right panels. For each side, a present todayPrice shows the petrol
 * and diesel prices with the unit and a signed, coloured difference. A null todayPrice hides that
 * side's panels but keeps its state name. setFuelPriceDifferenceState turns the status text into
 * the sign and colour. The petrol and diesel labels come from the constructor, and addData swaps
 * the whole list by reference.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.databinding.LayWidgetFuelPriceDailyItemBinding
import welratec.trakzee.extension.setVisible
import welratec.trakzee.models.FuelWidgetData

class FuelPriceWidgetAdapter(
    private val context: Context,
    private val petrolLabel: String,
    private val dieselLabel: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each element is one row: first fills the left half and second fills the right half.
     */
    private var alFuelPriceData = ArrayList<Pair<FuelWidgetData, FuelWidgetData>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FuelPriceViewHolder(
            LayWidgetFuelPriceDailyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FuelPriceViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alFuelPriceData.size
    }

    fun addData(alFuelPriceData: ArrayList<Pair<FuelWidgetData, FuelWidgetData>>) {
        this.alFuelPriceData = alFuelPriceData
        notifyDataSetChanged()
    }

    inner class FuelPriceViewHolder(val binding: LayWidgetFuelPriceDailyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Position is read at bind time; the pair is never null-checked per side, only each
            // side's todayPrice.
            val pairItem = alFuelPriceData[bindingAdapterPosition]
            binding.apply {
                // The state name is set before the price check, so a side without prices still
                // shows its name.
                tvFirstStateName.text = pairItem.first.state
                // Both branches set visibility because RecyclerView reuses holders, and panels
                // hidden by an earlier bind must be shown again.
                pairItem.first.todayPrice?.let { todayPrice ->
                    panelPetrolFirst.setVisible(true)
                    panelDieselFirst.setVisible(true)
                    // Price text is the unit, a space, then the price, for example unit "Rs" and
                    // petrol 102.5 give "Rs 102.5".
                    tvFirstPetrolPrice.text =
                        pairItem.first.unit + " " + todayPrice.petrol
                    setFuelPriceDifferenceState(
                        todayPrice.petrolPriceStatus,
                        tvFirstPetrolPriceDifference,
                        todayPrice.petrolPriceDiff.toString()
                    )
                    tvFirstPetrolLabel.text = petrolLabel
                    tvFirstDieselPrice.text =
                        pairItem.first.unit + " " + todayPrice.diesel
                    setFuelPriceDifferenceState(
                        todayPrice.dieselPriceStatus,
                        tvFirstDieselPriceDifference,
                        todayPrice.dieselPriceDiff.toString()
                    )
                    tvFirstDieselLabel.text = dieselLabel
                } ?: run {
                    panelPetrolFirst.setVisible(false)
                    panelDieselFirst.setVisible(false)
                }
                tvSecondStateName.text = pairItem.second.state
                pairItem.second.todayPrice?.let { todayPrice ->
                    panelPetrolSecond.setVisible(true)
                    panelDieselSecond.setVisible(true)
                    // The binding's view is shown and hidden together with the second side's
                    // panels; the first side has no such view.
                    view.setVisible(true)
                    tvSecondPetrolPrice.text =
                        pairItem.second.unit + " " + todayPrice.petrol
                    setFuelPriceDifferenceState(
                        todayPrice.petrolPriceStatus,
                        tvSecondPetrolPriceDifference,
                        todayPrice.petrolPriceDiff.toString()
                    )
                    tvSecondPetrolLabel.text = petrolLabel
                    tvSecondDieselPrice.text =
                        pairItem.second.unit + " " + todayPrice.diesel
                    setFuelPriceDifferenceState(
                        todayPrice.dieselPriceStatus,
                        tvSecondDieselPriceDifference,
                        todayPrice.dieselPriceDiff.toString()
                    )
                    tvSecondDieselLabel.text = dieselLabel
                } ?: run {
                    panelPetrolSecond.setVisible(false)
                    panelDieselSecond.setVisible(false)
                    view.setVisible(false)
                }
            }
        }

        /**
         * Matches status "up" or "down" case-insensitively. "up" adds a "+" prefix in red, and
         * "down" adds a "-" prefix in green. Any other status, including an empty one, shows the
         * difference unchanged in the no-data colour. For example, status "Down" with difference
         * "1.2" gives "-1.2" in green.
         */
        private fun setFuelPriceDifferenceState(
            state: String,
            textView: AppCompatTextView,
            fuelPriceDiff: String
        ) {
            // Locale.ENGLISH keeps the lowercasing the same on every device locale, so "UP" still
            // becomes "up" under, for example, a Turkish locale.
            when (state.lowercase(Locale.ENGLISH)) {
                FUEL_PRICE_UP -> {
                    textView.text = "+$fuelPriceDiff"
                    textView.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                }

                FUEL_PRICE_DOWN -> {
                    textView.text = "-$fuelPriceDiff"
                    textView.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                }

                else -> {
                    // No sign is added, so the value appears exactly as its toString gave it.
                    textView.text = fuelPriceDiff
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDashboardNoData
                        )
                    )
                }
            }
        }
    }

    /**
     * These are compared against the lowercased status, so they must stay lowercase.
     */
    companion object {
        const val FUEL_PRICE_UP = "up"
        const val FUEL_PRICE_DOWN = "down"
    }
}
