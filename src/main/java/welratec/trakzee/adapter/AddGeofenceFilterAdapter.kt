/*
 * Backs a single-choice radio list of strings and keeps the chosen entry as text in sSelected.
 * Toggling a row's radio, directly or by tapping the row, records that row's item and redraws
 * every row. Only rows equal to it, ignoring case, stay checked.
 */
package welratec.trakzee.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.widget.BaseRecyclerAdapter

class AddGeofenceFilterAdapter :
    BaseRecyclerAdapter<String, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    private var sSelected = ""

    override fun populateItem(
        binding: LayFilterRadioBinding,
        item: String,
        position: Int
    ) {
        binding.tvName.text = item
        // Cleared before isChecked is set, so binding a reused row does not trigger the previous
        // item's listener and change the selection.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = sSelected.equals(item, true)
        binding.rbMain.setOnCheckedChangeListener { buttonView, isChecked ->
            sSelected = item
            notifyDataSetChanged()
        }
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    fun setSelectedPosition(sSelected: String) {
        this.sSelected = sSelected
        notifyDataSetChanged()
    }

    fun getSelected(): String {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i], true)) {
                return copyAll[i]
            }
        }
        return copyAll[0]
    }

    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i], true)) {
                return i
            }
        }
        // No match, including an empty selection, yields position 0, the same row getSelected
        // falls back to.
        return 0
    }
}
