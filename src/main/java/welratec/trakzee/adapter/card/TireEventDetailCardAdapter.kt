/*
 * Binds tire event detail rows by copying event, date, author, vehicle number and description into
 * the card's text views. Mileage and its unit are joined with a space, so 1200 and "km" show as
 * "1200 km". The init block passes setFilterConsumer one lambda that returns the event text.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.databinding.LayTireEventDetailCardBinding
import welratec.trakzee.models.TireEventDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TireEventDetailCardAdapter( val mContext: Context) :
    BaseRecyclerAdapter<TireEventDetailItem, LayTireEventDetailCardBinding>(
        LayTireEventDetailCardBinding::inflate
    ) {


    override fun populateItem(
        binding: LayTireEventDetailCardBinding,
        item: TireEventDetailItem,
        position: Int
    ) {

        binding.tvEvent.text = item.event
        binding.tvDateValue.text = item.eventDate
        binding.tvEventValue.text = item.eventBy
        binding.tvMileageValue.text = "${item.mileage} ${item.mileageUnit}"
        binding.tvObjectNoValue.text = item.vehicleNo
        binding.tvDescription.text = item.description

    }


    init {
        setFilterConsumer(
            { item: TireEventDetailItem ->
                item.event
            }
        )
    }

}
