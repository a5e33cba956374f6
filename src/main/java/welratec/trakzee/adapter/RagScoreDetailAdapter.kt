package welratec.trakzee.adapter

import android.view.View
import welratec.trakzee.databinding.LayRagDetailItemBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * Shows a driver's RAG score breakdown as label and value rows, in the order they were added.
 */
class RagScoreDetailAdapter :
    BaseRecyclerAdapter<FilterItems, LayRagDetailItemBinding>(LayRagDetailItemBinding::inflate) {

    /**
     * The divider below is made INVISIBLE rather than GONE to keep its space, so the last row is
     * as tall as the others.
     */
    override fun populateItem(binding: LayRagDetailItemBinding, item: FilterItems, position: Int) {
        binding.tvLabel.text = item.name
        binding.tvValue.text = item.value
        // The divider only separates rows, so the last row has none.
        binding.view.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }
}
