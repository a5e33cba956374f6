package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * Single-choice list of a filter dialog: one radio row per SpinnerItem, with the row whose id
 * matches selectedId (ignoring case) checked. A tap makes that row the selection and reports its
 * id to the listener.
 */
class SingleSelectionAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Empty until addData sets it, so no row is checked before then.
     */
    var selectedId = ""
        private set

    override fun populateItem(binding: LayFilterRadioBinding, item: SpinnerItem, position: Int) {
        binding.tvName.text = item.spinnerText
        // The "all" row is marked off from the rows below it.
        binding.viewAll.visibility =
            if (item.spinnerText.equals(mContext.getString(R.string.all), true)) View.VISIBLE else View.INVISIBLE
        // The listener is cleared before setting the checked state, so a recycled row does not
        // fire its old listener for a different item.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selectedId.equals(item.spinnerId, true)
        // Set only after the checked state, so binding itself never triggers select.
        binding.rbMain.setOnCheckedChangeListener { _, _ -> select(item) }
        // The whole row selects too, not only the radio button.
        binding.root.singleClick { select(item) }
    }

    private fun select(item: SpinnerItem) {
        selectedId = item.spinnerId
        // Full refresh so the previously checked row is unchecked.
        notifyDataSetChanged()
        // The listener is told again when a tap falls on the row that is already selected.
        onItemClickListener?.onItemClick(selectedId)
    }

    /**
     * Appends to the current items rather than replacing them; null entries are skipped.
     */
    fun addData(list: List<SpinnerItem?>, selectedId: String) {
        // A copy holding the non-null entries is added; the given list is not kept.
        addAll(ArrayList(list.filterNotNull()))
        // The selection is replaced even though items are appended. An id matching no item leaves
        // every row unchecked.
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedValue: String)
    }
}
