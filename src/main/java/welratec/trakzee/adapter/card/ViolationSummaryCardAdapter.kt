/*
 * Binds per-vehicle violation counts to summary cards, one text field per violation type. The init
 * block gives the base adapter a filter consumer that returns each item's vehicle name as its
 * text.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayViolationSummaryCardItemBinding
import welratec.trakzee.models.ViolationSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ViolationSummaryCardAdapter :
    BaseRecyclerAdapter<ViolationSummaryItem, LayViolationSummaryCardItemBinding>(
        LayViolationSummaryCardItemBinding::inflate
    ) {

    init {
        setFilterConsumer(object : FilterConsumer<ViolationSummaryItem> {
            override fun apply(item: ViolationSummaryItem): String {
                // Only the vehicle name is returned, so none of the counts is part of the text the
                // filter sees.
                return item.vehicleName
            }

        })
    }

    override fun populateItem(
        binding: LayViolationSummaryCardItemBinding,
        item: ViolationSummaryItem,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleName
        // Kotlin's text property takes a CharSequence, so these counts arrive already as text and
        // are shown without formatting.
        binding.tvTamperValue.text = item.tamper
        binding.tvUnlockAttemptsValue.text = item.unlockAttempts
        binding.tvSteelPipCutValue.text = item.steelPipeCut
        binding.tvOpenBackCapValue.text = item.openBackCapAttempts
        binding.tvWrongPasswordValue.text = item.wrongPassword
        binding.tvUnAuthorizedPasswordValue.text = item.unauthorizedPassword
    }
}
