/*
 * Shows one row per ParkingDetailItem, displaying only its vehicle number.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LayParkingViolationObjectItemBinding
import welratec.trakzee.models.ParkingDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ParkingViolationObjectAdapter :
    BaseRecyclerAdapter<ParkingDetailItem, LayParkingViolationObjectItemBinding>(LayParkingViolationObjectItemBinding::inflate) {

    override fun populateItem(
        binding: LayParkingViolationObjectItemBinding,
        item: ParkingDetailItem,
        position: Int
    ) {
        binding.tvObjectNo.text = item.vehicleNo
    }


    /**
     * Replaces all rows with a new copy of items, so later changes to the caller's list are not
     * reflected here.
     */
    fun addData(items: List<ParkingDetailItem>) {
        clear()
        addAll(ArrayList(items))
        notifyDataSetChanged()
    }
}
