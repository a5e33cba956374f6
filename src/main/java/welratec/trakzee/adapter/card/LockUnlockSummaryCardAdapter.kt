/*
 * Fills one lock/unlock summary row with the vehicle name, the lock and unlock values each
 * followed by a localized word, and both durations followed by "hrs".
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayLockUnlockSummaryCardItemBinding
import welratec.trakzee.models.LockUnlockSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class LockUnlockSummaryCardAdapter :
    BaseRecyclerAdapter<LockUnlockSummaryItem, LayLockUnlockSummaryCardItemBinding>(
        LayLockUnlockSummaryCardItemBinding::inflate
    ) {

    override fun populateItem(
        binding: LayLockUnlockSummaryCardItemBinding,
        item: LockUnlockSummaryItem,
        position: Int
    ) {
        binding.tvVehicle.text = item.vehicle
        // The raw value comes first and the localized word is appended after a space, so whatever
        // text the item carries is shown unchanged in front of it.
        binding.tvLock.text = item.lock + " " + context.getString(R.string.locked)
        binding.tvUnlock.text = item.unlock + " " + context.getString(R.string.un_locked)
        binding.tvLockDuration.text = "${item.lockDuration} hrs"
        binding.tvUnLockDuration.text = "${item.unlockDuration} hrs"

    }
}
