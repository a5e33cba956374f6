/*
 * Shows the status codes from a string array resource as a single-choice radio list, remembering
 * the choice as text rather than as a position. Checking any row stores that row's string and
 * redraws every row, so only the rows that match it, ignoring case, stay checked.
 * setSelectedPosition sets the choice from outside, and the two getters map it back onto the
 * adapter's list.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.widget.BaseRecyclerAdapter

class SystemLogErrorCodeAdapter(mContext: Context) :
    BaseRecyclerAdapter<String, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {
    private var sSelected: String = ""
    private var searchingText: String = ""

    init {
        val list: ArrayList<String> = ArrayList()
        list.addAll(mContext.resources.getStringArray(R.array.system_log_status_code))
        addAll(list)
        // The first entry is the default choice, so an empty resource array would make this throw.
        sSelected = list[0]
    }

    override fun populateItem(binding: LayFilterRadioBinding, item: String, position: Int) {
        binding.tvName.text = item

        // The listener is cleared before isChecked is set so that a recycled row does not run its
        // previous handler while its state is restored.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = sSelected.equals(item, true)
        binding.rbMain.setOnCheckedChangeListener { compoundButton, b ->
            searchingText = ""
            sSelected = item
            notifyDataSetChanged()
        }

        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i], true)) return i
        }
        // Falls back to 0 when the stored text matches no entry.
        return 0
    }

    fun getSelected(): String{
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i], true)) return copyAll[i]
        }
        return copyAll[0]
    }

    fun setSelectedPosition(sSelected: String) {
        this.sSelected = sSelected
        notifyDataSetChanged()
    }
}
