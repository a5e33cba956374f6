/*
 * Shows the rent status strings from a resource array as a single-choice radio list and tracks the
 * choice by its text in sSelected, matched case-insensitively. The constructor loads the array and
 * preselects its first entry. Checking a row's radio, or tapping the row, stores that row's text
 * and redraws every row so only the matching radio stays checked. getSelectedPosition and
 * getSelected read the choice back against copyAll, and setSelectedPosition sets it from outside.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterRentStatusAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<String, LayFilterRadioBinding>({ layoutInflater, viewGroup, attach ->
        LayFilterRadioBinding.inflate(
            layoutInflater,
            viewGroup,
            attach
        )
    }) {

    private var sSelected: String = ""
    private var searchingText: String = ""

    init {
        initViews()
    }

    override fun populateItem(
        binding: LayFilterRadioBinding,
        item: String,
        position: Int
    ) = binding.run {
        tvName.text = item
        // The listener is cleared first so that setting isChecked on a recycled row does not fire
        // the listener of the item it showed before and overwrite sSelected.
        rbMain.setOnCheckedChangeListener(null)
        rbMain.isChecked = sSelected.equals(item, true)
        rbMain.setOnCheckedChangeListener { buttonView, isChecked ->
            searchingText = ""
            sSelected = item
            notifyDataSetChanged()
        }
        // show view for all item.
        if (item.equals(mContext.getString(R.string.all), true)) {
            viewAll.visibility =
                if (item.equals(mContext.getString(R.string.all), true)) View.VISIBLE else View.INVISIBLE
        }

        root.singleClick {
            // Toggling the radio fires the listener above; even when it turns a checked radio off,
            // that listener sets sSelected to this item and the redraw checks it again.
            rbMain.isChecked = !rbMain.isChecked
        }
    }

    private fun initViews() {
        sSelected = ""
        searchingText = ""
        val filterArray = mContext.resources.getStringArray(R.array.rent_status)
        val filterList = arrayListOf<String>().apply {
            addAll(filterArray)
        }
        addAll(filterList)
        // first() throws NoSuchElementException if the resource array is empty.
        sSelected = filterList.first()
    }

    // Returns the index of the first copyAll entry equal to sSelected ignoring case, or 0 when
    // none match; for example, "y" against ["X","Y"] gives 1.
    fun getSelectedPosition(): Int {
        copyAll.forEachIndexed { index, status ->
            if (sSelected.equals(status, true)) {
                return index
            }
        }
        return 0
    }

    fun getSelected(): String {
        copyAll.forEachIndexed { index, status ->
            if (sSelected.equals(status, true)) {
                return copyAll[index]
            }
        }
        // Falls back to the first entry, which throws if copyAll is empty.
        return copyAll[0]
    }

    // The value is not checked against the list; if it matches no entry, no radio is checked, yet
    // getSelected still returns copyAll[0].
    fun setSelectedPosition(sSelected: String) {
        this.sSelected = sSelected
        notifyDataSetChanged()
    }

}
