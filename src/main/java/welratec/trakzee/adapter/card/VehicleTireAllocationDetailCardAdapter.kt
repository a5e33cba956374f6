/*
 * Binds tire event records into detail cards showing axle and tire position, event count, brand,
 * serial number, condition, mileage and description. The filter consumer registered at
 * construction makes the base adapter's filtering compare items by tire brand.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.databinding.LayVehicleTierAllocationDetailCardItemBinding
import welratec.trakzee.models.TireEventsModel
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleTireAllocationDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TireEventsModel, LayVehicleTierAllocationDetailCardItemBinding>(
        LayVehicleTierAllocationDetailCardItemBinding::inflate
    ) {
    init {
        setFilterConsumer(object : FilterConsumer<TireEventsModel> {
            override fun apply(item: TireEventsModel): String {
                return item.tireBrand
            }
        })
    }

    override fun populateItem(
        binding: LayVehicleTierAllocationDetailCardItemBinding,
        item: TireEventsModel,
        position: Int
    ) {
        binding.apply {
            // Localized labels are joined with the numbers; axle 2, tire 3 gives the axle label,
            // then 2, a dash, the tire label, then 3.
            val txt = "${getContext().getString(R.string.axel)} ${item.axleNumber} - ${
                getContext().getString(R.string.tier)
            } ${item.tirePosition}"
            tvAxelAndTierPosition.text = txt
            tvEvents.text = item.totalTireEvent.toString()
            tvTireBrandValue.text = item.tireBrand
            tvTireSerialNoValue.text = item.tireSerialNo
            tvTireConditionValue.text = item.tireCondition
            tvTireMileageValue.text = item.mileage.toString()
            // A blank description, including one made only of whitespace, is shown as "--".
            tvTireDescriptionValue.text =
                if (item.description.isBlank()) "--" else item.description
        }
    }
}
