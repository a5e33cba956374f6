/*
 * Offers a single weekly or monthly radio choice, seeded from string resources with monthly
 * selected. The choice is kept as an id in sSelected, and every check redraws all rows so only the
 * matching row stays checked. The getters map that id back to a position or an id, falling back to
 * the first item.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.DurationItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleCostDurationTypeAdapter(mContext: Context) :
    BaseRecyclerAdapter<DurationItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    private var sSelected = ""
    private var searchingText = ""

    init {

        val fuelHistoryItemList = ArrayList<DurationItem>()
        fuelHistoryItemList.add(
            DurationItem(
                mContext.getString(R.string.weekly_id),
                mContext.getString(R.string.weekly)
            )
        )
        fuelHistoryItemList.add(
            DurationItem(
                mContext.getString(R.string.monthly_id),
                mContext.getString(R.string.monthly)
            )
        )

        addAll(fuelHistoryItemList)

        // Index 1 is the monthly item added just above, so it is the initial selection.
        sSelected = fuelHistoryItemList[1].id
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun populateItem(
        binding: LayFilterRadioBinding,
        item: DurationItem,
        position: Int
    ) {
        binding.tvName.text = item.name

        // Cleared first, so setting isChecked on a recycled row does not fire the earlier row's
        // listener and overwrite the selection.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = sSelected.equals(item.id, true)

        // Any change, even an uncheck, selects this item, and the full refresh then unchecks every
        // other row.
        binding.rbMain.setOnCheckedChangeListener { buttonView, isChecked ->
            searchingText = ""
            sSelected = item.id
            notifyDataSetChanged()
        }

        binding.root.singleClick {
            // Toggling the button passes through the listener above, so tapping anywhere on a row
            // selects it.
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    /**
     * Matches ids without regard to case and returns 0 when nothing matches, for example after
     * setSelectedPosition was given an unknown id.
     */
    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i].id, true)) {
                return i
            }
        }
        return 0
    }

    fun getSelected(): String {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i].id, true)) {
                return copyAll[i].id
            }
        }
        return copyAll[0].id
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(sSelected: String) {
        this.sSelected = sSelected
        notifyDataSetChanged()
    }


}
